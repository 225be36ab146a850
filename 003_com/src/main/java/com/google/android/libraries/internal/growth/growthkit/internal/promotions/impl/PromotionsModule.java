package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

/**
 * Has no members. The PromotionsModule_* factories supply the promotions manager.
 */
public final class PromotionsModule {
}
