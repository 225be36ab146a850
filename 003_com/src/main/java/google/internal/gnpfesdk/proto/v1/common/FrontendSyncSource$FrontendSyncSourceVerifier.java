package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of FrontendSyncSource's values, so every number is taken as one.
 */
public final class FrontendSyncSource$FrontendSyncSourceVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new FrontendSyncSource$FrontendSyncSourceVerifier();

    private FrontendSyncSource$FrontendSyncSourceVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
