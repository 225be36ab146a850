package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The mutation store V2's per-account journal (stored locally under MUTATION_STORE_JOURNAL_KEY):
 * whether the store has taken over from the v1 store, and one entry per mutation log key saying
 * whether that log was upgraded. No copy of the message is in the tree; its fields are written
 * from the store's Kotlin (MutationStoreV2, MutationLogUpgradeMapper, UpgradedJournalMapper), in the
 * lite form of the built DotsClient messages. Field numbers are a plain choice (entry 1,
 * is_v1_upgraded 2): the journal is only written and read by this store.
 */
public final class DotsClient$MutationStoreJournal extends GeneratedMessageLite<DotsClient$MutationStoreJournal, DotsClient$MutationStoreJournal$Builder> implements MessageLiteOrBuilder {
  public static final DotsClient$MutationStoreJournal DEFAULT_INSTANCE;
  private static volatile Parser<DotsClient$MutationStoreJournal> PARSER;
  public int bitField0_;
  public Internal$ProtobufList<DotsClient$MutationStoreJournal$Entry> entry_ = emptyProtobufList();
  public boolean isV1Upgraded_;
  private byte memoizedIsInitialized = 2;

  static {
    DotsClient$MutationStoreJournal defaultInstance = new DotsClient$MutationStoreJournal();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DotsClient$MutationStoreJournal.class, defaultInstance);
  }

  private DotsClient$MutationStoreJournal() {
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
        Object[] objArr = {"bitField0_", "entry_", DotsClient$MutationStoreJournal$Entry.class, "isV1Upgraded_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1007\0", objArr);
      case 3:
        return new DotsClient$MutationStoreJournal();
      case 4:
        return new DotsClient$MutationStoreJournal$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<DotsClient$MutationStoreJournal> parser = PARSER;
        if (parser == null) {
          synchronized (DotsClient$MutationStoreJournal.class) {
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

  public final void ensureEntryIsMutable() {
    Internal$ProtobufList<DotsClient$MutationStoreJournal$Entry> protobufList = this.entry_;
    if (!protobufList.isModifiable()) {
      this.entry_ = GeneratedMessageLite.mutableCopy(protobufList);
    }
  }

  public final java.util.List<DotsClient$MutationStoreJournal$Entry> getEntryList() {
    return entry_;
  }

  public final boolean getIsV1Upgraded() {
    return isV1Upgraded_;
  }

  public static DotsClient$MutationStoreJournal getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DotsClient$MutationStoreJournal$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
