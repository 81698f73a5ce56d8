/*
 * Treats a null or zero-length string as empty; whitespace alone is not.
 */
package com.solritor.core.utils;

public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
