/*
 * Reads nine client API settings, each from its own flag made by one factory: six booleans default
 * to false and three longs default to 500. Every method fetches its flag again on each call. It
 * casts the raw result to the boxed type that matches the registered default, then unboxes it, so
 * nothing is kept in this class.
 */
package googledata.experiments.mobile.populous_android.features;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class ClientApiFeatureFlagsImpl implements ClientApiFeatureFlags {
    /**
     * The same factory name string appears in every Impl class here, so all of these flags are
     * grouped under one package name.
     */
    private static final PhenotypeFlag$Factory FACTORY = new PhenotypeFlag$Factory("phenotype__com.google.android.libraries.social.populous");
    public static final PhenotypeFlag enableCustomDataSources = FACTORY.createFlagRestricted("ClientApiFeature__enable_custom_data_sources", false);
    public static final PhenotypeFlag enableLeanAutocompleteBoosting = FACTORY.createFlagRestricted("ClientApiFeature__enable_lean_autocomplete_boosting", false);
    /**
     * ClientApiFeature has no static helper for this flag, so callers reach it only through
     * ClientApiFeature.INSTANCE.get() or this field.
     */
    public static final PhenotypeFlag enableSendTargetTypeConversion = FACTORY.createFlagRestricted("ClientApiFeature__enable_send_target_type_conversion", false);
    public static final PhenotypeFlag enableLeanAutocompleteFiltering = FACTORY.createFlagRestricted("ClientApiFeature__enable_lean_autocomplete_filtering", false);
    public static final PhenotypeFlag enableNonLeanAutocompleteBoosting = FACTORY.createFlagRestricted("ClientApiFeature__enable_non_lean_autocomplete_boosting", false);
    public static final PhenotypeFlag disableEmptyQueryAutocompleteCallback = FACTORY.createFlagRestricted("ClientApiFeature__disable_empty_query_autocomplete_callback", false);
    /**
     * The three timeout flags share a default of 500L, so each $ar$ds method below returns 500
     * while the default applies.
     */
    public static final PhenotypeFlag prependedCustomDataSourceTimeoutMs = FACTORY.createFlagRestricted("ClientApiFeature__prepended_custom_data_source_timeout_ms", 500L);
    public static final PhenotypeFlag appendedCustomDataSourceTimeoutMs = FACTORY.createFlagRestricted("ClientApiFeature__appended_custom_data_source_timeout_ms", 500L);
    public static final PhenotypeFlag lowPriorityLookupCustomDataSourceTimeoutMs = FACTORY.createFlagRestricted("ClientApiFeature__low_priority_lookup_custom_data_source_timeout_ms", 500L);

    @Override
    public final boolean enableCustomDataSources() {
        // The raw PhenotypeFlag returns Object, so the value is cast to Boolean before it is
        // unboxed to the primitive return. A null value would throw NullPointerException at the
        // unboxing step.
        return (Boolean) enableCustomDataSources.get();
    }

    @Override
    public final boolean enableLeanAutocompleteBoosting() {
        return (Boolean) enableLeanAutocompleteBoosting.get();
    }

    @Override
    public final boolean enableSendTargetTypeConversion() {
        return (Boolean) enableSendTargetTypeConversion.get();
    }

    @Override
    public final boolean enableLeanAutocompleteFiltering() {
        return (Boolean) enableLeanAutocompleteFiltering.get();
    }

    @Override
    public final boolean enableNonLeanAutocompleteBoosting() {
        return (Boolean) enableNonLeanAutocompleteBoosting.get();
    }

    @Override
    public final boolean disableEmptyQueryAutocompleteCallback() {
        return (Boolean) disableEmptyQueryAutocompleteCallback.get();
    }

    @Override
    public final long prependedCustomDataSourceTimeoutMs$ar$ds() {
        // The same cast-then-unbox pattern is used with Long, and it matches the long default
        // registered for this flag.
        return (Long) prependedCustomDataSourceTimeoutMs.get();
    }

    @Override
    public final long appendedCustomDataSourceTimeoutMs$ar$ds() {
        return (Long) appendedCustomDataSourceTimeoutMs.get();
    }

    @Override
    public final long lowPriorityLookupCustomDataSourceTimeoutMs$ar$ds() {
        return (Long) lowPriorityLookupCustomDataSourceTimeoutMs.get();
    }
}
