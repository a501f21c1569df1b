/*
 * Builds a Hashtable of string pairs once, in the constructor, and hands that same table to every
 * caller, such as LocaleBase. Any change a caller makes is therefore seen by every other holder of
 * it.
 */
package com.lanremex.swing.components.uploader.gui.skins.goprint2.locale;

import com.ibm.iwt.IFrame;

import java.util.Hashtable;

public class Locale_en {

    private Hashtable content;

    public Locale_en () {
        content = new Hashtable();

        // There are eleven puts, but a key equal to an earlier one replaces that entry's value, so
        // the table can end with fewer entries. Hashtable throws NullPointerException on a null
        // key or value.
        content.put( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
        content.put( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
        content.put( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
        content.put( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
        content.put( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
        content.put( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
        content.put( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
        content.put( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
        content.put( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
        content.put( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
        content.put( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );

    }

    public Hashtable getContent () {
        return content;
    }

}
