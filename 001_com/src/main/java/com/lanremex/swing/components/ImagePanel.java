package com.lanremex.swing.components;

import java.awt.Graphics;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Paints the image at the given URL stretched over the whole panel; nothing when the URL is empty
 * or the image can't be read.
 */
public class ImagePanel extends JPanel {

    private ImageIcon image;

    public ImagePanel(String imageUrl) {
        try {
            image = new ImageIcon(new URL(imageUrl));
        } catch (Exception e) {
            image = null;
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (image != null && image.getIconWidth() > 0) {
            g.drawImage(image.getImage(), 0, 0, getWidth(), getHeight(), this);
        }
    }
}
