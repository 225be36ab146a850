/*
 * Base class for NSBindingFrameLayout that sets its nsVisualElementBindletFactory from a Dagger
 * view component while the view is being constructed. Every constructor runs inject unless in edit
 * mode. inject lazily creates a ViewComponentManager bound to this view, takes its component as
 * the application's view component type, and stores the factory on the subclass.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_NSBindingFrameLayout extends BindingFrameLayout implements GeneratedComponentManagerHolder {
    /**
     * Built on the first componentManager call, which normally happens inside inject during
     * construction.
     */
    private ViewComponentManager componentManager;
    /**
     * Set before assignment so that repeated inject calls leave the first injected factory in
     * place.
     */
    private boolean injected;

    Hilt_NSBindingFrameLayout(Context context) {
        super(context);
        // Edit mode skips injection, leaving the factory unset in previews.
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_NSBindingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_NSBindingFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
            // The manager is bound to this view, so the component it returns belongs to this view.
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager;
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast is valid only when this object is an NSBindingFrameLayout; the component
            // must also be of the application's view component type.
            DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl viewComponent = (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent();
            ((NSBindingFrameLayout) this).nsVisualElementBindletFactory = viewComponent.nSVisualElementBindletFactory();
        }
    }
}
