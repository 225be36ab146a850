/*
 * Event kinds whose wire numbers have gaps and do not follow declaration order. forNumber maps a
 * number back to its constant, and the $ar$edu helper turns a number into a shifted code.
 * internalGetVerifier exposes the matching verifier.
 */
package social.logs;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType implements Internal$EnumLite {
    /**
     * Declaration order differs from the numbers, so ordinal() is not the wire value: QUERY has
     * ordinal 1 but number 13. Use getNumber and forNumber instead.
     */
    UNKNOWN(0),
    QUERY(13),
    SHOW(1),
    QUERY_ERROR(14),
    CLICK(2),
    ACCEPT(3),
    REJECT(5),
    SEND(8),
    SAVE_DRAFT(9),
    DISMISS(7),
    PROCEED(10),
    ACCEPT_INVITATION(11),
    REJECT_INVITATION(12);

    public final int value;

    /** The event type as the loggers compare it: its number plus one, or 0 for an unknown number. */
    public static int forNumber$ar$edu$70468bf1_0(int value) {
        // For example, 13 (QUERY) gives 14 and 0 (UNKNOWN) gives 1. The number 4 has no constant
        // and gives 0, so 0 never stands for a known event.
        return forNumber(value) == null ? 0 : value + 1;
    }

    SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    @Override
    public final String toString() {
        return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                + " number=" + value + " name=" + name() + ">";
    }

    public static SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return SHOW;
            case 2:
                return CLICK;
            case 3:
                return ACCEPT;
            case 5:
                return REJECT;
            case 7:
                return DISMISS;
            case 8:
                return SEND;
            case 9:
                return SAVE_DRAFT;
            case 10:
                return PROCEED;
            case 11:
                return ACCEPT_INVITATION;
            case 12:
                return REJECT_INVITATION;
            case 13:
                return QUERY;
            case 14:
                return QUERY_ERROR;
            default:
                // The gaps at 4 and 6, and any number below 0 or above 14, return null.
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType$SocialAffinityEventTypeVerifier.INSTANCE;
    }
}

