package com.google.identity.accountlinking.v1;

import com.google.identity.accountlinking.partner.AppFlipConfig;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class LinkingSession$AppFlipDetails extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public AppFlipConfig appFlipConfig_;
    public Internal$ProtobufList scopes_ = ProtobufArrayList.EMPTY_LIST;
    public String thirdPartyOauthClientId_ = "";
    private static volatile Parser PARSER;
    public static final LinkingSession$AppFlipDetails DEFAULT_INSTANCE = new LinkingSession$AppFlipDetails();

    static {
        GeneratedMessageLite.registerDefaultInstance(LinkingSession$AppFlipDetails.class, DEFAULT_INSTANCE);
    }

    private LinkingSession$AppFlipDetails() {
    }

    // Lite runtime dispatch: initialization flag, schema info, new instance, builder, default instance, parser.
    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                {
                    Object[] objects = {"appFlipConfig_", "scopes_", "thirdPartyOauthClientId_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0002\u021a\u0003\u0208", objects);
                }
            case 3:
                return new LinkingSession$AppFlipDetails();
            case 4:
                return new LinkingSession$AppFlipDetails$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LinkingSession$AppFlipDetails.class) {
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
