package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The parts of a stored collection.
 */
public final class DotsClient$MergedCollectionStorageIndex extends GeneratedMessageLite<DotsClient$MergedCollectionStorageIndex, DotsClient$MergedCollectionStorageIndex$Builder> implements MessageLiteOrBuilder {
    public static final DotsClient$MergedCollectionStorageIndex DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList<DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata> collectionMetadata_;

    static {
        DotsClient$MergedCollectionStorageIndex message = new DotsClient$MergedCollectionStorageIndex();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$MergedCollectionStorageIndex.class, message);
    }

    private DotsClient$MergedCollectionStorageIndex() {
        this.collectionMetadata_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"collectionMetadata_", DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new DotsClient$MergedCollectionStorageIndex();
            case 4:
                return new DotsClient$MergedCollectionStorageIndex$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$MergedCollectionStorageIndex.class) {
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
  public int getCollectionMetadataCount() {
    return collectionMetadata_.size();
  }

  @SuppressWarnings("unchecked")
  public DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata getCollectionMetadata(int index) {
    return collectionMetadata_.get(index);
  }

  public java.util.List<DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata> getCollectionMetadataList() {
    return (java.util.List<DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata>) collectionMetadata_;
  }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsClient$MergedCollectionStorageIndex$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static DotsClient$MergedCollectionStorageIndex getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
