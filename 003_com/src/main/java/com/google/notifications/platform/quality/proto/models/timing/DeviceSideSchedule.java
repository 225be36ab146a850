/*
 * Holds one setting, enableDeviceStateLogging_, as a protobuf-lite message. The runtime does not
 * call a method per field. It calls dynamicMethod with a MethodToInvoke and gets back the schema,
 * a fresh instance, a builder, the shared default instance or the parser, which is built on the
 * first request and then reused.
 */
package com.google.notifications.platform.quality.proto.models.timing;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * When the device shows a scheduled notification.
 */
public final class DeviceSideSchedule extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeviceSideSchedule DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean enableDeviceStateLogging_;

    static {
        DeviceSideSchedule defaultInstance = new DeviceSideSchedule();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceSideSchedule.class, defaultInstance);
    }

    private DeviceSideSchedule() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as already initialized, so the runtime's initialization
                // check always passes.
                return (byte) 1;
            case 2:
                // The runtime finds the fields by the names in this array, so renaming bitField0_
                // or enableDeviceStateLogging_ must be mirrored here.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\1\0\1\1\1\1\0\0\0\1\u1007\0", new Object[]{"bitField0_", "enableDeviceStateLogging_"});
            case 3:
                return new DeviceSideSchedule();
            case 4:
                return new DeviceSideSchedule$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once into a local and rechecked under the class lock, so
                // concurrent first calls still end up with a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceSideSchedule.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal, 1 included, reaches this point, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
