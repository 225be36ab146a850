package com.google.apps.dots.android.modules.model;

/**
 * These are fixed message type values with gaps between them, so they cannot be derived from
 * ordinals, and existing numbers must not change.
 */
public enum ProtoEnum$MessageType {
    UNKNOWN(1),
    PING(2),
    DEPRECATED_SYSTEM_INTENT(3),
    CONFIG_REFRESH(4),
    REREGISTER_WITH_SERVER(5),
    DISPLAY_NOTIFICATION(11),
    DISMISS_NOTIFICATION(12),
    REFRESH_NOTIFICATION_PREFERENCES(13),
    LIBRARY_REFRESH(21),
    LOCAL_RECONNECTED(32),
    LOCAL_BRIEFING(33);

    public final int messageType$ar$edu$44c25a2a_0;

    private ProtoEnum$MessageType(int number) {
        this.messageType$ar$edu$44c25a2a_0 = number;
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
