package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.proto.DotsConstants$ClientTypeWrapper;
import com.google.apps.dots.proto.DotsConstants$CompactCardTypeWrapper;
import com.google.apps.dots.proto.DotsConstants$DarkThemeSettingWrapper;
import com.google.apps.dots.proto.DotsConstants$ServerEnvironmentWrapper;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.logs.attention.Attention$AttentionLog;

public final class GNewsExtensionOuterClass$GNewsExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final GNewsExtensionOuterClass$GNewsExtension DEFAULT_INSTANCE = new GNewsExtensionOuterClass$GNewsExtension();
    public DotsConstants$ClientTypeWrapper clientType_;
    public int bitField0_;
    private byte memoizedIsInitialized = 2;
    public String contentEdition_ = "";
    public String appVersion_;
    public DotsConstants$DarkThemeSettingWrapper darkThemeSettingWrapper_;
    private Attention$AttentionLog attentionLog_;
    public DotsConstants$ServerEnvironmentWrapper serverEnvironment_;
    public GNewsUserStateOuterClass$GNewsUserState userState_;
    public DotsConstants$CompactCardTypeWrapper compactCardType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GNewsExtensionOuterClass$GNewsExtension.class, DEFAULT_INSTANCE);
    }

    private GNewsExtensionOuterClass$GNewsExtension() {
        GeneratedMessageLite.emptyProtobufList();
        this.appVersion_ = "";
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
            return null;
        }
        if (ordinal == 2) {
            Object[] objects = {"bitField0_", "contentEdition_", "appVersion_", "darkThemeSettingWrapper_",
                    "attentionLog_", "clientType_", "serverEnvironment_", "userState_", "compactCardType_"};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\b\0\u0001\u0002\f\b\0\0\u0001\u0002\u0208\u0003\u0208\u0005\u1009\u0001\u0006\u1409\u0002\b\u1009\u0003\t\u1009\u0004\n\u1009\u0005\f\u1009\u0007",
                    objects);
        }
        if (ordinal == 3) {
            return new GNewsExtensionOuterClass$GNewsExtension();
        }
        if (ordinal == 4) {
            return new GNewsExtensionOuterClass$GNewsExtension$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (GNewsExtensionOuterClass$GNewsExtension.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
