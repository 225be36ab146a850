package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LinkingSession$GsiLinkingFlowDetails extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final LinkingSession$GsiLinkingFlowDetails DEFAULT_INSTANCE =
            new LinkingSession$GsiLinkingFlowDetails();

    static {
        GeneratedMessageLite.registerDefaultInstance(
                LinkingSession$GsiLinkingFlowDetails.class, DEFAULT_INSTANCE);
    }

    private LinkingSession$GsiLinkingFlowDetails() {
    }

    // Lite runtime dispatch: initialization flag, schema info, new instance, builder, default instance, parser.
    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0000",
                        null);
            }
            case 3: {
                return new LinkingSession$GsiLinkingFlowDetails();
            }
            case 4: {
                return new LinkingSession$GsiLinkingFlowDetails$Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser =
                        PARSER;
                if (parser == null) {
                    synchronized (LinkingSession$GsiLinkingFlowDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite$DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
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
