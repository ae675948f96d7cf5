package com.lanlator.emission.common.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String value) {
        // Whitespace-only text is not empty here; getIsEmpty counts it as empty.
        return value == null || value.length() == 0;
    }

    /**
     * True for null, blank text, or the text "null" that the server sends for a missing value.
     */
    public static boolean getIsEmpty(String value) {
        return value == null || value.trim().length() == 0 || "null".equals(value.trim());
    }

    /**
     * 拼接字符串
     */
    public static String buffer(String... values) {
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            // A null element appends "null".
            builder.append(value);
        }
        return builder.toString();
    }
}
