/*
 * Hands each new list of available accounts to the critical-alert disc decoration setter held by
 * the owning lifecycle observer. The list is stored on the setter at once, and then a runnable
 * wrapping the setter is posted to the main thread.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.criticalalert;

import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.collect.ImmutableList;

/** Local {@link AvailableAccountsModelObserver} that hands the available accounts to the decoration setter */
final class CriticalAlertAccountsModelObserver extends AvailableAccountsModelObserver {
    final CriticalAlertDecorationAvailableAccountsBinder$AccountsModelLifecycleObserver lifecycleObserver;

    public CriticalAlertAccountsModelObserver(CriticalAlertDecorationAvailableAccountsBinder$AccountsModelLifecycleObserver lifecycleObserver) {
        this.lifecycleObserver = lifecycleObserver;
    }

    @Override
    public final void onAvailableAccountsSet(ImmutableList accountsList) {
        CriticalAlertDiscDecorationSetter setter = lifecycleObserver.criticalAlertDiscDecorationSetter;
        // The field is written on the calling thread, before the posted runnable gets to run.
        setter.representableAccounts = accountsList;
        ThreadUtil.postOnMainThread(new CriticalAlertRepresentableRunnable(setter));
    }
}
