/* Stand-in for a Substance 4.x named theme (not served by any registry). */
package org.jvnet.substance.theme;

public class SubstanceSunsetTheme extends SubstanceTheme {
	public SubstanceSunsetTheme() {
		super(ORANGE, "Sunset", ThemeKind.BRIGHT);
	}
}
