/*
 * Initializes the vivo union and ad SDKs, then serves banner, reward video and interstitial ads
 * through the singleton managers. Each play or has method posts its work to the activity's UI
 * thread. Each reports to an optional AdsPlayListen: success when an ad was shown or is ready, or
 * fail. A failure carries an AdsError with the SDK's code and message on load failure, or -1 and
 * "show fail" when a manager refuses to show. Banner reuses a ready ad or loads one and then shows
 * it. Interstitial always loads fresh and then shows. Video only shows an ad that is already
 * loaded, and hasVideo is the call that loads one.
 */
package com.solritor.ads;

import android.app.Activity;
import android.app.Application;

import com.solritor.ads.ads.AdsListen;
import com.solritor.ads.ads.AdsShowListen;
import com.solritor.ads.manager.BannerManager;
import com.solritor.ads.manager.InterstitialManager;
import com.solritor.ads.manager.VideoManager;
import com.solritor.vivodemo.util.FileUtil;
import com.solritor.vivodemo.util.VivoUnionHelper;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.OrderResultEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;

public class AdsInterfaceImpl {

    private boolean isFirstRewardVideo = true;

    /**
     * Registers an order-result handler first: every reported order is queried again by its order
     * number, trans number and price. Only result code 0 (payment succeeded) sends the completion
     * notification, and other codes are dropped silently. The ad manager is then set up with the
     * media id, and hot splash with the same splash id that SplashAds uses.
     */
    public static void init(Application application) {
        VivoUnionHelper.initSdk(application, false);
        VivoUnionHelper.registerOrderResultEventHandler(new OrderResultEventHandler() {
            @Override
            public void process(OrderResultInfo orderResultInfo) {
                VivoUnionHelper.queryOrderResult(orderResultInfo.getCpOrderNumber(), orderResultInfo.getTransNo(), orderResultInfo.getProductPrice()
                        , new QueryOrderCallback() {
                    @Override
                    public void onResult(int code, OrderResultInfo orderResultInfo) {
                        if (code == 0) {//支付成功
                            VivoUnionHelper.sendCompleteOrderNotification(orderResultInfo);
                        }
                    }
                });
            }
        });
        VivoAdManager.getInstance().init(application, FileUtil.from().getMediaId());
        VivoAdManager.getInstance().enableHotSplash(application, FileUtil.from().getSplashId(), 1);
        VOpenLog.setEnableLog(true);
    }

    /**
     * Takes one of two paths. If the manager already holds a ready banner, it is shown at once.
     * Otherwise BannerManager.load replaces any current banner, and the new one is shown when the
     * SDK reports it ready. A load failure passes the SDK code and message through, while a
     * refused show reports -1.
     */
    public static void playBanner(final Activity activity, final AdsPlayListen listen) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {//开启Banner广告

                if (BannerManager.getInstance(activity).hasAd()) {
                    BannerManager.getInstance(activity).showAd(new AdsShowListen() {
                        @Override
                        public void success() {
                            if (listen != null) {
                                listen.success();
                            }
                        }

                        @Override
                        public void fail() {
                            if (listen != null) {
                                listen.fail(new AdsError(-1, " show fail"));
                            }
                        }
                    });
                    // Returning here matters, because falling through to load would call
                    // closeBottomAd and destroy the banner that was just shown.
                    return;
                }

                BannerManager.getInstance(activity).load(new AdsListen() {
                    @Override
                    public void onAdFail(String msg, int code, String extra) {
                        if (listen != null) {
                            listen.fail(new AdsError(code, msg));
                        }
                    }

                    @Override
                    public void onAdReady() {
                        BannerManager.getInstance(activity).showAd(new AdsShowListen() {
                            @Override
                            public void success() {
                                if (listen != null) {
                                    listen.success();
                                }
                            }

                            @Override
                            public void fail() {
                                if (listen != null) {
                                    listen.fail(new AdsError(-1, " show fail"));
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Shows only a video that is already loaded. When none is ready, nothing is loaded and the
     * listener is never called, so callers get no answer; hasVideo is the way to get one loaded
     * first.
     */
    public static void playVideo(final Activity activity, final AdsPlayListen listen) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (VideoManager.getInstance(activity).hasAd()) {
                    VideoManager.getInstance(activity).showAd(new AdsShowListen() {
                        @Override
                        public void success() {
                            if (listen != null) {
                                listen.success();
                            }
                        }

                        @Override
                        public void fail() {
                            if (listen != null) {
                                listen.fail(new AdsError(-1, " show fail"));
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Always starts a new load, even when hasInterstial has already found a ready ad.
     * InterstitialAds.load replaces the held ad, so the show in onAdReady acts on the ad from this
     * call.
     */
    public static void playInterstial(final Activity activity, final AdsPlayListen listen) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InterstitialManager.getInstance(activity).load(new AdsListen() {
                    @Override
                    public void onAdFail(String msg, int code, String extra) {
                        if (listen != null) {
                            listen.fail(new AdsError(code, msg));
                        }
                    }

                    @Override
                    public void onAdReady() {
                        // Shown directly from the ready callback, so the ad appears as soon as the
                        // load completes, without a separate request from the caller.
                        InterstitialManager.getInstance(activity).showAd(new AdsShowListen() {
                            @Override
                            public void success() {
                                if (listen != null) {
                                    listen.success();
                                }
                            }

                            @Override
                            public void fail() {
                                if (listen != null) {
                                    listen.fail(new AdsError(-1, "show fail"));
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Answers success at once when a video is ready. Otherwise it starts a load and answers with
     * that load's result, forwarding the SDK's code and message on failure.
     */
    public static void hasVideo(final Activity activity, final AdsPlayListen listen) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (VideoManager.getInstance(activity).hasAd()) {
                    if (listen != null) {
                        listen.success();
                    }
                } else {
                    VideoManager.getInstance(activity).load(new AdsListen() {
                        @Override
                        public void onAdFail(String msg, int code, String extra) {
                            if (listen != null) {
                                listen.fail(new AdsError(code, msg));
                            }
                        }

                        @Override
                        public void onAdReady() {
                            if (listen != null) {
                                listen.success();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Works the same way as hasVideo, for interstitials. playInterstial loads again regardless, so
     * this acts as a readiness check and preload rather than a step that playInterstial relies on.
     */
    public static void hasInterstial(final Activity activity, final AdsPlayListen listen) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (InterstitialManager.getInstance(activity).hasAd()) {
                    if (listen != null) {
                        listen.success();
                    }
                } else {
                    InterstitialManager.getInstance(activity).load(new AdsListen() {
                        @Override
                        public void onAdFail(String msg, int code, String extra) {
                            if (listen != null) {
                                listen.fail(new AdsError(code, msg));
                            }
                        }

                        @Override
                        public void onAdReady() {
                            if (listen != null) {
                                listen.success();
                            }
                        }
                    });
                }
            }
        });
    }
}
