package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.type.DayOfWeek$DayOfWeekVerifier;
import com.google.type.TimeOfDay;

/**
 * A window of the day (start and end time) and the days of the week in which a triggered promotion
 * may show. Its fields are those the growth kit's converter copies from the notifications' copy of
 * this message, numbered as there (1, 2, 3).
 */
public final class Promotion$TimeConstraintCondition extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$TimeConstraintCondition DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public TimeOfDay startTime_;
    public TimeOfDay endTime_;
    public Internal$IntList allowedDays_ = emptyIntList();

    static {
        Promotion$TimeConstraintCondition defaultInstance = new Promotion$TimeConstraintCondition();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$TimeConstraintCondition.class, defaultInstance);
    }

    private Promotion$TimeConstraintCondition() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u082c", new Object[]{"bitField0_", "startTime_", "endTime_", "allowedDays_", DayOfWeek$DayOfWeekVerifier.INSTANCE});
            case 3:
                return new Promotion$TimeConstraintCondition();
            case 4:
                return new Promotion$TimeConstraintCondition$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$TimeConstraintCondition.class) {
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
