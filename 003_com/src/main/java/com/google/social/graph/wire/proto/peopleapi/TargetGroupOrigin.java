package com.google.social.graph.wire.proto.peopleapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TargetGroupOrigin extends GeneratedMessageLite<TargetGroupOrigin, TargetGroupOrigin.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<TargetGroupOrigin> PARSER;
    public static final TargetGroupOrigin DEFAULT_INSTANCE;
    public int bitField0_;
    public TargetGroupName name_;
    public TargetGroupPhoto photo_;
    public String type_ = "";

    static {
        TargetGroupOrigin defaultInstance = new TargetGroupOrigin();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TargetGroupOrigin.class, defaultInstance);
    }

    private TargetGroupOrigin() {
    }

    public final String getType() {
        return this.type_;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public final TargetGroupName getName() {
        TargetGroupName name = this.name_;
        return name == null ? TargetGroupName.DEFAULT_INSTANCE : name;
    }

    public final boolean hasPhoto() {
        return (this.bitField0_ & 4) != 0;
    }

    public final TargetGroupPhoto getPhoto() {
        TargetGroupPhoto photo = this.photo_;
        return photo == null ? TargetGroupPhoto.DEFAULT_INSTANCE : photo;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TargetGroupOrigin, TargetGroupOrigin.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(TargetGroupOrigin.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
        Parser<TargetGroupOrigin> parser;
        // Method ids are 1-based
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldNames = {"bitField0_", "type_", "name_", "photo_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\b\u0000\u0002\t\u0001\u0003\t\u0002", fieldNames);
            }
            case 3:
                return new TargetGroupOrigin();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TargetGroupOrigin> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (TargetGroupOrigin.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
