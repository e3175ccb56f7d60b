package demo;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SplashDialog extends Dialog {

    private static final long TIPS_INTERVAL_MS = 3000;

    final LinearLayout mLayout;
    final TextView mPercentView;
    final TextView mTipsView;
    private String[] mTips;
    private int mTipIndex;
    private final Runnable mNextTip = new Runnable() {
        @Override
        public void run() {
            mTipsView.setText(mTips[mTipIndex++ % mTips.length]);
            mLayout.postDelayed(this, TIPS_INTERVAL_MS);
        }
    };

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mPercentView = new TextView(context);
        mTipsView = new TextView(context);
        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        mLayout.setGravity(Gravity.CENTER);
        mLayout.addView(mPercentView);
        mLayout.addView(mTipsView);
        setContentView(mLayout);
    }

    public void dismissSplash() {
        mLayout.removeCallbacks(mNextTip);
        dismiss();
    }

    public void setFontColor(int color) {
        mPercentView.setTextColor(color);
        mTipsView.setTextColor(color);
    }

    public void setBackgroundColor(int color) {
        mLayout.setBackgroundColor(color);
    }

    public void setPercent(int percent) {
        mPercentView.setText(percent + "%");
    }

    public void setTips(String[] tips) {
        mLayout.removeCallbacks(mNextTip);
        mTips = tips;
        mTipIndex = 0;
        mNextTip.run();
    }

    public void showTextInfo(boolean show) {
        mPercentView.setVisibility(show ? View.VISIBLE : View.GONE);
        mTipsView.setVisibility(mPercentView.getVisibility());
    }
}
