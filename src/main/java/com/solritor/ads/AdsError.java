/*
 * Carries an ad failure's code and message, set once by the constructor and exposed only through
 * getters.
 */
package com.solritor.ads;

public class AdsError {
    private int code;
    private String message;

    public AdsError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
