// Stand-in for the Huawei Ads SDK's banner: a blue box with its ad id.
package com.huawei.hms.ads;

import android.content.Context;
import android.widget.TextView;

public class BannerView extends TextView {

    public BannerView(Context context, String adId) {
        super(context);
        setBackgroundColor(0xFF1565C0);
        setTextColor(0xFFFFFFFF);
        setText(adId);
    }
}
