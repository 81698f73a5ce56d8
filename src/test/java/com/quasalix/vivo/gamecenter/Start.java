/*
 * Runs as a program or as a JUnit class: main stores the input lines in a system property, turns
 * on native graphics on amd64, runs run through JUnitCore and exits 0 on success, 1 otherwise. run
 * waits out the health screen, launches the activity it asked for, and treats each line as a
 * plugin message, a relaunch or an ad call, driving the main looper after each. report prints only
 * what changed since its last call.
 */
package com.quasalix.vivo.gamecenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solritor.ads.AdsError;
import com.solritor.ads.AdsInterfaceImpl;
import com.solritor.ads.AdsPlayListen;
import com.solritor.plugin.AndroidPlugin;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The start, not a test: Robolectric plays the phone. It creates App, opens the manifest's
 * launcher activity, and after the health screen opens the activity that it asked for. Then it
 * plays Unity's part from the lines given as arguments or on standard input, and prints what comes
 * back: messages to Unity, toasts, listener results and the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Only log lines with these tags are echoed; Robolectric's and the app's other logs are
     * skipped.
     */
    private static final List<String> STAND_IN_TAGS = Arrays.asList("UnityPlayer", "VivoAdManager", "VivoUnionSDK", "VivoInterstitialAd");

    /**
     * Positions in ShadowLog's and ShadowToast's running totals, so each report prints only what
     * arrived since the previous one.
     */
    private int logsSeen;
    private int toastsSeen;
    private int screens;
    private String lastScreen = "";

    public static void main(String[] args) throws Exception {
        // Arguments take precedence over standard input; joining them with newlines lets run split
        // both alike, and the property carries the text into the instance JUnit creates.
        System.setProperty("start.lines", args.length > 0 ? String.join("\n", args) : readStandardInput());
        // Robolectric has native graphics for Linux only on x86_64; they make the PNGs.
        if (System.getProperty("os.arch").equals("amd64")) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        // Going through JUnitCore lets the RunWith runner set up the Robolectric environment just
        // as in a test.
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No activity exists yet, so this prints only what the application's startup logged.
        report(null);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> health = launch(launcher);
        // HealthActivity's timer runs on real time.
        Thread.sleep(5500);
        // Robolectric only records the intent the health screen started; launch builds that
        // activity itself.
        Intent gameIntent = shadowOf(health.get()).getNextStartedActivity();
        System.out.println("health screen finishing: " + health.get().isFinishing() + ", starts " + gameIntent.getComponent().getClassName());
        // Pause, then start the game, then stop and destroy the health screen, in the order
        // Android uses for an activity switch.
        health.pause();
        ActivityController<? extends Activity> game = launch(gameIntent);
        health.stop().destroy();

        for (String line : System.getProperty("start.lines").split("\n")) {
            if (line.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            // Limit 4 keeps the payload whole: the line sendMessage Obj Fn {"a": 1} splits into
            // sendMessage, Obj, Fn and {"a": 1}.
            String[] words = line.split(" ", 4);
            if (words[0].equals("sendMessage")) {
                AndroidPlugin.sendMessage(words[1], words[2], words.length > 3 ? words[3] : "{}");
            } else if (words[0].equals("relaunch")) {
                game.pause().stop().destroy();
                game = launch(gameIntent);
            } else {
                // Any other first word must name a public static AdsInterfaceImpl method taking an
                // Activity and an AdsPlayListen; it runs on the current game activity, and an
                // exception it throws escapes wrapped in InvocationTargetException and fails the
                // run.
                try {
                    // playBanner, hasVideo, playVideo, hasInterstial or playInterstial
                    AdsInterfaceImpl.class.getMethod(words[0], Activity.class, AdsPlayListen.class).invoke(null, game.get(), listen(words[0]));
                } catch (NoSuchMethodException e) {
                    System.out.println("unknown line");
                }
            }
            // Drained and advanced after every line, so that line's callbacks and timed ad events
            // print before the next line.
            runMainLooper(game.get());
        }
    }

    private ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible in turn.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        System.out.println("started " + activityClass.getSimpleName());
        runMainLooper(controller.get());
        return controller;
    }

    // Runs what is due now, then up to ten seconds of the main looper's clock, reporting after each.
    private void runMainLooper(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        report(activity);
        // Under Robolectric's paused looper this advances the fake clock, so the ten seconds cost
        // no real time, unlike Thread.sleep in run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        report(activity);
    }

    private void report(Activity activity) throws Exception {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // logsSeen survives between calls, so the scan resumes after the last log already handled.
        for (; logsSeen < logs.size(); logsSeen++) {
            if (STAND_IN_TAGS.contains(logs.get(logsSeen).tag)) {
                System.out.println(logs.get(logsSeen).tag + ": " + logs.get(logsSeen).msg);
            }
        }
        // One toast line per report however many appeared, showing the latest text.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (activity == null) {
            return;
        }
        StringBuilder screen = new StringBuilder();
        describe(activity.getWindow().getDecorView(), "  ", screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is described only while showing and built on this activity, so one left by
        // the health screen is not reported under the game.
        boolean dialogShows = dialog != null && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == activity;
        if (dialogShows) {
            screen.append("  dialog:\n");
            describe(dialog.getWindow().getDecorView(), "    ", screen);
        }
        // Unchanged screens print nothing, so steps that alter no view stay quiet.
        if (!screen.toString().equals(lastScreen)) {
            lastScreen = screen.toString();
            System.out.print("screen of " + activity.getClass().getSimpleName() + ":\n" + screen);
            // Pre-increment makes the first PNG screen-1.png; its dialog shares the number as
            // screen-1-dialog.png.
            snapshot(activity.getWindow().getDecorView(), "screen-" + ++screens + ".png");
            if (dialogShows) {
                snapshot(dialog.getWindow().getDecorView(), "screen-" + screens + "-dialog.png");
            }
        }
    }

    private static void describe(View view, String indent, StringBuilder screen) {
        // Gone or invisible views are left out together with their subtrees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        screen.append(indent).append(view.getClass().getSimpleName()).append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        if (view.getBackground() instanceof ColorDrawable) {
            // The mask drops alpha: Color.WHITE, 0xFFFFFFFF, prints as #FFFFFF.
            screen.append(String.format(" #%06X", ((ColorDrawable) view.getBackground()).getColor() & 0xFFFFFF));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append(" \"").append(((TextView) view).getText()).append('"');
        }
        screen.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ", screen);
            }
        }
    }

    private static void snapshot(View view, String name) throws Exception {
        // Nothing is drawn without native graphics or before layout has given the view a width.
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode")) || view.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Paths are relative to the working directory; target/ must already exist there.
        try (FileOutputStream out = new FileOutputStream("target/" + name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (drawn to target/" + name + ")");
    }

    /**
     * Each call gets its own listener named by the line's first word, so late results still name
     * their call.
     */
    private static AdsPlayListen listen(final String call) {
        return new AdsPlayListen() {
            @Override
            public void success() {
                System.out.println(call + ": success");
            }

            @Override
            public void fail(AdsError error) {
                System.out.println(call + ": fail " + error.getCode() + " " + error.getMessage());
            }
        };
    }

    private static String readStandardInput() throws Exception {
        StringBuilder lines = new StringBuilder();
        // Reads UTF-8 to end of input, so piped input must close before the lines run.
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            lines.append(line).append('\n');
        }
        return lines.toString();
    }
}
