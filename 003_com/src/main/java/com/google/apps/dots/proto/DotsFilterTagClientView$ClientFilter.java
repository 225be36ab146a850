package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsFilterTagClientView$ClientFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsFilterTagClientView$ClientFilter DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsFilterTagClientView$ColorScheme tagColorScheme_;
    public String id_ = "";
    public Internal$ProtobufList tagDimensions_ = ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList tagExclusions_ = ProtobufArrayList.EMPTY_LIST;

    static {
        DotsFilterTagClientView$ClientFilter instance = new DotsFilterTagClientView$ClientFilter();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsFilterTagClientView$ClientFilter.class, instance);
    }

    private DotsFilterTagClientView$ClientFilter() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0002\0\u0001\u1008\0\u0002\u001b\u0003\u001b\u0004\u1009\u0001", new Object[]{"bitField0_", "id_", "tagDimensions_", DotsFilterTagClientView$FilterTagDimension.class, "tagExclusions_", DotsFilterTagClientView$FilterTagExclusion.class, "tagColorScheme_"});
            case 3:
                return new DotsFilterTagClientView$ClientFilter();
            case 4:
                return new DotsFilterTagClientView$ClientFilter$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsFilterTagClientView$ClientFilter.class) {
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

    // Accessors in the form the fireball group delegate reads the fields (the lite message's getters;
    // has-bits as the message info gives them).
    public String getId() {
        return id_;
    }

    public java.util.List<DotsFilterTagClientView$FilterTagDimension> getTagDimensionsList() {
        return tagDimensions_;
    }

    public java.util.List<DotsFilterTagClientView$FilterTagExclusion> getTagExclusionsList() {
        return tagExclusions_;
    }

    public boolean hasTagColorScheme() {
        return (bitField0_ & 0x2) != 0;
    }

    public DotsFilterTagClientView$ColorScheme getTagColorScheme() {
        return tagColorScheme_ == null ? DotsFilterTagClientView$ColorScheme.DEFAULT_INSTANCE : tagColorScheme_;
    }
}
