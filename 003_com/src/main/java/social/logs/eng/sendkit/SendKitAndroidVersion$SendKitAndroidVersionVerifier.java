package social.logs.eng.sendkit;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of SendKitAndroidVersion's values, so every number is taken as one.
 */
public final class SendKitAndroidVersion$SendKitAndroidVersionVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new SendKitAndroidVersion$SendKitAndroidVersionVerifier();

    private SendKitAndroidVersion$SendKitAndroidVersionVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
