/*
 * Integer codes for how an autocomplete prediction was personalized, compared against
 * getPersonalizationType; the private constructor stops the holder class from being instantiated.
 */
package com.google.android.gms.location.places;

public final class AutocompletePrediction$PersonalizationType {
    public static final int ALIAS_CONTACT = 3;
    public static final int ALIAS_HOME = 1;
    public static final int ALIAS_NICKNAME = 4;
    public static final int ALIAS_WORK = 2;
    public static final int NOT_PERSONALIZED = 0;
    public static final int UNKNOWN = 6;
    public static final int USER_HISTORY = 5;

    private AutocompletePrediction$PersonalizationType() {}
}
