package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An edition and when it was last read.
 */
public final class DotsClient$RecentlyRead$RecentlyReadItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$RecentlyRead$RecentlyReadItem DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsClient$EditionProto edition_;
    public long lastRead_;

    static {
        DotsClient$RecentlyRead$RecentlyReadItem message = new DotsClient$RecentlyRead$RecentlyReadItem();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$RecentlyRead$RecentlyReadItem.class, message);
    }

    private DotsClient$RecentlyRead$RecentlyReadItem() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "edition_", "lastRead_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1002\u0001", objects);
            case 3:
                return new DotsClient$RecentlyRead$RecentlyReadItem();
            case 4:
                return new DotsClient$RecentlyRead$RecentlyReadItem$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$RecentlyRead$RecentlyReadItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsClient$EditionProto getEdition() {
    return edition_ == null ? DotsClient$EditionProto.DEFAULT_INSTANCE : edition_;
  }

  public long getLastRead() {
    return lastRead_;
  }

  public boolean hasLastRead() {
    return (bitField0_ & 0x2) != 0;
  }
}
