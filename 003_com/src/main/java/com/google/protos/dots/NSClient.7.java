package com.google.protos.dots;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NSClient {

  /**
   * The read state of a post. Field 2 normally holds one of the constants below, and fields 3 and
   * 4 both carry an update time, one as a ClientTime message and one as a plain number.
   */
  public static final class PostReadState extends MessageMicro {
    public static final int UNREAD = 0;
    public static final int READ = 1;
    public static final int METERED_READ = 2;

    public static final int POSTID_FIELD_NUMBER = 1;

    /**
     * Has-flags record whether a setter ran, so a field set to its default ("" or 0) is still
     * written, while an unset one is skipped.
     */
    private boolean hasPostId;
    private String postId_ = "";

    public boolean hasPostId() {
      return hasPostId;
    }

    public String getPostId() {
      return postId_;
    }

    public PostReadState setPostId(String value) {

      hasPostId = true;
      postId_ = value;
      return this;
    }

    public static final int STATE_FIELD_NUMBER = 2;

    private boolean hasState;
    private int state_ = 0;

    public boolean hasState() {
      return hasState;
    }

    public int getState() {
      return state_;
    }

    /**
     * Any int is accepted; nothing limits it to UNREAD, READ or METERED_READ, and other values are
     * written as given.
     */
    public PostReadState setState(int value) {

      hasState = true;
      state_ = value;
      return this;
    }

    public static final int UPDATETIME_FIELD_NUMBER = 3;

    private boolean hasUpdateTime;
    private ClientTime updateTime_ = null;

    public boolean hasUpdateTime() {
      return hasUpdateTime;
    }

    public ClientTime getUpdateTime() {
      return updateTime_;
    }

    public PostReadState setUpdateTime(ClientTime value) {

      // Null is refused because once hasUpdateTime is true, writeTo and getSerializedSize pass
      // this value straight to the message writer and sizer.
      if (value == null) {
        throw new NullPointerException();
      }
      hasUpdateTime = true;
      updateTime_ = value;
      return this;
    }

    public static final int UPDATETIMESTAMP_FIELD_NUMBER = 4;

    private boolean hasUpdateTimestamp;
    private long updateTimestamp_ = 0L;

    public long getUpdateTimestamp() {
      return updateTimestamp_;
    }

    public boolean hasUpdateTimestamp() {
      return hasUpdateTimestamp;
    }

    public PostReadState setUpdateTimestamp(long value) {

      hasUpdateTimestamp = true;
      updateTimestamp_ = value;
      return this;
    }

    public static final int PAGEFRACTION_FIELD_NUMBER = 5;

    private boolean hasPageFraction;
    private float pageFraction_ = 0F;

    public float getPageFraction() {
      return pageFraction_;
    }

    public boolean hasPageFraction() {
      return hasPageFraction;
    }

    public PostReadState setPageFraction(float value) {

      hasPageFraction = true;
      pageFraction_ = value;
      return this;
    }

    public static final int ISPOSTINMETEREDSECTION_FIELD_NUMBER = 6;

    private boolean hasIsPostInMeteredSection;
    private boolean isPostInMeteredSection_ = false;

    public boolean getIsPostInMeteredSection() {
      return isPostInMeteredSection_;
    }

    public boolean hasIsPostInMeteredSection() {
      return hasIsPostInMeteredSection;
    }

    public PostReadState setIsPostInMeteredSection(boolean value) {

      hasIsPostInMeteredSection = true;
      isPostInMeteredSection_ = value;
      return this;
    }

    public static final int WASEDITIONOWNEDWHENREAD_FIELD_NUMBER = 7;

    private boolean hasWasEditionOwnedWhenRead;
    private boolean wasEditionOwnedWhenRead_ = false;

    public boolean getWasEditionOwnedWhenRead() {
      return wasEditionOwnedWhenRead_;
    }

    public boolean hasWasEditionOwnedWhenRead() {
      return hasWasEditionOwnedWhenRead;
    }

    public PostReadState setWasEditionOwnedWhenRead(boolean value) {

      hasWasEditionOwnedWhenRead = true;
      wasEditionOwnedWhenRead_ = value;
      return this;
    }

    private int cachedSize = -1;

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      // Fields are written in ascending field-number order, and each is guarded by the same
      // has-check used in getSerializedSize, so the two stay in step.
      if (hasPostId()) {
        output.writeString(1, getPostId());
      }
      if (hasState()) {
        output.writeInt32(2, getState());
      }
      if (hasUpdateTime()) {
        output.writeMessage(3, getUpdateTime());
      }
      if (hasUpdateTimestamp()) {
        // A negative long written as uint64 takes the full ten varint bytes.
        output.writeUInt64(4, getUpdateTimestamp());
      }
      if (hasPageFraction()) {
        output.writeFloat(5, getPageFraction());
      }
      if (hasIsPostInMeteredSection()) {
        output.writeBool(6, getIsPostInMeteredSection());
      }
      if (hasWasEditionOwnedWhenRead()) {
        output.writeBool(7, getWasEditionOwnedWhenRead());
      }
    }

    @Override
    public int getCachedSize() {
      // -1 means no size has been computed yet. Setters do not reset cachedSize, so after a change
      // it keeps the last computed size until getSerializedSize runs again.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasPostId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getPostId());
      }
      if (hasState()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getState());
      }
      if (hasUpdateTime()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getUpdateTime());
      }
      if (hasUpdateTimestamp()) {
        size += CodedOutputStreamMicro.computeUInt64Size(4, getUpdateTimestamp());
      }
      if (hasPageFraction()) {
        size += CodedOutputStreamMicro.computeFloatSize(5, getPageFraction());
      }
      if (hasIsPostInMeteredSection()) {
        // A bool costs one tag byte and one value byte, so each set flag adds 2.
        size += CodedOutputStreamMicro.computeBoolSize(6, getIsPostInMeteredSection());
      }
      if (hasWasEditionOwnedWhenRead()) {
        size += CodedOutputStreamMicro.computeBoolSize(7, getWasEditionOwnedWhenRead());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public PostReadState mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at the end of input, which ends the merge normally.
          case 0:
            return this;
          default: {
            // Unrecognised tags go to parseUnknownField; a false result stops the merge and keeps
            // whatever was read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Case labels are wire tags: the field number shifted left three bits, plus the wire
          // type. So 10 is field 1 length-delimited, 16 is field 2 varint, and 26 is field 3
          // length-delimited.
          case 10: {
            setPostId(input.readString());
            break;
          }
          case 16: {
            setState(input.readInt32());
            break;
          }
          case 26: {
            // Each occurrence of field 3 builds a fresh ClientTime and replaces the current one;
            // it is not merged into the existing value.
            ClientTime value = new ClientTime();
            input.readMessage(value);
            setUpdateTime(value);
            break;
          }
          case 32: {
            setUpdateTimestamp(input.readUInt64());
            break;
          }
          // 45 is 5 * 8 + 5: field 5 with wire type 5, a fixed 32-bit float that always takes four
          // bytes after its tag.
          case 45: {
            setPageFraction(input.readFloat());
            break;
          }
          case 48: {
            setIsPostInMeteredSection(input.readBool());
            break;
          }
          case 56: {
            setWasEditionOwnedWhenRead(input.readBool());
            break;
          }
        }
      }
    }
  }

  public static final class RoleList extends MessageMicro {
    public static final int ROLEID_FIELD_NUMBER = 1;

    private List<String> roleId_ = Collections.emptyList();

    public List<String> getRoleIdList() {
      // While empty this is the immutable shared empty list; after the first add it is the live
      // backing list, not a copy.
      return roleId_;
    }

    public RoleList addRoleId(String value) {

      if (value == null) {
        throw new NullPointerException();
      }
      // The initial list is the shared immutable empty list, so it is swapped for an ArrayList
      // before the first add.
      if (roleId_.isEmpty()) {
        roleId_ = new ArrayList<String>();
      }
      roleId_.add(value);
      return this;
    }

    private int cachedSize = -1;

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      for (String element : getRoleIdList()) {
        output.writeString(1, element);
      }
    }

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
      {
        int dataSize = 0;
        for (String element : getRoleIdList()) {
          dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
        }
        size += dataSize;

        // Each element costs exactly one tag byte, because tag 10 is below 128 and fits in a
        // single varint byte. For example, ids "ab" and "c" take 1+2 and 1+1 bytes of length and
        // data, plus 2 tag bytes, 7 in all.
        size += 1 * getRoleIdList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public RoleList mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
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
            addRoleId(input.readString());
            break;
          }
        }
      }
    }
  }

  /**
   * Data is stored and written as given; nothing here checks it against uncompressedLength,
   * compressionLevel or version.
   */
  public static final class CompressedProto extends MessageMicro {
    public static final int DATA_FIELD_NUMBER = 1;

    private boolean hasData;
    private ByteStringMicro data_ = ByteStringMicro.EMPTY;

    public boolean hasData() {
      return hasData;
    }

    public ByteStringMicro getData() {
      return data_;
    }

    public CompressedProto setData(ByteStringMicro value) {

      hasData = true;
      data_ = value;
      return this;
    }

    public static final int UNCOMPRESSEDLENGTH_FIELD_NUMBER = 2;

    private boolean hasUncompressedLength;
    private int uncompressedLength_ = 0;

    public int getUncompressedLength() {
      return uncompressedLength_;
    }

    public boolean hasUncompressedLength() {
      return hasUncompressedLength;
    }

    public CompressedProto setUncompressedLength(int value) {

      hasUncompressedLength = true;
      uncompressedLength_ = value;
      return this;
    }

    public static final int COMPRESSIONLEVEL_FIELD_NUMBER = 3;

    private boolean hasCompressionLevel;
    private int compressionLevel_ = 0;

    public int getCompressionLevel() {
      return compressionLevel_;
    }

    public boolean hasCompressionLevel() {
      return hasCompressionLevel;
    }

    public CompressedProto setCompressionLevel(int value) {

      hasCompressionLevel = true;
      compressionLevel_ = value;
      return this;
    }

    public static final int VERSION_FIELD_NUMBER = 4;

    private boolean hasVersion;
    private int version_ = 0;

    public int getVersion() {
      return version_;
    }

    public boolean hasVersion() {
      return hasVersion;
    }

    public CompressedProto setVersion(int value) {

      hasVersion = true;
      version_ = value;
      return this;
    }

    private int cachedSize = -1;

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      if (hasData()) {
        output.writeBytes(1, getData());
      }
      if (hasUncompressedLength()) {
        // Negative int32 values are sign-extended and take ten bytes on the wire.
        output.writeInt32(2, getUncompressedLength());
      }
      if (hasCompressionLevel()) {
        output.writeInt32(3, getCompressionLevel());
      }
      if (hasVersion()) {
        output.writeInt32(4, getVersion());
      }
    }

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
      if (hasData()) {
        size += CodedOutputStreamMicro.computeBytesSize(1, getData());
      }
      if (hasUncompressedLength()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getUncompressedLength());
      }
      if (hasCompressionLevel()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getCompressionLevel());
      }
      if (hasVersion()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getVersion());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public CompressedProto mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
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
            setData(input.readBytes());
            break;
          }
          case 16: {
            setUncompressedLength(input.readInt32());
            break;
          }
          case 24: {
            setCompressionLevel(input.readInt32());
            break;
          }
          case 32: {
            setVersion(input.readInt32());
            break;
          }
        }
      }
    }
  }

  public static final class SectionBlacklist extends MessageMicro {
    public static final int APPID_FIELD_NUMBER = 1;

    private boolean hasAppId;
    private String appId_ = "";

    public boolean hasAppId() {
      return hasAppId;
    }

    public String getAppId() {
      return appId_;
    }

    public SectionBlacklist setAppId(String value) {

      hasAppId = true;
      appId_ = value;
      return this;
    }

    public static final int BLACKLISTEDSECTIONIDS_FIELD_NUMBER = 2;

    private List<String> blacklistedSectionIds_ = Collections.emptyList();

    public List<String> getBlacklistedSectionIdsList() {
      return blacklistedSectionIds_;
    }

    public SectionBlacklist addBlacklistedSectionIds(String value) {

      if (value == null) {
        throw new NullPointerException();
      }
      if (blacklistedSectionIds_.isEmpty()) {
        blacklistedSectionIds_ = new ArrayList<String>();
      }
      blacklistedSectionIds_.add(value);
      return this;
    }

    public static final int UPDATETIME_FIELD_NUMBER = 3;

    private boolean hasUpdateTime;
    private ClientTime updateTime_ = null;

    public boolean hasUpdateTime() {
      return hasUpdateTime;
    }

    public ClientTime getUpdateTime() {
      return updateTime_;
    }

    public SectionBlacklist setUpdateTime(ClientTime value) {

      if (value == null) {
        throw new NullPointerException();
      }
      hasUpdateTime = true;
      updateTime_ = value;
      return this;
    }

    private int cachedSize = -1;

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      if (hasAppId()) {
        output.writeString(1, getAppId());
      }
      for (String element : getBlacklistedSectionIdsList()) {
        output.writeString(2, element);
      }
      if (hasUpdateTime()) {
        output.writeMessage(3, getUpdateTime());
      }
    }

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
      if (hasAppId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getAppId());
      }
      {
        int dataSize = 0;
        for (String element : getBlacklistedSectionIdsList()) {
          dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
        }
        size += dataSize;

        // Tag 18 also fits in one byte, so each section id adds one byte beyond its length prefix
        // and data.
        size += 1 * getBlacklistedSectionIdsList().size();
      }
      if (hasUpdateTime()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getUpdateTime());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public SectionBlacklist mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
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
            setAppId(input.readString());
            break;
          }
          case 18: {
            // Every tag 18 appends, so duplicates are kept in input order.
            addBlacklistedSectionIds(input.readString());
            break;
          }
          case 26: {
            ClientTime value = new ClientTime();
            input.readMessage(value);
            setUpdateTime(value);
            break;
          }
        }
      }
    }
  }

  /**
   * Holds two time values as uint64 varints; only fields whose setter ran are written.
   */
  public static final class ClientTime extends MessageMicro {
    public static final int ELAPSEDTIME_FIELD_NUMBER = 1;

    private boolean hasElapsedTime;
    private long elapsedTime_ = 0L;

    public long getElapsedTime() {
      return elapsedTime_;
    }

    public boolean hasElapsedTime() {
      return hasElapsedTime;
    }

    public ClientTime setElapsedTime(long value) {

      hasElapsedTime = true;
      elapsedTime_ = value;
      return this;
    }

    public static final int LOCALTIME_FIELD_NUMBER = 2;

    private boolean hasLocalTime;
    private long localTime_ = 0L;

    public long getLocalTime() {
      return localTime_;
    }

    public boolean hasLocalTime() {
      return hasLocalTime;
    }

    public ClientTime setLocalTime(long value) {

      hasLocalTime = true;
      localTime_ = value;
      return this;
    }

    private int cachedSize = -1;

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      if (hasElapsedTime()) {
        output.writeUInt64(1, getElapsedTime());
      }
      if (hasLocalTime()) {
        output.writeUInt64(2, getLocalTime());
      }
    }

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
      if (hasElapsedTime()) {
        size += CodedOutputStreamMicro.computeUInt64Size(1, getElapsedTime());
      }
      if (hasLocalTime()) {
        size += CodedOutputStreamMicro.computeUInt64Size(2, getLocalTime());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ClientTime mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 8 is field 1 and 16 is field 2, both varints, read as unsigned 64-bit into a signed
          // long.
          case 8: {
            setElapsedTime(input.readUInt64());
            break;
          }
          case 16: {
            setLocalTime(input.readUInt64());
            break;
          }
        }
      }
    }
  }

  public static final class ClientSavedPostsState extends MessageMicro {
    /**
     * Field numbering starts at 2, so a field 1 in the input is not recognised here and goes to
     * parseUnknownField.
     */
    public static final int LASTSYNCTIME_FIELD_NUMBER = 2;

    private boolean hasLastSyncTime;
    private long lastSyncTime_ = 0L;

    public long getLastSyncTime() {
      return lastSyncTime_;
    }

    public boolean hasLastSyncTime() {
      return hasLastSyncTime;
    }

    public ClientSavedPostsState setLastSyncTime(long value) {

      hasLastSyncTime = true;
      lastSyncTime_ = value;
      return this;
    }

    public static final int SAVEDPOSTS_FIELD_NUMBER = 3;

    private List<SavedPost> savedPosts_ = Collections.emptyList();

    public List<SavedPost> getSavedPostsList() {
      return savedPosts_;
    }

    public ClientSavedPostsState addSavedPosts(SavedPost value) {

      if (value == null) {
        throw new NullPointerException();
      }
      if (savedPosts_.isEmpty()) {
        savedPosts_ = new ArrayList<SavedPost>();
      }
      savedPosts_.add(value);
      return this;
    }

    private int cachedSize = -1;

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
      if (hasLastSyncTime()) {
        output.writeUInt64(2, getLastSyncTime());
      }
      for (SavedPost element : getSavedPostsList()) {
        output.writeMessage(3, element);
      }
    }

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
      if (hasLastSyncTime()) {
        size += CodedOutputStreamMicro.computeUInt64Size(2, getLastSyncTime());
      }
      // Each SavedPost is sized with its own tag and length prefix, matching the writeMessage
      // calls in writeTo one for one.
      for (SavedPost element : getSavedPostsList()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ClientSavedPostsState mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 16: {
            setLastSyncTime(input.readUInt64());
            break;
          }
          // Each tag 26 parses one length-delimited SavedPost and appends it; repeats accumulate
          // rather than replace.
          case 26: {
            SavedPost value = new SavedPost();
            input.readMessage(value);
            addSavedPosts(value);
            break;
          }
        }
      }
    }
  }

}
