/*
 * Builds a MainPanel on the event dispatch thread, then configures it from applet parameters:
 * theme, scope, several numeric limits and a delivery id, each parsed with a fallback default. The
 * panel reports back through ApplicationListener. applicationFinished then asks the browser to
 * open a URL made from another parameter, the query string and the delivery id. Every parameter
 * read catches its own errors and falls back, so a missing parameter does not stop the setup.
 */
package com.lanremex.uploader.applet.gosendexpress;

import com.ibm.iwt.IFrame;
import com.lanremex.conf.GoSendExConfig;
import com.lanremex.swing.components.uploader.gui.ApplicationListener;
import com.lanremex.swing.components.uploader.gui.skins.gosendexpress.MainPanel;

import java.awt.EventQueue;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.UIManager;

public class MainApplet extends JApplet implements ApplicationListener {

	/**
	 * Value getScope falls back to when the parameter cannot be parsed; each successful parse
	 * overwrites it.
	 */
	private int lastScope = 2;
	private MainPanel panel;
	private String defaultTheme = IFrame.DefaultBorder.A_B_C_D("eeecrjs");

	public void enableUploadButton() {
		panel.enableUploadButton(true);
	}
	
	public void disableUploadButton() {
		panel.enableUploadButton(false);
	}
	
	
	/**
	 * Initialize the contents of the applet.
	 */
	public void init() {

		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// invokeAndWait blocks until the Runnable has run, so panel is assigned before the
			// calls below use it, and the Swing components are created on the event dispatch
			// thread.
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					MainApplet.initPanel(MainApplet.this);
				}
			});
		} catch (Exception ignored) {
			ignored.printStackTrace();
		
		}
		
		panel.setApplicationListener(this);
		panel.setTheme(getTheme());
		panel.setScope(getScope());
		
		GoSendExConfig config = (GoSendExConfig)panel.getConfig();
		
		// The three limits default to -1 when their parameter is absent or not a number; the
		// resume-check limit defaults to 150.
		config.setMAX_FILE_COUNT(getAppletParameter(IFrame.DefaultBorder.A_B_C_D("na{]cmkcXkf\u007fcz"), -1L));
		config.setMAX_FILE_SIZE(getAppletParameter(IFrame.DefaultBorder.A_B_C_D("na{]cmkcX{drj"), -1L));
		config.setMAX_STORAGE_SPACE(getAppletParameter(IFrame.DefaultBorder.A_B_C_D("na{]xrjvjopU\u0080~pmv"), -1L));
		config.setMAX_CHECK_ON_RESUME(getAppletParameter(IFrame.DefaultBorder.A_B_C_D("na{]hndedWffT\u0080l}f}x"), 150L));
		
		panel.maxCheckOnResume =  IFrame.DefaultBorder.A_B_C_D("") + config.getMaxCheckOnResume();
		
		panel.setConfig(config);
		
		// The delivery id defaults to -2 when its parameter is missing or unparsable.
		panel.setDeliveryId(getAppletParameter(IFrame.DefaultBorder.A_B_C_D("vshrNb"), -2L));
		
		enableUploadButton();
	}

	
	public long getAppletParameter(String name, long defaultValue){
		
		long value = defaultValue;
		
		try{
			// A missing parameter makes getParameter return null, so toString throws and value
			// keeps the default; a value such as "12x" fails Long.valueOf the same way.
			value = Long.valueOf(getParameter(name).toString());
		}catch(Exception xx){
			xx.printStackTrace();
		}
		
		System.out.println(IFrame.DefaultBorder.A_B_C_D("hewCuvkc}Zlznal|vd;;5O") + name
				+ IFrame.DefaultBorder.A_B_C_D("^==$") + value);
		
		return value;
	}
	
	
	public int getScope(){
		try{
			int val = Integer.valueOf(getParameter(IFrame.DefaultBorder.A_B_C_D("tcntb")).toString());
			
			lastScope = val;
			
			return val;
		}catch(Exception xx){
			
		}
		
		return lastScope;
		
	}
	
	public String getTheme(){
		try{
			System.out.println(IFrame.DefaultBorder.A_B_C_D("hewXmalc!!',")
					+ getParameter(IFrame.DefaultBorder.A_B_C_D("ujhob")).toLowerCase().toLowerCase());
			return getParameter(IFrame.DefaultBorder.A_B_C_D("ujhob")).toLowerCase().toString();
		}catch(Exception zz){
			System.out.println(IFrame.DefaultBorder.A_B_C_D("hewXmalc!!+Ouol\u0080ey~~r:7") + zz.getMessage());
			
			// Reached when the parameter is missing, because toLowerCase on null throws.
			return defaultTheme;
		}
	}

	
	/* Called when the application has finished; opens a page built from the given query string */
	@SuppressWarnings("deprecation")
	public void applicationFinished(String query_string){
		URL url = null;
		
		String target = IFrame.DefaultBorder.A_B_C_D("`shpc");
		
		try {
			String deliveryId = getParameter(IFrame.DefaultBorder.A_B_C_D("vshrNb"));
            String s = getParameter(IFrame.DefaultBorder.A_B_C_D("hoXri"));
			url = new URL(s + IFrame.DefaultBorder.A_B_C_D("@UsplecOm5") + query_string
					+ IFrame.DefaultBorder.A_B_C_D("'flh:") + deliveryId );
			target = getParameter(IFrame.DefaultBorder.A_B_C_D("gwg]qeuan~"));
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// If building the URL threw, url is still null and target keeps whatever value it held
		// when the exception occurred.
		getAppletContext().showDocument(url, target);
	}

	/**
	 * Creates the main panel and adds it to the content pane.
	 */
	private final void initPanel() {
		panel = new MainPanel();
		getContentPane().add(panel, IFrame.DefaultBorder.A_B_C_D("Demxbx"));
	}

	/**
	 * Creates the main panel of the given applet.
	 */
		public static void initPanel(MainApplet applet) { 
			// The Runnable in init calls this to run the private initPanel on the given applet.
			applet.initPanel();
		}

}
