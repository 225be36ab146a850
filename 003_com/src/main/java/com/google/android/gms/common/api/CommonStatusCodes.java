/*
 * Names the status codes shared by all APIs and maps each one to its constant's name for messages.
 */
package com.google.android.gms.common.api;

/** The status codes that every API shares. */
public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int INTERNAL_ERROR = 8;
    public static final int INTERRUPTED = 14;
    public static final int TIMEOUT = 15;
    public static final int CANCELED = 16;
    public static final int API_NOT_CONNECTED = 17;
    public static final int UNKNOWN = 21;

    /**
     * The protected constructor lets API-specific code classes extend this one while code outside
     * the package cannot create a plain instance.
     */
    protected CommonStatusCodes() {}

    public static String getStatusCodeString(int statusCode) {
        switch (statusCode) {
            case SUCCESS: return "SUCCESS";
            case INTERNAL_ERROR: return "INTERNAL_ERROR";
            case INTERRUPTED: return "INTERRUPTED";
            case TIMEOUT: return "TIMEOUT";
            case CANCELED: return "CANCELED";
            case API_NOT_CONNECTED: return "API_NOT_CONNECTED";
            case UNKNOWN: return "UNKNOWN";
            // Codes not listed, e.g. 7, give "unknown status code: 7" rather than an exception.
            default: return "unknown status code: " + statusCode;
        }
    }
}
