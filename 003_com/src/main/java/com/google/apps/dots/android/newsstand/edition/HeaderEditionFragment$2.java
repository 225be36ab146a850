/*
 * Specializes EditionHeaderController for HeaderEditionFragment so the header's share details
 * reach the fragment's menu. When the header reports its text and title, a nonempty title is
 * stored in headerEditionShareInformation. The share params are then rebuilt from the activity,
 * the edition summary future and that share information.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.widgets.actionbar.TintedToolbar;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.SizingLayout;
import com.google.apps.dots.android.modules.widgets.design.NSCollapsingToolbarLayout;
import com.google.apps.dots.android.newsstand.widget.EditionHeaderController;
import com.google.common.base.Platform;

final class HeaderEditionFragment$2 extends EditionHeaderController {
    final /* synthetic */ HeaderEditionFragment this$0;

    public HeaderEditionFragment$2(HeaderEditionFragment headerEditionFragment, NSActivity nSActivity, AppBarLayout appBarLayout, NSCollapsingToolbarLayout nSCollapsingToolbarLayout, ViewGroup viewGroup, TintedToolbar tintedToolbar, TextView textView, SizingLayout sizingLayout) {
        super(nSActivity, appBarLayout, nSCollapsingToolbarLayout, viewGroup, tintedToolbar, textView, sizingLayout);
        this.this$0 = headerEditionFragment;
    }

    public final void onHeaderInformationReadyToShare(String headerText, String headerTitle) {
        Platform.stringIsNullOrEmpty(headerText);
        // A null or empty title leaves any earlier stored title in place, but the share params are
        // updated on every call.
        if (!Platform.stringIsNullOrEmpty(headerTitle)) {
            this.this$0.headerEditionShareInformation.headerTitle = headerTitle;
        }
        HeaderEditionFragment headerEditionFragment = this.this$0;
        headerEditionFragment.headerEditionFragmentMenuHelper.updateShareParams(headerEditionFragment.getNSActivity(), headerEditionFragment.editionSummaryFuture, headerEditionFragment.headerEditionShareInformation);
    }
}
