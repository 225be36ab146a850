/*
 * Supplies the error or empty-state configuration for the fragment's pager. It takes the cached
 * currentEditionSummary, or the value of editionSummaryFuture if nothing is cached and the future
 * is done. If that summary's tab layout details carry an empty-collection call to action, it
 * builds a generic error Data from it with the empty-collection icon. The returned value comes
 * from getSpecificErrorConfiguration, given the adapter's last refresh exception, a retry action
 * on the fragment, and that Data, which is null when no call to action applies.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$TabLayoutDetails;
import com.google.common.base.Supplier;

public final /* synthetic */ class HeaderEditionFragment$$ExternalSyntheticLambda8 implements Supplier {
    public final /* synthetic */ HeaderEditionFragment f$0;

    public /* synthetic */ HeaderEditionFragment$$ExternalSyntheticLambda8(HeaderEditionFragment headerEditionFragment) {
        this.f$0 = headerEditionFragment;
    }

    public final Object get() {
        EditionSummary editionSummary;
        HeaderEditionFragment headerEditionFragment = this.f$0;
        ActionMessageFillerUtil actionMessageFillerUtil = headerEditionFragment.actionMessageFillerUtil;
        EditionSummary currentEditionSummary = headerEditionFragment.currentEditionSummary;
        // The future is read only when nothing is cached and it is done, so get() does not wait; a
        // pending future leaves editionSummary null.
        if (currentEditionSummary != null || !headerEditionFragment.editionSummaryFuture.isDone()) {
            editionSummary = currentEditionSummary;
        } else {
            editionSummary = (EditionSummary) AsyncUtil.nullingGetIfDone(headerEditionFragment.editionSummaryFuture);
        }
        Context appContext = NSDepend.appContext();
        headerEditionFragment.getEdition();
        // The pager adapter's last refresh exception and the retry action below are handed to
        // getSpecificErrorConfiguration together with the empty-state Data.
        DataException lastRefreshException = headerEditionFragment.editionPagerController.pagerAdapter.lastRefreshException();
        HeaderEditionFragment$$ExternalSyntheticLambda4 retryAction = new HeaderEditionFragment$$ExternalSyntheticLambda4(headerEditionFragment);
        Data data = null;
        if (editionSummary != null) {
            Context context = headerEditionFragment.getContext();
            DotsShared$ApplicationSummary applicationSummary = editionSummary.appSummary;
            if (applicationSummary != null) {
                DotsShared$TabLayoutDetails tabLayoutDetails = applicationSummary.tabLayoutDetails_;
                // A missing tabLayoutDetails is read as the default instance, which has no bits
                // set, so the check below fails and data stays null.
                if (tabLayoutDetails == null) {
                    tabLayoutDetails = DotsShared$TabLayoutDetails.DEFAULT_INSTANCE;
                }
                // The bit tested here guards reading emptyCollectionCallToAction_; without it no
                // empty-state Data is built.
                if ((tabLayoutDetails.bitField0_ & 2) != 0) {
                    ActionMessageFillerUtil injectedUtil = NSInject.get(ActionMessageFillerUtil.class);
                    // Uses the fragment's context here, while the final call below uses the app
                    // context.
                    data = ActionMessageFillerUtil.getGenericErrorConfiguration$ar$ds(context, null, tabLayoutDetails.emptyCollectionCallToAction_, R.drawable.ic_empty_collection, false);
                }
            }
        }
        return actionMessageFillerUtil.getSpecificErrorConfiguration$ar$ds(appContext, lastRefreshException, retryAction, data);
    }
}
