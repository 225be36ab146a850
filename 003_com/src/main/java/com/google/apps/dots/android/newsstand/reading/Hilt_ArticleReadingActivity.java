/*
 * Serves as the base of ArticleReadingActivity. It lazily builds an ActivityComponentManager,
 * exposes that manager's component, and in its constructor registers the listener that injects
 * fields. Between onCreate and onDestroy it holds the manager's SavedStateHandleHolder. It fills
 * in the default creation extras when the holder reports itself invalid, and it clears the holder
 * on destroy.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_ArticleReadingActivity extends NSActivityImpl  implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    /**
     * Public so that the separate listener class can read and set it; it stays true once injection
     * has run.
     */
    public boolean injected;
	private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock;

    public Hilt_ArticleReadingActivity() {
        super(true);
        this.componentManagerLock = new Object();

        this.injected = false;
        // Injection therefore runs at the context-available event rather than in the constructor.
        addOnContextAvailableListener(new Hilt_ArticleReadingActivity$1(this));
    }

    /**
     * Double-checked locking on a private lock; the volatile field makes the finished manager
     * visible to other threads.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a GeneratedComponentManager, savedStateHandleHolder stays null
        // and onDestroy skips the clear.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    protected void onDestroy() {
        super.onDestroy();
		SavedStateHandleHolder extras = savedStateHandleHolder;
        if (extras != null) {
            extras.clear();
        }
    }
}
