package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.shared.DeviceCategory;

import android.util.DisplayMetrics;

public final class ArticleLoadingUtil {
    public static String getDefaultArticleMarginBottom() {
        // Phones get 40px, and every other device category gets 60px. AndroidUtil is looked up
        // from the injector on every call.
        return DeviceCategory.PHONE == NSInject.get(AndroidUtil.class).getDeviceCategory() ? "40px" : "60px";
    }

    /**
     * Device pixels in the article viewport's pixels (HtmlWidget.convertPxToViewportPx at the
     * article viewport's density, AndroidUtil.getDefaultViewportDpi): px to dip, dip to viewport px.
     */
    public static int convertPxToViewportPx(int px) {
        AndroidUtil androidUtil = NSInject.get(AndroidUtil.class);
        float dip = px / androidUtil.getMetrics().density;
        return Math.round(dip / DisplayMetrics.DENSITY_DEFAULT * androidUtil.getDefaultViewportDpi());
    }
}
