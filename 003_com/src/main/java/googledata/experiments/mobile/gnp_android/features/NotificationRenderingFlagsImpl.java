/*
 * Backs NotificationRenderingFlags with four boolean flags, all defaulting to false and built by
 * one private factory; each accessor casts its flag's raw value to Boolean and unboxes it. Since
 * the flag fields are static, every instance of this class reads the same four flag objects.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class NotificationRenderingFlagsImpl implements NotificationRenderingFlags {
    /**
     * Uses the same package string and autoSubpackage() call as the Logging and
     * RegistrationFeature impls' factories, and stays private so flags of this group are only
     * created here.
     */
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    public static final ProcessStablePhenotypeFlag enalrgedImageDontUseExpandedIfAspectRatioSet = FACTORY.createFlagRestricted("NotificationRendering__enalrged_image_dont_use_expanded_if_aspect_ratio_set", false);
    public static final ProcessStablePhenotypeFlag enableReply = FACTORY.createFlagRestricted("NotificationRendering__enable_reply", false);
    public static final ProcessStablePhenotypeFlag enableSnoozeAction = FACTORY.createFlagRestricted("NotificationRendering__enable_snooze_action", false);
    public static final ProcessStablePhenotypeFlag enableTurnOffAction = FACTORY.createFlagRestricted("NotificationRendering__enable_turn_off_action", false);

    @Override
    public final boolean enalrgedImageDontUseExpandedIfAspectRatioSet() {
        return (Boolean) enalrgedImageDontUseExpandedIfAspectRatioSet.get();
    }

    @Override
    public final boolean enableReply() {
        // The raw field type makes get() return Object, hence the cast; unboxing then needs a
        // non-null Boolean from the flag.
        return (Boolean) enableReply.get();
    }

    @Override
    public final boolean enableSnoozeAction() {
        return (Boolean) enableSnoozeAction.get();
    }

    @Override
    public final boolean enableTurnOffAction() {
        return (Boolean) enableTurnOffAction.get();
    }
}
