/* Stand-in for a Substance 4.x named theme (not served by any registry). */
package org.jvnet.substance.theme;

public class SubstanceSunGlareTheme extends SubstanceTheme {
	public SubstanceSunGlareTheme() {
		super(ORANGE, "SunGlare", ThemeKind.BRIGHT);
	}
}
