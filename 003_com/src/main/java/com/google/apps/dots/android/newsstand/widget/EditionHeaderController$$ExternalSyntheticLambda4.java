/*
 * Adapts a second EditionHeaderController method to OnApplyWindowInsetsListener, passing the held
 * controller, view and insets through on each callback.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class EditionHeaderController$$ExternalSyntheticLambda4 implements OnApplyWindowInsetsListener {
    public EditionHeaderController controller;

    public EditionHeaderController$$ExternalSyntheticLambda4(EditionHeaderController editionHeaderController) {
        this.controller = editionHeaderController;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        EditionHeaderController.$r8$lambda$L_0J2t6BTuIbbMPyYCamsRObThs(this.controller, view, windowInsetsCompat);
        // Hands back the same insets it received, so none are consumed by this listener.
        return windowInsetsCompat;
    }
}
