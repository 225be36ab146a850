package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.type.DayOfWeek$DayOfWeekVerifier;
import com.google.type.TimeOfDay;

public final class Triggering$TriggeringConditions$TimeConstraintCondition extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public int bitField0_;
    public TimeOfDay endTime_;
    public TimeOfDay startTime_;
    public Internal$IntList allowedDays_ = emptyIntList();
    public static final Internal$IntListAdapter$IntConverter allowedDays_converter_ = new Triggering$TriggeringConditions$TimeConstraintCondition$1();
    public static final Triggering$TriggeringConditions$TimeConstraintCondition DEFAULT_INSTANCE = new Triggering$TriggeringConditions$TimeConstraintCondition();

    static {
        GeneratedMessageLite.registerDefaultInstance(Triggering$TriggeringConditions$TimeConstraintCondition.class, DEFAULT_INSTANCE);
    }

    private Triggering$TriggeringConditions$TimeConstraintCondition() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (ordinal == 6) {
                        Parser parser2 = PARSER;
                        if (parser2 != null) {
                            return parser2;
                        }
                        synchronized (Triggering$TriggeringConditions$TimeConstraintCondition.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    throw null;
                }
                return new Triggering$TriggeringConditions$TimeConstraintCondition$Builder();
            }
            return new Triggering$TriggeringConditions$TimeConstraintCondition();
        }
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u082c", new Object[]{"bitField0_", "startTime_", "endTime_", "allowedDays_", DayOfWeek$DayOfWeekVerifier.INSTANCE});
    }
}
