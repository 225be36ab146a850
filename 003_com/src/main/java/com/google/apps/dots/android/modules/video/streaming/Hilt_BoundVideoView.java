/*
 * Injects dependencies into BoundVideoView at construction time. Each constructor, outside edit
 * mode, calls inject, which gets the view component through a lazily created ViewComponentManager
 * and sets nsVisualElementBindletFactory on the subclass. The injected flag ensures this
 * assignment happens at most once per instance.
 */
package com.google.apps.dots.android.modules.video.streaming;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_BoundVideoView extends VideoTextureView implements GeneratedComponentManagerHolder {

    private ViewComponentManager componentManager;
    private boolean injected;

    public Hilt_BoundVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In layout editor previews, injection is skipped, so the factory field stays unset.
        if (!isInEditMode()) {
            inject();
        }
    }

    public final ViewComponentManager componentManager() {
        // The manager is created on first use and reused by later generatedComponent calls.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager;
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            // Both casts require the component to be of that generated type and this object to be
            // a BoundVideoView; otherwise a ClassCastException is thrown.
            DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl viewComponent = (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent();
            ((BoundVideoView) this).nsVisualElementBindletFactory = viewComponent.nSVisualElementBindletFactory();
        }
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    Hilt_BoundVideoView(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_BoundVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }
}
