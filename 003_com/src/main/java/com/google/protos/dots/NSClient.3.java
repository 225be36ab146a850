package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NSClient {

  /**
   * Field 1 holds an optional self link and field 2 holds repeated root nodes.
   */
  public static final class Root extends MessageMicro {
    public static final int ROOT_NODE_FIELD_NUMBER = 2;
    public static final int SELF_FIELD_NUMBER = 1;
    private boolean hasSelf;
    private Link self_ = null;
    /**
     * This starts as the immutable empty list, so addRootNode is the only way to grow it.
     */
    private java.util.List<Node> rootNode_ = java.util.Collections.emptyList();
    private int cachedSize = -1;
    
    public boolean hasSelf() {
      return hasSelf;
    }
    
    public Link getSelf() {
      return self_;
    }

    /**
     * Null is rejected before hasSelf changes, so the message stays consistent when the call
     * fails.
     */
    public Root setSelf(Link value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSelf = true;
      self_ = value;
      return this;
    }

    public java.util.List<Node> getRootNodeList() {
      return rootNode_;
    }

    public int getRootNodeCount() {
      return rootNode_.size();
    }

    public Node getRootNode(int index) {
      return rootNode_.get(index);
    }
    
    public Root addRootNode(Node value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The first add swaps the shared immutable empty list for an ArrayList. A list obtained from
      // getRootNodeList before that add stays empty.
      if (rootNode_.isEmpty()) {
        rootNode_= new java.util.ArrayList<Node>();
      }
      rootNode_.add(value);
      return this;
    }

    /**
     * Only present fields are written, in field-number order. An empty Root writes nothing.
     */
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasSelf()) {
        output.writeMessage(1, getSelf());
      }
      for (Node element : getRootNodeList()) {
        output.writeMessage(2, element);
      }
    }

    /**
     * Returns the size from the last getSerializedSize call, and -1 means none has happened yet. A
     * field change does not reset it, so call getSerializedSize after changes.
     */
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasSelf()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, getSelf());
      }
      for (Node element : getRootNodeList()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, element);
      }
      cachedSize = size;
      return size;
    }
    
    public Root mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, which ends the loop normally.
          case 0:
            return this;
          // Tags not listed here go to parseUnknownField. When it returns false, parsing stops and
          // the fields read so far are kept.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A second occurrence replaces the
          // earlier self link rather than merging into it.
          case 10: {
            Link value = new Link();
            input.readMessage(value);
            setSelf(value);
            break;
          }
          // Tag 18 is field 2, length-delimited. Each occurrence appends a new Node, which keeps
          // stream order.
          case 18: {
            Node value = new Node();
            input.readMessage(value);
            addRootNode(value);
            break;
          }
        }
      }
    }

    /**
     * The cast is needed because mergeFrom(byte[]) is inherited from MessageMicro and returns the
     * base type. Malformed bytes surface as InvalidProtocolBufferMicroException.
     */
    public static Root parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
      return (Root) new Root().mergeFrom(data);
    }

    public static Root parseFrom(CodedInputStreamMicro input) throws IOException {
      return new Root().mergeFrom(input);
    }
  }

  /**
   * This message has only a repeated string field, so writing it with no ids produces zero bytes.
   */
  public static final class PopularPosts extends MessageMicro {
    public static final int POST_ID_FIELD_NUMBER = 1;
    private java.util.List<String> postId_ = java.util.Collections.emptyList();
    private int cachedSize = -1;
    
    // repeated string post_id = 1;
    public java.util.List<String> getPostIdList() {
      return postId_;
    }
    
    /**
     * Null is rejected before the list is swapped, so a failed call leaves the list as it was.
     */
    public PopularPosts addPostId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (postId_.isEmpty()) {
        postId_ = new java.util.ArrayList<String>();
      }
      postId_.add(value);
      return this;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      for (String element : getPostIdList()) {
        output.writeString(1, element);
      }
    }

    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      {
        int dataSize = 0;
        for (String element : getPostIdList()) {
          dataSize += CodedOutputStreamMicro
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Each post_id tag is field 1 with wire type 2, which fits in one byte, so one byte per
        // element is added here. With ids "ab" and "cde", dataSize is 3 + 4 = 7 (a length byte
        // plus the UTF-8 bytes), and 2 tag bytes bring the total to 9.
        size += 1 * getPostIdList().size();
      }
      cachedSize = size;
      return size;
    }
    
    public PopularPosts mergeFrom(CodedInputStreamMicro input) throws IOException {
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
          // Each tag 10 appends one string, so duplicates are kept in order.
          case 10: {
            addPostId(input.readString());
            break;
          }
        }
      }
    }
  }

  /**
   * Four optional int32 fields, each tracked by its own has flag.
   */
  public static final class ClientVersionData extends MessageMicro {
    public static final int MAJORVERSION_FIELD_NUMBER = 1;
    public static final int MINORVERSION_FIELD_NUMBER = 2;
    public static final int PATCHLEVEL_FIELD_NUMBER = 4;
    public static final int REVISION_FIELD_NUMBER = 3;
    private boolean hasMajorVersion;
    private boolean hasMinorVersion;
    private boolean hasPatchLevel;
    private boolean hasRevision;
    private int majorVersion_ = 0;
    private int minorVersion_ = 0;
    private int revision_ = 0;
    private int patchLevel_ = 0;
    private int cachedSize = -1;
    
    public int getMajorVersion() {
      return majorVersion_;
    }
    public boolean hasMajorVersion() {
      return hasMajorVersion;
    }
    public ClientVersionData setMajorVersion(int value) {
      hasMajorVersion = true;
      majorVersion_ = value;
      return this;
    }

    public int getMinorVersion() {
      return minorVersion_;
    }
    public boolean hasMinorVersion() {
      return hasMinorVersion;
    }
    public ClientVersionData setMinorVersion(int value) {
      hasMinorVersion = true;
      minorVersion_ = value;
      return this;
    }

    public int getRevision() {
      return revision_;
    }
    public boolean hasRevision() {
      return hasRevision;
    }
    public ClientVersionData setRevision(int value) {
      hasRevision = true;
      revision_ = value;
      return this;
    }

    public int getPatchLevel() {
      return patchLevel_;
    }
    public boolean hasPatchLevel() {
      return hasPatchLevel;
    }
    public ClientVersionData setPatchLevel(int value) {
      hasPatchLevel = true;
      patchLevel_ = value;
      return this;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasMajorVersion()) {
        output.writeInt32(1, getMajorVersion());
      }
      if (hasMinorVersion()) {
        output.writeInt32(2, getMinorVersion());
      }
      if (hasRevision()) {
        output.writeInt32(3, getRevision());
      }
      if (hasPatchLevel()) {
        output.writeInt32(4, getPatchLevel());
      }
    }

    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Presence comes from the has flags, not the values, so a field explicitly set to 0 is still
     * counted and written. For majorVersion 3 the field takes 2 bytes, a tag plus one varint byte.
     * A negative int32 takes 11 bytes because it is sign-extended to ten varint bytes.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasMajorVersion()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(1, getMajorVersion());
      }
      if (hasMinorVersion()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(2, getMinorVersion());
      }
      if (hasRevision()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(3, getRevision());
      }
      if (hasPatchLevel()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(4, getPatchLevel());
      }
      cachedSize = size;
      return size;
    }
    
    public ClientVersionData mergeFrom(CodedInputStreamMicro input) throws IOException {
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
          // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints (field << 3). Revision is field 3
          // and patch level is field 4, which differs from the order the members are declared in.
          case 8: {
            setMajorVersion(input.readInt32());
            break;
          }
          case 16: {
            setMinorVersion(input.readInt32());
            break;
          }
          case 24: {
            setRevision(input.readInt32());
            break;
          }
          case 32: {
            setPatchLevel(input.readInt32());
            break;
          }
        }
      }
    }
  }


  /**
   * Five optional strings and one optional nested Action, written in field-number order.
   */
  public static final class AnnouncementSummary extends MessageMicro {
    public static final int ACTIONTITLE_FIELD_NUMBER = 4;
    public static final int ACTION_FIELD_NUMBER = 5;
    public static final int ANNOUNCEMENTID_FIELD_NUMBER = 1;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int IMAGEATTACHMENTID_FIELD_NUMBER = 6;
    public static final int TITLE_FIELD_NUMBER = 2;
    private boolean hasActionTitle;
    private boolean hasAction;
    private boolean hasAnnouncementId;
    private boolean hasDescription;
    private boolean hasImageAttachmentId;
    private boolean hasTitle;
    private String actionTitle_ = "";
    private Action action_ = null;
    private String announcementId_ = "";
    private String description_ = "";
    private String imageAttachmentId_ = "";
    private String title_ = "";
    private int cachedSize = -1;
    
    public String getAnnouncementId() {
      return announcementId_;
    }
    public boolean hasAnnouncementId() {
      return hasAnnouncementId;
    }
    public AnnouncementSummary setAnnouncementId(String value) {
      hasAnnouncementId = true;
      announcementId_ = value;
      return this;
    }

    public String getTitle() {
      return title_;
    }
    public boolean hasTitle() {
      return hasTitle;
    }
    public AnnouncementSummary setTitle(String value) {
      hasTitle = true;
      title_ = value;
      return this;
    }

    public String getDescription() {
      return description_;
    }
    public boolean hasDescription() {
      return hasDescription;
    }
    public AnnouncementSummary setDescription(String value) {
      hasDescription = true;
      description_ = value;
      return this;
    }

    public String getActionTitle() {
      return actionTitle_;
    }
    public boolean hasActionTitle() {
      return hasActionTitle;
    }
    public AnnouncementSummary setActionTitle(String value) {
      hasActionTitle = true;
      actionTitle_ = value;
      return this;
    }

    public boolean hasAction() {
      return hasAction;
    }
    public Action getAction() {
      return action_;
    }

    /**
     * Null is rejected before the has flag is set, so a failed call leaves the message unchanged.
     */
    public AnnouncementSummary setAction(Action  value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAction = true;
      action_ = value;
      return this;
    }

    public String getImageAttachmentId() {
      return imageAttachmentId_;
    }
    public boolean hasImageAttachmentId() {
      return hasImageAttachmentId;
    }
    public AnnouncementSummary setImageAttachmentId(String value) {
      hasImageAttachmentId = true;
      imageAttachmentId_ = value;
      return this;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasAnnouncementId()) {
        output.writeString(1, getAnnouncementId());
      }
      if (hasTitle()) {
        output.writeString(2, getTitle());
      }
      if (hasDescription()) {
        output.writeString(3, getDescription());
      }
      if (hasActionTitle()) {
        output.writeString(4, getActionTitle());
      }
      if (hasAction()) {
        output.writeMessage(5, getAction());
      }
      if (hasImageAttachmentId()) {
        output.writeString(6, getImageAttachmentId());
      }
    }

    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasAnnouncementId()) {
        size += CodedOutputStreamMicro
          .computeStringSize(1, getAnnouncementId());
      }
      if (hasTitle()) {
        size += CodedOutputStreamMicro
          .computeStringSize(2, getTitle());
      }
      if (hasDescription()) {
        size += CodedOutputStreamMicro
          .computeStringSize(3, getDescription());
      }
      if (hasActionTitle()) {
        size += CodedOutputStreamMicro
          .computeStringSize(4, getActionTitle());
      }
      if (hasAction()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(5, getAction());
      }
      if (hasImageAttachmentId()) {
        size += CodedOutputStreamMicro
          .computeStringSize(6, getImageAttachmentId());
      }
      cachedSize = size;
      return size;
    }
    
    public AnnouncementSummary mergeFrom(CodedInputStreamMicro input) throws IOException {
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
          // Tags 10 through 50, in steps of 8, are fields 1 to 6, all length-delimited. A repeated
          // occurrence replaces the earlier value.
          case 10: {
            setAnnouncementId(input.readString());
            break;
          }
          case 18: {
            setTitle(input.readString());
            break;
          }
          case 26: {
            setDescription(input.readString());
            break;
          }
          case 34: {
            setActionTitle(input.readString());
            break;
          }
          // The nested Action is read in full before it is stored, and it replaces any earlier one
          // rather than merging.
          case 42: {
            Action value = new Action();
            input.readMessage(value);
            setAction(value);
            break;
          }
          case 50: {
            setImageAttachmentId(input.readString());
            break;
          }
        }
      }
    }
    
  }

  /**
   * The type, share URL and external URL fields are each optional and flagged separately.
   */
  public static final class Action extends MessageMicro {
    public static final int EXTERNALURL_FIELD_NUMBER = 3;
    /**
     * UNKNOWN, SHARE_URL and EXTERNAL_URL are not used as field numbers in this class. SHARE_URL
     * and TYPE_FIELD_NUMBER both being 1 carries no link between them.
     */
    public static final int EXTERNAL_URL = 2;
    public static final int SHAREURL_FIELD_NUMBER = 2;
    public static final int SHARE_URL = 1;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int UNKNOWN = 0;
    private boolean hasExternalUrl;
    private boolean hasShareUrl;
    private boolean hasType;
    private int type_ = 0;
    private String shareUrl_ = "";
    private String externalUrl_ = "";
    private int cachedSize = -1;
    
    public boolean hasType() {
      return hasType;
    }
    public int getType() {
      return type_;
    }
    /**
     * Any int is stored as given, and nothing checks it against UNKNOWN, SHARE_URL or
     * EXTERNAL_URL.
     */
    public Action setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }

    public String getShareUrl() {
      return shareUrl_;
    }
    public boolean hasShareUrl() {
      return hasShareUrl;
    }
    public Action setShareUrl(String value) {
      hasShareUrl = true;
      shareUrl_ = value;
      return this;
    }

    public String getExternalUrl() {
      return externalUrl_;
    }
    public boolean hasExternalUrl() {
      return hasExternalUrl;
    }
    public Action setExternalUrl(String value) {
      hasExternalUrl = true;
      externalUrl_ = value;
      return this;
    }


    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasType()) {
        output.writeInt32(1, getType());
      }
      if (hasShareUrl()) {
        output.writeString(2, getShareUrl());
      }
      if (hasExternalUrl()) {
        output.writeString(3, getExternalUrl());
      }
    }

    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasType()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(1, getType());
      }
      if (hasShareUrl()) {
        size += CodedOutputStreamMicro
          .computeStringSize(2, getShareUrl());
      }
      if (hasExternalUrl()) {
        size += CodedOutputStreamMicro
          .computeStringSize(3, getExternalUrl());
      }
      cachedSize = size;
      return size;
    }
    
    public Action mergeFrom(CodedInputStreamMicro input) throws IOException {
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
          case 8: {
            setType(input.readInt32());
            break;
          }
          case 18: {
            setShareUrl(input.readString());
            break;
          }
          case 26: {
            setExternalUrl(input.readString());
            break;
          }
        }
      }
    }
    
  }
}
