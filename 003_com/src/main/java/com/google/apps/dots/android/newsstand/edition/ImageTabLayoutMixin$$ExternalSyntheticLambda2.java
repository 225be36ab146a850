package com.google.apps.dots.android.newsstand.edition;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener each image tab's view gets (HeaderEditionFragment$10). No file shows its
 * body; it consumes no touch, so the tab's own click handling runs.
 */
public final /* synthetic */ class ImageTabLayoutMixin$$ExternalSyntheticLambda2 implements View.OnTouchListener {
    public /* synthetic */ ImageTabLayoutMixin$$ExternalSyntheticLambda2() {}

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
