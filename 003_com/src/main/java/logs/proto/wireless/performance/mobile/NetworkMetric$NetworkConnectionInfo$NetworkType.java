/*
 * Maps network connection types to the numbers kept in a protobuf lite field and back. getNumber
 * turns a constant into its number, and forNumber turns a number into a constant, returning null
 * for a number it does not list. UNRECOGNIZED stands for a number that forNumber does not know,
 * and it has no number of its own.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.Internal$EnumLite;

public enum NetworkMetric$NetworkConnectionInfo$NetworkType implements Internal$EnumLite {
    NONE(-1),
    MOBILE(0),
    WIFI(1),
    MOBILE_MMS(2),
    MOBILE_SUPL(3),
    MOBILE_DUN(4),
    MOBILE_HIPRI(5),
    WIMAX(6),
    BLUETOOTH(7),
    DUMMY(8),
    ETHERNET(9),
    MOBILE_FOTA(10),
    MOBILE_IMS(11),
    MOBILE_CBS(12),
    WIFI_P2P(13),
    MOBILE_IA(14),
    MOBILE_EMERGENCY(15),
    PROXY(16),
    VPN(17),
    /**
     * UNRECOGNIZED shares -1 with NONE, but forNumber(-1) returns NONE, so only NONE turns back
     * into -1 and back again.
     */
    UNRECOGNIZED(-1);

    /**
     * The field is public, so reading it on UNRECOGNIZED gives -1 and skips the check in
     * getNumber.
     */
    public final int value;

    NetworkMetric$NetworkConnectionInfo$NetworkType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED is refused here; NONE still returns -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static NetworkMetric$NetworkConnectionInfo$NetworkType forNumber(int value) {
        switch (value) {
            case -1:
                return NONE;
            case 0:
                return MOBILE;
            case 1:
                return WIFI;
            case 2:
                return MOBILE_MMS;
            case 3:
                return MOBILE_SUPL;
            case 4:
                return MOBILE_DUN;
            case 5:
                return MOBILE_HIPRI;
            case 6:
                return WIMAX;
            case 7:
                return BLUETOOTH;
            case 8:
                return DUMMY;
            case 9:
                return ETHERNET;
            case 10:
                return MOBILE_FOTA;
            case 11:
                return MOBILE_IMS;
            case 12:
                return MOBILE_CBS;
            case 13:
                return WIFI_P2P;
            case 14:
                return MOBILE_IA;
            case 15:
                return MOBILE_EMERGENCY;
            case 16:
                return PROXY;
            case 17:
                return VPN;
            default:
                return null;
        }
    }
}
