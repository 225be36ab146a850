/*
 * Tells protobuf whether an int is a known AutocompleteEventType number by asking the enum's
 * forNumber lookup; the single shared INSTANCE is what callers use.
 */
package social.graph.autocomplete;

import com.google.protobuf.Internal$EnumVerifier;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$AutocompleteEventType$AutocompleteEventTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new AutocompleteExtensionOuterClass$AutocompleteExtension$AutocompleteEventType$AutocompleteEventTypeVerifier();

    private AutocompleteExtensionOuterClass$AutocompleteExtension$AutocompleteEventType$AutocompleteEventTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // Only 0 through 8 pass; -1, the value of UNRECOGNIZED, fails because forNumber has no
        // case for it and returns null.
        return AutocompleteExtensionOuterClass$AutocompleteExtension$AutocompleteEventType.forNumber(number) != null;
    }
}
