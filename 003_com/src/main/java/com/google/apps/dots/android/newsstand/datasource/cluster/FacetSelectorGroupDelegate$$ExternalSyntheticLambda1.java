/*
 * A plain click listener that resolves the hosting activity from the clicked view, casts it to
 * FragmentActivity, and opens the manage-locations dialog for the captured facets id. A view with
 * no resolvable activity yields null, which passes the cast and is then skipped, so nothing opens.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.apps.dots.android.modules.util.WidgetUtil;

public final /* synthetic */ class FacetSelectorGroupDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final /* synthetic */ String f$0;

    public /* synthetic */ FacetSelectorGroupDelegate$$ExternalSyntheticLambda1(String str) {
        this.f$0 = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activityFromView = WidgetUtil.getActivityFromView(view);
        FragmentActivity fragmentActivity = (FragmentActivity) activityFromView;
        if (fragmentActivity != null) {
            FacetSelectorGroupDelegate.openManageLocationsDialog(this.f$0, fragmentActivity, activityFromView);
        }
    }
}
