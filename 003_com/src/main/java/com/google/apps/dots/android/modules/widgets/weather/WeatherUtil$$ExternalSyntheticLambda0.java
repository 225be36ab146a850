package com.google.apps.dots.android.modules.widgets.weather;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;

/**
 * The forecast attribution's click: opens the link's URL through the weather util's custom tabs
 * launcher (a browser when no custom tabs are available).
 */
public final class WeatherUtil$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final WeatherUtil f$0;
    public final DotsShared$ClientLink f$1;

    public WeatherUtil$$ExternalSyntheticLambda0(WeatherUtil weatherUtil, DotsShared$ClientLink attribution) {
        this.f$0 = weatherUtil;
        this.f$1 = attribution;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = WidgetUtil.getActivityFromView(view);
        this.f$0.customTabsUriLauncher.getIntentBuilder$ar$class_merging(activity,
                Uri.parse(this.f$1.getUrl().getHref())).start();
    }
}
