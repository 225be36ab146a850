package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class LinkingSession$DataUsageNotice extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public Internal$ProtobufList dataUsageNoticeUrls_ =
            ProtobufArrayList.EMPTY_LIST;
    private static volatile Parser PARSER;
    public static final LinkingSession$DataUsageNotice DEFAULT_INSTANCE =
            new LinkingSession$DataUsageNotice();

    static {
        GeneratedMessageLite.registerDefaultInstance(
                LinkingSession$DataUsageNotice.class, DEFAULT_INSTANCE);
    }

    private LinkingSession$DataUsageNotice() {
    }

    // Lite runtime dispatch: initialization flag, schema info, new instance, builder, default instance, parser.
    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects =
                        new Object[] {
                            "dataUsageNoticeUrls_",
                            LinkingSession$DataUsageNoticeUrl.class
                        };
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        objects);
            }
            case 3: {
                return new LinkingSession$DataUsageNotice();
            }
            case 4: {
                return new LinkingSession$DataUsageNotice$Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser =
                        PARSER;
                if (parser == null) {
                    synchronized (LinkingSession$DataUsageNotice.class) {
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
