/*
 * Resolves the GrowthKit dependency graph from the host app. It first registers the context with
 * Phenotype, then takes the component from an application that implements HasComponent, or else
 * asks TikTok's singleton entry points for it.
 */
package com.google.android.libraries.internal.growth.growthkit.inject;

import android.content.Context;

import com.google.android.apps.common.inject.HasComponent;
import com.google.android.libraries.notifications.platform.common.GnpLog;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.apps.tiktok.inject.SingletonEntryPoints;

public final class GrowthKit {
    private static volatile GrowthKitComponent growthKitComponent;

    public static GrowthKitComponent get(Context context) {
        Context applicationContext = context.getApplicationContext();
        try {
            // An IllegalStateException here is logged as a repeated setContext call and swallowed,
            // so get can run more than once.
            PhenotypeContext.setContext(context);
        } catch (IllegalStateException e) {
            GnpLog.d$ar$ds$fa944240_0("GrowthKit", "PhenotypeContext.setContext was called more than once");
        }
        if (!(applicationContext instanceof HasComponent)) {
            try {
                return SingletonEntryPoints.getEntryPoint(context, GrowthKitComponent.class);
            } catch (IllegalStateException e2) {
                GnpLog.v$ar$ds("GrowthKit", "Couldn't fetch TikTok entry point, ignore if not a TikTok app");
                // When neither route yields a component, the caller gets a NullPointerException
                // naming the host package.
                throw new NullPointerException("Unable to get GrowthKit Component from host app: ".concat(String.valueOf(context.getPackageName())));
            }
        } else {
            return (GrowthKitComponent) ((HasComponent) applicationContext).component();
        }
    }
}
