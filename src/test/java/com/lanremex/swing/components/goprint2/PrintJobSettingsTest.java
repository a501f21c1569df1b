package com.lanremex.swing.components.goprint2;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Jobs 18 and 20: the print-job client's customer id file, as PDFrame keeps it through PDUtil. */
public class PrintJobSettingsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void customerIdIsWrittenEncodedAndReadBack() throws Exception {
        PDUtil pdUtil = new PDUtil();
        File profile = new File(folder.getRoot(), "profile");
        pdUtil.createCustomerIdFile("customer-4711", profile);
        assertEquals(PDUtil.encode("customer-4711"), new java.io.BufferedReader(new java.io.FileReader(profile)).readLine());
        assertEquals("customer-4711", pdUtil.getCustomerId(profile));
    }

    @Test
    public void aMissingProfileGivesNoCustomerId() {
        assertEquals("", new PDUtil().getCustomerId(new File(folder.getRoot(), "none")));
    }
}
