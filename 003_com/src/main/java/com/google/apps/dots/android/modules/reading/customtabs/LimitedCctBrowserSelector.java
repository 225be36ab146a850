/*
 * Finds a Custom Tabs browser, limited to packages named in the ArticleCustomTabs experiment
 * allowlist. It queries the activities that handle the shared browser intent, maps them to package
 * names, keeps only the allowlisted ones and returns null when none remain. Otherwise it lets
 * CustomTabsClient pick from the filtered list.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.browser.customtabs.CustomTabsClient;

import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.newsstand_android.features.ArticleCustomTabs;

import j$.util.Collection$_EL;

import java.util.HashSet;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Class that retrieves the package of an available Android browser app, from a list of allowlisted
 * browsers, that supports Custom Tabs.
 */
final class LimitedCctBrowserSelector implements CctBrowserSelector {
    private final Context context;

    @Override
    public final String getBrowserPackage() {
        // The allowlist is copied into a HashSet once per call so the filter below can test each
        // package with a constant-time lookup.
        HashSet hashSet = new HashSet(ArticleCustomTabs.INSTANCE.get().browsersAllowlist().element_);
        // On API 23+ non-default browsers are included too
        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PackageManager.MATCH_ALL;
        }
        ImmutableList immutableList = (ImmutableList) Collection$_EL.stream(context.getPackageManager().queryIntentActivities(CctBrowserSelector.getBrowserIntent(), flags))
                .map(new Function() {
                    @Override
                    public final Object apply(Object obj) {
                        return ((ResolveInfo) obj).activityInfo.packageName;
                    }
                })
                .filter(new Predicate() {
                    @Override
                    public final boolean test(Object obj) {
                        return hashSet.contains((String) obj);
                    }
                }).collect(CollectCollectors.TO_IMMUTABLE_LIST);
        // Null means no allowlisted browser is installed, so callers must handle a missing
        // package.
        if (immutableList.isEmpty()) {
            return null;
        }
        // Passing true ignores the default browser, so the first package in query order that
        // supports Custom Tabs wins.
        return CustomTabsClient.getPackageName(context, immutableList, true);
    }

    public LimitedCctBrowserSelector(Context context) {
        this.context = context;
    }
}
