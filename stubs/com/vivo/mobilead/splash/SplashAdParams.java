// Stand-in for the vivo ad SDK, which can't be had here: a splash ad's position id and title.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    final String posId;
    final String appTitle;

    private SplashAdParams(Builder builder) {
        posId = builder.posId;
        appTitle = builder.appTitle;
    }

    public static class Builder {
        private String posId;
        private String appTitle;

        public Builder(String posId) {
            this.posId = posId;
        }

        /**
         * Ignored in this stub, whose load never waits; the vivo SDK bounds the splash fetch by
         * this timeout.
         */
        public Builder setFetchTimeout(int fetchTimeout) {
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            this.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
