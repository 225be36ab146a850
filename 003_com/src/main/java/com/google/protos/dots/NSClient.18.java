package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holder for the nested message classes. It has no state of its own.
 */
public final class NSClient {

  /*
   * Provides a summary of a single post
   */
  public static final class PostSummary extends MessageMicro {

    /**
     * Three optional fields, each with its own presence flag. A message with none set serializes
     * to zero bytes.
     */
    public static final class NativeBodySummary extends MessageMicro {
      public static final int HASLANDSCAPENATIVEBODY_FIELD_NUMBER = 2;
      public static final int HASPORTRAITNATIVEBODY_FIELD_NUMBER = 1;
      public static final int NATIVEBODYVERSION_FIELD_NUMBER = 3;

      // whether hasPortraitNativeBody has been set
      private boolean hasHasPortraitNativeBody;
      /**
       * Returned while unset. hasHasPortraitNativeBody tells "never set" apart from an explicit
       * false.
       */
      private boolean hasPortraitNativeBody_ = false;
      public boolean getHasPortraitNativeBody() { return hasPortraitNativeBody_; }
      public boolean hasHasPortraitNativeBody() { return hasHasPortraitNativeBody; }
      public NativeBodySummary setHasPortraitNativeBody(boolean value) {
        hasHasPortraitNativeBody = true;
        hasPortraitNativeBody_ = value;
        return this;
      }

      // whether hasLandscapeNativeBody has been set
      private boolean hasHasLandscapeNativeBody;
      private boolean hasLandscapeNativeBody_ = false;
      public boolean getHasLandscapeNativeBody() { return hasLandscapeNativeBody_; }
      public boolean hasHasLandscapeNativeBody() { return hasHasLandscapeNativeBody; }
      public NativeBodySummary setHasLandscapeNativeBody(boolean value) {
        hasHasLandscapeNativeBody = true;
        hasLandscapeNativeBody_ = value;
        return this;
      }

      // whether nativeBodyVersion has been set
      private boolean hasNativeBodyVersion;
      private int nativeBodyVersion_ = 0;
      public int getNativeBodyVersion() { return nativeBodyVersion_; }
      public boolean hasNativeBodyVersion() { return hasNativeBodyVersion; }
      public NativeBodySummary setNativeBodyVersion(int value) {
        hasNativeBodyVersion = true;
        nativeBodyVersion_ = value;
        return this;
      }

      @Override
      public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Presence, not value, decides what is written: a field set to false or 0 is still
        // written, while one never set is left out. The set of fields written here must match the
        // ones counted in getSerializedSize.
        if (hasHasPortraitNativeBody()) {
          output.writeBool(1, getHasPortraitNativeBody());
        }
        if (hasHasLandscapeNativeBody()) {
          output.writeBool(2, getHasLandscapeNativeBody());
        }
        if (hasNativeBodyVersion()) {
          output.writeInt32(3, getNativeBodyVersion());
        }
      }

