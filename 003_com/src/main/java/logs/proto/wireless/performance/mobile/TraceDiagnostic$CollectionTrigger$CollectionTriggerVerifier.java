/*
 * Range check for TraceDiagnostic's collectionTrigger_ field, handed to that message's schema as
 * the shared INSTANCE.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumVerifier;

final class TraceDiagnostic$CollectionTrigger$CollectionTriggerVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new TraceDiagnostic$CollectionTrigger$CollectionTriggerVerifier();

    private TraceDiagnostic$CollectionTrigger$CollectionTriggerVerifier() {
    }

    @Override // com.google.protobuf.Internal$EnumVerifier
    public final boolean isInRange(int i) {
        // Accepts only 0, 1 and 2, so 3 or -1 yields false.
        return i == 0 || i == 1 || i == 2;
    }
}
