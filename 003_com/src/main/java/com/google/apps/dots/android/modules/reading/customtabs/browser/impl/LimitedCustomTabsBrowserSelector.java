/*
 * Picks a custom-tabs browser from the installed browsers whose package is on the flag-driven
 * allowlist. It returns null when no installed browser is allowlisted.
 */
package com.google.apps.dots.android.modules.reading.customtabs.browser.impl;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

import com.google.apps.dots.android.modules.reading.customtabs.browser.CustomTabsBrowserSelector;
import com.google.apps.dots.android.modules.reading.customtabs.browser.utils.BrowserUtils;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.newsstand_android.features.ArticleCustomTabs;

import java.util.HashSet;

public final class LimitedCustomTabsBrowserSelector implements CustomTabsBrowserSelector {
    private final Context context;

    public LimitedCustomTabsBrowserSelector(Context context) {
        this.context = context;
    }

    @Override
    public final String getBrowserPackage() {
        // The allowlist is copied into a fresh HashSet on each call, so membership is tested
        // against the flag value current at this call.
        HashSet hashSet = new HashSet(ArticleCustomTabs.INSTANCE.get().browsersAllowlist().element_);
        Context context = this.context;
        ImmutableList andFilterInstalledBrowsers = BrowserUtils.getAndFilterInstalledBrowsers(context, new LimitedCustomTabsBrowserSelector$$ExternalSyntheticLambda0(hashSet));
        // An empty filtered list returns null without asking CustomTabsClient at all.
        if (andFilterInstalledBrowsers.isEmpty()) {
            return null;
        }
        // Passing true tells CustomTabsClient to ignore the default browser when choosing among
        // the allowed ones.
        return CustomTabsClient.getPackageName(context, andFilterInstalledBrowsers, true);
    }
}
