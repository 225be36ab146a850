/*
 * Menu click listener that holds a help center helper and one client link, and on each click hands
 * the link's url href, with the helper's fragment, to the help article opener.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.view.MenuItem;

import com.google.apps.dots.android.newsstand.drawer.HelpFeedbackUtilImpl;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;

/**
 * The help item's click: opens the help center link's url (its url options' href) from the helper's fragment.
 */
public final /* synthetic */ class HelpCenterMenuHelper$$ExternalSyntheticLambda0 implements MenuItem.OnMenuItemClickListener {
    public final /* synthetic */ HelpCenterMenuHelper f$0;
    public final /* synthetic */ DotsShared$ClientLink f$1;

    public /* synthetic */ HelpCenterMenuHelper$$ExternalSyntheticLambda0(HelpCenterMenuHelper helpCenterMenuHelper, DotsShared$ClientLink helpCenterLink) {
        this.f$0 = helpCenterMenuHelper;
        this.f$1 = helpCenterLink;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DotsShared$ClientLink link = this.f$1;
        // Unless the link's options are in the url-options case, the shared default url options
        // are read instead, so no cast of another option type is tried.
        DotsShared$ClientLink$UrlOptions urlOptions = link.linkOptionsCase_ == 5
            ? (DotsShared$ClientLink$UrlOptions) link.linkOptions_
            : DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE;
        HelpFeedbackUtilImpl.openHelpArticleByUrl(this.f$0.fragment, urlOptions.href_);
        // Returning true tells the menu that this click was handled here.
        return true;
    }
}
