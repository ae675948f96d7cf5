package com.lanlator.emission.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Md5UtilTest {

    /** Request signatures are the lower-case hex MD5 of the UTF-8 text. */
    @Test
    public void md5IsLowerCaseHexOfUtf8Text() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.getMD5String("abc"));
        // 中文 is hashed as its UTF-8 bytes; another charset would give a different digest.
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", Md5Util.getMD5String("中文"));
    }
}
