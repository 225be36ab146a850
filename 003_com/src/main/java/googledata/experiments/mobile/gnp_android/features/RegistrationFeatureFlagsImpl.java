/*
 * Backs RegistrationFeatureFlags with seven flags from one private factory: five booleans created
 * with plain defaults and two proto flags whose converter turns the stored bytes into a
 * DisabledRegistrationReasons message. Each accessor calls get() on its static flag and casts the
 * raw Object to the interface's type, so every instance shares the same flag objects. Both write
 * flags default to true while the other booleans default to false.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.notifications.proto.DisabledRegistrationReasons;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory$Converter;
import com.google.protobuf.GeneratedMessageLite;

public final class RegistrationFeatureFlagsImpl implements RegistrationFeatureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    /**
     * A plain boolean flag, default false, for which RegistrationFeature offers no static
     * shortcut.
     */
    public static final ProcessStablePhenotypeFlag useSynchronizedRegistration = FACTORY.createFlagRestricted("RegistrationFeature__use_synchronized_registration", false);
    /**
     * The converter casts its Object input to byte[] and parses it against
     * DisabledRegistrationReasons.DEFAULT_INSTANCE; parseFrom throws when the bytes are not a
     * valid message of that type.
     */
    public static final ProcessStablePhenotypeFlag disableGnpRegistrationByReason = FACTORY.createFlagRestricted("RegistrationFeature__disable_gnp_registration_by_reason", (ProcessStablePhenotypeFlagFactory$Converter) bytes -> (DisabledRegistrationReasons) GeneratedMessageLite.parseFrom(DisabledRegistrationReasons.DEFAULT_INSTANCE, (byte[]) bytes), "");
    /**
     * Same converter as disableGnpRegistrationByReason but under its own key, so the two reason
     * sets can be set independently.
     */
    public static final ProcessStablePhenotypeFlag disableRegistrationByReason = FACTORY.createFlagRestricted("RegistrationFeature__disable_registration_by_reason", (ProcessStablePhenotypeFlagFactory$Converter) bytes -> (DisabledRegistrationReasons) GeneratedMessageLite.parseFrom(DisabledRegistrationReasons.DEFAULT_INSTANCE, (byte[]) bytes), "");
    public static final ProcessStablePhenotypeFlag enablePartialMluRegistration = FACTORY.createFlagRestricted("RegistrationFeature__enable_partial_mlu_registration", false);
    public static final ProcessStablePhenotypeFlag readFromGnpAccountStorage = FACTORY.createFlagRestricted("RegistrationFeature__read_from_gnp_account_storage", false);
    public static final ProcessStablePhenotypeFlag writeAccountToChimeAccountStorage = FACTORY.createFlagRestricted("RegistrationFeature__write_account_to_chime_account_storage", true);
    public static final ProcessStablePhenotypeFlag writeAccountToGnpAccountStorage = FACTORY.createFlagRestricted("RegistrationFeature__write_account_to_gnp_account_storage", true);

    @Override
    public final boolean useSynchronizedRegistration() {
        // The result is unboxed after the cast, so the flag must yield a non-null Boolean.
        return (Boolean) useSynchronizedRegistration.get();
    }

    @Override
    public final DisabledRegistrationReasons disableGnpRegistrationByReason() {
        // Returns whatever message the converter produced; the cast matches the type that
        // converter's lambda returns.
        return (DisabledRegistrationReasons) disableGnpRegistrationByReason.get();
    }

    @Override
    public final DisabledRegistrationReasons disableRegistrationByReason() {
        return (DisabledRegistrationReasons) disableRegistrationByReason.get();
    }

    @Override
    public final boolean enablePartialMluRegistration() {
        return (Boolean) enablePartialMluRegistration.get();
    }

    @Override
    public final boolean readFromGnpAccountStorage() {
        return (Boolean) readFromGnpAccountStorage.get();
    }

    @Override
    public final boolean writeAccountToChimeAccountStorage() {
        return (Boolean) writeAccountToChimeAccountStorage.get();
    }

    @Override
    public final boolean writeAccountToGnpAccountStorage() {
        return (Boolean) writeAccountToGnpAccountStorage.get();
    }
}
