/*
 * A Runnable bound to one TrailingDotModel that, when run, marks it as no longer scrolling and
 * then rebuilds its appearance cache.
 */
package com.google.apps.dots.android.modules.widgets.dotpageindicator;

public final /* synthetic */ class TrailingDotModel$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ TrailingDotModel f$0;

    public /* synthetic */ TrailingDotModel$$ExternalSyntheticLambda0(TrailingDotModel trailingDotModel) {
        this.f$0 = trailingDotModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TrailingDotModel trailingDotModel = this.f$0;
        // The flag is cleared before the cache update, so the rebuilt cache sees the non-scrolling
        // state.
        trailingDotModel.scrolling = false;
        trailingDotModel.updateAppearanceCache();
    }
}
