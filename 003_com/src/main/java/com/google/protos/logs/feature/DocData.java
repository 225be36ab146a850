package com.google.protos.logs.feature;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DocData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DocData DEFAULT_INSTANCE = new DocData();
    private static volatile Parser<DocData> PARSER;
    public int bitField0_;
    public String displayedUrl_ = "";
    public String shortUrl_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DocData.class, DEFAULT_INSTANCE);
    }

    private DocData() {
        emptyLongList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object o, Object o1) {
        switch (invoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0003\t\u0002\0\0\0\u0003\u1008\u0002\t\u1008\n",
                        new Object[] {"bitField0_", "shortUrl_", "displayedUrl_"});
            case 3:
                return new DocData();
            case 4:
                return new DocData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily create the parser once, guarded by the class lock
                Parser<DocData> parser = PARSER;
                if (parser == null) {
                    synchronized (DocData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
