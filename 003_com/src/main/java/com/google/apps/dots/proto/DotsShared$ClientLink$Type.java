/*
 * Lists the kinds of client link, each tied to an integer wire number, and converts in both
 * directions: forNumber turns a number into a constant, while getNumber and toString turn a
 * constant back into its number.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;

public enum DotsShared$ClientLink$Type implements Internal$EnumLite {
    UNKNOWN(0),
    SCREEN_EDITION(1),
    SCREEN_SEARCH(2),
    SCREEN_SUBSCRIPTIONS(3),
    URL(4),
    PURCHASE(5),
    MAGAZINE_LANDING(6),
    GOOGLE_SEARCH(7),
    SUGGEST_ALL(8),
    FOR_YOU_EDITION(9),
    WORLD_CUP_TRACKER(10),
    CONTENT_EDITION_PICKER(11),
    MANAGE_FAVORITES(12),
    FACET(14),
    NEWSSTAND_EDITION(15),
    IN_APP_UPDATE(16),
    HEADLINES_EDITION(17),
    SETTINGS(18),
    SIGN_IN(19),
    SIGN_IN_UPSELL(20);
    
    /**
     * The wire number, which is not the same as ordinal() from FACET on because no constant has
     * 13: FACET has ordinal 13 but value 14.
     */
    public final int value;

    DotsShared$ClientLink$Type(int i) {
        this.value = i;
    }

    /**
     * Returns the matching constant for 0 to 12 and 14 to 20. Any other number, such as 13, -1 or
     * 21, gives null, so callers must handle a null result.
     */
    public static DotsShared$ClientLink$Type forNumber(int i) {
        if (i == 0) {
            return UNKNOWN;
        }
        switch (i) {
            case 1:
                return SCREEN_EDITION;
            case 2:
                return SCREEN_SEARCH;
            case 3:
                return SCREEN_SUBSCRIPTIONS;
            case 4:
                return URL;
            case 5:
                return PURCHASE;
            case 6:
                return MAGAZINE_LANDING;
            case 7:
                return GOOGLE_SEARCH;
            case 8:
                return SUGGEST_ALL;
            case 9:
                return FOR_YOU_EDITION;
            case 10:
                return WORLD_CUP_TRACKER;
            case 11:
                return CONTENT_EDITION_PICKER;
            case 12:
                return MANAGE_FAVORITES;
            default:
                // Reached only for numbers outside 0 to 12.
                switch (i) {
                    case 14:
                        return FACET;
                    case 15:
                        return NEWSSTAND_EDITION;
                    case 16:
                        return IN_APP_UPDATE;
                    case 17:
                        return HEADLINES_EDITION;
                    case 18:
                        return SETTINGS;
                    case 19:
                        return SIGN_IN;
                    case 20:
                        return SIGN_IN_UPSELL;
                    default:
                        return null;
                }
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
