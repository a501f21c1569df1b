package com.lanremex.swing.components.goprint2.themes;

import com.ibm.iwt.IFrame;

import org.jvnet.substance.theme.SubstanceTheme;
import org.jvnet.substance.theme.SubstanceTheme.ThemeKind;

public class BurgundyTheme extends SubstanceTheme {
	/**
	 * Display name for this theme.
	 */
	public static final String DISPLAY_NAME = "Burgandy";

	/**
	 * Kind of this theme.
	 */
	public static final ThemeKind THEME_KIND = ThemeKind.BRIGHT;

	/**
	 * Creates a new instance of <code>BurgundyTheme</code>.
	 */
	public BurgundyTheme() {
		super(new BurgundyColorScheme(), IFrame.DefaultBorder.A_B_C_D(""), BurgundyTheme.THEME_KIND);
	}
}
