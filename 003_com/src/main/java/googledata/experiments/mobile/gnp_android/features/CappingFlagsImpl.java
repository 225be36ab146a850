/*
 * Reads the two capping switches from phenotype flags made by the notifications platform factory.
 * Both default to false, and each accessor reads its flag and casts the value to Boolean.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class CappingFlagsImpl implements CappingFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    /**
     * The key must match the Capping__ prefix and the name exactly, because the flag is looked up
     * by this string.
     */
    public static final ProcessStablePhenotypeFlag enableOnDeviceCrossAppCapping = FACTORY.createFlagRestricted("Capping__enable_on_device_cross_app_capping", false);
    /**
     * This dark-launch switch is separate from enableOnDeviceCrossAppCapping, and the two can be
     * set independently.
     */
    public static final ProcessStablePhenotypeFlag darkLaunchOnDeviceCrossAppCappingForAllPromotions = FACTORY.createFlagRestricted("Capping__dark_launch_on_device_cross_app_capping_for_all_promotions", false);

    @Override
    public final boolean enableOnDeviceCrossAppCapping() {
        return (Boolean) enableOnDeviceCrossAppCapping.get();
    }

    @Override
    public final boolean darkLaunchOnDeviceCrossAppCappingForAllPromotions() {
        return (Boolean) darkLaunchOnDeviceCrossAppCappingForAllPromotions.get();
    }
}
