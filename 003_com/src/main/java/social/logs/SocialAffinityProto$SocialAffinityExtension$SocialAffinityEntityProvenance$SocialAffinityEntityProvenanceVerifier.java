/*
 * Singleton range check that protobuf lite uses for provenance_ values in the entity metadata
 * message. A number passes only when the provenance enum's forNumber maps it, so 0 through 9 pass
 * and 10 fails.
 */
package social.logs;

import com.google.protobuf.Internal$EnumVerifier;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance$SocialAffinityEntityProvenanceVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance$SocialAffinityEntityProvenanceVerifier();

    private SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance$SocialAffinityEntityProvenanceVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance.forNumber(number) != null;
    }
}
