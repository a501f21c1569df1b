/* Stand-in for a Substance 4.x named theme (not served by any registry). */
package org.jvnet.substance.theme;

public class SubstanceSteelBlueTheme extends SubstanceTheme {
	public SubstanceSteelBlueTheme() {
		super(ORANGE, "SteelBlue", ThemeKind.BRIGHT);
	}
}
