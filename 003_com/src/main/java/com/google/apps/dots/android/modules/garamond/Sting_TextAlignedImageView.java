/*
 * Gives TextAlignedImageView its typeface store from a Hilt view component. generatedComponent()
 * creates a ViewComponentManager for this view on first use and reuses it afterward. Each
 * constructor forwards to BoundImageView and then calls inject(), which has no flag and assigns
 * the field every time it runs.
 */
package com.google.apps.dots.android.modules.garamond;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BoundImageView;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

class Sting_TextAlignedImageView extends BoundImageView implements GeneratedComponentManager {
    /**
     * Null until the first generatedComponent() call, which inject() makes from inside a
     * constructor.
     */
    private ViewComponentManager componentManager;

    Sting_TextAlignedImageView(Context context) {
        super(context);
        inject();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The cast throws if generatedComponent() returns anything other than the view component type.
     */
    protected final void inject() {
        ((TextAlignedImageView) this).typefaceStore = ((DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$ViewCImpl) generatedComponent()).activityCImpl.activityRetainedCImpl.singletonCImpl.garamondTypefaceStoreProvider.get();
    }

    Sting_TextAlignedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Sting_TextAlignedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }
}
