package com.solritor.ads;

import java.util.ArrayList;

// Records what an AdsInterfaceImpl call reports: "success", or "fail" with code and message.
public class Results extends ArrayList<String> implements AdsPlayListen {

    @Override
    public void success() {
        add("success");
    }

    @Override
    public void fail(AdsError error) {
        add("fail " + error.getCode() + " " + error.getMessage());
    }
}
