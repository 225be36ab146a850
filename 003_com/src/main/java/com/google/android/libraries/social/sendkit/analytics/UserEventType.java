/*
 * Kinds of user event, each carrying an int code equal to its position.
 */
package com.google.android.libraries.social.sendkit.analytics;

public enum UserEventType {
    UNKNOWN_USER_EVENT_TYPE(0),
    VIEW_DISPLAY(1),
    CONTACT_SELECTION(2),
    PROCEED(3),
    CLOSE(4);

    /**
     * Numeric code: 0 for UNKNOWN_USER_EVENT_TYPE up to 4 for CLOSE.
     */
    public final int type;

    UserEventType(int type) {
        this.type = type;
    }
}
