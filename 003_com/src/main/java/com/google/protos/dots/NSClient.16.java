package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NSClient {

  /**
   * Message with eight optional fields. Each field keeps a has flag apart from its value, so an
   * explicitly set default can be told from a field that was never set.
   */
  public static final class Role extends
      MessageMicro {
    public static final int SYSTEM = 1;
    /**
     * type_ defaults to 0, the same value as CUSTOM, so getType reads as CUSTOM even while hasType
     * is false.
     */
    public static final int CUSTOM = 0;
    // string roleId = 1;
    public static final int ROLEID_FIELD_NUMBER = 1;
    private boolean hasRoleId;
    private String roleId_ = "";
    public boolean hasRoleId() { return hasRoleId; }
    public String getRoleId() { return roleId_; }
    /**
     * There is no null check here, unlike the message setters; a null is stored as given and
     * hasRoleId becomes true.
     */
    public Role setRoleId(String value) {
      hasRoleId = true;
      roleId_ = value;
      return this;
    }
    
    
    // string appId = 2;
    public static final int APPID_FIELD_NUMBER = 2;
    private boolean hasAppId;
    private String appId_ = "";
    public boolean hasAppId() { return hasAppId; }
    public String getAppId() { return appId_; }
    public Role setAppId(String value) {
      hasAppId = true;
      appId_ = value;
      return this;
    }
    
    
    // string appFamilyId = 8;
    public static final int APPFAMILYID_FIELD_NUMBER = 8;
    private boolean hasAppFamilyId;
    private String appFamilyId_ = "";
    public boolean hasAppFamilyId() { return hasAppFamilyId; }
    public String getAppFamilyId() { return appFamilyId_; }
    public Role setAppFamilyId(String value) {
      hasAppFamilyId = true;
      appFamilyId_ = value;
      return this;
    }
    
    
    // .NSClient.UserWhen created = 3;
    
    public static final int CREATED_FIELD_NUMBER = 3;
    private boolean hasCreated;
    /**
     * Stays null until set, so check hasCreated before using getCreated.
     */
    private UserWhen created_ = null;
    public boolean hasCreated() { return hasCreated; }
    public UserWhen getCreated() { return created_; }
    /**
     * Message fields reject null. An absent value is shown only by hasCreated staying false.
     */
    public Role setCreated(UserWhen value) {
      if (value == null) {
      throw new NullPointerException();
    }
      hasCreated = true;
      created_ = value;
      return this;
    }
    
    // .NSClient.UserWhen updated = 4;
    
    public static final int UPDATED_FIELD_NUMBER = 4;
    private boolean hasUpdated;
    private UserWhen updated_ = null;
    public boolean hasUpdated() { return hasUpdated; }
    public UserWhen getUpdated() { return updated_; }
    public Role setUpdated(UserWhen value) {
      if (value == null) {
      throw new NullPointerException();
    }
      hasUpdated = true;
      updated_ = value;
      return this;
    }
    
    // string name = 5;
    public static final int NAME_FIELD_NUMBER = 5;
    private boolean hasName;
    private String name_ = "";
    public boolean hasName() { return hasName; }
    public String getName() { return name_; }
    public Role setName(String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    
    
    // string description = 7;
    public static final int DESCRIPTION_FIELD_NUMBER = 7;
    private boolean hasDescription;
    private String description_ = "";
    public boolean hasDescription() { return hasDescription; }
    public String getDescription() { return description_; }
    public Role setDescription(String value) {
      hasDescription = true;
      description_ = value;
      return this;
    }
    
    
    // int32 type = 6;
    public static final int TYPE_FIELD_NUMBER = 6;
    private boolean hasType;
    private int type_ = 0;
    public boolean hasType() { return hasType; }
    public int getType() { return type_; }
    public Role setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }
    
    /**
     * -1 means the size has not been computed yet. Setters never reset it, so after changing a
     * field call getSerializedSize for a current figure; getCachedSize would return the old one.
     */
    private int cachedSize = -1;
    
    @Override
    public int getCachedSize() {
      // Any negative value triggers a size pass; getSerializedSize stores its result in cachedSize
      // as a side effect.
      if (cachedSize < 0) {
        // computes and caches the size
        getSerializedSize();
      }
      return cachedSize;
    }
        
    /**
     * Only fields whose has flag is set are counted. A field explicitly set to "" or 0 still costs
     * its tag, while a field never set costs nothing. Example: roleId "abc" alone gives 1 tag byte
     * + 1 length byte + 3 bytes = 5.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasRoleId()) {
        size += CodedOutputStreamMicro
          .computeStringSize(1, getRoleId());
      }
      if (hasAppId()) {
        size += CodedOutputStreamMicro
          .computeStringSize(2, getAppId());
      }
      if (hasCreated()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(3, getCreated());
      }
      if (hasUpdated()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(4, getUpdated());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro
          .computeStringSize(5, getName());
      }
      // Negative int32 values take the full ten-byte varint, so type -1 costs 1 + 10 = 11 bytes.
      if (hasType()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(6, getType());
      }
      if (hasDescription()) {
        size += CodedOutputStreamMicro
          .computeStringSize(7, getDescription());
      }
      if (hasAppFamilyId()) {
        size += CodedOutputStreamMicro
          .computeStringSize(8, getAppFamilyId());
      }
      cachedSize = size;
      return size;
    }
    
    /**
     * Fields are written in ascending field-number order, not declaration order: type 6 comes
     * before description 7, and appFamilyId 8 comes last. This method and getSerializedSize must
     * cover the same fields under the same conditions, or the computed size will not match the
     * bytes written.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output)
                        throws IOException {
      if (hasRoleId()) {
        output.writeString(1, getRoleId());
      }
      if (hasAppId()) {
        output.writeString(2, getAppId());
      }
      if (hasCreated()) {
        output.writeMessage(3, getCreated());
      }
      if (hasUpdated()) {
        output.writeMessage(4, getUpdated());
      }
      if (hasName()) {
        output.writeString(5, getName());
      }
      if (hasType()) {
        output.writeInt32(6, getType());
      }
      if (hasDescription()) {
        output.writeString(7, getDescription());
      }
      if (hasAppFamilyId()) {
        output.writeString(8, getAppFamilyId());
      }
    }

    @Override
    public Role mergeFrom(
        CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag is (field number << 3) | wire type, so 10 is field 1 length-delimited (1<<3|2),
        // 48 is field 6 varint (6<<3|0) and 66 is field 8 length-delimited (8<<3|2). A known field
        // arriving with another wire type gets a different tag and falls to default.
        switch (tag) {
          // A zero tag ends the input, so an empty stream returns with every has flag still false.
          case 0:
            return this;
          // Field numbers not handled below go to parseUnknownField. When it returns false,
          // reading stops and the message keeps whatever was read up to that point.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Scalar fields go through the setter, so if a field occurs more than once the last
          // occurrence wins.
          case 10: {
            setRoleId(input.readString());
            break;
          }
          case 18: {
            setAppId(input.readString());
            break;
          }
          // A fresh UserWhen is read and replaces created_. A second field 3 therefore replaces
          // the first rather than merging into it.
          case 26: {
            UserWhen value =
              new UserWhen();
            input.readMessage(value);
            setCreated(value);
            break;
          }
          case 34: {
            UserWhen value =
              new UserWhen();
            input.readMessage(value);
            setUpdated(value);
            break;
          }
          case 42: {
            setName(input.readString());
            break;
          }
          // A negative type arrives as a ten-byte varint and decodes back to the same int.
          case 48: {
            setType(input.readInt32());
            break;
          }
          case 58: {
            setDescription(input.readString());
            break;
          }
          case 66: {
            setAppFamilyId(input.readString());
            break;
          }
        }
      }
    }
      
  }
  
  /**
   * Message with a repeated summary list and an optional unsigned 64-bit count.
   */
  public static final class PostSummaryResults extends
      MessageMicro {
    // repeated .NSClient.PostSummaryResult summary = 1;
    public static final int SUMMARY_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list. addSummary swaps it for an ArrayList on the first
     * add, because the empty list rejects additions.
     */
    private java.util.List<PostSummaryResult> summary_ =
      java.util.Collections.emptyList();
    /**
     * Returns the internal list itself. Until the first addSummary it is the immutable empty list,
     * and adding through it throws UnsupportedOperationException.
     */
    public java.util.List<PostSummaryResult> getSummaryList() {
      return summary_;
    }
    public PostSummaryResults addSummary(PostSummaryResult value) {
      if (value == null) {
      throw new NullPointerException();
    }
      // Emptiness, not identity with the empty list, decides the swap.
      if (summary_.isEmpty()) {
        summary_ = new java.util.ArrayList<PostSummaryResult>();
      }
      summary_.add(value);
      return this;
    }
    
    
    // uint64 count = 2;
    public static final int COUNT_FIELD_NUMBER = 2;
    private boolean hasCount;
    /**
     * Java long is signed, so a count above Long.MAX_VALUE read by readUInt64 shows up negative.
     * The bits still round-trip unchanged through writeUInt64.
     */
    private long count_ = 0L;
    public boolean hasCount() { return hasCount; }
    public long getCount() { return count_; }
    public PostSummaryResults setCount(long value) {
      hasCount = true;
      count_ = value;
      return this;
    }
    
    private int cachedSize = -1;
    
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // computes and caches the size
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      int size = 0;
      // Each element costs its own tag and length prefix. Three summaries with 10-byte bodies take
      // 3 × (1 + 1 + 10) = 36 bytes.
      for (PostSummaryResult element : getSummaryList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }   if (hasCount()) {
        size += CodedOutputStreamMicro
          .computeUInt64Size(2, getCount());
      }
      cachedSize = size;
      return size;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
                        throws IOException {
      // Elements are written in list order, which is the order they were added or parsed.
      for (PostSummaryResult element : getSummaryList()) {
        output.writeMessage(1, element);
      }
      if (hasCount()) {
        output.writeUInt64(2, getCount());
      }
    }

    @Override
    public PostSummaryResults mergeFrom(
        CodedInputStreamMicro input) throws IOException {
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
          // Every field 1 appends a new element, so duplicates are kept in arrival order.
          case 10: {
            PostSummaryResult value =
              new PostSummaryResult();
            input.readMessage(value);
            addSummary(value);
            break;
          }
          case 16: {
            setCount(input.readUInt64());
            break;
          }
        }
      }
    }
      
  }
  /**
   * Wrapper holding one optional PostSummary.
   */
  public static final class PostSummaryResult extends
      MessageMicro {
    // .NSClient.PostSummary summary = 1;
    
    public static final int SUMMARY_FIELD_NUMBER = 1;
    private boolean hasSummary;
    private PostSummary summary_ = null;
    public boolean hasSummary() { return hasSummary; }
    public PostSummary getSummary() { return summary_; }
    public PostSummaryResult setSummary(PostSummary value) {
      if (value == null) {
      throw new NullPointerException();
    }
      hasSummary = true;
      summary_ = value;
      return this;
    }
    
    private int cachedSize = -1;
    
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // computes and caches the size
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasSummary()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, getSummary());
      }
      
      cachedSize = size;
      return size;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
                        throws IOException {
      if (hasSummary()) {
        output.writeMessage(1, getSummary());
      }
    }

    @Override
    public PostSummaryResult mergeFrom(
        CodedInputStreamMicro input) throws IOException {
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
          // A repeated field 1 replaces the earlier summary rather than merging into it.
          case 10: {
            PostSummary value =
              new PostSummary();
            input.readMessage(value);
            setSummary(value);
            break;
          }
        }
      }
    }
      
  }
  
  /**
   * Post summary type
   */
  
  public static final class PostSummary extends
      MessageMicro {
    // string postId = 1;
    public static final int POSTID_FIELD_NUMBER = 1;
    private boolean hasPostId;
    private String postId_ = "";
    public boolean hasPostId() { return hasPostId; }
    public String getPostId() { return postId_; }
    public PostSummary setPostId(String value) {
      hasPostId = true;
      postId_ = value;
      return this;
    }
    
    
    // string sectionId = 2;
    public static final int SECTIONID_FIELD_NUMBER = 2;
    private boolean hasSectionId;
    private String sectionId_ = "";
    public boolean hasSectionId() { return hasSectionId; }
    public String getSectionId() { return sectionId_; }
    public PostSummary setSectionId(String value) {
      hasSectionId = true;
      sectionId_ = value;
      return this;
    }
    
    
    // string appId = 3;
    public static final int APPID_FIELD_NUMBER = 3;
    private boolean hasAppId;
    private String appId_ = "";
    public boolean hasAppId() { return hasAppId; }
    public String getAppId() { return appId_; }
    public PostSummary setAppId(String value) {
      hasAppId = true;
      appId_ = value;
      return this;
    }
    
    
    // string appFamilyId = 30;
    public static final int APPFAMILYID_FIELD_NUMBER = 30;
    /**
     * Field numbers 16 and above, like 30 here, need a two-byte tag on the wire, because 16 << 3 =
     * 128 no longer fits in one varint byte.
     */
    private boolean hasAppFamilyId;
    private String appFamilyId_ = "";
    public boolean hasAppFamilyId() { return hasAppFamilyId; }
    public String getAppFamilyId() { return appFamilyId_; }
    public PostSummary setAppFamilyId(String value) {
      hasAppFamilyId = true;
      appFamilyId_ = value;
      return this;
    }
    
    
    // string formId = 39;
    public static final int FORMID_FIELD_NUMBER = 39;
    private boolean hasFormId;
    private String formId_ = "";
    public boolean hasFormId() { return hasFormId; }
    public String getFormId() { return formId_; }
    public PostSummary setFormId(String value) {
      hasFormId = true;
      formId_ = value;
      return this;
    }
    
    
    // string formTemplateId = 45;
    public static final int FORMTEMPLATEID_FIELD_NUMBER = 45;
    private boolean hasFormTemplateId;
    private String formTemplateId_ = "";
    public boolean hasFormTemplateId() { return hasFormTemplateId; }
    public String getFormTemplateId() { return formTemplateId_; }
    public PostSummary setFormTemplateId(String value) {
      hasFormTemplateId = true;
      formTemplateId_ = value;
      return this;
    }
    
    
    // string title = 4;
    public static final int TITLE_FIELD_NUMBER = 4;
    private boolean hasTitle;
    private String title_ = "";
    public boolean hasTitle() { return hasTitle; }
    public String getTitle() { return title_; }
    public PostSummary setTitle(String value) {
      hasTitle = true;
      title_ = value;
      return this;
    }
    
    
    // string subtitle = 5;
    public static final int SUBTITLE_FIELD_NUMBER = 5;
    private boolean hasSubtitle;
    private String subtitle_ = "";
    public boolean hasSubtitle() { return hasSubtitle; }
    public String getSubtitle() { return subtitle_; }
    public PostSummary setSubtitle(String value) {
      hasSubtitle = true;
      subtitle_ = value;
      return this;
    }
    
    
    // string abstract = 6;
    public static final int ABSTRACT_FIELD_NUMBER = 6;
    private boolean hasAbstract;
    private String abstract_ = "";
    public boolean hasAbstract() { return hasAbstract; }
    public String getAbstract() { return abstract_; }
    public PostSummary setAbstract(String value) {
      hasAbstract = true;
      abstract_ = value;
      return this;
    }
    
    
    // .NSClient.Item.Value.Image primaryImage = 7;
    
    public static final int PRIMARYIMAGE_FIELD_NUMBER = 7;
    /**
     * Message fields follow the same rule as in Role: null is rejected, and primaryImage_ stays
     * null until set.
     */
    private boolean hasPrimaryImage;
    private Item.Value.Image primaryImage_ = null;
    public boolean hasPrimaryImage() { return hasPrimaryImage; }
    public Item.Value.Image getPrimaryImage() { return primaryImage_; }
    public PostSummary setPrimaryImage(Item.Value.Image value) {
      if (value == null) {
      throw new NullPointerException();
    }
      hasPrimaryImage = true;
      primaryImage_ = value;
      return this;
    }
    
    // .NSClient.Item.Value.Video primaryVideo = 32;
    
    public static final int PRIMARYVIDEO_FIELD_NUMBER = 32;
    private boolean hasPrimaryVideo;
    private Item.Value.Video primaryVideo_ = null;
    public boolean hasPrimaryVideo() { return hasPrimaryVideo; }
    public Item.Value.Video getPrimaryVideo() { return primaryVideo_; }
    public PostSummary setPrimaryVideo(Item.Value.Video value) {
      if (value == null) {
      throw new NullPointerException();
    }
      hasPrimaryVideo = true;
      primaryVideo_ = value;
      return this;
    }
    
    // .NSClient.Author author = 9;
    
    public static final int AUTHOR_FIELD_NUMBER = 9;
    private boolean hasAuthor;
    private Author author_ = null;
    public boolean hasAuthor() { return hasAuthor; }
    public Author getAuthor() { return author_; }
    public PostSummary setAuthor(Author value) {
      if (value == null) {
      throw new NullPointerException();
    }
      hasAuthor = true;
      author_ = value;
      return this;
    }
    
    // string shareUrl = 10;
    public static final int SHAREURL_FIELD_NUMBER = 10;
    private boolean hasShareUrl;
    private String shareUrl_ = "";
    public boolean hasShareUrl() { return hasShareUrl; }
    public String getShareUrl() { return shareUrl_; }
    public PostSummary setShareUrl(String value) {
      hasShareUrl = true;
      shareUrl_ = value;
      return this;
    }
    
    
    // created = 12;
    public static final int CREATED_FIELD_NUMBER = 12;
    /**
     * Unlike Role, created here is a plain long rather than a UserWhen message. 0L with hasCreated
     * false means it was never set.
     */
    private boolean hasCreated;
    private long created_ = 0L;
    public boolean hasCreated() { return hasCreated; }
    public long getCreated() { return created_; }
    public PostSummary setCreated(long value) {
      hasCreated = true;
      created_ = value;
      return this;
    }
    
    
    // updated = 13;
    public static final int UPDATED_FIELD_NUMBER = 13;
    private boolean hasUpdated;
    private long updated_ = 0L;
    public boolean hasUpdated() { return hasUpdated; }
    public long getUpdated() { return updated_; }
    public PostSummary setUpdated(long value) {
      hasUpdated = true;
      updated_ = value;
      return this;
    }
    
    
    // sortKey = 14;
    public static final int SORTKEY_FIELD_NUMBER = 14;
    private boolean hasSortKey;
    private long sortKey_ = 0L;
    public boolean hasSortKey() { return hasSortKey; }
    public long getSortKey() { return sortKey_; }
    public PostSummary setSortKey(long value) {
      hasSortKey = true;
      sortKey_ = value;
      return this;
    }
    
    
    // bool deleted = 15;
    public static final int DELETED_FIELD_NUMBER = 15;
    /**
     * An unset deleted_ also reads false, so check hasDeleted to tell it from an explicit false.
     */
    private boolean hasDeleted;
    private boolean deleted_ = false;
    public boolean hasDeleted() { return hasDeleted; }
    public boolean getDeleted() { return deleted_; }
    public PostSummary setDeleted(boolean value) {
      hasDeleted = true;
      deleted_ = value;
      return this;
    }
    
    
    // externalCreated = 16;
    public static final int EXTERNALCREATED_FIELD_NUMBER = 16;
    private boolean hasExternalCreated;
    private long externalCreated_ = 0L;
    public boolean hasExternalCreated() { return hasExternalCreated; }
    public long getExternalCreated() { return externalCreated_; }
    public PostSummary setExternalCreated(long value) {
      hasExternalCreated = true;
      externalCreated_ = value;
      return this;
    }
    
    
    // sectionType = 18;
    public static final int SECTIONTYPE_FIELD_NUMBER = 18;
    private boolean hasSectionType;
    private int sectionType_ = 0;
    public boolean hasSectionType() { return hasSectionType; }
    public int getSectionType() { return sectionType_; }
    public PostSummary setSectionType(int value) {
      hasSectionType = true;
      sectionType_ = value;
      return this;
    }
    
    
    // .NSClient.Item.Value.Image favicon = 19;
    
    public static final int FAVICON_FIELD_NUMBER = 19;
    private boolean hasFavicon;
    private Item.Value.Image favicon_ = null;
    public boolean hasFavicon() { return hasFavicon; }
    public Item.Value.Image getFavicon() { return favicon_; }
    public PostSummary setFavicon(Item.Value.Image value) {
      if (value == null) {
      throw new NullPointerException();
    }
      hasFavicon = true;
      favicon_ = value;
      return this;
    }
    
    // string socialAbstract = 20;
    public static final int SOCIALABSTRACT_FIELD_NUMBER = 20;
    private boolean hasSocialAbstract;
    private String socialAbstract_ = "";
    public boolean hasSocialAbstract() { return hasSocialAbstract; }
    public String getSocialAbstract() { return socialAbstract_; }
    public PostSummary setSocialAbstract(String value) {
      hasSocialAbstract = true;
      socialAbstract_ = value;
      return this;
    }
    
    
    // string renderingHint = 21;
    public static final int RENDERINGHINT_FIELD_NUMBER = 21;
    private boolean hasRenderingHint;
    private String renderingHint_ = "";
    public boolean hasRenderingHint() { return hasRenderingHint; }
    public String getRenderingHint() { return renderingHint_; }
    public PostSummary setRenderingHint(String value) {
      hasRenderingHint = true;
      renderingHint_ = value;
      return this;
    }
    
    
    // string languageCode = 22;
    public static final int LANGUAGECODE_FIELD_NUMBER = 22;
    private boolean hasLanguageCode;
    private String languageCode_ = "";
    public boolean hasLanguageCode() { return hasLanguageCode; }
    public String getLanguageCode() { return languageCode_; }
    public PostSummary setLanguageCode(String value) {
      hasLanguageCode = true;
      languageCode_ = value;
      return this;
    }
    
    
    // string translationCode = 23;
    public static final int TRANSLATIONCODE_FIELD_NUMBER = 23;
    private boolean hasTranslationCode;
    private String translationCode_ = "";
    public boolean hasTranslationCode() { return hasTranslationCode; }
    public String getTranslationCode() { return translationCode_; }
    public PostSummary setTranslationCode(String value) {
      hasTranslationCode = true;
      translationCode_ = value;
      return this;
    }
    
    
    // bool invisibleInGotoMenu = 24;
    public static final int INVISIBLEINGOTOMENU_FIELD_NUMBER = 24;
    private boolean hasInvisibleInGotoMenu;
    private boolean invisibleInGotoMenu_ = false;
    public boolean getInvisibleInGotoMenu() { return invisibleInGotoMenu_; }
    
    
    // string renderingHintV2 = 25;
    public static final int RENDERINGHINTV2_FIELD_NUMBER = 25;
    private boolean hasRenderingHintV2;
    private String renderingHintV2_ = "";
    
    
    // .NSClient.NativeBodySummary nativeBodySummary = 26;
    
    public static final int NATIVEBODYSUMMARY_FIELD_NUMBER = 26;
    private boolean hasNativeBodySummary;
    private NativeBodySummary nativeBodySummary_ = null;
    
    // string appFamilyName = 28;
    public static final int APPFAMILYNAME_FIELD_NUMBER = 28;
    private boolean hasAppFamilyName;
    private String appFamilyName_ = "";
    
    
    // string appName = 29;
    public static final int APPNAME_FIELD_NUMBER = 29;
    private boolean hasAppName;
    private String appName_ = "";
    
    
    // string sourceIconId = 34;
    public static final int SOURCEICONID_FIELD_NUMBER = 34;
    private boolean hasSourceIconId;
    private String sourceIconId_ = "";
    
    
    // repeated .NSClient.ClientEntity clientEntity = 33;
    public static final int CLIENTENTITY_FIELD_NUMBER = 33;
    private java.util.List<ClientEntity> clientEntity_ =
      java.util.Collections.emptyList();
    
    
    // audioItemCount = 35;
    public static final int AUDIOITEMCOUNT_FIELD_NUMBER = 35;
    private boolean hasAudioItemCount;
    private int audioItemCount_ = 0;
    
    
    // videoItemCount = 36;
    public static final int VIDEOITEMCOUNT_FIELD_NUMBER = 36;
    private boolean hasVideoItemCount;
    private int videoItemCount_ = 0;
    
    
    // wordCount = 38;
    public static final int WORDCOUNT_FIELD_NUMBER = 38;
    private boolean hasWordCount;
    private int wordCount_ = 0;
    
    
    // repeated string allowedCountry = 46;
    public static final int ALLOWEDCOUNTRY_FIELD_NUMBER = 46;
    private java.util.List<String> allowedCountry_ =
      java.util.Collections.emptyList();
    
    
    // repeated string blockedCountry = 47;
    public static final int BLOCKEDCOUNTRY_FIELD_NUMBER = 47;
    private java.util.List<String> blockedCountry_ =
      java.util.Collections.emptyList();
    
    
    // bool availableInScs = 37;
    public static final int AVAILABLEINSCS_FIELD_NUMBER = 37;
    private boolean hasAvailableInScs;
    private boolean availableInScs_ = false;
    
    
    // bool isMetered = 40;
    public static final int ISMETERED_FIELD_NUMBER = 40;
    private boolean hasIsMetered;
    private boolean isMetered_ = false;
    
    
    // string externalPostUrl = 41;
    public static final int EXTERNALPOSTURL_FIELD_NUMBER = 41;
    private boolean hasExternalPostUrl;
    private String externalPostUrl_ = "";
    
    
    // numHorizontalPortraitThumbnails = 42;
    public static final int NUMHORIZONTALPORTRAITTHUMBNAILS_FIELD_NUMBER = 42;
    private boolean hasNumHorizontalPortraitThumbnails;
    private int numHorizontalPortraitThumbnails_ = 0;
    
    
    // numHorizontalLandscapeThumbnails = 43;
    public static final int NUMHORIZONTALLANDSCAPETHUMBNAILS_FIELD_NUMBER = 43;
    private boolean hasNumHorizontalLandscapeThumbnails;
    private int numHorizontalLandscapeThumbnails_ = 0;
    
    private int cachedSize = -1;
  }
  
}
