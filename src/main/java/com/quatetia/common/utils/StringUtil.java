/*
 * Builds a random string of digits and uppercase Latin letters. Each character is drawn separately
 * from one shared SecureRandom, and a length of zero or less gives an empty string.
 */
package com.quatetia.common.utils;

import java.security.SecureRandom;

/**
 * Random strings for device ids and passwords.
 */
public class StringUtil {
    private static final String CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getStringRandom(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return text.toString();
    }
}
