/*
 * Declares boolean feature flags that default to false and are read from the shared preferences
 * named "phenotype_shared_prefs" through PhenotypeFlag. Each getter unboxes the current value of
 * one flag. init forwards a context to PhenotypeFlag.init.
 */
package com.google.android.libraries.social.sendkit.utils;

import android.content.Context;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class PhenotypeFlags {
    /**
     * Both factories use the same preferences store and differ only in the prefix set with
     * withPhenotypePrefix.
     */
    private static final PhenotypeFlag$Factory V2_FLAGS_FACTORY = new PhenotypeFlag$Factory("phenotype_shared_prefs").withPhenotypePrefix("PeopleKitV2Flags__");
    private static final PhenotypeFlag$Factory PEOPLEKIT_FLAGS_FACTORY = new PhenotypeFlag$Factory("phenotype_shared_prefs").withPhenotypePrefix("PeopleKitFlags__");
    /**
     * All seven public flags, including the V2_ ones, are built from PEOPLEKIT_FLAGS_FACTORY and
     * default to false.
     */
    public static final PhenotypeFlag<Boolean> USE_NORMALIZED_NUMBER_FROM_CP2_FLAG = PhenotypeFlag.value(PEOPLEKIT_FLAGS_FACTORY, "use_normalized_number_from_cp2_flag", false);
    public static final PhenotypeFlag<Boolean> POPULOUS_EMPTY_QUERY_CACHE_FLAG = PhenotypeFlag.value(PEOPLEKIT_FLAGS_FACTORY, "use_populous_empty_query_cache_flag", false);
    public static final PhenotypeFlag<Boolean> V2_SUGGESTED_SHARING = PhenotypeFlag.value(PEOPLEKIT_FLAGS_FACTORY, "photos_suggested_sharing_v2_flag", false);
    public static final PhenotypeFlag<Boolean> V2_PARTNER_SHARING = PhenotypeFlag.value(PEOPLEKIT_FLAGS_FACTORY, "photos_partner_sharing_v2_flag", false);
    public static final PhenotypeFlag<Boolean> V2_LOCATION_SHARING = PhenotypeFlag.value(PEOPLEKIT_FLAGS_FACTORY, "gmm_max_location_sharing_v2_flag", false);
    public static final PhenotypeFlag<Boolean> V2_PLACE_AND_OTHER_SHARING = PhenotypeFlag.value(PEOPLEKIT_FLAGS_FACTORY, "gmm_place_and_other_sharing_v2_flag", false);
    /**
     * This flag has no getter here and is read through its public field.
     */
    public static final PhenotypeFlag<Boolean> PEOPLEKIT_DEBUG_BUTTON = PhenotypeFlag.value(PEOPLEKIT_FLAGS_FACTORY, "peoplekit_debug_button_flag", false);

    static {
        // This is the only flag built from V2_FLAGS_FACTORY, and its value is not kept in a field.
        PhenotypeFlag.value(V2_FLAGS_FACTORY, "test_flag", false);
    }

    public static void init(Context context) {
        PhenotypeFlag.init(context);
    }


    /**
     * get() returns a Boolean, and booleanValue turns it into a primitive.
     */
    public static boolean useNormalizedNumberFromCP2() {
        return USE_NORMALIZED_NUMBER_FROM_CP2_FLAG.get().booleanValue();
    }

    public static boolean usePopulousEmptyQueryCache() {
        return POPULOUS_EMPTY_QUERY_CACHE_FLAG.get().booleanValue();
    }

    public static boolean useV2ForSuggestedSharing() {
        return V2_SUGGESTED_SHARING.get().booleanValue();
    }

    public static boolean useV2ForPartnerSharing() {
        return V2_PARTNER_SHARING.get().booleanValue();
    }

    /**
     * Reads V2_LOCATION_SHARING, whose key is "gmm_max_location_sharing_v2_flag".
     */
    public static boolean useV2ForMaxViewLocationSharing() {
        return V2_LOCATION_SHARING.get().booleanValue();
    }

    public static boolean useV2ForPlaceAndOtherSharing() {
        return V2_PLACE_AND_OTHER_SHARING.get().booleanValue();
    }
}
