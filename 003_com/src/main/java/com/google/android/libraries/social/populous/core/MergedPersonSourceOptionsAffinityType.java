/*
 * Lists affinity types, each declared with a numeric code and a name string, but the constructor
 * stores neither, so only the constant itself and its declaration order carry information.
 */
package com.google.android.libraries.social.populous.core;

public enum MergedPersonSourceOptionsAffinityType {
    AFFINITY_TYPE_UNKNOWN(0, "AFFINITY_TYPE_UNKNOWN"),
    FIELD_AUTOCOMPLETE_SOCIAL(8, "FIELD_AUTOCOMPLETE_SOCIAL"),
    PHOTOS_FIELDS_TO_SHARE_WITH_SUGGESTIONS(12, "PHOTOS_FIELDS_TO_SHARE_WITH_SUGGESTIONS"),
    POMEROY_AFFINITY(22, "POMEROY_AFFINITY"),
    SPACES_APP_PEOPLE_AFFINITY(24, "SPACES_APP_PEOPLE_AFFINITY"),
    PEOPLE_PLAYGROUND_AFFINITY(27, "PEOPLE_PLAYGROUND_AFFINITY"),
    FAMILY_AFFINITY(28, "FAMILY_AFFINITY"),
    TRIPS_AFFINITY(34, "TRIPS_AFFINITY"),
    G3DOC_AUTOCOMPLETE(37, "G3DOC_AUTOCOMPLETE"),
    NEWS_AFFINITY(54, "NEWS_AFFINITY"),
    ANDROID_EMERGENCY_AFFINITY(79, "ANDROID_EMERGENCY_AFFINITY");

    /**
     * Both arguments are dropped, and ordinal() runs 0 to 10 in declaration order, unrelated to
     * codes such as 8 or 79.
     */
    private MergedPersonSourceOptionsAffinityType(int number, String name) {
    }
}
