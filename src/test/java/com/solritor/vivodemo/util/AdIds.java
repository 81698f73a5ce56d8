package com.solritor.vivodemo.util;

import java.lang.reflect.Field;
import java.util.Properties;

// Sets an ad position id that FileUtil has read, as an edited ad_ids.properties would; reset has
// the ids read again from the file.
public class AdIds {

    public static void set(String name, String value) throws Exception {
        Field ids = FileUtil.class.getDeclaredField("ids");
        ids.setAccessible(true);
        ((Properties) ids.get(FileUtil.from())).setProperty(name, value);
    }

    public static void reset() throws Exception {
        Field fileUtil = FileUtil.class.getDeclaredField("fileUtil");
        fileUtil.setAccessible(true);
        fileUtil.set(null, null);
    }
}
