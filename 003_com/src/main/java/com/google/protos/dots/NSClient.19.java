package com.google.protos.dots;

public final class NSClient {
  /**
   * Post message for the micro protobuf runtime. Each singular field has a value and a has-flag,
   * and only fields whose flag is set are written. Repeated fields are written once per element.
   */
  public static final class Post extends com.google.protobuf.micro.MessageMicro {
    public static final int POSTID_FIELD_NUMBER = 1;
    private java.lang.String postId_ = "";
    public boolean hasPostId() { return hasPostId; }
    public java.lang.String getPostId() { return postId_; }
    private boolean hasPostId;

    /**
     * Unlike the message setters, this setter does not reject null. The flag is set whatever the
     * value is.
     */
    public NSClient.Post setPostId(java.lang.String value) {
      hasPostId = true;
      postId_ = value;
      return this;
    }

    public static final int APPID_FIELD_NUMBER = 2;
    private java.lang.String appId_ = "";
    public boolean hasAppId() { return hasAppId; }
    public java.lang.String getAppId() { return appId_; }
    private boolean hasAppId;

    public NSClient.Post setAppId(java.lang.String value) {
      hasAppId = true;
      appId_ = value;
      return this;
    }

    public static final int EXTERNALID_FIELD_NUMBER = 3;
    private java.lang.String externalId_ = "";
    public boolean hasExternalId() { return hasExternalId; }
    public java.lang.String getExternalId() { return externalId_; }
    private boolean hasExternalId;

    public NSClient.Post setExternalId(java.lang.String value) {
      hasExternalId = true;
      externalId_ = value;
      return this;
    }

    public static final int CREATED_FIELD_NUMBER = 4;
    /**
     * Stays null until set, so getCreated returns null whenever hasCreated is false.
     */
    private NSClient.UserWhen created_ = null;
    public boolean hasCreated() { return hasCreated; }
    public NSClient.UserWhen getCreated() { return created_; }
    private boolean hasCreated;

    public NSClient.Post setCreated(NSClient.UserWhen value) {
      // Throws before the flag is touched, so a null argument leaves both the flag and the old
      // value as they were.
      if (value == null) { throw new NullPointerException(); }
      hasCreated = true;
      created_ = value;
      return this;
    }

    public static final int UPDATED_FIELD_NUMBER = 5;
    private NSClient.UserWhen updated_ = null;
    public boolean hasUpdated() { return hasUpdated; }
    public NSClient.UserWhen getUpdated() { return updated_; }
    private boolean hasUpdated;

    public NSClient.Post setUpdated(NSClient.UserWhen value) {
      if (value == null) { throw new NullPointerException(); }
      hasUpdated = true;
      updated_ = value;
      return this;
    }

    public static final int SECTIONID_FIELD_NUMBER = 7;
    private java.lang.String sectionId_ = "";
    public boolean hasSectionId() { return hasSectionId; }
    public java.lang.String getSectionId() { return sectionId_; }
    private boolean hasSectionId;

    public NSClient.Post setSectionId(java.lang.String value) {
      hasSectionId = true;
      sectionId_ = value;
      return this;
    }

    public static final int ITEM_FIELD_NUMBER = 8;
    /**
     * Starts as the shared immutable empty list, so an unused repeated field allocates nothing.
     */
    private java.util.List<NSClient.Item> item_ = java.util.Collections.emptyList();
    /**
     * Returns the field's own list, not a copy. While it is empty it is the immutable empty list.
     */
    public java.util.List<NSClient.Item> getItemList() { return item_; }
    public int getItemCount() { return item_.size(); }
    public NSClient.Post addItem(NSClient.Item value) {
      if (value == null) { throw new NullPointerException(); }
      // The first add swaps the immutable empty list for an ArrayList. After clearItem, the next
      // add allocates a new list.
      if (item_.isEmpty()) { item_ = new java.util.ArrayList<NSClient.Item>(); }
      item_.add(value);
      return this;
    }
    public NSClient.Post clearItem() { item_ = java.util.Collections.emptyList(); return this; }

    public static final int POSTTEMPLATE_FIELD_NUMBER = 9;
    private NSClient.DisplayTemplate postTemplate_ = null;
    public boolean hasPostTemplate() { return hasPostTemplate; }
    public NSClient.DisplayTemplate getPostTemplate() { return postTemplate_; }
    private boolean hasPostTemplate;

    public NSClient.Post setPostTemplate(NSClient.DisplayTemplate value) {
      if (value == null) { throw new NullPointerException(); }
      hasPostTemplate = true;
      postTemplate_ = value;
      return this;
    }

