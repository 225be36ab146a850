package com.google.protos.dots;

public final class NSClient {
  /**
   * The top-level message. It holds an optional version and a repeated list of BlobEntry written
   * as field 2.
   */
  public static final class DiskManifest extends
          com.google.protobuf.micro.MessageMicro {

    public static final int VERSION_FIELD_NUMBER = 1;
    private boolean hasVersion;
    private int version_ = 0;
    public boolean hasVersion() { return hasVersion; }
    public int getVersion() { return version_; }
    public DiskManifest setVersion(int value) {
      hasVersion = true;
      version_ = value;
      return this;
    }

    public static final int ENTRY_FIELD_NUMBER = 2;
    private java.util.List<BlobEntry> entry_ = java.util.Collections.emptyList();
    /**
     * While no entry has been added, this returns an immutable empty list. Once an entry is added,
     * it returns the live backing list.
     */
    public java.util.List<BlobEntry> getEntryList() { return entry_; }
    public DiskManifest addEntry(BlobEntry value) {
      // Null elements are rejected here because writeTo and getSerializedSize would fail on them
      // later.
      if (value == null) { throw new NullPointerException(); }
      // The starting list is the shared immutable empty list, so it is replaced by a private
      // ArrayList before the first add. After that the list is non-empty and is kept.
      if (entry_.isEmpty()) { entry_ = new java.util.ArrayList<BlobEntry>(); }
      entry_.add(value);
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
      // A field is written only when its has-flag is set, not when its value is nonzero.
      // setVersion(0) still writes 2 bytes: the tag 0x08 and a 0x00 value.
      if (hasVersion()) {
        output.writeInt32(1, getVersion());
      }
      for (BlobEntry element : getEntryList()) {
        output.writeMessage(2, element);
      }
    }

    /**
     * -1 means the size has not been computed yet. Setters never reset this value, so only
     * getSerializedSize brings it up to date after a change.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      // The size is computed at most once here. A later call returns the stored size even if
      // fields have changed since then.
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * This must count exactly the fields that writeTo emits, in the same way. When this message is
     * nested, the stored size becomes its length prefix, so a mismatch corrupts the whole stream.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasVersion()) {
        // A varint int32 costs 1 tag byte plus 1 to 5 value bytes when non-negative. A negative
        // value is sign-extended to 10 bytes, so computeInt32Size(1, -1) is 11.
        size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(1, getVersion());
      }
      for (BlobEntry element : getEntryList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
                .computeMessageSize(2, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public DiskManifest mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag is (field number << 3) | wire type: 8 is field 1 as a varint and 18 is field 2
        // as a length-delimited message. A tag of 0 means the input has ended, so the loop returns
        // the message read so far.
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown fields are skipped so that data with newer fields still parses. A false
            // result ends parsing and returns the fields read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // A repeated scalar tag overwrites the earlier value, so the last one wins. A repeated
            // entry tag appends, so merging into a filled message adds to its list.
            setVersion(input.readInt32());
            break;
          }
          case 18: {
            BlobEntry element = new BlobEntry();
            input.readMessage(element);
            addEntry(element);
            break;
          }
        }
      }
    }

    public static DiskManifest parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
      // This starts from an empty message, so any field absent from the input keeps its default
      // and its has-flag stays false.
      return new DiskManifest().mergeFrom(input);
    }

    /**
     * One entry of the manifest, written as field 2 of DiskManifest. Fields 1 to 8 are optional
     * scalars and field 9 holds repeated pins.
     */
    public static final class BlobEntry extends
            com.google.protobuf.micro.MessageMicro {

      public static final int KEY_FIELD_NUMBER = 1;
      private boolean hasKey;
      private com.google.protobuf.micro.ByteStringMicro key_ =
              com.google.protobuf.micro.ByteStringMicro.EMPTY;
      public boolean hasKey() { return hasKey; }
      public com.google.protobuf.micro.ByteStringMicro getKey() { return key_; }
      public BlobEntry setKey(com.google.protobuf.micro.ByteStringMicro value) {
        hasKey = true;
        key_ = value;
        return this;
      }

      public static final int OFFSET_FIELD_NUMBER = 2;
      private boolean hasOffset;
      private long offset_ = 0L;
      public boolean hasOffset() { return hasOffset; }
      public long getOffset() { return offset_; }
      public BlobEntry setOffset(long value) {
        hasOffset = true;
        offset_ = value;
        return this;
      }

      public static final int SIZE_FIELD_NUMBER = 3;
      private boolean hasSize;
      private long size_ = 0L;
      public boolean hasSize() { return hasSize; }
      public long getSize() { return size_; }
      public BlobEntry setSize(long value) {
        hasSize = true;
        size_ = value;
        return this;
      }

      public static final int READTIME_FIELD_NUMBER = 4;
      private boolean hasReadTime;
      private long readTime_ = 0L;
      public boolean hasReadTime() { return hasReadTime; }
      public long getReadTime() { return readTime_; }
      public BlobEntry setReadTime(long value) {
        hasReadTime = true;
        readTime_ = value;
        return this;
      }

      public static final int WRITETIME_FIELD_NUMBER = 5;
      private boolean hasWriteTime;
      private long writeTime_ = 0L;
      public boolean hasWriteTime() { return hasWriteTime; }
      public long getWriteTime() { return writeTime_; }
      public BlobEntry setWriteTime(long value) {
        hasWriteTime = true;
        writeTime_ = value;
        return this;
      }

      public static final int ETAG_FIELD_NUMBER = 6;
      private boolean hasETag;
      private com.google.protobuf.micro.ByteStringMicro eTag_ =
              com.google.protobuf.micro.ByteStringMicro.EMPTY;
      public boolean hasETag() { return hasETag; }
      public com.google.protobuf.micro.ByteStringMicro getETag() { return eTag_; }
      public BlobEntry setETag(com.google.protobuf.micro.ByteStringMicro value) {
        hasETag = true;
        eTag_ = value;
        return this;
      }
      /**
       * This clears both the flag and the value, so writeTo omits field 6 and getETag returns the
       * empty default again.
       */
      public BlobEntry clearETag() {
        hasETag = false;
        eTag_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
        return this;
      }

      public static final int LASTMODIFIED_FIELD_NUMBER = 7;
      private boolean hasLastModified;
      private long lastModified_ = 0L;
      public boolean hasLastModified() { return hasLastModified; }
      public long getLastModified() { return lastModified_; }
      public BlobEntry setLastModified(long value) {
        hasLastModified = true;
        lastModified_ = value;
        return this;
      }
      public BlobEntry clearLastModified() {
        hasLastModified = false;
        lastModified_ = 0L;
        return this;
      }

      public static final int EXPIRATION_FIELD_NUMBER = 8;
      private boolean hasExpiration;
      private long expiration_ = 0L;
      public boolean hasExpiration() { return hasExpiration; }
      public long getExpiration() { return expiration_; }
      public BlobEntry setExpiration(long value) {
        hasExpiration = true;
        expiration_ = value;
        return this;
      }
      public BlobEntry clearExpiration() {
        hasExpiration = false;
        expiration_ = 0L;
        return this;
      }

      public static final int PIN_FIELD_NUMBER = 9;
      private java.util.List<Pin> pin_ = java.util.Collections.emptyList();
      public java.util.List<Pin> getPinList() { return pin_; }
      public int getPinCount() { return pin_.size(); }
      public BlobEntry addPin(Pin value) {
        if (value == null) { throw new NullPointerException(); }
        // This swaps in a mutable list on the first add, the same pattern as addEntry.
        if (pin_.isEmpty()) { pin_ = new java.util.ArrayList<Pin>(); }
        pin_.add(value);
        return this;
      }

      @Override
      public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
              throws java.io.IOException {
        // Fields are written in ascending field-number order, matching the order used in
        // getSerializedSize.
        if (hasKey()) {
          output.writeBytes(1, getKey());
        }
        if (hasOffset()) {
          // int64 values use plain varints, so a negative offset or time costs 10 value bytes.
          output.writeInt64(2, getOffset());
        }
        if (hasSize()) {
          output.writeInt64(3, getSize());
        }
        if (hasReadTime()) {
          output.writeInt64(4, getReadTime());
        }
        if (hasWriteTime()) {
          output.writeInt64(5, getWriteTime());
        }
        if (hasETag()) {
          output.writeBytes(6, getETag());
        }
        if (hasLastModified()) {
          output.writeInt64(7, getLastModified());
        }
        if (hasExpiration()) {
          output.writeInt64(8, getExpiration());
        }
        for (Pin element : getPinList()) {
          output.writeMessage(9, element);
        }
      }

      private int cachedSize = -1;
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          // getSerializedSize sets cachedSize
          getSerializedSize();
        }
        return cachedSize;
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasKey()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
                  .computeBytesSize(1, getKey());
        }
        if (hasOffset()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
                  .computeInt64Size(2, getOffset());
        }
        if (hasSize()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
                  .computeInt64Size(3, getSize());
        }
        if (hasReadTime()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
                  .computeInt64Size(4, getReadTime());
        }
        if (hasWriteTime()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
                  .computeInt64Size(5, getWriteTime());
        }
        if (hasETag()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
                  .computeBytesSize(6, getETag());
        }
        if (hasLastModified()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
                  .computeInt64Size(7, getLastModified());
        }
        if (hasExpiration()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
                  .computeInt64Size(8, getExpiration());
        }
        for (Pin element : getPinList()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
                  .computeMessageSize(9, element);
        }
        cachedSize = size;
        return size;
      }

      @Override
      public BlobEntry mergeFrom(
              com.google.protobuf.micro.CodedInputStreamMicro input)
              throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          // Tag values follow (field << 3) | wire type. For example, 10 is field 1 as bytes, 50 is
          // field 6 as bytes, 74 is field 9 as a message, and 16 through 64 in steps of 8 are
          // varint fields 2 to 8.
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              setKey(input.readBytes());
              break;
            }
            case 16: {
              setOffset(input.readInt64());
              break;
            }
            case 24: {
              setSize(input.readInt64());
              break;
            }
            case 32: {
              setReadTime(input.readInt64());
              break;
            }
            case 40: {
              setWriteTime(input.readInt64());
              break;
            }
            case 50: {
              setETag(input.readBytes());
              break;
            }
            case 56: {
              setLastModified(input.readInt64());
              break;
            }
            case 64: {
              setExpiration(input.readInt64());
              break;
            }
            case 74: {
              Pin element = new Pin();
              input.readMessage(element);
              addPin(element);
              break;
            }
          }
        }
      }

      /**
       * Each pin is written as field 9 of its BlobEntry. It holds two optional int32 ids.
       */
      public static final class Pin extends
              com.google.protobuf.micro.MessageMicro {

        public static final int PINID_FIELD_NUMBER = 1;
        private boolean hasPinId;
        private int pinId_ = 0;
        public boolean hasPinId() { return hasPinId; }
        public int getPinId() { return pinId_; }
        public Pin setPinId(int value) {
          hasPinId = true;
          pinId_ = value;
          return this;
        }

        public static final int SNAPSHOTID_FIELD_NUMBER = 2;
        private boolean hasSnapshotId;
        private int snapshotId_ = 0;
        public boolean hasSnapshotId() { return hasSnapshotId; }
        public int getSnapshotId() { return snapshotId_; }
        public Pin setSnapshotId(int value) {
          hasSnapshotId = true;
          snapshotId_ = value;
          return this;
        }

        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                throws java.io.IOException {
          if (hasPinId()) {
            output.writeInt32(1, getPinId());
          }
          if (hasSnapshotId()) {
            output.writeInt32(2, getSnapshotId());
          }
        }

        private int cachedSize = -1;
        @Override
        public int getCachedSize() {
          if (cachedSize < 0) {
            // getSerializedSize sets cachedSize
            getSerializedSize();
          }
          return cachedSize;
        }

        @Override
        public int getSerializedSize() {
          int size = 0;
          if (hasPinId()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(1, getPinId());
          }
          if (hasSnapshotId()) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(2, getSnapshotId());
          }
          cachedSize = size;
          return size;
        }

        @Override
        public Pin mergeFrom(
                com.google.protobuf.micro.CodedInputStreamMicro input)
                throws java.io.IOException {
          while (true) {
            int tag = input.readTag();
            // 8 is field 1 and 16 is field 2, both as varints.
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
              case 8: {
                setPinId(input.readInt32());
                break;
              }
              case 16: {
                setSnapshotId(input.readInt32());
                break;
              }
            }
          }
        }
      }

    }
  }}
