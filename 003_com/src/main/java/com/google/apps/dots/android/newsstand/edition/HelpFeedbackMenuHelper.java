/*
 * Wires the send-feedback menu item. initMenu builds a bundle tagging the entry point as the
 * catalog and hands the static prepare method a click listener that captures this helper, the
 * fragment and that bundle.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.feedback.InternalFeedbackUtil;
import unnamed.MenuController;

public final class HelpFeedbackMenuHelper implements MenuController {
    public final HelpFeedbackUtil helpFeedbackUtil;

    public HelpFeedbackMenuHelper(HelpFeedbackUtil helpFeedbackUtil) {
        this.helpFeedbackUtil = helpFeedbackUtil;
    }

    /**
     * The item is made visible and given the listener only when it exists and
     * InternalFeedbackUtil.isFeedbackEnabled() returns false; otherwise it is left unchanged.
     */
    public static final void prepareOptionsMenu$ar$ds(Menu menu, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        MenuItem findItem = menu.findItem(R.id.menu_send_feedback);
        if (findItem != null && !InternalFeedbackUtil.isFeedbackEnabled()) {
            findItem.setVisible(true);
            findItem.setOnMenuItemClickListener(onMenuItemClickListener);
        }
    }

    public final void onPrepareOptionsMenuForGaramondCatalog(Fragment fragment, Menu menu) {
        Bundle bundle = new Bundle();
        bundle.putString("Entry Point", "GARAMOND - Catalog");
        prepareOptionsMenu$ar$ds(menu, new HelpFeedbackMenuHelper$$ExternalSyntheticLambda0(this, fragment, bundle));
    }

    @Override
    public void initMenu(Fragment fragment, Menu menu) {
        onPrepareOptionsMenuForGaramondCatalog(fragment, menu);
    }
}
