package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$NotificationPreferences$CategoryPreference extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$NotificationPreferences$CategoryPreference DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean signInUpsell_;
    public int state_;
    public String category_ = "";
    public String title_ = "";
    public String subtitle_ = "";
    public String clientExperimentFlagName_ = "";

    static {
        DotsShared$NotificationPreferences$CategoryPreference dotsShared$NotificationPreferences$CategoryPreference = new DotsShared$NotificationPreferences$CategoryPreference();
        DEFAULT_INSTANCE = dotsShared$NotificationPreferences$CategoryPreference;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$NotificationPreferences$CategoryPreference.class, dotsShared$NotificationPreferences$CategoryPreference);
    }

    private DotsShared$NotificationPreferences$CategoryPreference() {}

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (DotsShared$NotificationPreferences$CategoryPreference.class) {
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
                        return DEFAULT_INSTANCE;
                    }
                    return new DotsShared$NotificationPreferences$CategoryPreference$Builder();
                }
                return new DotsShared$NotificationPreferences$CategoryPreference();
            }
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u180c\u0003\u0005\u1008\u0004\u0006\u1007\u0005", new Object[]{"bitField0_", "category_", "title_", "subtitle_", "state_", DotsShared$NotificationPreferences$CategoryPreference$State$StateVerifier.INSTANCE, "clientExperimentFlagName_", "signInUpsell_"});
        }
        return (byte) 1;
    }
}
