/*
 * Base view for BoundTableLayout that fills the subclass's colorHelper field from the Hilt view
 * component. Both constructors call inject unless the view is in edit mode. inject gets the
 * component through componentManager, which creates its ViewComponentManager on first use and
 * reuses it afterwards. It then casts this to BoundTableLayout, so the instance must be that
 * subclass.
 */
package com.google.apps.dots.android.modules.widgets.table;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;

import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_BoundTableLayout extends TableLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    /**
     * Set to true before the lookup, so any later call to inject returns at once and the field is
     * assigned at most once.
     */
    private boolean injected = false;

    Hilt_BoundTableLayout(Context context) {
        super(context);
        // In edit mode inject is skipped, and colorHelper stays unset.
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        // The manager is created on first demand; generatedComponent and inject both go through
        // here.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            ((BoundTableLayout) this).colorHelper = (ColorHelper) ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl)
                    component).singletonCImpl.colorHelperProvider.get();
        }
    }

    public Hilt_BoundTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }
}
