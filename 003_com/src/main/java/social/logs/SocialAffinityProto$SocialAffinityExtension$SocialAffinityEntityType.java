/*
 * Entity kinds with wire numbers 0 to 7, declared in number order, so here each ordinal equals its
 * number. getNumber reads the stored number and forNumber maps it back. internalGetVerifier
 * returns the shared verifier that wraps forNumber.
 */
package social.logs;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityType implements Internal$EnumLite {
    UNKNOWN_ENTITY_TYPE(0),
    EMAIL(1),
    PHONE(2),
    USER(3),
    CONTACT(4),
    PHONE_BASED_NOTIFICATION_TARGET(5),
    PROFILE_BASED_NOTIFICATION_TARGET(6),
    EMAIL_BASED_NOTIFICATION_TARGET(7);

    public final int value;

    SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityType(int value) {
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

    /**
     * A number with no constant, such as 8, yields null rather than an exception, so callers must
     * check for null before using the result.
     */
    public static SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_ENTITY_TYPE;
            case 1:
                return EMAIL;
            case 2:
                return PHONE;
            case 3:
                return USER;
            case 4:
                return CONTACT;
            case 5:
                return PHONE_BASED_NOTIFICATION_TARGET;
            case 6:
                return PROFILE_BASED_NOTIFICATION_TARGET;
            case 7:
                return EMAIL_BASED_NOTIFICATION_TARGET;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityType$SocialAffinityEntityTypeVerifier.INSTANCE;
    }
}

