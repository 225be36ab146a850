/*
 * Fills in the edition's options menu once its edition summary arrives. A manage-content item and
 * a help item get their link text and a click handler when the application summary carries the
 * needed links. A preview item is shown when the app family is listed as previewable in the cached
 * client config. Items are only ever made visible here, never hidden, so items that do not qualify
 * keep whatever state the menu gave them.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;

final class HeaderEditionFragmentMenuHelper$1 extends UncheckedCallback {
    final Menu menu;
    final HeaderEditionFragmentMenuHelper menuHelper;

    public HeaderEditionFragmentMenuHelper$1(HeaderEditionFragmentMenuHelper headerEditionFragmentMenuHelper, Menu menu) {
        this.menu = menu;
        this.menuHelper = headerEditionFragmentMenuHelper;
    }

    @Override
    public final void onSuccess(Object result) {
        DotsShared$ClientLink$UrlOptions urlOptions;
        // The result is used without a null check, so the callback expects a non-null summary.
        EditionSummary editionSummary = (EditionSummary) result;
        DotsShared$ApplicationSummary appSummary = editionSummary.appSummary;
        if (appSummary != null) {
            // The manage-content item needs bit 32 of bitField1_ on the application summary, the
            // menu item to exist, and bit 2 of the link's bitField0_.
            if ((appSummary.bitField1_ & 32) != 0) {
                HeaderEditionFragmentMenuHelper headerEditionFragmentMenuHelper = this.menuHelper;
                Menu menu = this.menu;
                DotsShared$ClientLink manageContentsLink = appSummary.manageContentsLink_;
                // A missing link is replaced by the default instance so the bit test below reads a
                // non-null object.
                if (manageContentsLink == null) {
                    manageContentsLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
                }
                MenuItem findItem = menu.findItem(R.id.menu_manage_content);
                if (findItem != null && (manageContentsLink.bitField0_ & 2) != 0) {
                    ManageContentMenuHelper manageContentMenuHelper = headerEditionFragmentMenuHelper.manageContentMenuHelper;
                    findItem.setTitle(manageContentsLink.linkText_).setVisible(true).setOnMenuItemClickListener(new ManageContentMenuHelper$$ExternalSyntheticLambda0(manageContentMenuHelper, manageContentsLink));
                }
            }
            if ((appSummary.bitField1_ & 16) != 0) {
                HeaderEditionFragmentMenuHelper headerEditionFragmentMenuHelper = this.menuHelper;
                Menu menu = this.menu;
                DotsShared$ClientLink helpCenterLink = appSummary.helpCenterLink_;
                if (helpCenterLink == null) {
                    helpCenterLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
                }
                MenuItem findItem = menu.findItem(R.id.menu_help);
                if (findItem != null && (helpCenterLink.bitField0_ & 2) != 0) {
                    // The URL options are read only when the link's oneof case is 5; any other
                    // case uses the default options, and the item is shown only if bit 1 of those
                    // options is set.
                    if (helpCenterLink.linkOptionsCase_ == 5) {
                        urlOptions = (DotsShared$ClientLink$UrlOptions) helpCenterLink.linkOptions_;
                    } else {
                        urlOptions = DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE;
                    }
                    if ((urlOptions.bitField0_ & 1) != 0) {
                        HelpCenterMenuHelper helpCenterMenuHelper = headerEditionFragmentMenuHelper.helpCenterMenuHelper;
                        findItem.setTitle(helpCenterLink.linkText_).setVisible(true).setOnMenuItemClickListener(new HelpCenterMenuHelper$$ExternalSyntheticLambda0(helpCenterMenuHelper, helpCenterLink));
                    }
                }
            }
        }
        DotsShared$AppFamilySummary appFamilySummary = editionSummary.appFamilySummary;
        if (appFamilySummary != null) {
            String appFamilyId = appFamilySummary.appFamilyId_;
            // The config is the cached one for the current account from global preferences;
            // without a cached config the preview item stays as it was.
            DotsShared$ClientConfig cachedConfig = NSInject.get(ConfigUtil.class).getCachedConfig(NSInject.get(Preferences.class).global().getCurrentAccount());
            if (cachedConfig != null && cachedConfig.previewableAppFamilyIds_.contains(appFamilyId)) {
                MenuItem previewItem = this.menu.findItem(R.id.menu_preview_garamond);
                if (previewItem != null) {
                    previewItem.setVisible(true);
                }
            }
        }
    }
}
