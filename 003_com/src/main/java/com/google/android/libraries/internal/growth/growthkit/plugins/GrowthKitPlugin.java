/*
 * Interface with two no-argument hooks, one for sync and one for cleanup, each returning an
 * Object.
 */
package com.google.android.libraries.internal.growth.growthkit.plugins;

public interface GrowthKitPlugin {
    Object onSync$ar$ds();

    Object onCleanup$ar$ds();
}
