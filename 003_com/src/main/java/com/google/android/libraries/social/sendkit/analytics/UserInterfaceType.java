/*
 * Kinds of SendKit view a metric can come from, each with an int code.
 */
package com.google.android.libraries.social.sendkit.analytics;

public enum UserInterfaceType {
    UNKNOWN_USER_INTERFACE_TYPE(0),
    MINIMIZED_VIEW(1),
    MAXIMIZED_VIEW(2),
    THIRD_PARTY_APP_VIEW(3),
    AUTOCOMPLETE_VIEW(4);

    /**
     * Numeric code, running from 0 for the unknown type up to 4.
     */
    public final int type;

    UserInterfaceType(int type) {
        this.type = type;
    }
}
