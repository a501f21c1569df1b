/*
 * Prints a component as a single page. print() shows the platform print dialog, and on
 * confirmation the PrinterJob calls back print(Graphics, PageFormat, int), which paints the
 * component onto the page graphics. Printer failures are logged through a ConsoleLogger, not
 * thrown to the caller.
 */
package com.lanremex.util.print;

import com.ibm.iwt.IFrame;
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

    public Printer(Component component) {
        this.component = component;
    }

    public static void printComponent(Component c) {
        new Printer(c).print();
    }

    public void print() {
        PrinterJob printJob = PrinterJob.getPrinterJob();
        printJob.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is printed.
        if (printJob.printDialog()) {
            try {
                printJob.print();
            } catch (PrinterException pe) {
                logger.error(IFrame.DefaultBorder.A_B_C_D("Ftqmw&wvbh\u007fcck50") + pe);
            }
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        // Only page index 0 exists, so the job always stops after one page.
        if (pageIndex > 0) {
            return (NO_SUCH_PAGE);
        } else {
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the top-left corner of the printable area, then 50 units further
            // down.
            g2d.translate(pf.getImageableX(), pf.getImageableY() + 50);

            // Painting with double buffering off draws straight onto the printer graphics.
            // Buffering is switched back on afterwards regardless of its earlier setting.
            disableDoubleBuffering(component);
            component.paint(g2d);
            enableDoubleBuffering(component);
            return (PAGE_EXISTS);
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
