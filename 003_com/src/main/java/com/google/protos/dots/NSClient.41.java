package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class NSClient {

  public static final class MutationLog extends
      com.google.protobuf.micro.MessageMicro {
    /**
     * Builds a fresh message and reads fields until the input reports tag 0 or parseUnknownField
     * returns false.
     */
    public static MutationLog parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new MutationLog().mergeFrom(input);
    }

    public static final int ACCOUNT_FIELD_NUMBER = 1;
    private boolean hasAccount;
    /**
     * An unset account reads as ""; only hasAccount tells unset apart from an explicit empty
     * string.
     */
    private java.lang.String account_ = "";
    public java.lang.String getAccount() {
      return account_;
    }
    public boolean hasAccount() {
      return hasAccount;
    }
    public MutationLog setAccount(java.lang.String value) {
      hasAccount = true;
      account_ = value;
      return this;
    }

    public static final int BATCHENDPOINTURI_FIELD_NUMBER = 2;
    private boolean hasBatchEndpointUri;
    private java.lang.String batchEndpointUri_ = "";
    public java.lang.String getBatchEndpointUri() {
      return batchEndpointUri_;
    }
    public boolean hasBatchEndpointUri() {
      return hasBatchEndpointUri;
    }
    public MutationLog setBatchEndpointUri(java.lang.String value) {
      hasBatchEndpointUri = true;
      batchEndpointUri_ = value;
      return this;
    }

    public static final int ACTION_FIELD_NUMBER = 3;
    /**
     * Every instance starts with the shared immutable empty list; addAction swaps in its own
     * ArrayList on the first add.
     */
    private java.util.List<ClientAction> action_ =
      java.util.Collections.emptyList();
    /**
     * Returns the internal list itself, not a copy, so changes made through it change this
     * message.
     */
    public java.util.List<ClientAction> getActionList() {
      return action_;
    }
    public int getActionCount() {
      return action_.size();
    }
    public MutationLog addAction(ClientAction value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The shared empty list cannot be added to, so it is replaced before the first add. Nothing
      // here removes items, so once replaced the list never becomes empty again and is never
      // swapped a second time.
      if (action_.isEmpty()) {
        action_ = new java.util.ArrayList<ClientAction>();
      }
      action_.add(value);
      return this;
    }

    /**
     * Writes fields in field-number order and skips singular fields that were never set. Repeated
     * fields write one tagged entry per element, and nothing at all when empty.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasAccount()) {
        output.writeString(1, getAccount());
      }
      if (hasBatchEndpointUri()) {
        output.writeString(2, getBatchEndpointUri());
      }
      for (ClientAction element : getActionList()) {
        output.writeMessage(3, element);
      }
    }

    /**
     * -1 means the size has not been computed yet.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      // Setters never reset cachedSize, so after a change only getSerializedSize gives a current
      // value.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Must count exactly the fields writeTo writes, under the same has-checks. An enclosing
     * message uses this count as the length prefix for this one, so any mismatch corrupts the
     * bytes that follow.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasAccount()) {
        // For "abc" this is 1 tag byte + 1 length byte + 3 data bytes = 5.
        size += CodedOutputStreamMicro
          .computeStringSize(1, getAccount());
      }
      if (hasBatchEndpointUri()) {
        size += CodedOutputStreamMicro
          .computeStringSize(2, getBatchEndpointUri());
      }
      for (ClientAction element : getActionList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(3, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public MutationLog mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag is (field number << 3) | wire type. Wire type 0 is a varint, and wire type 2 is
        // a length-delimited string or message.
        switch (tag) {
          // Tag 0 marks the end of the input.
          case 0:
            return this;
          // 10 = (1 << 3) | 2: field 1, a string. If the field repeats, the last value wins.
          case 10: {
              setAccount(input.readString());
            break;
          }
          // 18 = (2 << 3) | 2: field 2, a string.
          case 18: {
              setBatchEndpointUri(input.readString());
            break;
          }
          // 26 = (3 << 3) | 2: field 3, one embedded ClientAction. Each occurrence appends, so
          // merging into a message that already has actions keeps the old ones.
          case 26: {
            ClientAction value = new ClientAction();
            input.readMessage(value);
            addAction(value);
            break;
          }
          default: {
            // Unrecognised tags go to parseUnknownField. If it reports false, parsing stops and
            // this message is returned as read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
  }

  public static final class RecentlyRead extends
      com.google.protobuf.micro.MessageMicro {
    public static final int ITEM_FIELD_NUMBER = 1;
    private java.util.List<RecentlyReadItem> item_ =
      java.util.Collections.emptyList();
    public java.util.List<RecentlyReadItem> getItemList() {
      return item_;
    }
    public int getItemCount() {
      return item_.size();
    }
    /**
     * The index must name an existing item; out-of-range indexes throw from the list.
     */
    public RecentlyReadItem getItem(int index) {
      return item_.get(index);
    }
    /**
     * Replaces the item in place, so the count does not change.
     */
    public RecentlyRead setItem(int index, RecentlyReadItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      item_.set(index, value);
      return this;
    }
    public RecentlyRead addItem(RecentlyReadItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (item_.isEmpty()) {
        item_ = new java.util.ArrayList<RecentlyReadItem>();
      }
      item_.add(value);
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      for (RecentlyReadItem element : getItemList()) {
        output.writeMessage(1, element);
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      for (RecentlyReadItem element : getItemList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public RecentlyRead mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            RecentlyReadItem value = new RecentlyReadItem();
            input.readMessage(value);
            addItem(value);
            break;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static final class RecentlyReadItem extends
        com.google.protobuf.micro.MessageMicro {
      public static final int EDITION_FIELD_NUMBER = 1;
      private boolean hasEdition;
      /**
       * Null until set. setEdition rejects null, so hasEdition() being true means getEdition() is
       * non-null.
       */
      private EditionProto edition_ = null;
      public boolean hasEdition() {
        return hasEdition;
      }
      public EditionProto getEdition() {
        return edition_;
      }
      public RecentlyReadItem setEdition(EditionProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasEdition = true;
        edition_ = value;
        return this;
      }

      public static final int LASTREAD_FIELD_NUMBER = 2;
      private boolean hasLastRead;
      private long lastRead_ = 0L;
      public long getLastRead() {
        return lastRead_;
      }
      public boolean hasLastRead() {
        return hasLastRead;
      }
      public RecentlyReadItem setLastRead(long value) {
        hasLastRead = true;
        lastRead_ = value;
        return this;
      }

      @Override
      public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasEdition()) {
          output.writeMessage(1, getEdition());
        }
        if (hasLastRead()) {
          // int64 is written as a varint, so a negative value always takes 10 bytes, 11 with the
          // tag.
          output.writeInt64(2, getLastRead());
        }
      }

      private int cachedSize = -1;
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasEdition()) {
          size += CodedOutputStreamMicro
            .computeMessageSize(1, getEdition());
        }
        if (hasLastRead()) {
          size += CodedOutputStreamMicro
            .computeInt64Size(2, getLastRead());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public RecentlyReadItem mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 10: {
              // A fresh EditionProto is read for every occurrence. A repeated field 1 therefore
              // replaces the earlier edition instead of merging into it.
              EditionProto value = new EditionProto();
              input.readMessage(value);
              setEdition(value);
              break;
            }
            // 16 = (2 << 3) | 0: field 2, a varint.
            case 16: {
              setLastRead(input.readInt64());
              break;
            }
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
          }
        }
      }
    }

  }

  public static final class PinnedAccounts extends
      com.google.protobuf.micro.MessageMicro {
    public static final int PINNED_FIELD_NUMBER = 1;
    private java.util.List<Pinned> pinned_ =
      java.util.Collections.emptyList();
    public java.util.List<Pinned> getPinnedList() {
      return pinned_;
    }
    public PinnedAccounts addPinned(Pinned value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (pinned_.isEmpty()) {
        pinned_ = new java.util.ArrayList<Pinned>();
      }
      pinned_.add(value);
      return this;
    }

    /**
     * Field 2 is a single int32 kept beside the repeated Pinned list.
     */
    public static final int HIGHESTPINID_FIELD_NUMBER = 2;
    private boolean hasHighestPinId;
    private int highestPinId_ = 0;
    public int getHighestPinId() {
      return highestPinId_;
    }
    public boolean hasHighestPinId() {
      return hasHighestPinId;
    }
    public PinnedAccounts setHighestPinId(int value) {
      hasHighestPinId = true;
      highestPinId_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      // The Pinned entries are written before highestPinId, following field-number order.
      for (Pinned element : getPinnedList()) {
        output.writeMessage(1, element);
      }
      if (hasHighestPinId()) {
        // int32 values are varints. A negative value is sign-extended to 10 bytes, so
        // computeInt32Size reports 11 for it, and 2 for a value such as 5.
        output.writeInt32(2, getHighestPinId());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      for (Pinned element : getPinnedList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      if (hasHighestPinId()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(2, getHighestPinId());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public PinnedAccounts mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            // Each occurrence of field 1 appends one Pinned; existing entries are kept.
            Pinned value = new Pinned();
            input.readMessage(value);
            addPinned(value);
            break;
          }
          // 16 = (2 << 3) | 0: field 2, a varint read as int32.
          case 16: {
            setHighestPinId(input.readInt32());
            break;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
  }

  /**
   * One account's list of PinnedItem entries. The items are field 1 and the account is field 2,
   * the reverse of MutationLog's numbering.
   */
  public static final class Pinned extends
      com.google.protobuf.micro.MessageMicro {
    public static final int ITEM_FIELD_NUMBER = 1;
    private java.util.List<PinnedItem> item_ =
      java.util.Collections.emptyList();
    public java.util.List<PinnedItem> getItemList() {
      return item_;
    }
    public int getItemCount() {
      return item_.size();
    }
    public Pinned addItem(PinnedItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (item_.isEmpty()) {
        item_ = new java.util.ArrayList<PinnedItem>();
      }
      item_.add(value);
      return this;
    }

    public static final int ACCOUNT_FIELD_NUMBER = 2;
    private boolean hasAccount;
    /**
     * An unset account reads as ""; use hasAccount to tell unset from empty.
     */
    private java.lang.String account_ = "";
    public java.lang.String getAccount() {
      return account_;
    }
    public boolean hasAccount() {
      return hasAccount;
    }
    public Pinned setAccount(java.lang.String value) {
      hasAccount = true;
      account_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      for (PinnedItem element : getItemList()) {
        output.writeMessage(1, element);
      }
      if (hasAccount()) {
        output.writeString(2, getAccount());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      for (PinnedItem element : getItemList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      if (hasAccount()) {
        size += CodedOutputStreamMicro
          .computeStringSize(2, getAccount());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public Pinned mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            PinnedItem value = new PinnedItem();
            input.readMessage(value);
            addItem(value);
            break;
          }
          case 18: {
            setAccount(input.readString());
            break;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * Field numbers 1 to 4 are written in order, each only when its has-flag is set.
     */
    public static final class PinnedItem extends
        com.google.protobuf.micro.MessageMicro {
      public static final int EDITION_FIELD_NUMBER = 1;
      private boolean hasEdition;
      private EditionProto edition_ = null;
      public boolean hasEdition() {
        return hasEdition;
      }
      public EditionProto getEdition() {
        return edition_;
      }
      public PinnedItem setEdition(EditionProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasEdition = true;
        edition_ = value;
        return this;
      }

      public static final int LASTSYNCED_FIELD_NUMBER = 2;
      private boolean hasLastSynced;
      private long lastSynced_ = 0L;
      public long getLastSynced() {
        return lastSynced_;
      }
      public boolean hasLastSynced() {
        return hasLastSynced;
      }
      public PinnedItem setLastSynced(long value) {
        hasLastSynced = true;
        lastSynced_ = value;
        return this;
      }

      public static final int SNAPSHOTID_FIELD_NUMBER = 3;
      private boolean hasSnapshotId;
      private int snapshotId_ = 0;
      public int getSnapshotId() {
        return snapshotId_;
      }
      public boolean hasSnapshotId() {
        return hasSnapshotId;
      }
      public PinnedItem setSnapshotId(int value) {
        hasSnapshotId = true;
        snapshotId_ = value;
        return this;
      }

      public static final int PINID_FIELD_NUMBER = 4;
      private boolean hasPinId;
      private int pinId_ = 0;
      public int getPinId() {
        return pinId_;
      }
      public boolean hasPinId() {
        return hasPinId;
      }
      public PinnedItem setPinId(int value) {
        hasPinId = true;
        pinId_ = value;
        return this;
      }

      @Override
      public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasEdition()) {
          output.writeMessage(1, getEdition());
        }
        if (hasLastSynced()) {
          output.writeInt64(2, getLastSynced());
        }
        if (hasSnapshotId()) {
          output.writeInt32(3, getSnapshotId());
        }
        if (hasPinId()) {
          output.writeInt32(4, getPinId());
        }
      }

      private int cachedSize = -1;
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasEdition()) {
          size += CodedOutputStreamMicro
            .computeMessageSize(1, getEdition());
        }
        if (hasLastSynced()) {
          size += CodedOutputStreamMicro
            .computeInt64Size(2, getLastSynced());
        }
        if (hasSnapshotId()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(3, getSnapshotId());
        }
        if (hasPinId()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(4, getPinId());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public PinnedItem mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 10: {
              // As in RecentlyReadItem, a repeated field 1 replaces the edition instead of merging
              // into it.
              EditionProto value = new EditionProto();
              input.readMessage(value);
              setEdition(value);
              break;
            }
            case 16: {
              setLastSynced(input.readInt64());
              break;
            }
            // 24 = (3 << 3) | 0: field 3, a varint read as int32.
            case 24: {
              setSnapshotId(input.readInt32());
              break;
            }
            // 32 = (4 << 3) | 0: field 4, a varint read as int32.
            case 32: {
              setPinId(input.readInt32());
              break;
            }
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
          }
        }
      }
    }

  }

}
