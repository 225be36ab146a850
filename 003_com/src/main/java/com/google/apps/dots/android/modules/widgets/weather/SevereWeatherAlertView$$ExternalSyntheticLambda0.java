/*
 * Each click finds the activity from the clicked view, then builds a view-action intent for the
 * captured alert metadata's search URL and starts it. The same metadata is used on every click.
 */
package com.google.apps.dots.android.modules.widgets.weather;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.navigation.impl.BaseViewActionIntentBuilder;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.proto.DotsSevereWeather$SevereWeatherAlert$Metadata;

/**
 * The severe weather alert's click: opens the alert's search URL with a view intent.
 */
public final class SevereWeatherAlertView$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final DotsSevereWeather$SevereWeatherAlert$Metadata f$0;

    public SevereWeatherAlertView$$ExternalSyntheticLambda0(DotsSevereWeather$SevereWeatherAlert$Metadata metadata) {
        this.f$0 = metadata;
    }

    @Override
    public final void onClick(View view) {
        // Taking the activity from the view lets one listener serve any view attached to an
        // activity.
        Activity activity = WidgetUtil.getActivityFromView(view);
        BaseViewActionIntentBuilder builder = new BaseViewActionIntentBuilder(activity);
        builder.activity = activity;
        builder.setUri$ar$ds$48a64d37_0(this.f$0.searchUrl_);
        builder.start();
    }
}
