package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppStatePredicate extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final AppStatePredicate DEFAULT_INSTANCE;
    public int bitField0_;
    public int maxValueExclusive_;
    public int minValueInclusive_;
    public String stateId_;

    static {
        AppStatePredicate appStatePredicate = new AppStatePredicate();
        DEFAULT_INSTANCE = appStatePredicate;
        GeneratedMessageLite.registerDefaultInstance(AppStatePredicate.class, appStatePredicate);
    }

    private AppStatePredicate() {
        this.stateId_ = "";
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object firstArg, Object secondArg) {
        Parser lockedParser;
        switch(invoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"bitField0_", "stateId_", "minValueInclusive_", "maxValueExclusive_"};
                return GeneratedMessageLite.newMessageInfo(AppStatePredicate.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002", objects);
            }
            case 3: {
                return new AppStatePredicate();
            }
            case 4: {
                return new AppStatePredicate$Builder();
            }
            case 5: {
                return AppStatePredicate.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = AppStatePredicate.PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized(AppStatePredicate.class) {
                    lockedParser = AppStatePredicate.PARSER;
                    if(lockedParser == null) {
                        lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(AppStatePredicate.DEFAULT_INSTANCE);
                        AppStatePredicate.PARSER = lockedParser;
                    }
                }
                return lockedParser;
            }
            default: {
                throw null;
            }
        }
    }
}
