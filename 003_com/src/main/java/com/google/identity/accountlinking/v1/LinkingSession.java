package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LinkingSession extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public LinkingSession$AppFlipDetails appFlipDetails_;
    public LinkingSession$DataUsageNotice dataUsageNoticeDetails_;
    public LinkingSession$GsiCreationFlowDetails gsiCreationFlowDetails_;
    public LinkingSession$GsiLinkingFlowDetails gsiLinkingFlowDetails_;
    public LinkingSession$GsiWebFlowDetails gsiWebFlowDetails_;
    public LinkingSession$OauthDetails oauthDetails_;
    private MapFieldLite uiResources_ = MapFieldLite.EMPTY_MAP_FIELD;
    private static volatile Parser PARSER;
    public static final LinkingSession DEFAULT_INSTANCE = new LinkingSession();

    static {
        GeneratedMessageLite.registerDefaultInstance(LinkingSession.class, DEFAULT_INSTANCE);
    }

    private LinkingSession() {
    }

    // Lite runtime dispatch: initialization flag, schema info, new instance, builder, default instance, parser.
    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                {
                    Object[] objects = {"oauthDetails_", "gsiLinkingFlowDetails_", "gsiCreationFlowDetails_", "appFlipDetails_", "uiResources_", LinkingSession$UiResourcesDefaultEntryHolder.defaultEntry, "gsiWebFlowDetails_", "dataUsageNoticeDetails_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u00052\u0006\t\u0007\t", objects);
                }
            case 3:
                return new LinkingSession();
            case 4:
                return new LinkingSession$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LinkingSession.class) {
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
        return null;
    }
}
