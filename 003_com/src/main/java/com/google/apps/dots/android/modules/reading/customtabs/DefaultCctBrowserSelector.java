/*
 * Finds a browser package that can host Custom Tabs. It asks the package manager for each activity
 * that handles the shared browser intent, collects their package names into an immutable list and
 * passes that list to CustomTabsClient.getPackageName. The context given at construction is the
 * only state and serves both the query and the lookup.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.browser.customtabs.CustomTabsClient;

import com.google.common.collect.CollectCollectors;

import j$.util.Collection$_EL;

import java.util.List;
import java.util.function.Function;

/**
 * Class that retrieves the package of any available Android browser app that supports Custom Tabs.
 */
final class DefaultCctBrowserSelector implements CctBrowserSelector {
    private final Context context;

    @Override
    public final String getBrowserPackage() {
        // Passing false lets the library prefer the user's default browser when it supports Custom
        // Tabs; the result is null when no listed package supports them.
        return CustomTabsClient.getPackageName(
                context,
                (List) Collection$_EL.stream(context.getPackageManager().queryIntentActivities(CctBrowserSelector.getBrowserIntent(), 0))
                        .map(new Function() {
                            @Override
                            public final Object apply(Object obj) {
                                return ((ResolveInfo) obj).activityInfo.packageName;
                            }
                        }).collect(CollectCollectors.TO_IMMUTABLE_LIST), false);
    }

    public DefaultCctBrowserSelector(Context context) {
        this.context = context;
    }
}
