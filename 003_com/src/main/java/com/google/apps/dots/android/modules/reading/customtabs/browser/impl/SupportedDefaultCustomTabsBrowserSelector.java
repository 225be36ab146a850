/*
 * Picks a custom-tabs browser, preferring the device's default browser when that package is on the
 * supported-browsers allowlist. Otherwise it falls back to any installed allowlisted browser. The
 * allowlist is copied fresh from the flag on each call.
 */
package com.google.apps.dots.android.modules.reading.customtabs.browser.impl;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

import com.google.apps.dots.android.modules.reading.customtabs.browser.CustomTabsBrowserSelector;
import com.google.apps.dots.android.modules.reading.customtabs.browser.utils.BrowserUtils;
import com.google.apps.dots.android.modules.reading.customtabs.browser.utils.BrowserUtils$$ExternalSyntheticLambda0;
import com.google.common.collect.CollectCollectors;

import googledata.experiments.mobile.newsstand_android.features.ArticleCustomTabs;

import j$.util.Collection$_EL;

import java.util.HashSet;
import java.util.List;

public final class SupportedDefaultCustomTabsBrowserSelector implements CustomTabsBrowserSelector {
    private final Context context;

    public SupportedDefaultCustomTabsBrowserSelector(Context context) {
        this.context = context;
    }

    @Override
    public final String getBrowserPackage() {
        HashSet hashSet = new HashSet(ArticleCustomTabs.INSTANCE.get().supportedBrowsersAllowlist().element_);
        Context context = this.context;
        // Passing false lets CustomTabsClient favor the default browser among the installed
        // default browsers. Its answer may be null.
        String packageName = CustomTabsClient.getPackageName(context, (List) Collection$_EL.stream(BrowserUtils.getInstalledDefaultBrowsers(context)).map(new BrowserUtils$$ExternalSyntheticLambda0()).collect(CollectCollectors.TO_IMMUTABLE_LIST), false);
        // A null or non-allowlisted answer fails this check, because HashSet.contains(null) is
        // false unless null was allowlisted.
        if (hashSet.contains(packageName)) {
            return packageName;
        }
        // The fallback passes true, ignoring the default. The list is not checked for emptiness
        // first, so CustomTabsClient's result is returned as it is.
        return CustomTabsClient.getPackageName(context, BrowserUtils.getAndFilterInstalledBrowsers(context, new SupportedDefaultCustomTabsBrowserSelector$$ExternalSyntheticLambda0(hashSet)), true);
    }
}
