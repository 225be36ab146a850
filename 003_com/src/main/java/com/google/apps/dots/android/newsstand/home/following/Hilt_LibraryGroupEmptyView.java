/*
 * Gives a binding linear layout its Dagger wiring: each constructor injects the view's
 * visual-element bindlet factory from a view-scoped component, reached through a lazily created
 * ViewComponentManager.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_LibraryGroupEmptyView extends NSBindingLinearLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    @Override
    public final void inject() {
        // Guards against a second injection; it is false at construction, so the first constructor
        // call always injects.
        if (!this.injected) {
            this.injected = true;
            ((LibraryGroupEmptyView) this).nsVisualElementBindletFactory = ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent()).nSVisualElementBindletFactory();
        }
    }

    public Hilt_LibraryGroupEmptyView(Context context) {
        super(context);
        // Injection is skipped in layout editor previews.
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_LibraryGroupEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    /**
     * All three constructors follow the same pattern, so injection happens during construction,
     * before any caller can bind data to the view.
     */
    public Hilt_LibraryGroupEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            inject();
        }
    }

    /**
     * Any call to this creates the view component on demand, so inject() can run from inside the
     * constructor.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Created once on first use (the view's superclass is not a Hilt base, so this one holds it).
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager;
    }
}
