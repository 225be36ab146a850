/*
 * Hilt base for the contextual question search activity: it builds the activity's dependency
 * component lazily and fills the subclass's fields from it once the context becomes available.
 * onCreate links the saved-state holder when the application is itself a component manager, and
 * onDestroy clears it. The view-model factory is routed through Hilt so injected view models can
 * be created.
 */
package com.google.apps.dots.android.modules.contextualquestion;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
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

abstract class Hilt_ContextualQuestionSearchActivity extends NSActivityImpl implements GeneratedComponentManagerHolder {
    /**
     * Guards inject so a second context-available callback does not re-assign the fields.
     */
    public boolean injected = false;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ContextualQuestionSearchActivity() {
        super(true);
        // Injection runs on this callback, so the fields are set before code that relies on them
        // during creation.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_ContextualQuestionSearchActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The holder is fetched only when the application hosts a generated component; if it is
     * invalid, it gets this activity's default view-model creation extras.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();

        // Null when onCreate skipped the holder, so clearing is conditional.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field, so concurrent callers share one manager
        // and only the first call constructs it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass so Hilt can supply view models while the
        // default remains available.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Casts itself to the concrete activity, so only that subclass may extend this class; most
     * fields come from singleton-scoped providers, while the account delegate and flushables come
     * from the activity component.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ContextualQuestionSearchActivity activity = (ContextualQuestionSearchActivity) this;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) generatedComponent();
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = activityCImpl.singletonCImpl;

            activity.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
            activity.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
            activity.clientStreamz = (ClientStreamz) singletonCImpl.clientStreamzProvider.get();
            activity.appVisibilityUtil = (AppVisibilityUtil) singletonCImpl.appVisibilityUtilProvider.get();
            activity.flushables = activityCImpl.setOfNSActivityFlushable();
            // Wrapped lazily, so the provider is not queried until the first get, and that result
            // is then reused.
            activity.systemHealthUtil = DoubleCheck.lazy(singletonCImpl.getSystemHealthUtilProvider);
            activity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) singletonCImpl.growthKitCallbacksManagerImplProvider.get();
            activity.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
        }
    }
}
