/*
 * Picks one string table by the prefix of a locale string and answers key lookups from it, falling
 * back to the table built by Locale_en. All three Locale_* objects are built for every instance,
 * and lookups read their Hashtable instances directly rather than copies.
 */
package com.lanremex.swing.components.uploader.gui.skins.goprint2.locale;

import com.ibm.iwt.IFrame;

import java.util.Hashtable;

public class LocaleBase {

    /** Locale of this object
     */
    public String _locale = IFrame.DefaultBorder.A_B_C_D("");

    /** Locale _en
     */
    public Locale_en _locale_en = new Locale_en();

    /** Locale _es
     */
    public Locale_es _locale_es = new Locale_es();

    /** Locale _fr
     */
    public Locale_fr _locale_fr = new Locale_fr();

    /** content of this locale
     */
    private Hashtable content;

    /** default content (locale_en)
     */
    public Hashtable _defaultContent;

    public LocaleBase () {
        this ( IFrame.DefaultBorder.A_B_C_D("") );
    }

    public LocaleBase ( String __locale ) {
        _locale = __locale;
        // Prefix tests run in order and stop at the first match. If none matches, content stays
        // null, so getContent throws inside its try and returns the string from A_B_C_D. A null
        // locale throws NullPointerException here, after _locale is already set.
        if ( __locale.toLowerCase().startsWith( IFrame.DefaultBorder.A_B_C_D("") ) ) {
            content = _locale_en.getContent();
        } else if ( __locale.toLowerCase().startsWith( IFrame.DefaultBorder.A_B_C_D("") ) ) {
            content = _locale_es.getContent();
        } else if ( __locale.toLowerCase().startsWith( IFrame.DefaultBorder.A_B_C_D("") ) ) {
            content = _locale_fr.getContent();
        }
        _defaultContent = _locale_en.getContent();
    }

    public String getContent(String key) {
        try {
            if ( content.containsKey(key) ) {
                return content.get(key).toString();
            } else if ( _defaultContent.containsKey(key) ) {
                return _defaultContent.get(key).toString();
            }
            return  IFrame.DefaultBorder.A_B_C_D("");
        } catch ( Exception ex ) {
            return  IFrame.DefaultBorder.A_B_C_D("");
        }
    }

}
