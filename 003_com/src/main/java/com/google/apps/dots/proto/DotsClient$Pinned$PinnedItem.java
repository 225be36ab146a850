package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One edition kept offline: its pin, sync times, progress, variant and state.
 */
public final class DotsClient$Pinned$PinnedItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$Pinned$PinnedItem DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsClient$EditionProto edition_;
    public long lastSynced_;
    public int snapshotId_;
    public int pinId_;
    public int pinnedVariant_;
    public int lastSyncProgressAtFailure_;
    public int pinnedState_;

    static {
        DotsClient$Pinned$PinnedItem message = new DotsClient$Pinned$PinnedItem();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$Pinned$PinnedItem.class, message);
    }

    private DotsClient$Pinned$PinnedItem() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "edition_", "lastSynced_", "snapshotId_", "pinId_", "lastSyncProgressAtFailure_", "pinnedVariant_", "pinnedState_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0008\u0007\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1002\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0006\u1004\u0005\u0007\u1004\u0004\u0008\u1004\u0007", objects);
            case 3:
                return new DotsClient$Pinned$PinnedItem();
            case 4:
                return new DotsClient$Pinned$PinnedItem$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$Pinned$PinnedItem.class) {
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

  public long getLastSynced() {
    return lastSynced_;
  }

  public boolean hasLastSynced() {
    return (bitField0_ & 0x2) != 0;
  }
}
