/*
 * Provenance codes with fixed wire numbers 0 to 9, declared in number order. getNumber returns the
 * stored number, and forNumber maps a number back to its constant. forNumber gives null for
 * anything outside that range, and the verifier turns that null into a failed range check.
 * internalGetVerifier returns that verifier's shared instance.
 */
package social.logs;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance implements Internal$EnumLite {
    UNKNOWN_PROVENANCE(0),
    DEVICE(1),
    CLOUD(2),
    USER_ENTERED(3),
    PAPI_AUTOCOMPLETE(4),
    PAPI_TOPN(5),
    PAPI_LIST_PEOPLE_BY_KNOWN_ID(6),
    MENAGERIE(7),
    DIRECTORY(8),
    DAS_TOP_AFFINITIES(9);

    public final int value;

    SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    @Override
    public final String toString() {
        // Debug text made of the class name, the identity hash in hex, the number and the constant
        // name, so it ends like number=2 name=CLOUD; it is not the bare constant name.
        return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                + " number=" + value + " name=" + name() + ">";
    }

    public static SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_PROVENANCE;
            case 1:
                return DEVICE;
            case 2:
                return CLOUD;
            case 3:
                return USER_ENTERED;
            case 4:
                return PAPI_AUTOCOMPLETE;
            case 5:
                return PAPI_TOPN;
            case 6:
                return PAPI_LIST_PEOPLE_BY_KNOWN_ID;
            case 7:
                return MENAGERIE;
            case 8:
                return DIRECTORY;
            case 9:
                return DAS_TOP_AFFINITIES;
            default:
                // Unmapped numbers such as 10 or -1 return null, not an exception, so callers must
                // check the result.
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance$SocialAffinityEntityProvenanceVerifier.INSTANCE;
    }
}

