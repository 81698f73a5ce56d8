// Stand-in for the vivo ad SDK, which can't be had here: the way back from an ad's landing page,
// which the stand-in never opens.
package com.vivo.mobilead.model;

public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String btnName) {
    }
}
