/*
 * TimeOfDay is a protobuf lite message whose four int fields are public. dynamicMethod hands the
 * runtime a message info naming bitField0_, hours_, minutes_, seconds_ and nanos_, plus new
 * instances, builders, the default instance and a parser built once under a lock. The static block
 * registers DEFAULT_INSTANCE, which both the builder and the parser start from.
 */
package com.google.type;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A time of day: hours, minutes, seconds and nanoseconds.
 */
public final class TimeOfDay extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimeOfDay DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int hours_;
    public int minutes_;
    public int seconds_;
    /**
     * No code here checks the ranges of these fields; a parsed or built value keeps whatever ints
     * it was given.
     */
    public int nanos_;

    static {
        TimeOfDay defaultInstance = new TimeOfDay();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimeOfDay.class, defaultInstance);
    }

    private TimeOfDay() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // These names must match the fields above, since the runtime locates fields by
                // name; adding a field means changing both the first argument and this list.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\4\0\1\1\4\4\0\0\0\1\u1004\0\2\u1004\1\3\u1004\2\4\u1004\3", new Object[]{"bitField0_", "hours_", "minutes_", "seconds_", "nanos_"});
            case 3:
                return new TimeOfDay();
            case 4:
                return new TimeOfDay$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimeOfDay.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
