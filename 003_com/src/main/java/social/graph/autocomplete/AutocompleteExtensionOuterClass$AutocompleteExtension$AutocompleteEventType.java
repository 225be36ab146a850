/*
 * Lists autocomplete event kinds with their protobuf numbers 0 to 8, plus UNRECOGNIZED for values
 * this code does not know; getNumber and forNumber convert between constants and numbers.
 */
package social.graph.autocomplete;

import com.google.protobuf.Internal$EnumLite;

public enum AutocompleteExtensionOuterClass$AutocompleteExtension$AutocompleteEventType implements Internal$EnumLite {
    UNKNOWN_AUTOCOMPLETE_EVENT_TYPE(0),
    COUNT(1),
    LATENCY(2),
    ERROR(3),
    RPC_REQUEST(4),
    RPC_RESPONSE(5),
    API_CALL(6),
    API_RESULT(7),
    MEMORY(8),
    /**
     * forNumber never returns UNRECOGNIZED, so its -1 never comes back from a number.
     */
    UNRECOGNIZED(-1);

    public final int value;

    AutocompleteExtensionOuterClass$AutocompleteExtension$AutocompleteEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED throws here instead of giving -1, so check for it before asking for a
        // number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static AutocompleteExtensionOuterClass$AutocompleteExtension$AutocompleteEventType forNumber(int value) {
        // A switch maps each known number to its constant; for example, 6 gives API_CALL, while 9
        // or -1 reach default and give null.
        switch (value) {
            case 0:
                return UNKNOWN_AUTOCOMPLETE_EVENT_TYPE;
            case 1:
                return COUNT;
            case 2:
                return LATENCY;
            case 3:
                return ERROR;
            case 4:
                return RPC_REQUEST;
            case 5:
                return RPC_RESPONSE;
            case 6:
                return API_CALL;
            case 7:
                return API_RESULT;
            case 8:
                return MEMORY;
            default:
                return null;
        }
    }
}
