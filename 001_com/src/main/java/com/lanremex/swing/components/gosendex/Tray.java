/*
 * A system tray icon built with JDIC, with a popup menu and a small window for composing a
 * notification. Clicking the icon toggles the window's visibility, and the window's Send button
 * shows a tray balloon built from the caption, message text and chosen type. Menu events arrive at
 * this object's actionPerformed for plain and radio items and at itemStateChanged for check items.
 * Both handlers print a line to standard output, and one item text makes actionPerformed exit the
 * JVM.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

import org.jdesktop.jdic.tray.SystemTray;
import org.jdesktop.jdic.tray.TrayIcon;

public class Tray implements ActionListener, ItemListener {

    /**
     * Taken when the object is created, before the constructor body runs.
     */
    public SystemTray systemTray = SystemTray.getDefaultSystemTray();
    public TrayIcon trayIcon;
    public JFrame messageFrame;

    public Tray() {

        //Getting Look And Feel from underlying system

        try {
            // The look and feel must be set before any component is created, because components
            // pick up the look and feel that is current when they are built. A failure is only
            // printed, and the default look is kept.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String ver = System.getProperty(IFrame.DefaultBorder.A_B_C_D(""));

        // the major version: "1.5.0" gives 5, "17.0.1" gives 17
        int idx = Integer.parseInt(ver.replaceFirst("^1\\.", "").split("\\D")[0]);
        // An absent property makes ver null and the replaceFirst call throw. A suffix such as
        // "21-ea" still parses, because split on non-digits keeps only the leading number.
        if (idx >= 5) {
            System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
        }

        //Creating popup Menu

        JPopupMenu pop = new JPopupMenu(IFrame.DefaultBorder.A_B_C_D(""));
        // Mnemonic T opens the item from the menu, and Ctrl+1 triggers it directly.
        JMenuItem p1 = new JMenuItem(IFrame.DefaultBorder.A_B_C_D(""), KeyEvent.VK_T);
        p1.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, ActionEvent.CTRL_MASK));
        p1.getAccessibleContext().setAccessibleDescription(IFrame.DefaultBorder.A_B_C_D(""));
        p1.addActionListener(this);
        pop.add(p1);

        ImageIcon icon = new ImageIcon(Tray.class.getResource(IFrame.DefaultBorder.A_B_C_D("")));
        JMenuItem item1 = new JMenuItem(IFrame.DefaultBorder.A_B_C_D(""), icon);
        item1.setMnemonic(KeyEvent.VK_B);
        item1.addActionListener(this);
        pop.add(item1);

        JMenuItem item2 = new JMenuItem(icon);
        item2.setMnemonic(KeyEvent.VK_D);
        item2.addActionListener(this);
        pop.add(item2);
        pop.addSeparator();


        // The group makes the two radio items mutually exclusive, with the first one selected at
        // start.
        ButtonGroup group = new ButtonGroup();

        JRadioButtonMenuItem p2 = new JRadioButtonMenuItem(IFrame.DefaultBorder.A_B_C_D(""));
        p2.setSelected(true);
        p2.setMnemonic(KeyEvent.VK_R);
        group.add(p2);
        p2.addActionListener(this);
        pop.add(p2);

        JRadioButtonMenuItem p3 = new JRadioButtonMenuItem(IFrame.DefaultBorder.A_B_C_D(""));
        p3.setMnemonic(KeyEvent.VK_O);
        group.add(p3);
        p3.addActionListener(this);
        pop.add(p3);
        pop.addSeparator();


        // The check items report through ItemListener, so each toggle reaches itemStateChanged
        // with its new state rather than actionPerformed.
        JCheckBoxMenuItem p4 = new JCheckBoxMenuItem(IFrame.DefaultBorder.A_B_C_D(""));
        p4.setMnemonic(KeyEvent.VK_C);
        p4.addItemListener(this);
        pop.add(p4);

        JCheckBoxMenuItem p5 = new JCheckBoxMenuItem(IFrame.DefaultBorder.A_B_C_D(""));
        p5.setMnemonic(KeyEvent.VK_H);
        p5.addItemListener(this);
        pop.add(p5);
        pop.addSeparator();

        JMenu p6 = new JMenu(IFrame.DefaultBorder.A_B_C_D(""));
        p6.setMnemonic(KeyEvent.VK_S);

        JMenuItem it1 = new JMenuItem(IFrame.DefaultBorder.A_B_C_D(""));
        it1.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2, ActionEvent.CTRL_MASK));
        it1.addActionListener(this);
        p6.add(it1);

        JMenuItem it2 = new JMenuItem(IFrame.DefaultBorder.A_B_C_D(""));
        it2.addActionListener(this);
        p6.add(it2);
        pop.add(p6);
        pop.addSeparator();

        JMenuItem pe = new JMenuItem(IFrame.DefaultBorder.A_B_C_D(""));
        pe.addActionListener(this);
        pop.add(pe);


        //Creating TrayIcon
        ImageIcon traycion = new ImageIcon(Tray.class.getResource(IFrame.DefaultBorder.A_B_C_D("")));
        // The tray icon owns the popup menu built above.
        trayIcon = new TrayIcon(traycion, IFrame.DefaultBorder.A_B_C_D(""), pop);
        trayIcon.setIconAutoSize(true);

        trayIcon.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                // Each activation of the tray icon flips the compose window between shown and
                // hidden.
                messageFrame.setVisible(!messageFrame.isVisible());
            }
        });

        systemTray.addTrayIcon(trayIcon);

        messageFrame = new JFrame(IFrame.DefaultBorder.A_B_C_D(""));
        messageFrame.getContentPane().setLayout(new BorderLayout());
        // Closing the window only hides it, so the tray icon can show it again; the JVM ends only
        // through the System.exit in actionPerformed.
        messageFrame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        final JPanel notificationPanel = new JPanel();
        notificationPanel.setBorder(BorderFactory.createEtchedBorder());
        notificationPanel.setLayout(new BorderLayout());

        final JTextField caption = new JTextField(IFrame.DefaultBorder.A_B_C_D(""));
        notificationPanel.add(new JLabel(IFrame.DefaultBorder.A_B_C_D("")), IFrame.DefaultBorder.A_B_C_D(""));
        notificationPanel.add(caption, IFrame.DefaultBorder.A_B_C_D(""));

        JPanel panel = new JPanel();
        final JComboBox choice = new JComboBox(new String[] { IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") });
        panel.add(new JLabel(IFrame.DefaultBorder.A_B_C_D("")), IFrame.DefaultBorder.A_B_C_D(""));
        panel.add(choice, IFrame.DefaultBorder.A_B_C_D(""));

        notificationPanel.add(panel, IFrame.DefaultBorder.A_B_C_D(""));

        messageFrame.getContentPane().add(notificationPanel, IFrame.DefaultBorder.A_B_C_D(""));

        JPanel messagePanel = new JPanel();
        messagePanel.setLayout(new BorderLayout());
        messagePanel.add(new JLabel(IFrame.DefaultBorder.A_B_C_D("")), IFrame.DefaultBorder.A_B_C_D(""));
        final JTextArea nft = new JTextArea(5, 20);
        nft.setText(IFrame.DefaultBorder.A_B_C_D(""));
        nft.setBorder(BorderFactory.createEtchedBorder());

        messagePanel.add(nft);
        messageFrame.getContentPane().add(messagePanel, IFrame.DefaultBorder.A_B_C_D(""));

        JPanel bar = new JPanel();
        final JButton send = new JButton(IFrame.DefaultBorder.A_B_C_D(""));
        final JButton close = new JButton(IFrame.DefaultBorder.A_B_C_D(""));
        // One listener serves both buttons and tells them apart by comparing the event source
        // against the two captured button references.
        ActionListener al = new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                if (e.getSource() == close)
                    messageFrame.setVisible(false);
                else if (e.getSource() == send) {

                    // The combo box's selected index is passed as the message type; with four
                    // entries and the first selected by default, it ranges from 0 to 3.
                    trayIcon.displayMessage(caption.getText(), nft.getText(), choice
                            .getSelectedIndex());
                }


            }
        };

        send.addActionListener(al);

        close.addActionListener(al);

        bar.add(send);
        bar.add(close);
        messageFrame.getContentPane().add(bar, IFrame.DefaultBorder.A_B_C_D(""));

        messageFrame.pack();
        messageFrame.setLocationRelativeTo(null);
        // The window is centered on screen and shown as soon as the tray icon is set up.
        messageFrame.setVisible(true);


    }


    public String simpleClassName(Object obj) {

        String name = obj.getClass().getName();
        // If the separator does not occur, lastIndexOf gives -1, so start becomes 0 and the full
        // class name is returned.
        int start = name.lastIndexOf(IFrame.DefaultBorder.A_B_C_D("")) + 1;

        return name.substring(start);
    }

    public void actionPerformed(ActionEvent e) {


        // The cast holds because this listener is added only to menu items. Note that the fallback
        // message below concatenates the item itself, not its text.
        JMenuItem source = (JMenuItem) e.getSource();
        if (source.getText().equalsIgnoreCase(IFrame.DefaultBorder.A_B_C_D(""))) {
            System.out.println(IFrame.DefaultBorder.A_B_C_D(""));
            // Matching ignores case and compares against the item's text, so an item with no text,
            // like the icon-only one, is compared as an empty string.
            System.exit(0);
        } else {
            String message = IFrame.DefaultBorder.A_B_C_D("") + source + IFrame.DefaultBorder.A_B_C_D("") + simpleClassName(source) + IFrame.DefaultBorder.A_B_C_D("");
            System.out.println(message);
        }

    }

    public void itemStateChanged(ItemEvent e) {

        // The printed message ends with one of two texts, depending on whether the state change is
        // SELECTED.
        JMenuItem source = (JMenuItem) e.getSource();
        String message = IFrame.DefaultBorder.A_B_C_D("") + source.getText() + IFrame.DefaultBorder.A_B_C_D("") + simpleClassName(source) + IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D("") + (e.getStateChange() == ItemEvent.SELECTED ? IFrame.DefaultBorder.A_B_C_D("")
                : IFrame.DefaultBorder.A_B_C_D(""));
        System.out.println(message);

    }

    public static void main(String args[]) {

        // Construction alone sets up the tray icon and opens the window; the AWT threads keep the
        // program alive after main returns.
        new Tray();

    }


}
