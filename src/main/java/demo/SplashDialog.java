/*
 * Full-screen splash dialog that shows a loading percentage in the centre and a line of tips at
 * the bottom. Once setTips is given a non-empty list, the tips cycle every three seconds. The
 * cycle runs as one Runnable posted again and again on the tips view. setTips and dismissSplash
 * remove that Runnable first, so only one cycle is ever pending and none outlives the dialog.
 */
package demo;

import static android.view.ViewGroup.LayoutParams.*;

import android.app.Dialog;
import android.content.Context;
import android.view.*;
import android.widget.*;

public class SplashDialog extends Dialog {

    private static final long TIPS_INTERVAL_MS = 3000;

    final TextView mPercentView;
    final TextView mTipsView;
    private String[] mTips;
    private int mTipIndex;
    /**
     * This must be a single stored instance because removeCallbacks matches by identity, and a
     * fresh method reference at each post could never be removed.
     */
    private final Runnable mNextTip = this::showNextTip;

    public SplashDialog(Context context) {
        // The theme makes the dialog cover the whole screen with no title bar, so the decor view's
        // background fills the screen.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Both views are laid over the dialog's content frame: the percentage is centred and the
        // tips sit at the bottom edge.
        addContentView(mPercentView = new TextView(context),
                new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER));
        addContentView(mTipsView = new TextView(context),
                new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismissSplash() {
        // The pending tip is removed before dismissing, so showNextTip cannot keep reposting
        // itself after the splash is gone.
        mTipsView.removeCallbacks(mNextTip);
        dismiss();
    }

    public void setFontColor(int color) {
        mPercentView.setTextColor(color);
        mTipsView.setTextColor(color);
    }

    public void setBackgroundColor(int color) {
        getWindow().getDecorView().setBackgroundColor(color);
    }

    public void setPercent(int percent) {
        // The value is shown as given, with no clamping; 42 shows "42%".
        mPercentView.setText(percent + "%");
    }

    public void setTips(String[] tips) {
        // Cancelling first stops the old cycle so that two loops never post at once. An empty
        // array leaves the previous tip text on screen and starts no cycle.
        mTipsView.removeCallbacks(mNextTip);
        mTips = tips;
        mTipIndex = 0;
        if (tips.length > 0) showNextTip();
    }

    private void showNextTip() {
        // The index keeps growing and the modulo wraps it. For ["a","b"] the text goes "a" at 0 s,
        // "b" at 3 s, "a" at 6 s.
        mTipsView.setText(mTips[mTipIndex++ % mTips.length]);
        mTipsView.postDelayed(mNextTip, TIPS_INTERVAL_MS);
    }

    public void showTextInfo(boolean show) {
        mPercentView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The tips view copies the percentage view's visibility, so both always appear and hide
        // together.
        mTipsView.setVisibility(mPercentView.getVisibility());
    }
}
