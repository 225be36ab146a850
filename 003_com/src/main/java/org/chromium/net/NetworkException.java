// Stand-in for Cronet's NetworkException: a request failed in the network, with an error code.
package org.chromium.net;

public class NetworkException extends CronetException {
    /**
     * Codes run from 1 to 11 in the order listed. getErrorCode returns whatever value the
     * constructor received, and nothing checks that it falls in that range.
     */
    public static final int ERROR_HOSTNAME_NOT_RESOLVED = 1;
    public static final int ERROR_INTERNET_DISCONNECTED = 2;
    public static final int ERROR_NETWORK_CHANGED = 3;
    public static final int ERROR_TIMED_OUT = 4;
    public static final int ERROR_CONNECTION_CLOSED = 5;
    public static final int ERROR_CONNECTION_TIMED_OUT = 6;
    public static final int ERROR_CONNECTION_REFUSED = 7;
    public static final int ERROR_CONNECTION_RESET = 8;
    public static final int ERROR_ADDRESS_UNREACHABLE = 9;
    public static final int ERROR_QUIC_PROTOCOL_FAILED = 10;
    public static final int ERROR_OTHER = 11;

    private final int errorCode;

    public NetworkException(String message, int errorCode) {
        // The two-argument form leaves the cause null. The engine uses it for the offline failure.
        this(message, errorCode, null);
    }

    public NetworkException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Only ERROR_NETWORK_CHANGED counts as retryable at once. Every other code gives false,
     * including timeouts, resets and ERROR_OTHER.
     */
    public boolean immediatelyRetryable() {
        return errorCode == ERROR_NETWORK_CHANGED;
    }
}
