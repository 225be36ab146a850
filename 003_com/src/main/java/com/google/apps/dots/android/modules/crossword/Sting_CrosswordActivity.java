/*
 * Supplies CrosswordActivity with three dependencies taken from the Hilt activity component
 * returned by generatedComponent(). Injection runs from onCreate, ahead of the superclass's own
 * onCreate. The injected flag keeps a second inject() call from replacing the fields.
 */
package com.google.apps.dots.android.modules.crossword;

import android.os.Bundle;

import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl;

abstract class Sting_CrosswordActivity extends PrimaryFragmentActivity {
    private boolean injected = false;

    public Sting_CrosswordActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting first means the fields are already set while the superclass onCreate runs and
        // while anything it starts runs.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // gCoreAccountManagerDelegate is filled from accountMenuManagerDelegate() on the
            // activity component itself. The other two come from providers on its singleton part.
            DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl) generatedComponent();
            ((CrosswordActivity) this).visualElements = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl.activityRetainedCImpl.singletonCImpl.visualElementsProvider.get();
            ((CrosswordActivity) this).gCoreAccountManagerDelegate = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl.accountMenuManagerDelegate();
            ((CrosswordActivity) this).clientStreamz = daggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl.activityRetainedCImpl.singletonCImpl.clientStreamzProvider.get();
        }
    }
}
