/*
 * Click listener for the terms-of-service link in the policy footer. onClick turns the clicked
 * AccountIdentifier into an account from the menu model held by PolicyFooterDataExtractor, then
 * passes the view and that account to PolicyFooterDefaultClickHandlers.termsOfServiceClicked.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager;

import android.view.View;

import com.google.android.libraries.onegoogle.account.api.AccountClickListener;
import com.google.android.libraries.onegoogle.account.policyfooter.PolicyFooterDefaultClickHandlers;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;

public final class PolicyFooterDataExtractor$$ExternalSyntheticLambda2 implements AccountClickListener {
    public final PolicyFooterDefaultClickHandlers clickHandlers;
    public final PolicyFooterDataExtractor dataExtractor;

    public PolicyFooterDataExtractor$$ExternalSyntheticLambda2(PolicyFooterDefaultClickHandlers policyFooterDefaultClickHandlers, PolicyFooterDataExtractor policyFooterDataExtractor) {
        this.clickHandlers = policyFooterDefaultClickHandlers;
        this.dataExtractor = policyFooterDataExtractor;
    }

    @Override // com.google.android.libraries.onegoogle.account.api.AccountClickListener
    public final void onClick(View view, Object obj) {
        // obj must be an AccountIdentifier or null; any other type throws ClassCastException.
        AccountIdentifier accountIdentifier = (AccountIdentifier) obj;
        PolicyFooterDefaultClickHandlers policyFooterDefaultClickHandlers = this.clickHandlers;
        PolicyFooterDataExtractor policyFooterDataExtractor = this.dataExtractor;
        // A null view throws NullPointerException here, before any lookup.
        view.getClass();
        // A null identifier skips the model lookup, so the handler receives a null account.
        Object account = accountIdentifier != null ? AccountMenuManagerHelper.tryFindAccountInModel$ar$ds(policyFooterDataExtractor.accountMenuManager, accountIdentifier) : null;
        policyFooterDefaultClickHandlers.termsOfServiceClicked(view, account);
    }
}
