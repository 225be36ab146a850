package com.google.apps.dots.android.modules.widgets.dotpageindicator;

/** Runnable used to mark a scroll as complete and update the appearance cache */
public final class ScrollEnd implements Runnable {
    public final TrailingDotModel model;
    public ScrollEnd(TrailingDotModel trailingDotModel) {
        this.model = trailingDotModel;
    }

    @Override
    public final void run() {
        model.scrolling = false;
        // The cache is rebuilt after scrolling is cleared so the selected dot regains appearance
        // 2.
        model.updateAppearanceCache();
    }
}
