package com.lanlator.emission.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要, used to sign requests.
 */
public class Md5Util {

    /**
     * MD5 of the UTF-8 bytes of the text, as 32 lower-case hex digits.
     */
    public static String getMD5String(String value) {
        try {
            // UTF-8 always, so the digest does not depend on the device charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masked to 0..255 and padded, so each byte is two digits: 0x0a gives "0a".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // every Java platform has MD5
            throw new IllegalStateException(e);
        }
    }
}
