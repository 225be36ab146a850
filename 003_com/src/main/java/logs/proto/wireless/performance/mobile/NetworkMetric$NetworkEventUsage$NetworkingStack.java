/*
 * Networking stack values for a protobuf lite field: getNumber gives the stored number, and
 * forNumber maps 0 and 1 to constants and any other number to null.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumLite;

public enum NetworkMetric$NetworkEventUsage$NetworkingStack implements Internal$EnumLite {
    UNKNOWN(0),
    CRONET(1),
    UNRECOGNIZED(-1);

    public final int value;

    NetworkMetric$NetworkEventUsage$NetworkingStack(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED throws because forNumber never returns it, so its -1 stands for no real
        // number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static NetworkMetric$NetworkEventUsage$NetworkingStack forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return CRONET;
            default:
                return null;
        }
    }
}
