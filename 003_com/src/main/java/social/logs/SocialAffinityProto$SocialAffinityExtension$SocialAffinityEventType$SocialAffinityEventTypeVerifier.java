/*
 * Singleton range check for the eventType_ field of the extension message. A number is in range
 * only if the event-type enum's forNumber maps it, so 13 passes while 4 and 6 fail.
 */
package social.logs;

import com.google.protobuf.Internal$EnumVerifier;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType$SocialAffinityEventTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType$SocialAffinityEventTypeVerifier();

    private SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType$SocialAffinityEventTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType.forNumber(number) != null;
    }
}
