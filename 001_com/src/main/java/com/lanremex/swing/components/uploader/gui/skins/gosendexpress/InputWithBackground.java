/*
 * Builds a labelled single-line text input drawn over an image. An inner panel holding a label and
 * a borderless text field sits inside the area of a larger label that carries an icon. Colours,
 * fonts, texts and the icon come from the Swing Application Framework ResourceMap for this class.
 * The constructor builds everything once, and setLabelText only swaps the label text afterwards.
 */
package com.lanremex.swing.components.uploader.gui.skins.gosendexpress;

import com.ibm.iwt.IFrame;
import com.lanremex.swing.components.gosendex.MainApplication;

import java.awt.Image;

/**
 * InputWithBackground class
 */
public class InputWithBackground extends javax.swing.JPanel {

    /** Fields of this component
      */
    private Image backgroundImage = null;

    /** Constructor
      */
    public InputWithBackground() {
        // initialize components
        initComponents();
    }

    /** sets label text */
    public void setLabelText ( String __text ) {
        // label is created in initComponents, which the constructor always runs first, so it is
        // non-null on any constructed instance.
        label.setText( __text );
        repaint();
    }

    //////////////////////

    private final void initComponents () {
        java.awt.GridBagConstraints gridBagConstraints;

        inputPanel = new javax.swing.JPanel();
        label = new javax.swing.JLabel();
        textField = new javax.swing.JTextField();
        iconLabel = new javax.swing.JLabel();

        // Each resource is looked up by key in the map tied to InputWithBackground.class, reached
        // through the MainApplication instance.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(MainApplication.class).getContext().getResourceMap(InputWithBackground.class);
        setBackground(resourceMap.getColor( IFrame.DefaultBorder.A_B_C_D("") )); // NOI18N
        setMaximumSize(new java.awt.Dimension(300, 35));
        setName( IFrame.DefaultBorder.A_B_C_D("") ); // NOI18N
        setPreferredSize(new java.awt.Dimension(292, 31));
        setLayout(new java.awt.GridBagLayout());

        inputPanel.setBackground(resourceMap.getColor( IFrame.DefaultBorder.A_B_C_D("") )); // NOI18N
        inputPanel.setMaximumSize(new java.awt.Dimension(284, 27));
        // Fixed at 284 by 27, smaller than the 296 by 31 icon label, so the input fits inside the
        // icon's area.
        inputPanel.setMinimumSize(new java.awt.Dimension(284, 27));
        inputPanel.setName( IFrame.DefaultBorder.A_B_C_D("") ); // NOI18N
        inputPanel.setPreferredSize(new java.awt.Dimension(284, 27));
        inputPanel.setLayout(new java.awt.GridBagLayout());

        label.setBackground(resourceMap.getColor( IFrame.DefaultBorder.A_B_C_D("") )); // NOI18N
        label.setFont(resourceMap.getFont( IFrame.DefaultBorder.A_B_C_D("") )); // NOI18N
        label.setForeground(resourceMap.getColor( IFrame.DefaultBorder.A_B_C_D("") )); // NOI18N
        label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        label.setText(resourceMap.getString( IFrame.DefaultBorder.A_B_C_D("") )); // NOI18N
        label.setName( IFrame.DefaultBorder.A_B_C_D("") ); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        inputPanel.add(label, gridBagConstraints);

        textField.setText(resourceMap.getString( IFrame.DefaultBorder.A_B_C_D("") )); // NOI18N
        // With no border and zero margin, the field draws no frame of its own inside inputPanel.
        textField.setBorder(null);
        textField.setMargin(new java.awt.Insets(0, 0, 0, 0));
        // Width is unbounded (Integer.MAX_VALUE) but height is capped at 24, so the field can only
        // stretch sideways.
        textField.setMaximumSize(new java.awt.Dimension(2147483647, 24));
        textField.setMinimumSize(new java.awt.Dimension(0, 20));
        textField.setName( IFrame.DefaultBorder.A_B_C_D("") ); // NOI18N
        textField.setPreferredSize(new java.awt.Dimension(200, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_END;
        // The field is the only child here with nonzero weightx, so it takes all extra horizontal
        // space while the label keeps its preferred width.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        inputPanel.add(textField, gridBagConstraints);

        // inputPanel goes in column 1, row 2 of the outer grid, which lies inside the 3 by 3 block
        // that iconLabel spans from (0,0), so the two overlap. The 7 and 3 pixel side insets shift
        // it within that column.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 7, 0, 3);
        add(inputPanel, gridBagConstraints);

        iconLabel.setBackground(resourceMap.getColor( IFrame.DefaultBorder.A_B_C_D("") )); // NOI18N
        iconLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        iconLabel.setIcon(resourceMap.getIcon( IFrame.DefaultBorder.A_B_C_D("") )); // NOI18N
        iconLabel.setText(resourceMap.getString( IFrame.DefaultBorder.A_B_C_D("") )); // NOI18N
        iconLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        iconLabel.setMaximumSize(new java.awt.Dimension(296, 31));
        iconLabel.setMinimumSize(new java.awt.Dimension(296, 31));
        iconLabel.setName( IFrame.DefaultBorder.A_B_C_D("") ); // NOI18N
        iconLabel.setPreferredSize(new java.awt.Dimension(296, 31));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridheight = 3;
        // Added after inputPanel, so Swing paints iconLabel beneath it and the icon becomes the
        // backdrop behind the input.
        add(iconLabel, gridBagConstraints);
    }

    // Variables declaration
    private javax.swing.JLabel iconLabel;
    private javax.swing.JLabel label;
    private javax.swing.JPanel inputPanel;
    private javax.swing.JTextField textField;

}
