/*
 * Stand-in for the Substance 4.x look-and-feel (not served by any registry): it hands on to the
 * JDK's Metal look-and-feel; the setters keep what they are given.
 */
package org.jvnet.substance;

import javax.swing.plaf.metal.MetalLookAndFeel;

import org.jvnet.substance.button.ClassicButtonShaper;
import org.jvnet.substance.painter.WaveGradientPainter;
import org.jvnet.substance.theme.SubstanceTheme;

public class SubstanceLookAndFeel extends MetalLookAndFeel {

	private static SubstanceTheme currentTheme;
	private static WaveGradientPainter currentGradientPainter;
	private static ClassicButtonShaper currentButtonShaper;

	public static boolean setCurrentTheme(SubstanceTheme theme) {
		currentTheme = theme;
		return true;
	}

	public static void setCurrentGradientPainter(WaveGradientPainter painter) {
		currentGradientPainter = painter;
	}

	public static void setCurrentButtonShaper(ClassicButtonShaper shaper) {
		currentButtonShaper = shaper;
	}
}
