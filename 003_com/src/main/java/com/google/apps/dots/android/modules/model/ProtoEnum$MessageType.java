package com.google.apps.dots.android.modules.model;

/**
 * These are fixed message type values with gaps between them, so they cannot be derived from
 * ordinals, and existing numbers must not change.
 */
public enum ProtoEnum$MessageType {
    UNKNOWN(1, "Unknown"),
    PING(2, "Ping"),
    DEPRECATED_SYSTEM_INTENT(3, "Deprecated System Intent"),
    CONFIG_REFRESH(4, "Config Refresh"),
    REREGISTER_WITH_SERVER(5, "Reregister With Server"),
    DISPLAY_NOTIFICATION(11, "Display Notification"),
    DISMISS_NOTIFICATION(12, "Dismiss Notification"),
    REFRESH_NOTIFICATION_PREFERENCES(13, "Refresh Notification Preferences"),
    LIBRARY_REFRESH(21, "Library Refresh"),
    LOCAL_RECONNECTED(32, "Local Reconnected"),
    LOCAL_BRIEFING(33, "Local Briefing");

    public final int messageType$ar$edu$44c25a2a_0;

    /** The name the push message analytics events report for this type. */
    public final String label;

    private ProtoEnum$MessageType(int number, String label) {
        this.messageType$ar$edu$44c25a2a_0 = number;
        this.label = label;
    }

    /**
     * @param messageType The number of the enum to look for.
     * @return The {@link ProtoEnum$MessageType} if found, otherwise null.
     */
    public static ProtoEnum$MessageType fromProto$ar$edu$f4c9f051_0(int messageType) {
        // Linear scan over all constants. An unmatched number returns null, which callers must
        // handle.
        for (ProtoEnum$MessageType type : ProtoEnum$MessageType.values()) {
            if (type.messageType$ar$edu$44c25a2a_0 == messageType) {
                return type;
            }
        }
        return null;
    }
}
