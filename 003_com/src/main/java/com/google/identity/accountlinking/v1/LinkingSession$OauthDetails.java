package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LinkingSession$OauthDetails extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public String authorizationUrl_ = "";
    public boolean needOneTimeAuthCodeSupport_;
    private static volatile Parser PARSER;
    public static final LinkingSession$OauthDetails DEFAULT_INSTANCE = new LinkingSession$OauthDetails();

    static {
        GeneratedMessageLite.registerDefaultInstance(LinkingSession$OauthDetails.class, DEFAULT_INSTANCE);
    }

    private LinkingSession$OauthDetails() {
    }

    // Lite runtime dispatch: initialization flag, schema info, new instance, builder, default instance, parser.
    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"authorizationUrl_", "needOneTimeAuthCodeSupport_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0007", objects);
            }
            case 3: {
                return new LinkingSession$OauthDetails();
            }
            case 4: {
                return new LinkingSession$OauthDetails$Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LinkingSession$OauthDetails.class) {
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
