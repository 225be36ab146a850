/*
 * Supplies the string label and vector icon resources for the account menu's
 * use-without-an-account action; both getters return fixed resource ids.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.usewithoutanaccount;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.features.UseWithoutAnAccountActionFeature;

public final class UseWithoutAnAccountActionFeatureImpl extends UseWithoutAnAccountActionFeature {
    @Override
    public final int getLabelResource() {
        return R.string.og_use_without_an_account;
    }

    @Override
    public final int getIconResource() {
        return R.drawable.quantum_gm_ic_no_accounts_vd_theme_24;
    }
}
