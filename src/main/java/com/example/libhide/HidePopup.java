/*
 * Shows an alert dialog with the hidetitle and hidemessage strings over the given activity; OK has
 * no listener, so it only dismisses.
 */
package com.example.libhide;

import android.app.Activity;
import android.app.AlertDialog;

import com.ixrero.jtsm.vivo.R;

/**
 * The privacy notice shown over the health screen.
 */
public class HidePopup {

    public static void initPopup(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.hidetitle)
                .setMessage(R.string.hidemessage)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
