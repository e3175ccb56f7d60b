// Stand-in for the Huawei Ads SDK's full-screen ads: a dialog with "关闭", and "看完" (watched) on a reward ad.
package com.huawei.hms.ads;

import android.app.AlertDialog;
import android.content.Context;

import java.util.function.Consumer;

public class InterstitialAd {

    private final AlertDialog dialog;
    private boolean watched;

    public InterstitialAd(Context context, String adId, boolean reward) {
        dialog = new AlertDialog.Builder(context).setTitle(adId).setPositiveButton("关闭", null).create();
        if (reward) {
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "看完", (d, which) -> watched = true);
        }
    }

    /** onClosed is told whether the ad was watched. */
    public void show(Consumer<Boolean> onClosed) {
        dialog.setOnDismissListener(d -> onClosed.accept(watched));
        dialog.show();
    }
}
