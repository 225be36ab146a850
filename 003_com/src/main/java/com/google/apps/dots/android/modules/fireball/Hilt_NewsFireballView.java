/*
 * Hilt base class for NewsFireballView: each constructor injects colorHelper from the generated
 * view component, unless the view is in the layout editor. generatedComponent creates the
 * ViewComponentManager lazily on first use. inject casts this to NewsFireballView, so only
 * instances of that subclass can be injected.
 */
package com.google.apps.dots.android.modules.fireball;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.play.widget.fireball.FireballView;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public class Hilt_NewsFireballView<N> extends FireballView<N> implements GeneratedComponentManager {
    private ViewComponentManager componentManager;
    private boolean injected;

    Hilt_NewsFireballView(Context context) {
        super(context);
        // Edit mode skips injection, which leaves colorHelper unset in layout previews.
        if (isInEditMode()) {
            return;
        }
        inject();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }

    protected final void inject() {
        // The injected flag makes inject take effect once per view, even if it is called again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent();
        ((NewsFireballView) this).colorHelper = (ColorHelper) viewCImpl.singletonCImpl.colorHelperProvider.get();
    }

    public Hilt_NewsFireballView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (isInEditMode()) {
            return;
        }
        inject();
    }
}
