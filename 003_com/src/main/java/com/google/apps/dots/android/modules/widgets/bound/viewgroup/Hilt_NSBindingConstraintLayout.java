/*
 * Base class for NSBindingConstraintLayout that fills its nsVisualElementBindletFactory from a
 * view-scoped Dagger component as soon as the view is built. Each constructor calls inject unless
 * the view is in edit mode. inject gets the component lazily through componentManager, casts it to
 * the application's view component type and assigns the factory on the subclass.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingConstraintLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_NSBindingConstraintLayout extends BindingConstraintLayout implements GeneratedComponentManagerHolder {
    /**
     * Created on first use and kept, so every generatedComponent call reaches the same manager.
     */
    private ViewComponentManager componentManager;
    /**
     * Guards inject so the factory is assigned at most once, even if inject is called again after
     * construction.
     */
    private boolean injected;

    /**
     * Overridable hook so a subclass can supply its own manager; the default one is bound to this
     * view.
     */
    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this);
    }

    Hilt_NSBindingConstraintLayout(Context context) {
        super(context);
        // In edit mode, as in layout previews, injection is skipped and the factory field stays
        // unset.
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_NSBindingConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_NSBindingConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            // Assumes this object is an NSBindingConstraintLayout; the cast fails for any other
            // subclass.
            DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl viewComponent = (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent();
            ((NSBindingConstraintLayout) this).nsVisualElementBindletFactory = viewComponent.nSVisualElementBindletFactory();
        }
    }
}
