/*
 * Prints one AWT component as a single page. print opens the platform print dialog and, if the
 * user confirms, runs the job, which calls back into print(Graphics, PageFormat, int) to paint the
 * component onto the page.
 */
package com.lanremex.util.print;

import com.ibm.iwt.IFrame.DefaultBorder;
import com.lanremex.conf.ConfigBase;
import com.lanremex.util.log.ConsoleLogger;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.RepaintManager;

public class Printer implements Printable {

	
	
	private Component component;
    private ConsoleLogger logger = new ConsoleLogger(ConfigBase.LOG_LEVEL);
	
	public Printer( Component target ) {
		component = target;
	}
	
	public static void printComponent( Component target ) {
		Printer printer = new Printer( target );
		printer.print();
	}
	
	public void print() {
		  PrinterJob printJob = PrinterJob.getPrinterJob();
		  printJob.setPrintable( this );
		  if (printJob.printDialog())
		  {
		    try
		    {
		      printJob.print();
		    } catch(PrinterException pe)
		    {
		      logger.error(DefaultBorder.A_B_C_D("Ftqmw&wvbh\u007fcck50") + pe );
		    }
		  }
		  
	}

	/**
	 * The job may call this several times; any index above 0 reports no page, so output is always
	 * one page.
	 */
	public int print( Graphics g, PageFormat format, int pageIndex ) {
		  if (pageIndex > 0)
		  {
		    return(Printable.NO_SUCH_PAGE);
		  }
		  else
		  {
		    Graphics2D g2d = (Graphics2D)g;
		    // Moves the origin to the printable area, then 50 units further down, before painting.
		    g2d.translate(format.getImageableX(), format.getImageableY()+50.0 );
		    // Double buffering is turned off so the component paints straight onto the printer
		    // graphics. Afterwards it is set back to enabled for the whole repaint manager,
		    // whatever it was before.
		    disableDoubleBuffering( component );
		    	component.paint(g2d);  //paint the target
		    enableDoubleBuffering( component );
		    
		    return(Printable.PAGE_EXISTS);
		  }
	}
	
	
	
	public static void disableDoubleBuffering(Component c) {
		RepaintManager currentManager = RepaintManager.currentManager(c);
		currentManager.setDoubleBufferingEnabled(false);
	}

	public static void enableDoubleBuffering(Component c) {
		RepaintManager currentManager = RepaintManager.currentManager(c);
		currentManager.setDoubleBufferingEnabled(true);
	}
	
}
