package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$MeteredPolicy extends GeneratedMessageLite<DotsShared$MeteredPolicy, DotsShared$MeteredPolicy$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$MeteredPolicy DEFAULT_INSTANCE = new DotsShared$MeteredPolicy();
    private static volatile Parser<DotsShared$MeteredPolicy> PARSER;
    // The policy's type (a MeteredPolicy.Type number), as the article blocking evaluator reads it; no
    // copy in the tree numbers the field: 3, the lowest free number, has-bit 0x4.
    public int type_;
    public int bitField0_;
    public int maxArticleCount_;
    public DotsShared$Period period_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$MeteredPolicy.class, DEFAULT_INSTANCE);
    }

    private DotsShared$MeteredPolicy() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (ordinal != 4) {
            if (ordinal == 6) {
                Parser<DotsShared$MeteredPolicy> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$MeteredPolicy.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new DotsShared$MeteredPolicy();
                }
                if (ordinal != 5) {
                    throw null;
                }
            } else {
                return newMessageInfo(DEFAULT_INSTANCE, "\004\003\000\001\001\003\003\000\000\002\001\u1509\000\002\u1504\001\003\u1004\002", new Object[]{"bitField0_", "period_", "maxArticleCount_", "type_"});
            }
            return DEFAULT_INSTANCE;
        }
        return new DotsShared$MeteredPolicy$Builder();
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsShared$Period getPeriod() {
    return period_ == null ? DotsShared$Period.DEFAULT_INSTANCE : period_;
  }
}
