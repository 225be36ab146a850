package com.google.android.libraries.notifications.internal.notificationscount.impl;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StoredNotificationsCount extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StoredNotificationsCount DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public VersionedCount notificationsCount_;
    public MapFieldLite taggedNotificationCounts_ = MapFieldLite.EMPTY_MAP_FIELD;

    static {
        StoredNotificationsCount storedNotificationsCount = new StoredNotificationsCount();
        DEFAULT_INSTANCE = storedNotificationsCount;
        GeneratedMessageLite.registerDefaultInstance(StoredNotificationsCount.class, storedNotificationsCount);
    }

    private StoredNotificationsCount() {
    }

    public static StoredNotificationsCount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasNotificationsCount() {
        return (this.bitField0_ & 1) != 0;
    }

    public final VersionedCount getNotificationsCount() {
        return this.notificationsCount_ == null ? VersionedCount.DEFAULT_INSTANCE : this.notificationsCount_;
    }

    /** The counts by tag. */
    public final java.util.Map<String, VersionedCount> getTaggedNotificationCountsMap() {
        return java.util.Collections.unmodifiableMap(this.taggedNotificationCounts_);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u1009\u0000\u00022", new Object[]{"bitField0_", "notificationsCount_", "taggedNotificationCounts_", StoredNotificationsCount$TaggedNotificationCountsDefaultEntryHolder.defaultEntry});
        }
        if (ordinal == 3) {
            return new StoredNotificationsCount();
        }
        if (ordinal == 4) {
            return new StoredNotificationsCount$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (StoredNotificationsCount.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        throw null;
    }
}
