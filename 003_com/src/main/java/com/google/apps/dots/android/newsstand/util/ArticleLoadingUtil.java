package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.shared.DeviceCategory;

public final class ArticleLoadingUtil {
    public static String getDefaultArticleMarginBottom() {
        // Phones get 40px, and every other device category gets 60px. AndroidUtil is looked up
        // from the injector on every call.
        return DeviceCategory.PHONE == ((AndroidUtil) NSInject.get(AndroidUtil.class)).getDeviceCategory() ? "40px" : "60px";
    }
}
