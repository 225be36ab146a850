/*
 * Holds a device description plus language and time-zone strings as a protobuf lite message. The
 * protobuf runtime drives it through dynamicMethod, which hands out the schema, new instances,
 * builders, the shared default instance and a parser made on first request. The static block must
 * run first, since every one of those paths starts from DEFAULT_INSTANCE.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Where the notifications are shown: the device, and the language and time zone of the user.
 */
public final class RenderContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RenderContext DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser published by one thread under the class lock is seen fully built by
     * the others.
     */
    private static volatile Parser PARSER;
    /**
     * Has-bits that tell set fields from fields left at their defaults; the runtime finds it
     * through the first name given to newMessageInfo.
     */
    public int bitField0_;
    /**
     * Null until set; callers should read it through getDeviceInfo rather than directly.
     */
    public RenderContext$DeviceInfo deviceInfo_;
    public String languageCode_ = "";
    public String timeZone_ = "";

    static {
        RenderContext defaultInstance = new RenderContext();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering lets the runtime look up the default instance by class, for example when it
        // parses a nested RenderContext.
        GeneratedMessageLite.registerDefaultInstance(RenderContext.class, defaultInstance);
    }

    /**
     * Private, so new instances come only from the static block and from dynamicMethod's case 3.
     */
    private RenderContext() {
    }

    /**
     * The cast holds because createBuilder reaches dynamicMethod's case 4, which returns a
     * RenderContext$Builder.
     */
    public static RenderContext$Builder newBuilder() {
        return (RenderContext$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Never returns null: an unset device info reads as DeviceInfo's default instance.
     */
    public final RenderContext$DeviceInfo getDeviceInfo() {
        return this.deviceInfo_ == null ? RenderContext$DeviceInfo.DEFAULT_INSTANCE : this.deviceInfo_;
    }

    public final String getLanguageCode() {
        return this.languageCode_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as always initialized, so building it never fails a
                // required-field check.
                return (byte) 1;
            case 2:
                // The names must stay in the order the info string expects; if they are reordered,
                // fields are read into the wrong slots.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\3\0\1\1\3\3\0\0\0\1\u1009\0\2\u1008\1\3\u1008\2", new Object[]{"bitField0_", "deviceInfo_", "languageCode_", "timeZone_"});
            case 3:
                return new RenderContext();
            case 4:
                return new RenderContext$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Checks again under the class lock, so that two threads racing past the first
                    // null check create only one parser.
                    synchronized (RenderContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals without a case end here, and throw null raises a NullPointerException.
                throw null;
        }
    }
}
