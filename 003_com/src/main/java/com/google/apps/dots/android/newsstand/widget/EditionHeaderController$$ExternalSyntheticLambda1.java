/*
 * Adapts an EditionHeaderController method to the AndroidX OnApplyWindowInsetsListener interface,
 * forwarding each insets callback along with the held controller.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class EditionHeaderController$$ExternalSyntheticLambda1 implements OnApplyWindowInsetsListener {
    public EditionHeaderController controller;

    public EditionHeaderController$$ExternalSyntheticLambda1(EditionHeaderController editionHeaderController) {
        this.controller = editionHeaderController;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        EditionHeaderController.$r8$lambda$DZ1fYCW_08YBoDVanxetAVzgY2o(this.controller, view, windowInsetsCompat);
        // Returns the incoming insets unchanged whatever the controller does with them, so this
        // listener consumes nothing.
        return windowInsetsCompat;
    }
}
