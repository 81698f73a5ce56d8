/*
 * Serves ad ids from a Properties table read once, when from is first called, out of the
 * ad_ids.properties resource resolved against this class's package. Each getter returns an empty
 * string when its key is absent, and an IOException while reading becomes IllegalStateException,
 * so that first from call fails.
 */
package com.solritor.vivodemo.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Holds the ad position ids, read once from ad_ids.properties beside this class.
 */
public class FileUtil {
    private static FileUtil fileUtil;

    private Properties ids = new Properties();

    private FileUtil() {
        try (InputStream in = FileUtil.class.getResourceAsStream("ad_ids.properties")) {
            ids.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("ad_ids.properties can't be read", e);
        }
    }

    public static FileUtil from() {
        // Built on first use and reused afterwards; the file is not read again.
        if (fileUtil == null) {
            fileUtil = new FileUtil();
        }
        return fileUtil;
    }

    public String getMediaId() {
        return ids.getProperty("mediaId", "");
    }

    public String getSplashId() {
        return ids.getProperty("splashId", "");
    }

    public String getBannerId() {
        return ids.getProperty("bannerId", "");
    }

    public String getInterstitialId() {
        return ids.getProperty("interstitialId", "");
    }

    public String getVideoId() {
        return ids.getProperty("videoId", "");
    }
}
