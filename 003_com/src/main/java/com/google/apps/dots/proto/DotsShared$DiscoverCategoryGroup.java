package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$DiscoverCategoryGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$DiscoverCategoryGroup DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    public Internal$ProtobufList summaries_ = GeneratedMessageLite.emptyProtobufList();
    public String title_ = "";

    static {
        DotsShared$DiscoverCategoryGroup dotsShared$DiscoverCategoryGroup = new DotsShared$DiscoverCategoryGroup();
        DEFAULT_INSTANCE = dotsShared$DiscoverCategoryGroup;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$DiscoverCategoryGroup.class, dotsShared$DiscoverCategoryGroup);
    }

    private DotsShared$DiscoverCategoryGroup() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1008\0", new Object[]{"bitField0_", "summaries_", DotsShared$ExploreGroupSummary.class, "title_"});
            case 3:
                return new DotsShared$DiscoverCategoryGroup();
            case 4:
                return new DotsShared$DiscoverCategoryGroup$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$DiscoverCategoryGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
