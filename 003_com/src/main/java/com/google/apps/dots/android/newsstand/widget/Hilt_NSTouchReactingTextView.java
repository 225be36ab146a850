/*
 * Injects a visual-element bindlet factory into NSTouchReactingTextView at construction; each of
 * the four constructors calls inject right after super. The component comes from a
 * ViewComponentManager created lazily for this view. The injected flag makes a later inject call
 * do nothing.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_NSTouchReactingTextView extends NSTextView implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    /**
     * Guards inject so the field is assigned once, even if inject is called again after
     * construction.
     */
    private boolean injected;

    @Override
    public void inject() {
        if (!this.injected) {
            // The cast assumes this object is an NSTouchReactingTextView and the component is the
            // app's view component implementation; either mismatch throws.
            this.injected = true;
            ((NSTouchReactingTextView) this).nsVisualElementBindletFactory = ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent())
                    .nSVisualElementBindletFactory();
        }
    }

    Hilt_NSTouchReactingTextView(Context context) {
        super(context);
        // Injecting here means the factory field is set before any caller can use the constructed
        // view.
        inject();
    }

    Hilt_NSTouchReactingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_NSTouchReactingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    Hilt_NSTouchReactingTextView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        inject();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Resolves through componentManager, which creates the manager on first use.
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
