package com.google.apps.dots.proto;

public enum DotsShared$MessageAction$Target$DetailsCase {
    // The cases in the order of the number lookup below (its values are a case's position + 1):
    // the client link (field 5) first, then the details members by field number, none (0) at 13.
    // The message hash (field 13, the lowest number the message leaves free) comes after it, so
    // the lookup's values stay as they are.
    CLIENT_LINK(5),
    SHARING_DETAILS(2),
    BOOKMARK_DETAILS(3),
    SUBSCRIBE_DETAILS(4),
    SOURCE_BLACKLIST_ITEM(6),
    SNACKBAR_DETAILS(7),
    SHOW_LESS_DETAILS(9),
    TOGGLE_SUBSCRIPTION_DETAILS(10),
    PURCHASE_DETAILS(11),
    UPGRADE_DETAILS(12),
    COLLAPSE_DETAILS(14),
    GRANULAR_FEEDBACK(15),
    DETAILS_NOT_SET(0),
    MESSAGE_HASH(13);

    private final int value;

    DotsShared$MessageAction$Target$DetailsCase(int value) {
        this.value = value;
    }

    /** The case of a member's field number (0: none), null for a number no member has. */
    public static DotsShared$MessageAction$Target$DetailsCase forNumber(int value) {
        for (DotsShared$MessageAction$Target$DetailsCase c : values()) {
            if (c.value == value) {
                return c;
            }
        }
        return null;
    }

    public int getNumber() {
        return value;
    }

    /**
     * Number-to-case lookup with gaps; for example, 9 gives 7 and 14 gives 11.
     */
    public static int forNumber$ar$edu$a05d496b_0(int i) {
        // Zero maps to 13, not 0.
        if (i == 0) {
            return 13;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 5) {
            return 1;
        }
        switch (i) {
            case 6:
                return 5;
            case 7:
                return 6;
            case 9:
                return 7;
            case 10:
                return 8;
            case 11:
                return 9;
            case 12:
                return 10;
            case 13:
                return 14;
            case 14:
                return 11;
            case 15:
                return 12;
            default:
                switch (i) {
                    case 2:
                        return 2;
                    case 3:
                        return 3;
                    // Unlisted inputs, including 1, 8, negatives and anything above 15, return
                    // 0.
                    default:
                        return 0;
                }
        }
    }
}
