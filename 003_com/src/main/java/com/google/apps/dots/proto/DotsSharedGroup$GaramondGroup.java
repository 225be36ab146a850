package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$GaramondGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsSharedGroup$GaramondGroup DEFAULT_INSTANCE = new DotsSharedGroup$GaramondGroup();
    private static volatile Parser PARSER;
    public DotsShared$AppFamilySummary appFamilySummary_;
    public DotsShared$ApplicationSummary appSummary_;
    public int bitField0_;
    public DotsShared$GaramondOnboardingConfig onboardingConfig_;
    public int panelType_;
    public long timestampMs_;
    private byte memoizedIsInitialized = 2;
    public String timestampString_ = "";
    public String panelTitle_ = "";
    public int groupType_ = 0;
    public Internal$ProtobufList<DotsShared$MessageAction> groupActions_ = emptyProtobufList();
    public String footerBranding_ = "";
    public String overflowMenuTitle_ = "";
    public String overflowMenuSubtitle_ = "";
    public String overflowMenuLearnMoreCta_ = "";
    public String groupId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$GaramondGroup.class, DEFAULT_INSTANCE);
    }

    private DotsSharedGroup$GaramondGroup() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Field names and the encoded field layout for the lite runtime
                Object[] messageInfoObjects = {"bitField0_", "appFamilySummary_", "appSummary_", "timestampMs_", "panelTitle_", "groupType_", DotsSharedGroup$GaramondGroup$GaramondGroupType$GaramondGroupTypeVerifier.INSTANCE, "groupActions_", DotsShared$MessageAction.class, "footerBranding_", "overflowMenuTitle_", "overflowMenuSubtitle_", "overflowMenuLearnMoreCta_", "timestampString_", "onboardingConfig_", "groupId_", "panelType_", DotsSharedGroup$GaramondGroup$PanelType$PanelTypeVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000e\u0000\u0001\u0001\u0017\u000e\u0000\u0001\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1002\u0003\u0005\u1008\u0005\u0006\u180c\u0006\u0007\u041b\b\u1008\u0007\t\u1008\b\n\u1008\t\u000b\u1008\n\u0011\u1008\u0004\u0012\u1009\r\u0013\u1008\u000e\u0017\u180c\u000f", messageInfoObjects);
            case 3:
                return new DotsSharedGroup$GaramondGroup();
            case 4:
                return new DotsSharedGroup$GaramondGroup$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (DotsSharedGroup$GaramondGroup.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
