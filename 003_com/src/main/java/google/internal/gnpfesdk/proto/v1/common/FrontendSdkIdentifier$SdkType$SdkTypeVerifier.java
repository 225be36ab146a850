/*
 * Tells the protobuf runtime which numbers are valid SdkType values; FrontendSdkIdentifier passes
 * the single INSTANCE with its sdk_ field.
 */
package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.Internal$EnumVerifier;

final class FrontendSdkIdentifier$SdkType$SdkTypeVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new FrontendSdkIdentifier$SdkType$SdkTypeVerifier();

    private FrontendSdkIdentifier$SdkType$SdkTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // Only 0, 1 and 2 pass; any other number, negatives included, returns false.
        switch (number) {
            case 0:
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }
}
