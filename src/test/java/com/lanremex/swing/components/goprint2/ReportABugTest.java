package com.lanremex.swing.components.goprint2;

import static org.junit.Assert.*;

import com.lanremex.comms.ws.adapter.GoEpowerWSManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * A bug report is sent with the application's identity and what the user wrote. The mail
 * goes through the web-service manager; the test records it there, since the call itself stops on
 * hidden strings in XmlPostParser.
 */
public class ReportABugTest {

    private static <T> List<T> find(Container c, Class<T> type, List<T> found) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) found.add(type.cast(child));
            if (child instanceof Container) find((Container) child, type, found);
        }
        return found;
    }

    @Test
    public void theReportCarriesTheApplicationAndTheUsersTextAndTheWindowCloses() throws Exception {
        final BlockingQueue<String> mails = new ArrayBlockingQueue<String>(1);
        GoEpowerWSManager service = new GoEpowerWSManager() {
            public Hashtable requestSendMail(String sender, String address, String subject, String body, boolean html) {
                mails.add(body);
                return new Hashtable();
            }
        };
        ApplicationSettings settings = new ApplicationSettings();
        settings.setApplicationId("app-12");
        settings.setStoreId("store-5");
        settings.setCompanyName("Print Corner");
        final ReportABug[] report = new ReportABug[1];
        SwingUtilities.invokeAndWait(() -> {
            report[0] = new ReportABug(settings, service);
            find(report[0].getContentPane(), JTextField.class, new ArrayList<JTextField>()).get(0).setText("crash on open");
            find(report[0].getContentPane(), JTextArea.class, new ArrayList<JTextArea>()).get(0).setText("steps: open a PDF");
            JButton submit = find(report[0].getContentPane(), JButton.class, new ArrayList<JButton>()).get(0);
            // made before the window shows: MouseEvent's first load and the toolkit's crossing event can deadlock
            MouseEvent release = new MouseEvent(submit, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false);
            report[0].setVisible(true);
            submit.dispatchEvent(release);
        });

        String mail = mails.poll(10, TimeUnit.SECONDS);
        assertNotNull("no report was sent", mail);
        for (String part : new String[] {"app-12", "store-5", "Print Corner", "crash on open", "steps: open a PDF"}) {
            assertTrue(part, mail.contains(part));
        }
        Thread.sleep(200);
        assertFalse(report[0].isDisplayable());
    }

    @Test
    public void closedWithoutAReportTheWindowLeavesNoThreadBehind() throws Exception {
        final ReportABug[] report = new ReportABug[1];
        SwingUtilities.invokeAndWait(() -> {
            report[0] = new ReportABug(new ApplicationSettings(), new GoEpowerWSManager());
            report[0].setVisible(true);
        });
        SwingUtilities.invokeAndWait(() -> report[0].dispatchEvent(new WindowEvent(report[0], WindowEvent.WINDOW_CLOSING)));
        report[0].th.join(5000);
        assertFalse(report[0].th.isAlive());
    }
}