    public static final int SUMMARY_FIELD_NUMBER = 12;
    private NSClient.PostSummary summary_ = null;
    public boolean hasSummary() { return hasSummary; }
    public NSClient.PostSummary getSummary() { return summary_; }
    private boolean hasSummary;

    public NSClient.Post setSummary(NSClient.PostSummary value) {
      if (value == null) { throw new NullPointerException(); }
      hasSummary = true;
      summary_ = value;
      return this;
    }

    public static final int PRIMARYFEATUREIDS_FIELD_NUMBER = 36;
    /**
     * Holds boxed Integers. Each element is unboxed when written and sized.
     */
    private java.util.List<java.lang.Integer> primaryFeatureIds_ = java.util.Collections.emptyList();
    public java.util.List<java.lang.Integer> getPrimaryFeatureIdsList() { return primaryFeatureIds_; }
    public NSClient.Post addPrimaryFeatureIds(int value) {
      if (primaryFeatureIds_.isEmpty()) { primaryFeatureIds_ = new java.util.ArrayList<java.lang.Integer>(); }
      primaryFeatureIds_.add(value);
      return this;
    }

    public static final int LANGUAGECODE_FIELD_NUMBER = 22;
    private java.lang.String languageCode_ = "";
    public boolean hasLanguageCode() { return hasLanguageCode; }
    public java.lang.String getLanguageCode() { return languageCode_; }
    private boolean hasLanguageCode;

    public NSClient.Post setLanguageCode(java.lang.String value) {
      hasLanguageCode = true;
      languageCode_ = value;
      return this;
    }

    public static final int TRANSLATIONCODE_FIELD_NUMBER = 23;
    private java.lang.String translationCode_ = "";
    public boolean hasTranslationCode() { return hasTranslationCode; }
    public java.lang.String getTranslationCode() { return translationCode_; }
    private boolean hasTranslationCode;

    public NSClient.Post setTranslationCode(java.lang.String value) {
      hasTranslationCode = true;
      translationCode_ = value;
      return this;
    }

    public static final int ARTICLEFEATURES_FIELD_NUMBER = 27;
    private NSClient.ArticleFeatures articleFeatures_ = null;
    public boolean hasArticleFeatures() { return hasArticleFeatures; }
    public NSClient.ArticleFeatures getArticleFeatures() { return articleFeatures_; }
    private boolean hasArticleFeatures;

    public NSClient.Post setArticleFeatures(NSClient.ArticleFeatures value) {
      if (value == null) { throw new NullPointerException(); }
      hasArticleFeatures = true;
      articleFeatures_ = value;
      return this;
    }

    public static final int CLIENTENTITY_FIELD_NUMBER = 28;
    private java.util.List<NSClient.ClientEntity> clientEntity_ = java.util.Collections.emptyList();
    public java.util.List<NSClient.ClientEntity> getClientEntityList() { return clientEntity_; }
    public NSClient.Post addClientEntity(NSClient.ClientEntity value) {
      if (value == null) { throw new NullPointerException(); }
      if (clientEntity_.isEmpty()) { clientEntity_ = new java.util.ArrayList<NSClient.ClientEntity>(); }
      clientEntity_.add(value);
      return this;
    }

