package com.lanremex.swing.components.goprint2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Set;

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
    public void theFilesThatKeepAPasswordAreTheOwnersAlone() throws Exception {
        PDUtil pdUtil = new PDUtil();
        File autoLogin = new File(folder.getRoot(), "autologin"), proxy = new File(folder.getRoot(), "proxy");
        pdUtil.createAutoLoginFile("someone", "pa55-w0rd", autoLogin);
        pdUtil.createPersonalSettingsFile("true", "true", "proxy.local", "3128", "someone", "pa55-w0rd", proxy);
        for (File file : new File[] {autoLogin, proxy}) {
            Set<PosixFilePermission> permissions = Files.getPosixFilePermissions(file.toPath());
            assertFalse(file + " " + permissions, permissions.contains(PosixFilePermission.GROUP_READ) || permissions.contains(PosixFilePermission.OTHERS_READ));
        }
    }

    @Test
    public void aMissingOrEmptyProfileGivesNoCustomerId() throws Exception {
        assertEquals("", new PDUtil().getCustomerId(new File(folder.getRoot(), "none")));
        assertEquals("", new PDUtil().getCustomerId(folder.newFile("empty")));
    }
}
