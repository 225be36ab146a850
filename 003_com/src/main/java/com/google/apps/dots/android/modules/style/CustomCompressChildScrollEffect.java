/*
 * AppBarLayout child effect: once the bar's offset scrolls past the child's top, it translates the
 * child back down and clips it. With a top of zero, the child then drifts up by at most a tenth of
 * its height. Two Rects are reused across offset changes rather than allocated on each call.
 */
package com.google.apps.dots.android.modules.style;

import android.graphics.Rect;
import android.view.View;

import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompat$Api21Impl;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$ChildScrollEffect;

public final class CustomCompressChildScrollEffect extends AppBarLayout$ChildScrollEffect {
    private final Rect relativeRect = new Rect();
    private final Rect ghostRect = new Rect();

    @Override // com.google.android.material.appbar.AppBarLayout.ChildScrollEffect
    public final void onOffsetChanged(AppBarLayout appBarLayout, View view, float offset) {
        Rect rect = this.relativeRect;
        view.getDrawingRect(rect);
        // Reading this field makes sure ViewCompat is initialized.
        int[] accessibilityActionIds = ViewCompat.ACCESSIBILITY_ACTIONS_RESOURCE_IDS;
        // Runs on every offset change; a View holds a single insets listener, so each call
        // replaces the one set before.
        ViewCompat$Api21Impl.setOnApplyWindowInsetsListener(appBarLayout, new CustomCompressChildScrollEffect$$ExternalSyntheticLambda0(appBarLayout, view, rect));
        float top = rect.top - Math.abs(offset);
        if (top <= 0.0f) {
            float clamp = MathUtils.clamp(Math.abs(top / rect.height()), 0.0f, 1.0f);
            float height = rect.height() * 0.1f;
            float remaining = 1.0f - clamp;
            // Worked case: rect.top 0, height 200, offset -50 gives top -50, clamp 0.25, remaining
            // 0.75 and translationY 50 - 20 * 0.4375 = 41.25. The child so lags the scroll by 8.75
            // px, reaching 20 px once top is at or below -200.
            float translationY = -top - height * (1.0f - remaining * remaining);
            view.setTranslationY(translationY);
            Rect rect2 = this.ghostRect;
            view.getDrawingRect(rect2);
            // The clip is the drawing rect shifted by the translation, cast to int (41.25 becomes
            // 41).
            rect2.offset(0, (int) -translationY);
            view.setClipBounds(rect2);
            return;
        }
        // Top still above zero: clip and translation are reset so the child draws where it was
        // laid out.
        view.setClipBounds(null);
        view.setTranslationY(0.0f);
    }
}
