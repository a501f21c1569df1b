package com.lanremex.swing.components.gosendex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.Test;

/** The send client's tip and address auto-fill windows. */
public class SendFormTest {

    private static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTipShowsTheMessageItIsGiven() {
        ShowTip tip = new ShowTip("Drop your files here");
        assertTrue(find(tip.getContentPane(), JLabel.class).getText().contains("Drop your files here"));
        tip.setMessage("Sent");
        assertTrue(find(tip.getContentPane(), JLabel.class).getText().contains("Sent"));
        tip.dispose();
    }

    @Test
    public void withItsChoiceClearedTheAutoFillKeepsWhatWasTyped() {
        AutoFill autoFill = new AutoFill("ann", "anna@example.org");
        find(autoFill.getContentPane(), JList.class).clearSelection();
        assertEquals("ann", autoFill.getFormSelectedValue());
        autoFill.dispose();
    }
}
