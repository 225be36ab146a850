/*
 * Base class for NSLinearLayout, built on BoundLinearLayout, that fills its
 * nsVisualElementBindletFactory from a Dagger view component while the view is constructed. Each
 * constructor runs inject unless in edit mode. inject gets the component through a lazily created
 * ViewComponentManager, casts it to the application's view component type and stores the factory
 * on the subclass.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BoundLinearLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_NSLinearLayout extends BoundLinearLayout implements GeneratedComponentManagerHolder {
    /**
     * Created on first access and then reused for every component lookup.
     */
    private ViewComponentManager componentManager;
    /**
     * Guards the final inject so the factory field is written only once.
     */
    private boolean injected;

    Hilt_NSLinearLayout(Context context) {
        super(context);
        // Edit mode skips injection, so layout previews leave the factory unset.
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_NSLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_NSLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            // The manager is tied to this view, which decides the component it returns.
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager;
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Works only when this object is an NSLinearLayout; the component must also be of the
            // application's view component type.
            DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl viewComponent = (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent();
            ((NSLinearLayout) this).nsVisualElementBindletFactory = viewComponent.nSVisualElementBindletFactory();
        }
    }
}
