/*
 * Chooses a text table from the JVM's default locale and looks up UI texts by key, with English as
 * the fallback. The constructor tests the locale string against two prefixes and passes one of
 * three selectors to selectLocale. selectLocale sets contentTable to the Spanish, French or
 * English table and always sets fallbackTable to the English one. getContent tries contentTable,
 * then fallbackTable, then returns a fixed value.
 */
package com.lanremex.swing.components.goprint2.locale;

import com.ibm.iwt.IFrame;
import com.lanremex.swing.components.uploader.gui.skins.goprint2.locale.Locale_en;
import com.lanremex.swing.components.uploader.gui.skins.goprint2.locale.Locale_es;
import com.lanremex.swing.components.uploader.gui.skins.goprint2.locale.Locale_fr;

import java.util.Hashtable;
import java.util.Locale;

public class LocaleBase 
{
    private Locale_en englishLocale = new Locale_en();
    private Locale_es spanishLocale = new Locale_es();
    private Locale_fr frenchLocale = new Locale_fr();
    
    private Hashtable contentTable;
    private Hashtable fallbackTable;
    
    public LocaleBase()
    {
        // Locale.toString gives the language and then the country, for example de_AT, so a prefix
        // test matches a language in every region.
        if(this.getSystemLangauge().startsWith(IFrame.DefaultBorder.A_B_C_D("")))
        {
            this.selectLocale(IFrame.DefaultBorder.A_B_C_D(""));
        }
        else if(this.getSystemLangauge().startsWith(IFrame.DefaultBorder.A_B_C_D("")))
        {
            this.selectLocale(IFrame.DefaultBorder.A_B_C_D(""));
        }        
        else
        {
            // The third selector; in selectLocale, any selector that matches neither test gives
            // the English table.
            this.selectLocale(IFrame.DefaultBorder.A_B_C_D(""));
        } 
    }
    
    public String getSystemLangauge()
    {
        return Locale.getDefault().toString();
    }
    
    private final void selectLocale(String locale_desired)
    {
        if(locale_desired.equals(IFrame.DefaultBorder.A_B_C_D("")))
            this.contentTable = this.spanishLocale.getContent();     
            
        else if(locale_desired.equals(IFrame.DefaultBorder.A_B_C_D("")))
            this.contentTable = this.frenchLocale.getContent();  
            
        else
            this.contentTable = this.englishLocale.getContent();  
            
        this.fallbackTable = this.englishLocale.getContent();           
    }     
    
    /**
     * A missing key makes get return null and toString throw, which moves the lookup to the next
     * table; a null key makes Hashtable.get throw as well, so the result is never null.
     */
    public String getContent(String key)
    {
        try
        {
            return this.contentTable.get(key).toString();
        }
        catch(Exception e)
        {
           try
           {
               return this.fallbackTable.get(key).toString();
           }
           catch(Exception e2)
           {
               return IFrame.DefaultBorder.A_B_C_D("");
           }
        }
    }    
}
