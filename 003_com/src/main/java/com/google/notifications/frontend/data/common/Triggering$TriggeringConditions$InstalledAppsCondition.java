package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Triggering$TriggeringConditions$InstalledAppsCondition extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Triggering$TriggeringConditions$InstalledAppsCondition DEFAULT_INSTANCE;
    public Internal$ProtobufList applicationIdInstalled_;
    public Internal$ProtobufList applicationIdNotInstalled_;

    static {
        Triggering$TriggeringConditions$InstalledAppsCondition installedAppsCondition = new Triggering$TriggeringConditions$InstalledAppsCondition();
        DEFAULT_INSTANCE = installedAppsCondition;
        GeneratedMessageLite.registerDefaultInstance(Triggering$TriggeringConditions$InstalledAppsCondition.class, installedAppsCondition);
    }

    private Triggering$TriggeringConditions$InstalledAppsCondition() {
        Internal$ProtobufList emptyProtobufList = GeneratedMessageLite.emptyProtobufList();
        this.applicationIdInstalled_ = emptyProtobufList;
        this.applicationIdNotInstalled_ = emptyProtobufList;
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
                        synchronized (Triggering$TriggeringConditions$InstalledAppsCondition.class) {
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
                return new Triggering$TriggeringConditions$InstalledAppsCondition$Builder();
            }
            return new Triggering$TriggeringConditions$InstalledAppsCondition();
        }
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001a\u0002\u001a", new Object[]{"applicationIdInstalled_", "applicationIdNotInstalled_"});
    }
}
