/*
 * Gives AudioNewsPlaybackService its Hilt service component and injects its four fields once in
 * onCreate. componentManager() builds the ServiceComponentManager lazily under a lock, and
 * generatedComponent() delegates to it. onCreate casts that component to reach the singleton home
 * intent builder factory provider, fills the other fields from static instances or the application
 * context, and only then calls MediaSessionService.onCreate.
 */
package com.google.apps.dots.android.modules.revamp.compose.audioplayer;

import androidx.media3.session.MediaSessionService;

import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.AudioCache;
import unnamed.AudioCallbacks;
import unnamed.NotificationPlayerBitmapLoader;

/**
 * The audio news playback service's Hilt base: before the service's own onCreate runs on, its
 * fields are set once, the home intent builder factory from the service component's singletons,
 * and the app's one audio state, audio cache and notification artwork loader.
 */
abstract class Hilt_AudioNewsPlaybackService extends MediaSessionService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first null check sees a fully built manager; the second check under
     * the lock keeps two threads from building two managers.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a repeated onCreate on the same instance skips injection.
     */
    private boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // This cast holds only for AudioNewsPlaybackService; any other subclass would throw
            // ClassCastException here.
            AudioNewsPlaybackService service = (AudioNewsPlaybackService) this;
            service.homeIntentBuilderBridgeFactory = (HomeIntentBuilderBridge$Factory)
                    ((DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl) generatedComponent())
                            .singletonCImpl.homeIntentBuilderFactoryProvider.get();
            service.audioCallbacks = AudioCallbacks.INSTANCE;
            service.audioCache = AudioCache.get(getApplicationContext());
            service.notificationBitmapLoader = new NotificationPlayerBitmapLoader(getApplicationContext());
        }
        // Called after injection, so any override reached from the superclass onCreate already
        // sees the fields set.
        super.onCreate();
    }
}
