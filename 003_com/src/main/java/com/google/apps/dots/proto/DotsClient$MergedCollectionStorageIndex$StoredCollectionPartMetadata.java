package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One stored part of a collection: where it is stored, its result count, briefing type and whether it was prefetched.
 */
public final class DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata extends GeneratedMessageLite<DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata, DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$Builder> implements MessageLiteOrBuilder {
    public static final DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsClient$StoredProtoMetadata storedProtoMetadata_;
    public int numResults_;
    public int briefingType_;
    public boolean isPrefetch_;

    static {
        DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata message = new DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata.class, message);
    }

    private DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "storedProtoMetadata_", "numResults_", "briefingType_", "isPrefetch_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0001\u0002\u1004\u0000\u0003\u1004\u0002\u0004\u1007\u0003", objects);
            case 3:
                return new DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata();
            case 4:
                return new DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata.class) {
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
  public int getNumResults() {
    return numResults_;
  }

  public DotsClient$StoredProtoMetadata getStoredProtoMetadata() {
    return storedProtoMetadata_ == null ? DotsClient$StoredProtoMetadata.DEFAULT_INSTANCE : storedProtoMetadata_;
  }

  public boolean hasNumResults() {
    return (bitField0_ & 0x1) != 0;
  }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
