/*
 * Fills HomeActivity's visual elements, account manager delegate and client streamz fields from
 * the Hilt activity component when onCreate starts. A flag guards the fill so it runs only once
 * per instance.
 */
package com.google.apps.dots.android.newsstand.home;

import android.os.Bundle;

import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl;

abstract class Sting_HomeActivity extends PrimaryFragmentActivity {
    private  boolean injected = false;

    public Sting_HomeActivity() {
    }

    @Override
    public final void inject() {
        // Once set, the flag is never cleared, so a second inject call leaves the fields as the
        // first call set them.
        if (!injected) {
            injected = true;
            Object generatedComponent = generatedComponent();
            // Casting this to HomeActivity throws ClassCastException for any other subclass, tying
            // this base to that one activity.
            HomeActivity homeActivity = (HomeActivity) this;
            DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl activityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl) generatedComponent;
            homeActivity.visualElements = activityCImpl.this$1.this$0.visualElementsProvider.get();
            homeActivity.gCoreAccountManagerDelegate = activityCImpl.accountMenuManagerDelegate();
            homeActivity.clientStreamz = activityCImpl.this$1.this$0.clientStreamzProvider.get();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // inject runs before super.onCreate so the injected fields exist before any superclass
        // creation logic uses the activity.
        inject();
        super.onCreate(bundle);
    }

    // Delegates to the superclass constructor without an argument value.
    public Sting_HomeActivity(byte[] bs) {
        super(null);
    }
}
