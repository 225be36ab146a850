/*
 * Base for BriefingEndView that fills the view's nsVisualElementBindletFactory field from the Hilt
 * view component as soon as the view is constructed. Each constructor calls inject() unless the
 * view is in edit mode, so layout previews skip injection.
 */
package com.google.apps.dots.android.modules.widgets.briefingend;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingRelativeLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

class Hilt_BriefingEndView extends NSBindingRelativeLayout {

    private boolean injected;

    public Hilt_BriefingEndView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_BriefingEndView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_BriefingEndView(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final void inject() {
        // The flag makes injection run at most once, even if inject() is called again after
        // construction.
        if (!injected) {
            injected = true;
            // Precondition: the instance must be a BriefingEndView, or this cast throws
            // ClassCastException.
            BriefingEndView uncheckedView = (BriefingEndView)this;
            uncheckedView.nsVisualElementBindletFactory = ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent()).nSVisualElementBindletFactory();
        }
    }
}
