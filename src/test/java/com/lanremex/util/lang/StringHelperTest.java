package com.lanremex.util.lang;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringHelperTest {

    @Test(timeout = 5000)
    public void anEmptySearchOrAnEmptyEncodingEndAtOnce() {
        assertEquals("a-b", StringHelper.replace("a-b", "", "x"));
        assertEquals("axb", StringHelper.replace("a-b", "-", "x"));
        assertEquals(0, StringHelper.base64Decode("").length);
    }
}
