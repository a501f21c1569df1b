/*
 * Stand-in for a Substance 4.x theme (not served by any registry): keeps its color scheme, name
 * and kind.
 */
package org.jvnet.substance.theme;

import org.jvnet.substance.color.BaseColorScheme;

public class SubstanceTheme {

	public enum ThemeKind { BRIGHT }

	public static final BaseColorScheme ORANGE = new BaseColorScheme() { };

	private final BaseColorScheme colorScheme;
	private final String displayName;
	private final ThemeKind kind;

	public SubstanceTheme(BaseColorScheme colorScheme, String displayName, ThemeKind kind) {
		this.colorScheme = colorScheme;
		this.displayName = displayName;
		this.kind = kind;
	}
}