    /**
     * Holds the last result of getSerializedSize and is -1 before the first call. The setters and
     * add methods leave it unchanged.
     */
    private int cachedSize = -1;
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasPostId()) { output.writeString(1, getPostId()); }
      if (hasAppId()) { output.writeString(2, getAppId()); }
      if (hasExternalId()) { output.writeString(3, getExternalId()); }
      if (hasCreated()) { output.writeMessage(4, getCreated()); }
      if (hasUpdated()) { output.writeMessage(5, getUpdated()); }
      if (hasSectionId()) { output.writeString(7, getSectionId()); }
      for (NSClient.Item element : getItemList()) { output.writeMessage(8, element); }
      if (hasPostTemplate()) { output.writeMessage(9, getPostTemplate()); }
      if (hasSummary()) { output.writeMessage(12, getSummary()); }
      if (hasLanguageCode()) { output.writeString(22, getLanguageCode()); }
      if (hasTranslationCode()) { output.writeString(23, getTranslationCode()); }
      if (hasArticleFeatures()) { output.writeMessage(27, getArticleFeatures()); }
      for (NSClient.ClientEntity element : getClientEntityList()) { output.writeMessage(28, element); }
      // Field 36 is declared before field 22 but written last, so the output stays in ascending
      // field-number order. Each element carries its own tag; no packed block is written.
      for (int element : getPrimaryFeatureIdsList()) { output.writeInt32(36, element); }
    }

    /**
     * Computes the size only when none is stored yet. After that it returns the stored value as
     * is.
     */
    public int getCachedSize() { if (cachedSize < 0) { getSerializedSize(); } return cachedSize; }
    public int getSerializedSize() {
      int size = 0;
      // "abc" in field 1 takes 1 tag byte, 1 length byte and 3 data bytes, so 5 bytes in all.
      if (hasPostId()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, getPostId()); }
      if (hasAppId()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(2, getAppId()); }
      if (hasExternalId()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(3, getExternalId()); }
      if (hasCreated()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(4, getCreated()); }
      if (hasUpdated()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(5, getUpdated()); }
      if (hasSectionId()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(7, getSectionId()); }
      for (NSClient.Item element : getItemList()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(8, element); }
      if (hasPostTemplate()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(9, getPostTemplate()); }
      if (hasSummary()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(12, getSummary()); }
      if (hasLanguageCode()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(22, getLanguageCode()); }
      if (hasTranslationCode()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(23, getTranslationCode()); }
      if (hasArticleFeatures()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(27, getArticleFeatures()); }
      for (NSClient.ClientEntity element : getClientEntityList()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(28, element); }
      {
        int dataSize = 0;
        // Each element is sized on its own because the field is not packed. A value of 1 takes 1
        // byte and 300 takes 2, so [1, 300] gives dataSize 3. The tags add 2 * 2 bytes, for a
        // total of 7. A negative int32 is sign-extended to 64 bits and takes 10 bytes.
        for (int element : getPrimaryFeatureIdsList()) { dataSize += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32SizeNoTag(element); }
        size += dataSize;
        // The tag of field 36 takes two bytes per element.
        size += 2 * getPrimaryFeatureIdsList().size();
      }
      // Stored so that getCachedSize can skip the recount.
      cachedSize = size;
      return size;
    }

    public NSClient.Post mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at the end of the input, or at the end of an embedded message's
          // bytes. That ends the merge.
          case 0:
            return this;
          default: {
            // Any other tag goes to parseUnknownField. A false result stops parsing and returns
            // what was read so far.
            if (!parseUnknownField(input, tag)) { return this; }
            break;
          }
          // A tag is fieldNumber << 3 | wireType. 10 = 1 << 3 | 2 is field 1, length-delimited.
          // Every case label below follows this rule, so renumbering a field means changing its
          // label here too.
          case 10: {
            setPostId(input.readString());
            break;
          }
          case 18: {
            setAppId(input.readString());
            break;
          }
          case 26: {
            setExternalId(input.readString());
            break;
          }
          // A repeated occurrence of field 4 replaces the earlier value with a newly parsed one.
          // Nothing is merged into it, so the last occurrence wins.
          case 34: {
            NSClient.UserWhen value = new NSClient.UserWhen();
            input.readMessage(value);
            setCreated(value);
            break;
          }
          case 42: {
            NSClient.UserWhen value = new NSClient.UserWhen();
            input.readMessage(value);
            setUpdated(value);
            break;
          }
          case 58: {
            setSectionId(input.readString());
            break;
          }
          // Each occurrence appends, so merging the same bytes twice into one Post duplicates
          // every item.
          case 66: {
            NSClient.Item value = new NSClient.Item();
            input.readMessage(value);
            addItem(value);
            break;
          }
          case 74: {
            NSClient.DisplayTemplate value = new NSClient.DisplayTemplate();
            input.readMessage(value);
            setPostTemplate(value);
            break;
          }
          case 98: {
            NSClient.PostSummary value = new NSClient.PostSummary();
            input.readMessage(value);
            setSummary(value);
            break;
          }
          // 178 = 22 << 3 | 2. From field 16 upward, the tag varint needs two bytes.
          case 178: {
            setLanguageCode(input.readString());
            break;
          }
          case 186: {
            setTranslationCode(input.readString());
            break;
          }
          case 218: {
            NSClient.ArticleFeatures value = new NSClient.ArticleFeatures();
            input.readMessage(value);
            setArticleFeatures(value);
            break;
          }
          case 226: {
            NSClient.ClientEntity value = new NSClient.ClientEntity();
            input.readMessage(value);
            addClientEntity(value);
            break;
          }
          // 288 = 36 << 3 | 0, a varint element. A packed encoding of this field would have tag
          // 290, which does not match here and goes to the default case.
          case 288: {
            addPrimaryFeatureIds(input.readInt32());
            break;
          }
        }
      }
    }

  }

  /**
   * Object id message. The int constants below are the values used for the type field.
   */
  public static final class ObjectIdProto extends com.google.protobuf.micro.MessageMicro {
    public static final int APPLICATION = 0;
    public static final int POST = 2;
    public static final int FORM = 3;
    public static final int SECTION = 4;
    public static final int ATTACHMENT = 5;
    public static final int ROLE = 8;
    public static final int SUBSCRIPTION = 9;
    public static final int APP_FAMILY = 10;
    public static final int PUBLISHER = 11;
    public static final int PRODUCT_PURCHASE = 12;
    public static final int PRODUCT = 13;
    public static final int TAX_TABLE = 14;
    public static final int DESIGNED_TEMPLATE = 15;
    public static final int CHECKOUT_ACCOUNT = 16;
    public static final int PRODUCT_PRICE_CHANGE = 17;
    public static final int SHORT_ID = 18;

    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * The default 10 equals APP_FAMILY, so getType reports APP_FAMILY when the type is unset. Only
     * hasType tells an unset type from an explicit one.
     */
    private int type_ = 10;
    public boolean hasType() { return hasType; }
    public int getType() { return type_; }
    private boolean hasType;

    public NSClient.ObjectIdProto setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }

    public static final int UUIDMOSTSIGNIFICANTBITS_FIELD_NUMBER = 2;
    private long uuidMostSignificantBits_ = 0L;
    public long getUuidMostSignificantBits() { return uuidMostSignificantBits_; }
    public boolean hasUuidMostSignificantBits() { return hasUuidMostSignificantBits; }
    private boolean hasUuidMostSignificantBits;

    public NSClient.ObjectIdProto setUuidMostSignificantBits(long value) {
      hasUuidMostSignificantBits = true;
      uuidMostSignificantBits_ = value;
      return this;
    }

    public static final int UUIDLEASTSIGNIFICANTBITS_FIELD_NUMBER = 3;
    private long uuidLeastSignificantBits_ = 0L;
    public long getUuidLeastSignificantBits() { return uuidLeastSignificantBits_; }
    public boolean hasUuidLeastSignificantBits() { return hasUuidLeastSignificantBits; }
    private boolean hasUuidLeastSignificantBits;

    public NSClient.ObjectIdProto setUuidLeastSignificantBits(long value) {
      hasUuidLeastSignificantBits = true;
      uuidLeastSignificantBits_ = value;
      return this;
    }

    public static final int EXTERNALID_FIELD_NUMBER = 4;
    private com.google.protobuf.micro.ByteStringMicro externalId_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
    public boolean hasExternalId() { return hasExternalId; }
    public com.google.protobuf.micro.ByteStringMicro getExternalId() { return externalId_; }
    private boolean hasExternalId;

    public NSClient.ObjectIdProto setExternalId(com.google.protobuf.micro.ByteStringMicro value) {
      hasExternalId = true;
      externalId_ = value;
      return this;
    }

    public static final int UNIQUEID_FIELD_NUMBER = 6;
    private long uniqueId_ = 0L;
    public long getUniqueId() { return uniqueId_; }
    public boolean hasUniqueId() { return hasUniqueId; }
    private boolean hasUniqueId;

    public NSClient.ObjectIdProto setUniqueId(long value) {
      hasUniqueId = true;
      uniqueId_ = value;
      return this;
    }

    public static final int PARENTID_FIELD_NUMBER = 5;
    private NSClient.ObjectIdProto parentId_ = null;
    public boolean hasParentId() { return hasParentId; }
    public NSClient.ObjectIdProto getParentId() { return parentId_; }
    private boolean hasParentId;

    /**
     * The message nests its own type. Each parent level is parsed by another readMessage call
     * below.
     */
    public NSClient.ObjectIdProto setParentId(NSClient.ObjectIdProto value) {
      if (value == null) { throw new NullPointerException(); }
      hasParentId = true;
      parentId_ = value;
      return this;
    }

    public static final int PREFERORIGINALTRANSFORMATIONHINT_FIELD_NUMBER = 7;
    private boolean preferOriginalTransformationHint_ = false;
    public boolean getPreferOriginalTransformationHint() { return preferOriginalTransformationHint_; }
    public boolean hasPreferOriginalTransformationHint() { return hasPreferOriginalTransformationHint; }
    private boolean hasPreferOriginalTransformationHint;

    public NSClient.ObjectIdProto setPreferOriginalTransformationHint(boolean value) {
      hasPreferOriginalTransformationHint = true;
      preferOriginalTransformationHint_ = value;
      return this;
    }

    public static final int PREFERZOOMTRANSFORMATIONHINT_FIELD_NUMBER = 8;
    private boolean preferZoomTransformationHint_ = false;
    public boolean getPreferZoomTransformationHint() { return preferZoomTransformationHint_; }
    public boolean hasPreferZoomTransformationHint() { return hasPreferZoomTransformationHint; }
    private boolean hasPreferZoomTransformationHint;

    public NSClient.ObjectIdProto setPreferZoomTransformationHint(boolean value) {
      hasPreferZoomTransformationHint = true;
      preferZoomTransformationHint_ = value;
      return this;
    }

    public static final int EXTERNALIDISTOPICID_FIELD_NUMBER = 10;
    private boolean externalIdIsTopicId_ = false;
    public boolean getExternalIdIsTopicId() { return externalIdIsTopicId_; }
    public boolean hasExternalIdIsTopicId() { return hasExternalIdIsTopicId; }
    private boolean hasExternalIdIsTopicId;

    public NSClient.ObjectIdProto setExternalIdIsTopicId(boolean value) {
      hasExternalIdIsTopicId = true;
      externalIdIsTopicId_ = value;
      return this;
    }

    private int cachedSize = -1;
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasType()) { output.writeInt32(1, getType()); }
      // The signed long is written as unsigned 64-bit, so any negative value takes 10 bytes.
      // readUInt64 returns the same bit pattern.
      if (hasUuidMostSignificantBits()) { output.writeUInt64(2, getUuidMostSignificantBits()); }
      if (hasUuidLeastSignificantBits()) { output.writeUInt64(3, getUuidLeastSignificantBits()); }
      // Unlike setParentId, setExternalId stores its argument without a null check.
      if (hasExternalId()) { output.writeBytes(4, getExternalId()); }
      // Field 5 is written before field 6 even though uniqueId is declared first. This keeps the
      // output in field-number order.
      if (hasParentId()) { output.writeMessage(5, getParentId()); }
      if (hasUniqueId()) { output.writeUInt64(6, getUniqueId()); }
      if (hasPreferOriginalTransformationHint()) { output.writeBool(7, getPreferOriginalTransformationHint()); }
      if (hasPreferZoomTransformationHint()) { output.writeBool(8, getPreferZoomTransformationHint()); }
      if (hasExternalIdIsTopicId()) { output.writeBool(10, getExternalIdIsTopicId()); }
    }

    public int getCachedSize() { if (cachedSize < 0) { getSerializedSize(); } return cachedSize; }
    public int getSerializedSize() {
      int size = 0;
      if (hasType()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(1, getType()); }
      // Size of a UInt64 field is the one tag byte plus 1 to 10 varint bytes, depending on the
      // highest set bit.
      if (hasUuidMostSignificantBits()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeUInt64Size(2, getUuidMostSignificantBits()); }
      if (hasUuidLeastSignificantBits()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeUInt64Size(3, getUuidLeastSignificantBits()); }
      if (hasExternalId()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBytesSize(4, getExternalId()); }
      if (hasParentId()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(5, getParentId()); }
      if (hasUniqueId()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeUInt64Size(6, getUniqueId()); }
      // A bool always takes 2 bytes here: one tag byte and one value byte.
      if (hasPreferOriginalTransformationHint()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(7, getPreferOriginalTransformationHint()); }
      if (hasPreferZoomTransformationHint()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(8, getPreferZoomTransformationHint()); }
      if (hasExternalIdIsTopicId()) { size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(10, getExternalIdIsTopicId()); }
      cachedSize = size;
      return size;
    }

    public NSClient.ObjectIdProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) { return this; }
            break;
          }
          case 8: {
            setType(input.readInt32());
            break;
          }
          case 16: {
            setUuidMostSignificantBits(input.readUInt64());
            break;
          }
          case 24: {
            setUuidLeastSignificantBits(input.readUInt64());
            break;
          }
          case 34: {
            setExternalId(input.readBytes());
            break;
          }
          case 42: {
            // A new instance per occurrence, so a later field 5 replaces the parent rather than
            // merging into it.
            NSClient.ObjectIdProto value = new NSClient.ObjectIdProto();
            input.readMessage(value);
            setParentId(value);
            break;
          }
          case 48: {
            setUniqueId(input.readUInt64());
            break;
          }
          case 56: {
            setPreferOriginalTransformationHint(input.readBool());
            break;
          }
          case 64: {
            setPreferZoomTransformationHint(input.readBool());
            break;
          }
          // 80 = 10 << 3 | 0. No case exists for field 9, so that tag goes to the default case.
          case 80: {
            setExternalIdIsTopicId(input.readBool());
            break;
          }
        }
      }
    }

  }

}
