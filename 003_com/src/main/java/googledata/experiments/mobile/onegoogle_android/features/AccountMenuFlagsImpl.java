/*
 * Backs both account menu switches with process-stable Phenotype flags, false by default, from a
 * factory this class builds itself rather than the NewsstandAndroid one; each getter reads its
 * flag with the given Context.
 */
package googledata.experiments.mobile.onegoogle_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class AccountMenuFlagsImpl implements AccountMenuFlags {
    /**
     * Built from the onegoogle package name with autoSubpackage(); it must stay above the flags,
     * which it creates during class initialization.
     */
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.onegoogle").autoSubpackage();
    public static final ProcessStablePhenotypeFlag enableCheckpointOnBentoAccountMenu = FACTORY.createFlagRestricted("AccountMenu__enable_checkpoint_on_bento_account_menu", false);
    public static final ProcessStablePhenotypeFlag useBentoAccountMenu = FACTORY.createFlagRestricted("AccountMenu__use_bento_account_menu", false);

    @Override
    public final boolean enableCheckpointOnBentoAccountMenu(Context context) {
        return (Boolean) enableCheckpointOnBentoAccountMenu.get(context);
    }

    @Override
    public final boolean useBentoAccountMenu(Context context) {
        return (Boolean) useBentoAccountMenu.get(context);
    }
}
