package com.lanremex.swing.components.goprint2.themes;

import java.awt.Color;

import org.jvnet.substance.color.BaseColorScheme;

public class BurgundyColorScheme extends BaseColorScheme {

	private static final Color paleRose = new Color(220, 185, 185);

	private static final Color burgundyExtraLight = new Color(173, 71, 70);

	private static final Color burgundyLight = new Color(173, 71, 70);

	private static final Color burgundyMid = new Color(173, 71, 70);

	private static final Color burgundyDark = new Color(143, 1, 0);

	private static final Color burgundyUltraDark = new Color(143, 1, 0);

	private static final Color foregroundBlack = Color.black;

	public Color getUltraLightColor() {
		return paleRose;
	}

	public Color getExtraLightColor() {
		return burgundyExtraLight;
	}

	public Color getLightColor() {
		return burgundyLight;
	}

	public Color getMidColor() {
		return burgundyMid;
	}

	public Color getDarkColor() {
		return burgundyDark;
	}

	public Color getUltraDarkColor() {
		return burgundyUltraDark;
	}

	public Color getForegroundColor() {
		return foregroundBlack;
	}
}
