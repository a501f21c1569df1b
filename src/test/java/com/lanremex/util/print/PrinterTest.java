package com.lanremex.util.print;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JPanel;
import javax.swing.RepaintManager;

import org.junit.Test;

/** A component printed as one page. */
public class PrinterTest {

    @Test
    public void theComponentIsPaintedOnTheOnlyPageBelowTheMargin() {
        JPanel panel = new JPanel();
        panel.setBackground(Color.RED);
        panel.setSize(100, 40);
        BufferedImage page = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        PageFormat format = new PageFormat();

        Printer printer = new Printer(panel);
        assertEquals(Printable.PAGE_EXISTS, printer.print(g, format, 0));
        assertEquals(Printable.NO_SUCH_PAGE, printer.print(g, format, 1));

        int x = (int) format.getImageableX(), y = (int) format.getImageableY() + 50;
        assertEquals(Color.RED.getRGB(), page.getRGB(x + 10, y + 10));
        assertEquals(Color.BLACK.getRGB(), page.getRGB(x + 10, y - 10));
        assertTrue(RepaintManager.currentManager(panel).isDoubleBufferingEnabled());
    }
}
