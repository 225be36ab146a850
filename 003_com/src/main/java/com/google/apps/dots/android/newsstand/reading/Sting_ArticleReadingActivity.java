/*
 * Injects dependencies into an article-reading activity from its Dagger activity component before
 * the base activity's own creation steps run. onCreate calls inject, which assigns the
 * visual-elements and client-streamz provider values and an account-menu delegate onto fields
 * inherited by the activity.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Bundle;

import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl;

abstract class Sting_ArticleReadingActivity extends NSActivityImpl {
    private boolean injected = false;

    public Sting_ArticleReadingActivity() {
    }

    @Override
    public final void inject() {
        // The flag turns repeat calls into no-ops, so each provider is queried once per instance.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            NSActivityImpl activity = (ArticleReadingActivity) this;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl activityComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl) component;
            activity.visualElements = activityComponent.this$1.this$0.visualElementsProvider.get();
            activity.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
            activity.clientStreamz = activityComponent.this$1.this$0.clientStreamzProvider.get();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the fields are already set when
        // NSActivityImpl's creation logic runs.
        inject();
        super.onCreate(savedInstanceState);
    }
}
