/*
 * Injects the search activity's dependencies before its base class is created. onCreate calls
 * inject first, and inject uses the activity component from generatedComponent to fill three
 * NSActivityImpl fields: visual elements, the account manager delegate and client streamz. The
 * injected flag keeps later calls from reading the providers again.
 */
package com.google.apps.dots.android.newsstand.search;

import android.os.Bundle;

import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl;

abstract class Sting_SearchActivity extends PrimaryFragmentActivity {
    private boolean injected = false;

    public Sting_SearchActivity() {}

    @Override
    public final void inject() {
        // The flag is set before any provider is read, so a repeated call does nothing even if the
        // first one failed partway through.
        if (!injected) {
            injected = true;
            Object unsafeCasted = generatedComponent();
            NSActivityImpl activity = (SearchActivity) this;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl component = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl) unsafeCasted;
            activity.visualElements = component.this$1.this$0.visualElementsProvider.get();
            activity.gCoreAccountManagerDelegate = component.accountMenuManagerDelegate();
            activity.clientStreamz = component.this$1.this$0.clientStreamzProvider.get();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling inject before super.onCreate means the base onCreate never runs with these
        // fields unset.
        inject();
        super.onCreate(savedInstanceState);
    }
}
