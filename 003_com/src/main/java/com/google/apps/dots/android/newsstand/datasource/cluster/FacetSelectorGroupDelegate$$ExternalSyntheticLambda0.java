/*
 * Holds a facets id captured at creation and, when a safe click fires, casts the supplied activity
 * to FragmentActivity and hands both to FacetSelectorGroupDelegate.openManageLocationsDialog. It
 * is wrapped in a SafeOnClickListener$1 when the LOCATION header action is built.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

public final /* synthetic */ class FacetSelectorGroupDelegate$$ExternalSyntheticLambda0 implements SafeOnClickListener$OnClickSafelyListener {
    public final /* synthetic */ String f$0;

    public /* synthetic */ FacetSelectorGroupDelegate$$ExternalSyntheticLambda0(String str) {
        this.f$0 = str;
    }

    @Override // com.google.apps.dots.android.modules.widgets.SafeOnClickListener.OnClickSafelyListener
    public final void onClickSafely(View view, Activity activity) {
        String str = this.f$0;
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        FacetSelectorGroupDelegate.openManageLocationsDialog(str, fragmentActivity, activity);
    }
}
