/*
 * Base text view for FollowButton that fills FollowButton's fields from the Hilt view component.
 * Each constructor calls inject unless the view is in edit mode. inject runs at most once per
 * instance, guarded by the injected flag, and casts this to FollowButton, so the cast holds only
 * when the instance is a FollowButton. The component comes from a ViewComponentManager that
 * componentManager creates on first use.
 */
package com.google.apps.dots.android.modules.widgets.followbutton;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.newsstand.AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.InstanceFactory;

public class Hilt_FollowButton extends NSTextView implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    /**
     * Set on the first inject call; later calls see it and return without injecting again.
     */
    private boolean injected;

    Hilt_FollowButton(Context context) {
        super(context);
        // Edit mode, used for layout previews, skips injection and leaves the injected fields
        // unset.
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_FollowButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_FollowButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_FollowButton(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        if (!isInEditMode()) {
            inject();
        }
    }

    public final void inject() {
        // inject is public and can be called again after construction, so the flag turns repeat
        // calls into no-ops.
        if (!injected) {
            injected = true;
            FollowButton followButton = (FollowButton) this;
            // The cast expects generatedComponent to return this application's generated view
            // component.
            DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl viewComponent = (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent();
            followButton.nsVisualElementBindletFactory = viewComponent.nSVisualElementBindletFactory();
            // Preferences, the account provider and the tagging util come from the parent
            // singleton component's providers.
            followButton.preferences = (Preferences) viewComponent.singletonCImpl.preferencesImplProvider.get();
            followButton.dataSourceAccountProvider = (AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0) viewComponent.singletonCImpl.provideDataSourceAccountProvider.get();
            followButton.a2TaggingUtil = (A2TaggingUtil) viewComponent.singletonCImpl.a2TaggingUtilProvider.get();
            // The controller factory is the instance already held in the component's
            // InstanceFactory; no new factory is created here.
            followButton.defaultFollowButtonControllerFactory = (DefaultFollowButtonControllerFactory_Impl) ((InstanceFactory) viewComponent.defaultFollowButtonControllerFactoryProvider).instance;
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Going through componentManager makes the first call here create the manager.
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
