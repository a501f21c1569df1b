package com.lanremex.swing.components;

import java.awt.Dimension;
import java.awt.Graphics;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Paints its image at the image's own size, from the top left corner; the panel's preferred size is
 * the image's.
 */
public class ImageNoResizePanel extends JPanel {

    private ImageIcon image;

    public ImageNoResizePanel() {
    }

    public ImageNoResizePanel(URL imageUrl) {
        if (imageUrl != null) {
            image = new ImageIcon(imageUrl);
            if (image.getIconWidth() > 0) {
                setPreferredSize(new Dimension(image.getIconWidth(), image.getIconHeight()));
            }
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (image != null) {
            image.paintIcon(this, g, 0, 0);
        }
    }
}
