/*
 * Gives an activity base class its Hilt wiring for ManageLibraryGroupActivity. A context-available
 * listener registered in the constructor injects the activity's fields once, from the activity and
 * singleton components. componentManager() lazily creates a single ActivityComponentManager that
 * both the injection and onCreate use. Between onCreate and onDestroy the activity also holds a
 * SavedStateHandleHolder, which onDestroy clears.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.DoubleCheck;

abstract class Hilt_ManageLibraryGroupActivity extends PrimaryFragmentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Public so the anonymous listener can reach it; it is set to true before any field is
     * assigned, so repeated context callbacks inject only once.
     */
    public boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ManageLibraryGroupActivity() {
        // Members are injected once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ManageLibraryGroupActivity activity = Hilt_ManageLibraryGroupActivity.this;
                // The listener can fire more than once over the activity's life, and this check
                // keeps the injection to the first time.
                if (!activity.injected) {
                    activity.injected = true;
                    // The component is created on demand here; the cast requires the manager to
                    // produce the activity component type used below.
                    DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) activity.generatedComponent();
                    ManageLibraryGroupActivity manageLibraryGroupActivity = (ManageLibraryGroupActivity) activity;
                    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = activityComponent.singletonCImpl;
                    manageLibraryGroupActivity.visualElements = (VisualElements) singletonComponent.visualElementsProvider.get();
                    ((NSActivityImpl) manageLibraryGroupActivity).gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
                    ((NSActivityImpl) manageLibraryGroupActivity).clientStreamz = (ClientStreamz) singletonComponent.clientStreamzProvider.get();
                    ((NSActivityImpl) manageLibraryGroupActivity).appVisibilityUtil = (AppVisibilityUtil) singletonComponent.appVisibilityUtilProvider.get();
                    ((NSActivityImpl) manageLibraryGroupActivity).flushables = activityComponent.setOfNSActivityFlushable();
                    ((NSActivityImpl) manageLibraryGroupActivity).systemHealthUtil = DoubleCheck.lazy(singletonComponent.getSystemHealthUtilProvider);
                    ((NSActivityImpl) manageLibraryGroupActivity).gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) singletonComponent.growthKitCallbacksManagerImplProvider.get();
                    ((NSActivityImpl) manageLibraryGroupActivity).preferences = (Preferences) singletonComponent.preferencesImplProvider.get();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: only the first caller, under the lock, creates the manager, and
        // later calls read the volatile field without locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested from this activity can be
        // supplied by Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application exposes a generated component; otherwise
        // the field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // When the holder reports itself invalid, it receives this activity's default
            // view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder, so clearing happens only for a holder this
        // activity actually obtained.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
