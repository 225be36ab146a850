package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Triggering$TriggeringConditions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Triggering$TriggeringConditions DEFAULT_INSTANCE;
    public int bitField0_;
    public ClientSideTargetingRule clientSideTargetingRule_;
    public int connectivity_;
    public int dasherFilter_;
    public Triggering$TriggeringConditions$InstalledAppsCondition installedAppsCondition_;
    public int minBatteryPercentage_;
    public Triggering$TriggeringConditions$OnDeviceCapping onDeviceCapping_;
    public boolean skipIosLowPowerModeCheck_;
    public Internal$ProtobufList timeConstraint_;

    static {
        Triggering$TriggeringConditions triggeringConditions = new Triggering$TriggeringConditions();
        DEFAULT_INSTANCE = triggeringConditions;
        GeneratedMessageLite.registerDefaultInstance(Triggering$TriggeringConditions.class, triggeringConditions);
    }

    private Triggering$TriggeringConditions() {
        Internal$ProtobufList protobufList = GeneratedMessageLite.emptyProtobufList();
        this.timeConstraint_ = protobufList;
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
                        synchronized (Triggering$TriggeringConditions.class) {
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
                return new Triggering$TriggeringConditions$Builder();
            }
            return new Triggering$TriggeringConditions();
        }
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\t\b\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u1004\u0002\u0003\u1009\u0003\u0005\u001b\u0006\u180c\u0004\u0007\u1009\u0005\b\u1009\u0006\t\u1007\u0001", new Object[]{"bitField0_", "connectivity_", Triggering$TriggeringConditions$ConnectivityState$ConnectivityStateVerifier.INSTANCE, "minBatteryPercentage_", "clientSideTargetingRule_", "timeConstraint_", Triggering$TriggeringConditions$TimeConstraintCondition.class, "dasherFilter_", Triggering$TriggeringConditions$DasherDeviceFilter$DasherDeviceFilterVerifier.INSTANCE, "onDeviceCapping_", "installedAppsCondition_", "skipIosLowPowerModeCheck_"});
    }
}
