/*
 * Holds the platform identifiers and app key that VivoSign reads for payment signing.
 */
package com.solritor.vivodemo;

public class Config {
    // 从vivo开放平台申请
    public static final String APP_ID = "YOUR_APP_ID";
    // 从vivo开放平台申请
    public static final String CP_ID = "YOUR_CP_ID";
    // 从vivo开放平台申请
    public static final String APP_KEY = "YOUR_APP_KEY";
}
