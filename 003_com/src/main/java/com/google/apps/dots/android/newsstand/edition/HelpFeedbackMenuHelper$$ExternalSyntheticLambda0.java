package com.google.apps.dots.android.newsstand.edition;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

/**
 * The send-feedback item's click: opens feedback from the fragment's activity with the screen's
 * entry-point extras.
 */
public final /* synthetic */ class HelpFeedbackMenuHelper$$ExternalSyntheticLambda0 implements MenuItem.OnMenuItemClickListener {
    public final /* synthetic */ HelpFeedbackMenuHelper f$0;
    public final /* synthetic */ Fragment f$1;
    public final /* synthetic */ Bundle f$2;

    public /* synthetic */ HelpFeedbackMenuHelper$$ExternalSyntheticLambda0(HelpFeedbackMenuHelper helpFeedbackMenuHelper, Fragment fragment, Bundle bundle) {
        this.f$0 = helpFeedbackMenuHelper;
        this.f$1 = fragment;
        this.f$2 = bundle;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.f$0.helpFeedbackUtil.launchFeedback(this.f$1.getActivity(), this.f$2, null, false);
        return true;
    }
}
