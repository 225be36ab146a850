package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** The lite builder of {@link DotsClient$MutationStoreJournal} (only what the store calls). */
public final class DotsClient$MutationStoreJournal$Builder extends GeneratedMessageLite$Builder<DotsClient$MutationStoreJournal, DotsClient$MutationStoreJournal$Builder> implements MessageLiteOrBuilder {
  public DotsClient$MutationStoreJournal$Builder() {
    super(DotsClient$MutationStoreJournal.DEFAULT_INSTANCE);
  }

  /** The journal's entries (the lite builder's read-only view of the message's list). */
  public final java.util.List<DotsClient$MutationStoreJournal$Entry> getEntryList() {
    return java.util.Collections.unmodifiableList(this.instance.getEntryList());
  }

  /** Appends an entry after the ones the journal holds. */
  public final DotsClient$MutationStoreJournal$Builder addEntry(DotsClient$MutationStoreJournal$Entry value) {
    value.getClass();
    copyOnWrite();
    DotsClient$MutationStoreJournal journal = this.instance;
    journal.ensureEntryIsMutable();
    journal.entry_.add(value);
    return this;
  }

  /** Removes the entry at the given index. */
  public final DotsClient$MutationStoreJournal$Builder removeEntry(int index) {
    copyOnWrite();
    DotsClient$MutationStoreJournal journal = this.instance;
    journal.ensureEntryIsMutable();
    journal.entry_.remove(index);
    return this;
  }

  public final boolean getIsV1Upgraded() {
    return this.instance.getIsV1Upgraded();
  }

  public final DotsClient$MutationStoreJournal$Builder setIsV1Upgraded(boolean value) {
    copyOnWrite();
    DotsClient$MutationStoreJournal journal = this.instance;
    journal.bitField0_ |= 0x1;
    journal.isV1Upgraded_ = value;
    return this;
  }
}
