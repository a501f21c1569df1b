/*
 * Stand-in for a Substance 4.x theme (not served by any registry): made from a color scheme, name
 * and kind, and drawn by nothing.
 */
package org.jvnet.substance.theme;

import org.jvnet.substance.color.BaseColorScheme;

public class SubstanceTheme {

	public enum ThemeKind { BRIGHT }

	public static final BaseColorScheme ORANGE = new BaseColorScheme() { };

	public SubstanceTheme(BaseColorScheme colorScheme, String displayName, ThemeKind kind) {
	}
}
