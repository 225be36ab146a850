/*
 * Runs a deferred refresh of the selected-account content view. It always rebuilds the
 * account-management action cards. When the captured value f$1 is non-null, it also updates the
 * chip, the selected-account view and the health-alert state. f$0 reaches the outer content view
 * through its this$0 field.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import com.google.common.base.Absent;
import com.google.common.collect.ImmutableList;

public final class HasSelectedAccountContentView$5$$ExternalSyntheticLambda0 implements Runnable {
    public final HasSelectedAccountContentView$5 f$0;
    public final Object f$1;

    public HasSelectedAccountContentView$5$$ExternalSyntheticLambda0(HasSelectedAccountContentView$5 hasSelectedAccountContentView$5, Object obj) {
        this.f$0 = hasSelectedAccountContentView$5;
        this.f$1 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HasSelectedAccountContentView$5 hasSelectedAccountContentView$5 = this.f$0;
        Object obj = this.f$1;
        HasSelectedAccountContentView hasSelectedAccountContentView = hasSelectedAccountContentView$5.this$0;
        // The cards are copied into an ImmutableList before being set, so the LiveData holds a
        // fixed snapshot of the factory's result.
        hasSelectedAccountContentView.accountManagementActions.setValue(ImmutableList.copyOf(AccountManagementActionsFactory.getDynamicCards(hasSelectedAccountContentView.getContext(), hasSelectedAccountContentView.accountMenuManager, hasSelectedAccountContentView.loggingContext)));
        if (obj != null) {
            MyAccountChip myAccountChip = hasSelectedAccountContentView.chip;
            int i;
            // The chip is shown (0, visible) when the model has a selected account and made gone
            // (8) otherwise. Only this null check decides visibility.
            if (myAccountChip.accountMenuManager.accountsModel().getSelectedAccount() != null) {
                myAccountChip.accountMenuManager.accountConverter().isGaiaAccount$ar$ds$32fb6edb_0(myAccountChip.accountMenuManager.accountsModel().getSelectedAccount());
                i = 0;
            } else {
                i = 8;
            }
            myAccountChip.setVisibility(i);
            hasSelectedAccountContentView.selectedAccountView.setAccount(obj);
            if (hasSelectedAccountContentView.criticalAlertFeature.isPresent()) {
                // An absent value is fed straight to the alert observer after the account is set,
                // without waiting for the LiveData to emit.
                hasSelectedAccountContentView.onHealthAlertsObserverForSelectedAccount.onChanged(Absent.INSTANCE);
            }
        }
    }
}
