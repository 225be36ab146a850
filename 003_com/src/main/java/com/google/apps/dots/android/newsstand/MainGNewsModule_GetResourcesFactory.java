/*
 * Supplies the Resources object the app should use. When isC3poEnabled is on, it picks Resources
 * for the current account's app locale, keeping one memoized supplier per locale in a map shared
 * across calls. Otherwise it returns the context's own Resources. get pulls the four dependencies
 * from their providers and passes them to the static getResources, which can also be called
 * directly.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;
import android.content.res.Resources;

import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.i18n.I18nUtil;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Locale;
import java.util.Map;

public final class MainGNewsModule_GetResourcesFactory implements Factory {
    private final Provider experimentalFeatureUtilsProvider;
    private final Provider resourcesCacheProvider;
    private final Provider preferencesProvider;
    private final Provider contextProvider;

    public MainGNewsModule_GetResourcesFactory(final Provider experimentalFeatureUtilsProvider, final Provider resourcesCacheProvider, final Provider preferencesProvider, final Provider contextProvider) {
        this.experimentalFeatureUtilsProvider = experimentalFeatureUtilsProvider;
        this.resourcesCacheProvider = resourcesCacheProvider;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * resourcesCache must map Locale to a Guava Supplier of Resources, or the cast below fails.
     * Example: the first call with app locale fr finds no key and stores a supplier, and a second
     * fr call reuses it, so both get the same Resources object.
     */
    public static Resources getResources(final ExperimentalFeatureUtils experimentalFeatureUtils, final Map resourcesCache, final Preferences preferences, final Context context) {
        Resources resources;
        if (experimentalFeatureUtils.isC3poEnabled()) {
            final Locale appLocale = preferences.forCurrentAccount().getAppLocale();
            // Resources per locale are created lazily once and cached.
            if (!resourcesCache.containsKey(appLocale)) {
                resourcesCache.put(appLocale, Suppliers.memoize(() -> I18nUtil.getResourcesForLocale(context, appLocale)));
            }
            final Supplier supplier = (Supplier) resourcesCache.get(appLocale);
            resources = (Resources) supplier.get();
        }
        else {
            resources = context.getResources();
        }
        // getClass throws NullPointerException when resources is null, so a null from either
        // branch fails here instead of reaching callers.
        resources.getClass();
        return resources;
    }

    @Override
    public final Resources get() {
        final Object experimentalFeatureUtils = experimentalFeatureUtilsProvider.get();
        final Object resourcesCache = resourcesCacheProvider.get();
        final Object preferences = preferencesProvider.get();
        return getResources((ExperimentalFeatureUtils)experimentalFeatureUtils, (Map)resourcesCache, (Preferences)preferences, (Context)contextProvider.get());
    }
}
