/*
 * Kinds of user interaction as wire numbers: 0 to 6 in a run, then 101 to 103, with no constants
 * in between. forNumber is the only table from number to constant; getNumber reads value back, and
 * internalGetVerifier exposes a verifier that just checks forNumber for null. A constant added
 * without a matching forNumber case would be rejected when parsed.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum UserInteraction$InteractionType implements Internal$EnumLite {
    INTERACTION_TYPE_UNSPECIFIED(0),
    ACTION_CLICK(1),
    DISMISSED_REMOTE(2),
    REMOVED(3),
    SHOWN(4),
    SHOWN_FORCED(5),
    SHOWN_REPLACED(6),
    // Local notifications an app creates or updates; numbered here (the shrunk enum dropped them).
    LOCAL_NOTIFICATION_CREATED(101),
    LOCAL_NOTIFICATION_UPDATED(102),
    // The account username change the account-changed handler logs; numbered here as well.
    ACCOUNT_USERNAME_CHANGE(103),
    /**
     * Has no number: getNumber throws for it, and forNumber never yields it.
     */
    UNRECOGNIZED(-1);

    public final int value;

    UserInteraction$InteractionType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static UserInteraction$InteractionType forNumber(int value) {
        // Example: 102 gives LOCAL_NOTIFICATION_UPDATED, whose ordinal is 8, while 7 or 104 give
        // null.
        switch (value) {
            case 0:
                return INTERACTION_TYPE_UNSPECIFIED;
            case 1:
                return ACTION_CLICK;
            case 2:
                return DISMISSED_REMOTE;
            case 3:
                return REMOVED;
            case 4:
                return SHOWN;
            case 5:
                return SHOWN_FORCED;
            case 6:
                return SHOWN_REPLACED;
            case 101:
                return LOCAL_NOTIFICATION_CREATED;
            case 102:
                return LOCAL_NOTIFICATION_UPDATED;
            case 103:
                return ACCOUNT_USERNAME_CHANGE;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return UserInteraction$InteractionType$InteractionTypeVerifier.INSTANCE;
    }
}
