/*
 * Builds the User-Agent string from the prefix, app version, Android release, device language and
 * country, device category, model, build id, screen density, package name and version code.
 * DotsHeaderHelper memoizes it and has no reset for it, so a later locale change is not reflected
 * for that helper.
 */
package com.google.apps.dots.android.modules.store.http;

import android.content.Context;
import android.os.Build;

import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.common.base.Supplier;

import java.util.Locale;

final class DotsHeaderHelper$UserAgentSupplier implements Supplier {

    private final DotsHeaderHelper helper;
    private final Context appContext;
    private final String prefix;

    DotsHeaderHelper$UserAgentSupplier(DotsHeaderHelper helper, Context context, String prefix) {
        this.helper = helper;
        this.appContext = context;
        this.prefix = prefix;
    }

    @Override
    public Object get() {
        AndroidUtil androidUtil = helper.androidUtil;
        Locale locale = Locale.getDefault();
        String deviceCategory = androidUtil.getDeviceCategory().name().toLowerCase(Locale.US);
        String language = locale.getLanguage() != null ? locale.getLanguage().toLowerCase(Locale.US) : "en";
        String country = locale.getCountry() != null ? locale.getCountry().toLowerCase(Locale.US) : "";
        // Language, country and category are lowercased with Locale.US, and the format uses
        // Locale.US too. This keeps the output free of locale-specific case rules, such as the
        // Turkish dotless i, and keeps the density digits ASCII.
        return String.format(Locale.US, "%s/%s (Linux; U; Android %s; %s-%s; %s/%s Build/%s; Density/%d; gzip) %s/%s",
                prefix, VersionUtil.getVersionName(appContext), Build.VERSION.RELEASE, language, country,
                deviceCategory, Build.MODEL, Build.ID, androidUtil.getDensityDpi(), appContext.getPackageName(),
                VersionUtil.getVersionCode(appContext));
    }
}
