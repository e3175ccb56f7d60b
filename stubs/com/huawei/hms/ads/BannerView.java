// Huawei Ads SDK stand-in, banner: a blue box labelled with its ad id.
package com.huawei.hms.ads;

import android.content.Context;
import android.widget.TextView;

public class BannerView extends TextView {

    public BannerView(Context context, String adId) {
        super(context);
        setBackgroundColor(0xFF1565C0);
        setTextColor(0xFFFFFFFF);
        setText(getClass().getSimpleName() + " " + adId);
    }
}
