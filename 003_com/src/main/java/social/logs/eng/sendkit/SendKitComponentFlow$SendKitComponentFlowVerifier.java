package social.logs.eng.sendkit;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of SendKitComponentFlow's values, so every number is taken as one.
 */
public final class SendKitComponentFlow$SendKitComponentFlowVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SendKitComponentFlow$SendKitComponentFlowVerifier();

    private SendKitComponentFlow$SendKitComponentFlowVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
