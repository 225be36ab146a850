/*
 * Singleton range check for the type_ field of the entity-id message. A number is accepted only
 * when the entity-type enum's forNumber maps it, so 0 to 7 pass and 8 or -1 fail.
 */
package social.logs;

import com.google.protobuf.Internal$EnumVerifier;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityType$SocialAffinityEntityTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityType$SocialAffinityEntityTypeVerifier();

    private SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityType$SocialAffinityEntityTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityType.forNumber(number) != null;
    }
}
