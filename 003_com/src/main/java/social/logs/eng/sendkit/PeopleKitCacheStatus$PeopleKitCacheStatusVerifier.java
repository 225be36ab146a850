package social.logs.eng.sendkit;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of PeopleKitCacheStatus's values, so every number is taken as one.
 */
public final class PeopleKitCacheStatus$PeopleKitCacheStatusVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new PeopleKitCacheStatus$PeopleKitCacheStatusVerifier();

    private PeopleKitCacheStatus$PeopleKitCacheStatusVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
