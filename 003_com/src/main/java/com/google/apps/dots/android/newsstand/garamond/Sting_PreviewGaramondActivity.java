/*
 * Injects PreviewGaramondActivity's dependencies from the Hilt activity component before the
 * activity's own creation runs. onCreate calls inject first, which casts the component and this
 * object to concrete types and fills three fields. A flag makes this happen once per instance.
 */
package com.google.apps.dots.android.newsstand.garamond;

import android.os.Bundle;

import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl;

abstract class Sting_PreviewGaramondActivity extends NSActivityImpl {
    private  boolean injected = false;

    @Override
    public final void inject() {
        // After the first call the flag makes every later call return at once, whether it comes
        // from onCreate or elsewhere.
        if (!injected) {
            injected = true;
            Object generatedComponent = generatedComponent();
            // The cast throws ClassCastException unless this instance is a
            // PreviewGaramondActivity, so this class works only as that activity's superclass.
            PreviewGaramondActivity previewGaramondActivity = (PreviewGaramondActivity) this;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl activityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl) generatedComponent;
            previewGaramondActivity.visualElements = activityCImpl.this$1.this$0.visualElementsProvider.get();
            previewGaramondActivity.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
            previewGaramondActivity.clientStreamz = activityCImpl.this$1.this$0.clientStreamzProvider.get();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection comes before super.onCreate, so the three fields are already set when the
        // superclass creation code runs.
        inject();
        super.onCreate(bundle);
    }
}
