package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One entry of {@link DotsClient$MutationStoreJournal}: a mutation log's storage key and whether
 * its v1 log was upgraded. Field numbers are a plain choice (id 1, has_upgraded 2; see the journal).
 */
public final class DotsClient$MutationStoreJournal$Entry extends GeneratedMessageLite<DotsClient$MutationStoreJournal$Entry, DotsClient$MutationStoreJournal$Entry$Builder> implements MessageLiteOrBuilder {
  public static final DotsClient$MutationStoreJournal$Entry DEFAULT_INSTANCE;
  private static volatile Parser<DotsClient$MutationStoreJournal$Entry> PARSER;
  public int bitField0_;
  public String id_ = "";
  public boolean hasUpgraded_;
  private byte memoizedIsInitialized = 2;

  static {
    DotsClient$MutationStoreJournal$Entry defaultInstance = new DotsClient$MutationStoreJournal$Entry();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DotsClient$MutationStoreJournal$Entry.class, defaultInstance);
  }

  private DotsClient$MutationStoreJournal$Entry() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        Object[] objArr = {"bitField0_", "id_", "hasUpgraded_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1007\u0001", objArr);
      case 3:
        return new DotsClient$MutationStoreJournal$Entry();
      case 4:
        return new DotsClient$MutationStoreJournal$Entry$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<DotsClient$MutationStoreJournal$Entry> parser = PARSER;
        if (parser == null) {
          synchronized (DotsClient$MutationStoreJournal$Entry.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw null;
  }

  public final String getId() {
    return id_;
  }

  public final boolean getHasUpgraded() {
    return hasUpgraded_;
  }

  public static DotsClient$MutationStoreJournal$Entry$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
