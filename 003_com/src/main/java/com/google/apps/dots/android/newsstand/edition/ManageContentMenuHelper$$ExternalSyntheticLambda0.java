/*
 * Menu item listener that opens a captured client link from the helper's fragment and reports the
 * click as handled.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.view.MenuItem;

import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;

public final /* synthetic */ class ManageContentMenuHelper$$ExternalSyntheticLambda0 implements MenuItem.OnMenuItemClickListener {
    public final /* synthetic */ ManageContentMenuHelper f$0;
    public final /* synthetic */ DotsShared$ClientLink f$1;

    public /* synthetic */ ManageContentMenuHelper$$ExternalSyntheticLambda0(ManageContentMenuHelper manageContentMenuHelper, DotsShared$ClientLink clientLink) {
        this.f$0 = manageContentMenuHelper;
        this.f$1 = clientLink;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The intent builder is built from the helper fragment's NSActivity and the captured link,
        // then started at once.
        this.f$0.fragment.startActivity(ClientLinkUtil.createNavigationIntentBuilder(this.f$0.fragment.getNSActivity(), this.f$1).build());
        // Returning true marks the menu click as handled.
        return true;
    }
}
