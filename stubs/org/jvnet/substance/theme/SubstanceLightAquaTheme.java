/* Stand-in for a Substance 4.x named theme (not served by any registry). */
package org.jvnet.substance.theme;

public class SubstanceLightAquaTheme extends SubstanceTheme {
	public SubstanceLightAquaTheme() {
		super(ORANGE, "LightAqua", ThemeKind.BRIGHT);
	}
}
