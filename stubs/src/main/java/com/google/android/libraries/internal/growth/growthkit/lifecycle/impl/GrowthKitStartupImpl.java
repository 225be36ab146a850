package com.google.android.libraries.internal.growth.growthkit.lifecycle.impl;

/**
 * Stand-in for the promotions (growth) library's GrowthKitStartupImpl, which this program does not hold: the app component makes
 * it through its factory and hands it on; the library's own work is not rebuilt here.
 */
public final class GrowthKitStartupImpl {
}
