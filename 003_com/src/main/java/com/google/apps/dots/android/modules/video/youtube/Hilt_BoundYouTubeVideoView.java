/*
 * Sets up dependency injection for BoundYouTubeVideoView: every constructor calls the matching
 * YouTubeEmbedVideoView constructor and then inject, unless the view is in edit mode. inject gets
 * the view component, which generatedComponent builds lazily through a ViewComponentManager, and
 * stores the bindlet factory on the subclass; the injected flag makes repeat calls do nothing.
 * Because this runs inside the superclass constructor, the factory is already set when
 * BoundYouTubeVideoView's constructor body uses it.
 */
package com.google.apps.dots.android.modules.video.youtube;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

class Hilt_BoundYouTubeVideoView extends YouTubeEmbedVideoView implements GeneratedComponentManager {

    private ViewComponentManager componentManager;
    private boolean injected = false;

    Hilt_BoundYouTubeVideoView(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on the first request and reused afterwards.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast of this means only a BoundYouTubeVideoView can be injected here, and the
            // component must be the application's generated view component to supply the factory.
            Object generatedComponent = generatedComponent();
            ((BoundYouTubeVideoView) this).nsVisualElementBindletFactory = ((DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent).nSVisualElementBindletFactory();
        }
    }


    Hilt_BoundYouTubeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }


    public Hilt_BoundYouTubeVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_BoundYouTubeVideoView(Context context, boolean isTextureView) {
        super(context, isTextureView);
        if (!isInEditMode()) {
            inject();
        }
    }
}
