/* Stand-in for a Substance 4.x named theme (not served by any registry). */
package org.jvnet.substance.theme;

public class SubstanceBottleGreenTheme extends SubstanceTheme {
	public SubstanceBottleGreenTheme() {
		super(ORANGE, "BottleGreen", ThemeKind.BRIGHT);
	}
}
