/*
 * Base view that fills OnboardingDebugCard's injected field through Hilt when the view is
 * constructed. Each constructor runs the superclass constructor and then inject(), except in edit
 * mode. inject() gets the view component from componentManager(), which is created on first use,
 * and reads the visual element bindlet factory from it. The injected flag makes inject() do its
 * work at most once per instance.
 */
package com.google.apps.dots.android.modules.card.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_OnboardingDebugCard extends CardLinearLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    @Override
    public final void inject() {
        // Keeps a second call from assigning the field again; the cast below requires this
        // instance to be an OnboardingDebugCard.
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            ((OnboardingDebugCard) this).nsVisualElementBindletFactory =
                    ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) component).nSVisualElementBindletFactory();
        }
    }

    Hilt_OnboardingDebugCard(Context context) {
        super(context);
        // In edit mode injection is skipped, so the factory field stays null.
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_OnboardingDebugCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_OnboardingDebugCard(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Created once on first use (the view's superclass is not a Hilt base, so this one holds it).
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager;
    }
}