      /**
       * -1 means the size has not been computed yet. Setters never reset this field, so after a
       * change getCachedSize keeps returning the old size until getSerializedSize runs again.
       */
      private int cachedSize = -1;
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          // getSerializedSize sets the cached size.
          getSerializedSize();
        }
        return cachedSize;
      }

      @Override
      public int getSerializedSize() {
        // A bool field costs 1 tag byte plus 1 value byte. With all three fields set and version 5
        // the total is 2+2+2 = 6. A negative version such as -1 is encoded as a ten-byte varint,
        // so that field alone takes 1+10 = 11.
        int size = 0;
        if (hasHasPortraitNativeBody()) {
          size += CodedOutputStreamMicro
            .computeBoolSize(1, getHasPortraitNativeBody());
        }
        if (hasHasLandscapeNativeBody()) {
          size += CodedOutputStreamMicro
            .computeBoolSize(2, getHasLandscapeNativeBody());
        }
        if (hasNativeBodyVersion()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(3, getNativeBodyVersion());
        }
        // Every call stores its result here, which is what getCachedSize relies on.
        cachedSize = size;
        return size;
      }

      @Override
      public NativeBodySummary mergeFrom(
                                         CodedInputStreamMicro input)
        throws IOException {
        while (true) {
          // readTag yields the field number shifted left three bits, OR-ed with the wire type.
          // Here 8 = (1<<3)|0, 16 = field 2 and 24 = field 3, all varints. A field sent with any
          // other wire type matches no case and is skipped as unknown.
          int tag = input.readTag();
          switch (tag) {
            // A zero tag marks the end of the input, or of the enclosing length-limited message,
            // and ends the merge.
            case 0:
              return this;
            // Java picks this label only when no numbered case matches, so its place ahead of them
            // does not matter. When parseUnknownField reports false, parsing stops and returns the
            // fields read so far.
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              setHasPortraitNativeBody(input.readBool());
              break;
            }
            case 16: {
              setHasLandscapeNativeBody(input.readBool());
              break;
            }
            case 24: {
              setNativeBodyVersion(input.readInt32());
              break;
            }
          }
        }
      }
    }

    /**
     * Three optional fields, the second a nested Image message. Unset fields are left out of the
     * output, and their getters return "" or null.
     */
    public static final class Author extends MessageMicro {
      public static final int NAME_FIELD_NUMBER = 1;
      public static final int THUMBNAIL_FIELD_NUMBER = 2;
      public static final int USERID_FIELD_NUMBER = 3;

      // whether hasName has been set
      private boolean hasName;
      private String name_ = "";
      public String getName() { return name_; }
      public boolean hasName() { return hasName; }
      public Author setName(String value) {
        hasName = true;
        name_ = value;
        return this;
      }

      // whether hasThumbnail has been set
      private boolean hasThumbnail;
      private Item.Value.Image thumbnail_ = null;
      public boolean hasThumbnail() { return hasThumbnail; }
      public Item.Value.Image getThumbnail() { return thumbnail_; }
      public Author setThumbnail(Item.Value.Image value) {
        // Rejects null so that whenever hasThumbnail is true, writeTo and getSerializedSize have a
        // message to work on.
        if (value == null) {
          throw new NullPointerException();
        }
        hasThumbnail = true;
        thumbnail_ = value;
        return this;
      }

      // whether hasUserId has been set
      private boolean hasUserId;
      private String userId_ = "";
      public String getUserId() { return userId_; }
      public boolean hasUserId() { return hasUserId; }
      public Author setUserId(String value) {
        hasUserId = true;
        userId_ = value;
        return this;
      }

      @Override
      public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName()) {
          output.writeString(1, getName());
        }
        if (hasThumbnail()) {
          output.writeMessage(2, getThumbnail());
        }
        if (hasUserId()) {
          output.writeString(3, getUserId());
        }
      }

      private int cachedSize = -1;
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          // getSerializedSize sets the cached size.
          getSerializedSize();
        }
        return cachedSize;
      }

      @Override
      public int getSerializedSize() {
        // Each string costs its tag byte, a length varint and its UTF-8 bytes. For example, name
        // "abc" gives 1+1+3 = 5.
        int size = 0;
        if (hasName()) {
          size += CodedOutputStreamMicro
            .computeStringSize(1, getName());
        }
        if (hasThumbnail()) {
          size += CodedOutputStreamMicro
            .computeMessageSize(2, getThumbnail());
        }
        if (hasUserId()) {
          size += CodedOutputStreamMicro
            .computeStringSize(3, getUserId());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public Author mergeFrom(
                              CodedInputStreamMicro input)
        throws IOException {
        while (true) {
          // Tags 10, 18 and 26 are fields 1 to 3 with wire type 2 (length-delimited): (1<<3)|2 =
          // 10, (2<<3)|2 = 18, (3<<3)|2 = 26.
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
              setName(input.readString());
              break;
            }
            case 18: {
              // A fresh Image is read and then swapped in. A second field-2 entry therefore
              // replaces the first rather than merging into it.
              Item.Value.Image value = new Item.Value.Image();
              input.readMessage(value);
              setThumbnail(value);
              break;
            }
            case 26: {
              setUserId(input.readString());
              break;
            }
          }
        }
      }
    }
  }

  /**
   * Wrapper for a repeated PostResult field under number 1. The list keeps the order in which
   * entries were added or read.
   */
  public static final class PostResults extends MessageMicro {
    public static final int POST_FIELD_NUMBER = 1;

    // repeated PostResult post = 1;
    private java.util.List<PostResult> post_ =
      java.util.Collections.emptyList();
    public java.util.List<PostResult> getPostList() {
      return post_;
    }

    // Add to the list of repeated fields
    public PostResults addPost(
                               PostResult value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // This is also true after the list was cleared through getPostList. A new list is then made,
      // which loses nothing because the old one was empty.
      if (post_.isEmpty()) {
        post_ = new java.util.ArrayList<PostResult>();
      }
      this.post_.add(value);
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Each element is written as its own field-1 entry, in list order. An empty list writes
      // nothing.
      for (PostResult element: getPostList()) {
        output.writeMessage(1, element);
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      // Each entry adds its tag byte, a length varint and its body. Three empty PostResult entries
      // give 3*(1+1+0) = 6.
      for (PostResult element : getPostList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public PostResults mergeFrom(
                                 CodedInputStreamMicro input)
      throws IOException {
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
          // Each field-1 entry appends. Merging the same bytes twice into one object therefore
          // doubles the list.
          case 10: {
            PostResult value = new PostResult();
            input.readMessage(value);
            this.addPost(value);
            break;
          }
        }
      }
    }
  }

  /**
   * Two optional nested messages under field numbers 1 and 4. Getters return null for either while
   * it is unset.
   */
  public static final class PostResult extends MessageMicro {
    public static final int POST_FIELD_NUMBER = 1;
    public static final int PREVIEWCONTEXT_FIELD_NUMBER = 4;

    // whether hasPost has been set
    private boolean hasPost;
    private Post post_ = null;
    public boolean hasPost() { return hasPost; }
    public Post getPost() { return post_; }
    public PostResult setPost(Post value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasPost = true;
      post_ = value;
      return this;
    }

    // whether hasPreviewContext has been set
    private boolean hasPreviewContext;
    private PostPreviewContext previewContext_ = null;

    public boolean hasPreviewContext() { return hasPreviewContext; }
    public PostPreviewContext getPreviewContext() { return previewContext_; }
    public PostResult setPreviewContext(PostPreviewContext value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasPreviewContext = true;
      previewContext_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasPost()) {
        output.writeMessage(1, getPost());
      }
      if (hasPreviewContext()) {
        output.writeMessage(4, getPreviewContext());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasPost()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, getPost());
      }
      if (hasPreviewContext()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(4, getPreviewContext());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public PostResult mergeFrom(
                                CodedInputStreamMicro input)
      throws IOException {
      while (true) {
        // 10 is field 1 and 34 = (4<<3)|2 is field 4. Any other tag, including fields 2 and 3, has
        // no case and is skipped as unknown.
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
            // A new Post replaces any earlier one; repeated field-1 entries are not combined.
            Post value = new Post();
            input.readMessage(value);
            setPost(value);
            break;
          }
          case 34: {
            PostPreviewContext value = new PostPreviewContext();
            input.readMessage(value);
            setPreviewContext(value);
            break;
          }
        }
      }
    }
  }

  /**
   * Field numbers run from 1 to 9. The constants are listed by name, while writeTo,
   * getSerializedSize and mergeFrom go in number order.
   */
  public static final class PostPreviewContext extends MessageMicro {
    public static final int APPFAMILYID_FIELD_NUMBER = 4;
    public static final int APPLICATION_FIELD_NUMBER = 8;
    public static final int APPNAME_FIELD_NUMBER = 5;
    public static final int CHECKOUTID_FIELD_NUMBER = 3;
    public static final int SECTIONFORM_FIELD_NUMBER = 2;
    public static final int SECTIONHEADERTEMPLATE_FIELD_NUMBER = 7;
    public static final int SECTIONNAME_FIELD_NUMBER = 6;
    public static final int SECTION_FIELD_NUMBER = 1;
    public static final int USERROLES_FIELD_NUMBER = 9;

    // whether hasSection has been set
    private boolean hasSection;
    private Section section_ = null;
    public boolean hasSection() { return hasSection; }
    public Section getSection() { return section_; }
    /**
     * Message-typed setters reject null, so a true has-flag always comes with a value that can be
     * written and sized.
     */
    public PostPreviewContext setSection(Section value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSection = true;
      section_ = value;
      return this;
    }

    // whether hasSectionForm has been set
    private boolean hasSectionForm;
    private Form sectionForm_ = null;
    public boolean hasSectionForm() { return hasSectionForm; }
    public Form getSectionForm() { return sectionForm_; }
    public PostPreviewContext setSectionForm(Form value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSectionForm = true;
      sectionForm_ = value;
      return this;
    }

    // whether hasCheckoutId has been set
    private boolean hasCheckoutId;
    private String checkoutId_ = "";
    public String getCheckoutId() { return checkoutId_; }
    public boolean hasCheckoutId() { return hasCheckoutId; }
    public PostPreviewContext setCheckoutId(String value) {
      hasCheckoutId = true;
      checkoutId_ = value;
      return this;
    }

    // whether hasAppFamilyId has been set
    private boolean hasAppFamilyId;
    private String appFamilyId_ = "";
    public String getAppFamilyId() { return appFamilyId_; }
    public boolean hasAppFamilyId() { return hasAppFamilyId; }
    public PostPreviewContext setAppFamilyId(String value) {
      hasAppFamilyId = true;
      appFamilyId_ = value;
      return this;
    }

    // whether hasAppName has been set
    private boolean hasAppName;
    private String appName_ = "";
    public String getAppName() { return appName_; }
    public boolean hasAppName() { return hasAppName; }
    public PostPreviewContext setAppName(String value) {
      hasAppName = true;
      appName_ = value;
      return this;
    }

    // whether hasSectionName has been set
    private boolean hasSectionName;
    private String sectionName_ = "";
    public String getSectionName() { return sectionName_; }
    public boolean hasSectionName() { return hasSectionName; }
    public PostPreviewContext setSectionName(String value) {
      hasSectionName = true;
      sectionName_ = value;
      return this;
    }

    // whether hasSectionHeaderTemplate has been set
    private boolean hasSectionHeaderTemplate;
    private String sectionHeaderTemplate_ = "";
    public String getSectionHeaderTemplate() { return sectionHeaderTemplate_; }
    public boolean hasSectionHeaderTemplate() { return hasSectionHeaderTemplate; }
    public PostPreviewContext setSectionHeaderTemplate(String value) {
      hasSectionHeaderTemplate = true;
      sectionHeaderTemplate_ = value;
      return this;
    }


    // whether hasApplication has been set
    private boolean hasApplication;
    private Application application_ = null;
    public boolean hasApplication() { return hasApplication; }
    public Application getApplication() { return application_; }
    public PostPreviewContext setApplication(Application value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasApplication = true;
      application_ = value;
      return this;
    }

    // whether hasUserRoles has been set
    private boolean hasUserRoles;
    private RoleList userRoles_ = null;
    public boolean hasUserRoles() { return hasUserRoles; }
    public RoleList getUserRoles() { return userRoles_; }
    public PostPreviewContext setUserRoles(RoleList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasUserRoles = true;
      userRoles_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasSection()) {
        output.writeMessage(1, getSection());
      }
      if (hasSectionForm()) {
        output.writeMessage(2, getSectionForm());
      }
      if (hasCheckoutId()) {
        output.writeString(3, getCheckoutId());
      }
      if (hasAppFamilyId()) {
        output.writeString(4, getAppFamilyId());
      }
      if (hasAppName()) {
        output.writeString(5, getAppName());
      }
      if (hasSectionName()) {
        output.writeString(6, getSectionName());
      }
      if (hasSectionHeaderTemplate()) {
        output.writeString(7, getSectionHeaderTemplate());
      }
      if (hasApplication()) {
        output.writeMessage(8, getApplication());
      }
      if (hasUserRoles()) {
        output.writeMessage(9, getUserRoles());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasSection()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(1, getSection());
      }
      if (hasSectionForm()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(2, getSectionForm());
      }
      if (hasCheckoutId()) {
        size += CodedOutputStreamMicro
          .computeStringSize(3, getCheckoutId());
      }
      if (hasAppFamilyId()) {
        size += CodedOutputStreamMicro
          .computeStringSize(4, getAppFamilyId());
      }
      if (hasAppName()) {
        size += CodedOutputStreamMicro
          .computeStringSize(5, getAppName());
      }
      if (hasSectionName()) {
        size += CodedOutputStreamMicro
          .computeStringSize(6, getSectionName());
      }
      if (hasSectionHeaderTemplate()) {
        size += CodedOutputStreamMicro
          .computeStringSize(7, getSectionHeaderTemplate());
      }
      if (hasApplication()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(8, getApplication());
      }
      if (hasUserRoles()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(9, getUserRoles());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public PostPreviewContext mergeFrom(
                                        CodedInputStreamMicro input)
      throws IOException {
      while (true) {
        // Every field here is length-delimited, so the tags run (n<<3)|2 = 10, 18, 26, 34, 42, 50,
        // 58, 66, 74 for fields 1 to 9.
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
            Section value = new Section();
            input.readMessage(value);
            setSection(value);
            break;
          }
          case 18: {
            Form value = new Form();
            input.readMessage(value);
            setSectionForm(value);
            break;
          }
          case 26: {
            setCheckoutId(input.readString());
            break;
          }
          case 34: {
            setAppFamilyId(input.readString());
            break;
          }
          case 42: {
            setAppName(input.readString());
            break;
          }
          case 50: {
            setSectionName(input.readString());
            break;
          }
          case 58: {
            setSectionHeaderTemplate(input.readString());
            break;
          }
          case 66: {
            Application value = new Application();
            input.readMessage(value);
            setApplication(value);
            break;
          }
          case 74: {
            RoleList value = new RoleList();
            input.readMessage(value);
            setUserRoles(value);
            break;
          }
        }
      }
    }
  }



  /**
   * Five optional bool flags under field numbers 1 to 5, each with its own presence flag.
   */
  public static final class ArticleFeatures extends MessageMicro {
    public static final int HASAUDIO_FIELD_NUMBER = 2;
    public static final int HASSLIDESHOW_FIELD_NUMBER = 4;
    public static final int HASVIDEO_FIELD_NUMBER = 3;
    public static final int HIDEFROMTOC_FIELD_NUMBER = 5;
    public static final int ISADVERTISEMENT_FIELD_NUMBER = 1;

    // whether hasIsAdvertisement has been set
    private boolean hasIsAdvertisement;
    private boolean isAdvertisement_ = false;
    public boolean getIsAdvertisement() { return isAdvertisement_; }
    public boolean hasIsAdvertisement() { return hasIsAdvertisement; }
    public ArticleFeatures setIsAdvertisement(boolean value) {
      hasIsAdvertisement = true;
      isAdvertisement_ = value;
      return this;
    }

    // whether hasHasAudio has been set
    private boolean hasHasAudio;
    private boolean hasAudio_ = false;
    public boolean getHasAudio() { return hasAudio_; }
    public boolean hasHasAudio() { return hasHasAudio; }
    public ArticleFeatures setHasAudio(boolean value) {
      hasHasAudio = true;
      hasAudio_ = value;
      return this;
    }

    // whether hasHasVideo has been set
    private boolean hasHasVideo;
    private boolean hasVideo_ = false;
    public boolean getHasVideo() { return hasVideo_; }
    public boolean hasHasVideo() { return hasHasVideo; }
    public ArticleFeatures setHasVideo(boolean value) {
      hasHasVideo = true;
      hasVideo_ = value;
      return this;
    }

    // whether hasHasSlideshow has been set
    private boolean hasHasSlideshow;
    private boolean hasSlideshow_ = false;
    public boolean getHasSlideshow() { return hasSlideshow_; }
    public boolean hasHasSlideshow() { return hasHasSlideshow; }
    public ArticleFeatures setHasSlideshow(boolean value) {
      hasHasSlideshow = true;
      hasSlideshow_ = value;
      return this;
    }

    // whether hasHideFromTOC has been set
    private boolean hasHideFromTOC;
    private boolean hideFromTOC_ = false;
    public boolean getHideFromTOC() { return hideFromTOC_; }
    public boolean hasHideFromTOC() { return hasHideFromTOC; }
    public ArticleFeatures setHideFromTOC(boolean value) {
      hasHideFromTOC = true;
      hideFromTOC_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasIsAdvertisement()) {
        output.writeBool(1, getIsAdvertisement());
      }
      if (hasHasAudio()) {
        output.writeBool(2, getHasAudio());
      }
      if (hasHasVideo()) {
        output.writeBool(3, getHasVideo());
      }
      if (hasHasSlideshow()) {
        output.writeBool(4, getHasSlideshow());
      }
      if (hasHideFromTOC()) {
        output.writeBool(5, getHideFromTOC());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      // Each set bool adds 2 bytes, so the size ranges from 0 with nothing set to 10 with all five
      // set.
      if (hasIsAdvertisement()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(1, getIsAdvertisement());
      }
      if (hasHasAudio()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(2, getHasAudio());
      }
      if (hasHasVideo()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(3, getHasVideo());
      }
      if (hasHasSlideshow()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(4, getHasSlideshow());
      }
      if (hasHideFromTOC()) {
        size += CodedOutputStreamMicro
          .computeBoolSize(5, getHideFromTOC());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public ArticleFeatures mergeFrom(
                                     CodedInputStreamMicro input)
      throws IOException {
      while (true) {
        // Tags 8, 16, 24, 32 and 40 are varint fields 1 to 5. readBool treats any nonzero varint
        // as true.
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
            setIsAdvertisement(input.readBool());
            break;
          }
          case 16: {
            setHasAudio(input.readBool());
            break;
          }
          case 24: {
            setHasVideo(input.readBool());
            break;
          }
          case 32: {
            setHasSlideshow(input.readBool());
            break;
          }
          case 40: {
            setHideFromTOC(input.readBool());
            break;
          }
        }
      }
    }
  }
}
