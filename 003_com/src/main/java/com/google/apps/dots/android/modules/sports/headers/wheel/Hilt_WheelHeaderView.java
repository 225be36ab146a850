/*
 * Supplies the wheel header view with its injected dependency: each constructor calls inject,
 * which builds a view-scoped component manager on first use and copies the color helper from the
 * application-wide component into the WheelHeaderView field. The cast in inject means a subclass
 * that is not a WheelHeaderView fails at construction.
 */
package com.google.apps.dots.android.modules.sports.headers.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.sports.headers.SportsTournamentHeaderView;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_WheelHeaderView extends SportsTournamentHeaderView implements GeneratedComponentManager {
    private ViewComponentManager componentManager;
    /**
     * Guards inject so the field is assigned once, even if inject is called again by an override
     * or a later call.
     */
    private boolean injected;

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this);
    }

    public final ViewComponentManager componentManager() {
        // Built on first call and then reused, so every caller shares one manager.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_WheelHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }

    Hilt_WheelHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    Hilt_WheelHeaderView(Context context) {
        super(context);
        inject();
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the lookup, so a lookup that throws is not retried by a later
            // inject call.
            this.injected = true;
            Object component = generatedComponent();
            ((WheelHeaderView) this).colorHelper = (ColorHelper) ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) component).singletonCImpl.colorHelperProvider
                    .get();
        }
    }

    /**
     * Returns the same lazily created manager, typed as the interface.
     */
    public GeneratedComponentManager componentManager_2() {
        return componentManager();
    }
}
