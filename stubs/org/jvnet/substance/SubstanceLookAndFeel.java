/*
 * Stand-in for the Substance 4.x look-and-feel (not served by any registry): it hands on to the
 * JDK's Metal look-and-feel; the theme, painter and shaper setters change nothing.
 */
package org.jvnet.substance;

import javax.swing.plaf.metal.MetalLookAndFeel;

import org.jvnet.substance.button.ClassicButtonShaper;
import org.jvnet.substance.painter.WaveGradientPainter;
import org.jvnet.substance.theme.SubstanceTheme;

public class SubstanceLookAndFeel extends MetalLookAndFeel {

	public static boolean setCurrentTheme(SubstanceTheme theme) {
		return true;
	}

	public static void setCurrentGradientPainter(WaveGradientPainter painter) {
	}

	public static void setCurrentButtonShaper(ClassicButtonShaper shaper) {
	}
}
