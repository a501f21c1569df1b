/* Stand-in for a Substance 4.x named theme (not served by any registry). */
package org.jvnet.substance.theme;

public class SubstanceBrownTheme extends SubstanceTheme {
	public SubstanceBrownTheme() {
		super(ORANGE, "Brown", ThemeKind.BRIGHT);
	}
}
