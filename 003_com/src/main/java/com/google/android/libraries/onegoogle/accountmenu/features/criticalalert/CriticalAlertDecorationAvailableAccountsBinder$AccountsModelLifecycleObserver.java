/*
 * Keeps the critical-alert decoration setter's account list in step with the accounts model, but
 * only while its lifecycle is started. On start it registers a model observer and immediately
 * replays the current available accounts through it, so the setter gets a list even if the model
 * never changes afterwards. On stop it unregisters that same observer.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.criticalalert;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;

/** Local {@link DefaultLifecycleObserver} that observes the accounts model while started */
public final class CriticalAlertDecorationAvailableAccountsBinder$AccountsModelLifecycleObserver implements DefaultLifecycleObserver {
    private final AccountsModel model;
    /**
     * Created once per binder, so the instance registered on start is the one removed on stop.
     */
    private final AvailableAccountsModelObserver modelObserver = new CriticalAlertAccountsModelObserver(this);
    public final CriticalAlertDiscDecorationSetter criticalAlertDiscDecorationSetter;

    public CriticalAlertDecorationAvailableAccountsBinder$AccountsModelLifecycleObserver(AccountsModel accountsModel, CriticalAlertDiscDecorationSetter criticalAlertDiscDecorationSetter) {
        this.model = accountsModel;
        this.criticalAlertDiscDecorationSetter = criticalAlertDiscDecorationSetter;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        model.registerObserver(modelObserver);
        modelObserver.onAvailableAccountsSet(model.getAvailableAccounts());
    }

    @Override
    public final void onStop$ar$ds() {
        model.unregisterObserver(modelObserver);
    }

    @Override
    public final void onPause$ar$ds() {}

    @Override
    public final void onResume$ar$ds() {}

    @Override
    public final void onDestroy$ar$ds() {}
}
