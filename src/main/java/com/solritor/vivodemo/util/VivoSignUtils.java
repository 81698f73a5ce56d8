package com.solritor.vivodemo.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * The vivo payment signature.
 */
public class VivoSignUtils {

    /**
     * Entries with a null or empty value are left out, the rest sorted by key and joined as
     * key=value with &amp;, then &amp; and the MD5 of the app key are appended; the MD5 of that
     * string is the signature. Both MD5s are lowercase hex.
     */
    public static String getVivoSign(Map<String, String> params, String appKey) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        return md5(builder.append(md5(appKey)).toString());
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
