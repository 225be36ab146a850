/*
 * Base class for NSBindingRelativeLayout that supplies its nsVisualElementBindletFactory from a
 * Dagger view component during construction. All constructors call inject unless in edit mode.
 * inject reaches the component through a lazily built ViewComponentManager, casts it to the
 * application's view component type, and sets the factory on the subclass.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingRelativeLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_NSBindingRelativeLayout extends BindingRelativeLayout implements GeneratedComponentManagerHolder {
    /**
     * Made on demand by componentManager and reused for every later lookup.
     */
    private ViewComponentManager componentManager;
    /**
     * Flag set before the assignment so inject does its work at most once; later public calls are
     * no-ops.
     */
    private boolean injected;

    Hilt_NSBindingRelativeLayout(Context context) {
        super(context);
        // Outside edit mode only; previews construct the view without injecting the factory.
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_NSBindingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_NSBindingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // The first call comes from inject in the constructor, so the manager normally exists once
        // construction finishes.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast succeeds only when this object is an NSBindingRelativeLayout; the component
            // must be of the application's view component type.
            DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl viewComponent = (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent();
            ((NSBindingRelativeLayout) this).nsVisualElementBindletFactory = viewComponent.nSVisualElementBindletFactory();
        }
    }
}
