/*
 * Fills GaramondTextView's visual element bindlet and typeface store from the Hilt view component
 * returned by generatedComponent(). Each of the four constructors forwards to the matching
 * NSTextView constructor and then calls inject(). The injected flag, which has no initializer,
 * keeps later calls from repeating the lookups.
 */
package com.google.apps.dots.android.modules.garamond;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl;

class Sting_GaramondTextView extends NSTextView {
    private boolean injected;

    Sting_GaramondTextView(Context context) {
        super(context);
        inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // nsVisualElementBindlet comes from a method on the view component, and typefaceStore
            // from garamondTypefaceStoreProvider on its singleton part. Both assignments cast this
            // to GaramondTextView, which throws if the object is any other type.
            DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl) generatedComponent();
            ((GaramondTextView) this).nsVisualElementBindlet = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.nSVisualElementBindlet();
            ((GaramondTextView) this).typefaceStore = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl.activityCImpl.activityRetainedCImpl.singletonCImpl.garamondTypefaceStoreProvider.get();
        }
    }

    Sting_GaramondTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Sting_GaramondTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    public Sting_GaramondTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }
}
