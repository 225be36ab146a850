package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class for the generated message types; it has no state of its own.
 */
public final class NSClient {
  /**
   * Message type for a section. Each optional field pairs a has-flag with a value. writeTo and
   * getSerializedSize emit a field only when its flag is set, so a value equal to its default is
   * still written once a setter has been called. Repeated fields start as the shared immutable
   * empty list.
   */
  public static final class Section
      extends MessageMicro {

    private boolean hasAppId;
    private boolean hasCorrespondingImageSectionId;
    private boolean hasCorrespondingTextSectionId;
    private boolean hasCreated;
    private boolean hasDataSource;
    private boolean hasDisplayOptions;
    private boolean hasExternalId;
    private boolean hasFormId;
    private boolean hasHidden;
    private boolean hasHiddenGotoMenu;
    private boolean hasHideTimePublishedInSummary;
    private boolean hasIsMetered;
    private boolean hasLanguageCode;
    private boolean hasName;
    private boolean hasSectionId;
    private boolean hasShowFavicon;
    private boolean hasShowTopicTags;
    private boolean hasStoredInScs;
    private boolean hasSyncImageTransform;
    private boolean hasSyncStrategy;
    private boolean hasTranslationCode;
    private boolean hasType;
    private boolean hasUpdated;
    private boolean hasVisibilityUpdate;
    /**
     * Replaced by a fresh ArrayList on the first add; until then it is the immutable empty list.
     */
    private List<Integer> features_ =
      Collections.emptyList();
    private boolean hiddenGotoMenu_ = false;
    private boolean storedInScs_ = false;
    private boolean isMetered_ = false;
    private List<String> sectionLevelAttachmentIds_ =
      Collections.emptyList();
    /**
     * While unset, getShowTopicTags still reports true, hasShowTopicTags is false and nothing is
     * written.
     */
    private boolean showTopicTags_ = true;
    /**
     * -1 means the size has not been computed yet. Setters don't reset it, so it can lag behind
     * later changes until getSerializedSize runs again.
     */
    private int cachedSize = -1;

    /**
     * Swaps in a mutable list on the first add, because the initial empty list rejects add. Once
     * the list holds an element it is the ArrayList, so the swap happens only once.
     */
    public Section addFeatures(int value) {
      if (features_.isEmpty()) {
        features_ = new ArrayList<Integer>();
      }
      features_.add(value);
      return this;
    }

    public boolean getHiddenGotoMenu() {
      return hiddenGotoMenu_;
    }

    public boolean hasHiddenGotoMenu() {
      return hasHiddenGotoMenu;
    }

    public Section setHiddenGotoMenu(boolean value) {
      hasHiddenGotoMenu = true;
      hiddenGotoMenu_ = value;
      return this;
    }

    public boolean getStoredInScs() {
      return storedInScs_;
    }

    public boolean hasStoredInScs() {
      return hasStoredInScs;
    }

    public Section setStoredInScs(boolean value) {
      hasStoredInScs = true;
      storedInScs_ = value;
      return this;
    }

    public boolean getIsMetered() {
      return isMetered_;
    }

    public boolean hasIsMetered() {
      return hasIsMetered;
    }

    public Section setIsMetered(boolean value) {
      hasIsMetered = true;
      isMetered_ = value;
      return this;
    }

    /**
     * Returns the backing list itself. Before any add this is the immutable empty list, so
     * elements have to go in through addSectionLevelAttachmentIds.
     */
    public List<String> getSectionLevelAttachmentIdsList() {
      return sectionLevelAttachmentIds_;
    }

    /**
     * Null elements are rejected here, so writeTo and the size loop never see one.
     */
    public Section addSectionLevelAttachmentIds(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (sectionLevelAttachmentIds_.isEmpty()) {
        sectionLevelAttachmentIds_ = new ArrayList<String>();
      }
      sectionLevelAttachmentIds_.add(value);
      return this;
    }

    public boolean getShowTopicTags() {
      return showTopicTags_;
    }

    public boolean hasShowTopicTags() {
      return hasShowTopicTags;
    }

    public Section setShowTopicTags(boolean value) {
      hasShowTopicTags = true;
      showTopicTags_ = value;
      return this;
    }

    /**
     * Fields go out in ascending field number, matching the terms in getSerializedSize. A field
     * added here needs its size term there too, or the cached size will disagree with the bytes
     * written. Repeated fields are written with one tag per element, not packed.
     */
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasAppId()) {
        output.writeString(1, getAppId());
      }
      if (hasSectionId()) {
        output.writeString(2, getSectionId());
      }
      if (hasCreated()) {
        output.writeMessage(4, getCreated());
      }
      if (hasUpdated()) {
        output.writeMessage(5, getUpdated());
      }
      if (hasName()) {
        output.writeString(6, getName());
      }
      if (hasFormId()) {
        output.writeString(8, getFormId());
      }
      if (hasDataSource()) {
        output.writeMessage(9, getDataSource());
      }
      if (hasType()) {
        output.writeInt32(11, getType());
      }
      if (hasDisplayOptions()) {
        output.writeMessage(12, getDisplayOptions());
      }
      if (hasExternalId()) {
        output.writeString(15, getExternalId());
      }
      if (hasHidden()) {
        output.writeBool(25, getHidden());
      }
      for (Integer element : getFlagList()) {
        output.writeInt32(27, element);
      }
      if (hasShowFavicon()) {
        output.writeBool(29, getShowFavicon());
      }
      if (hasLanguageCode()) {
        output.writeString(30, getLanguageCode());
      }
      if (hasTranslationCode()) {
        output.writeString(31, getTranslationCode());
      }
      if (hasVisibilityUpdate()) {
        output.writeMessage(32, getVisibilityUpdate());
      }
      if (hasSyncStrategy()) {
        output.writeInt32(33, getSyncStrategy());
      }
      if (hasCorrespondingImageSectionId()) {
        output.writeString(34, getCorrespondingImageSectionId());
      }
      if (hasCorrespondingTextSectionId()) {
        output.writeString(35, getCorrespondingTextSectionId());
      }
      for (Integer element : getFeaturesList()) {
        output.writeInt32(36, element);
      }
      if (hasHideTimePublishedInSummary()) {
        output.writeBool(37, getHideTimePublishedInSummary());
      }
      if (hasSyncImageTransform()) {
        output.writeInt32(42, getSyncImageTransform());
      }
      if (hasHiddenGotoMenu()) {
        output.writeBool(43, getHiddenGotoMenu());
      }
      if (hasStoredInScs()) {
        output.writeBool(45, getStoredInScs());
      }
      if (hasIsMetered()) {
        output.writeBool(46, getIsMetered());
      }
      for (String element : getSectionLevelAttachmentIdsList()) {
        output.writeString(47, element);
      }
      if (hasShowTopicTags()) {
        output.writeBool(48, getShowTopicTags());
      }
    }

    /**
     * Computes the size on the first call only; after a change, call getSerializedSize to refresh
     * it.
     */
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the serialized size to be computed
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Always recomputes and stores the result in cachedSize. Field numbers 1 to 15 take a one-byte
     * tag; 16 and up take two bytes.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasAppId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getAppId());
      }
      if (hasSectionId()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getSectionId());
      }
      if (hasCreated()) {
        size += CodedOutputStreamMicro.computeMessageSize(4, getCreated());
      }
      if (hasUpdated()) {
        size += CodedOutputStreamMicro.computeMessageSize(5, getUpdated());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro.computeStringSize(6, getName());
      }
      if (hasFormId()) {
        size += CodedOutputStreamMicro.computeStringSize(8, getFormId());
      }
      if (hasDataSource()) {
        size += CodedOutputStreamMicro.computeMessageSize(9, getDataSource());
      }
      if (hasType()) {
        size += CodedOutputStreamMicro.computeInt32Size(11, getType());
      }
      if (hasDisplayOptions()) {
        size += CodedOutputStreamMicro.computeMessageSize(12,
          getDisplayOptions());
      }
      if (hasExternalId()) {
        size += CodedOutputStreamMicro.computeStringSize(15, getExternalId());
      }
      if (hasHidden()) {
        size += CodedOutputStreamMicro.computeBoolSize(25, getHidden());
      }
      {
        int dataSize = 0;
        for (Integer element : getFlagList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Field 27 is above 15, so every element carries a two-byte tag. Example: values 1 and 300
        // give 1 + 2 data bytes plus 2 * 2 tag bytes = 7. A negative int32 costs 10 data bytes.
        size += getFlagList().size() * 2;
      }
      if (hasShowFavicon()) {
        size += CodedOutputStreamMicro.computeBoolSize(29, getShowFavicon());
      }
      if (hasLanguageCode()) {
        size += CodedOutputStreamMicro.computeStringSize(30,
          getLanguageCode());
      }
      if (hasTranslationCode()) {
        size += CodedOutputStreamMicro.computeStringSize(31,
          getTranslationCode());
      }
      if (hasVisibilityUpdate()) {
        size += CodedOutputStreamMicro.computeMessageSize(32,
          getVisibilityUpdate());
      }
      if (hasSyncStrategy()) {
        size += CodedOutputStreamMicro.computeInt32Size(33,
          getSyncStrategy());
      }
      if (hasCorrespondingImageSectionId()) {
        size += CodedOutputStreamMicro.computeStringSize(34,
          getCorrespondingImageSectionId());
      }
      if (hasCorrespondingTextSectionId()) {
        size += CodedOutputStreamMicro.computeStringSize(35,
          getCorrespondingTextSectionId());
      }
      {
        int dataSize = 0;
        for (Integer element : getFeaturesList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Field 36 also needs a two-byte tag per element, counted the same way as the field 27
        // block above.
        size += getFeaturesList().size() * 2;
      }
      if (hasHideTimePublishedInSummary()) {
        size += CodedOutputStreamMicro.computeBoolSize(37,
          getHideTimePublishedInSummary());
      }
      if (hasSyncImageTransform()) {
        size += CodedOutputStreamMicro.computeInt32Size(42,
          getSyncImageTransform());
      }
      if (hasHiddenGotoMenu()) {
        size += CodedOutputStreamMicro.computeBoolSize(43,
          getHiddenGotoMenu());
      }
      if (hasStoredInScs()) {
        size += CodedOutputStreamMicro.computeBoolSize(45,
          getStoredInScs());
      }
      if (hasIsMetered()) {
        size += CodedOutputStreamMicro.computeBoolSize(46, getIsMetered());
      }
      {
        int dataSize = 0;
        for (String element : getSectionLevelAttachmentIdsList()) {
          dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Field 47 adds two tag bytes per string, and computeStringSizeNoTag already includes each
        // string's length prefix. Example: "ab" costs 1 length byte + 2 data bytes + 2 tag bytes =
        // 5.
        size += getSectionLevelAttachmentIdsList().size() * 2;
      }
      if (hasShowTopicTags()) {
        size += CodedOutputStreamMicro.computeBoolSize(48,
          getShowTopicTags());
      }
      cachedSize = size;
      return size;
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField returns false. A scalar
     * or message field seen twice keeps the last value. Each message occurrence replaces the
     * earlier object rather than merging into it. Repeated fields append, so merging into a
     * message that already has elements adds to the existing lists.
     */
    public Section mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        // Each case is the wire tag, field number << 3 | wire type. For example, 10 is field 1
        // length-delimited (1 << 3 | 2) and 216 is field 27 varint (27 << 3 | 0).
        switch (tag) {
          case 0:
            return this;
          // Unrecognized tags go to parseUnknownField. The position of the default label among the
          // cases has no effect on which tag matches.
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
            setSectionId(input.readString());
            break;
          }
          case 34: {
            UserWhen value = new UserWhen();
            input.readMessage(value);
            setCreated(value);
            break;
          }
          case 42: {
            UserWhen value = new UserWhen();
            input.readMessage(value);
            setUpdated(value);
            break;
          }
          case 50: {
            setName(input.readString());
            break;
          }
          case 66: {
            setFormId(input.readString());
            break;
          }
          case 74: {
            DataSource value = new DataSource();
            input.readMessage(value);
            setDataSource(value);
            break;
          }
          case 88: {
            setType(input.readInt32());
            break;
          }
          case 98: {
            DisplayOptions value = new DisplayOptions();
            input.readMessage(value);
            setDisplayOptions(value);
            break;
          }
          case 122: {
            setExternalId(input.readString());
            break;
          }
          case 200: {
            setHidden(input.readBool());
            break;
          }
          // Only the unpacked varint form of field 27 matches here; a length-delimited field 27
          // (tag 218) falls to the default branch.
          case 216: {
            addFlag(input.readInt32());
            break;
          }
          case 232: {
            setShowFavicon(input.readBool());
            break;
          }
          case 242: {
            setLanguageCode(input.readString());
            break;
          }
          case 250: {
            setTranslationCode(input.readString());
            break;
          }
          case 258: {
            UserWhen value = new UserWhen();
            input.readMessage(value);
            setVisibilityUpdate(value);
            break;
          }
          case 264: {
            setSyncStrategy(input.readInt32());
            break;
          }
          case 274: {
            setCorrespondingImageSectionId(input.readString());
            break;
          }
          case 282: {
            setCorrespondingTextSectionId(input.readString());
            break;
          }
          case 288: {
            addFeatures(input.readInt32());
            break;
          }
          case 296: {
            setHideTimePublishedInSummary(input.readBool());
            break;
          }
          case 336: {
            setSyncImageTransform(input.readInt32());
            break;
          }
          case 344: {
            setHiddenGotoMenu(input.readBool());
            break;
          }
          case 360: {
            setStoredInScs(input.readBool());
            break;
          }
          case 368: {
            setIsMetered(input.readBool());
            break;
          }
          case 378: {
            addSectionLevelAttachmentIds(input.readString());
            break;
          }
          case 384: {
            setShowTopicTags(input.readBool());
            break;
          }
        }
      }
    }

    /**
     * Nested message for how a section is shown. The style constants 0 to 7 and the sort direction
     * constants 0 to 1 are separate value sets, so TABLOID and ASCENDING both use 0.
     */
    public static final class DisplayOptions
        extends MessageMicro {

      public static final int TABLOID = 0;
      public static final int PHOTOS = 1;
      public static final int SOURCE_ORDER = 2;
      public static final int LIST = 3;
      public static final int NONE = 4;
      public static final int CUSTOM = 5;
      public static final int VIDEOS = 6;
      public static final int SAME_AS_TABLET = 7;
      public static final int ASCENDING = 0;
      public static final int DESCENDING = 1;
      /**
       * These field numbers must agree with the numbers used in writeTo and the tags in mergeFrom.
       */
      public static final int DISPLAYSTYLE_FIELD_NUMBER = 1;
      public static final int DEFAULTSORTFIELD_FIELD_NUMBER = 2;
      public static final int DEFAULTSORTDIRECTION_FIELD_NUMBER = 3;
      public static final int DISPLAYTEMPLATE_FIELD_NUMBER = 13;
      public static final int PHONEDISPLAYSTYLE_FIELD_NUMBER = 14;
      public static final int HEADERTEMPLATE_FIELD_NUMBER = 22;
      public static final int MATCHSOURCEORDER_FIELD_NUMBER = 23;

      private boolean hasDisplayStyle;
      private int displayStyle_ = 0;
      private boolean hasPhoneDisplayStyle;
      /**
       * The default 3 equals LIST; getPhoneDisplayStyle returns it while hasPhoneDisplayStyle is
       * false.
       */
      private int phoneDisplayStyle_ = 3;
      private boolean hasDisplayTemplate;
      /**
       * Null until set; getDisplayTemplate returns null while hasDisplayTemplate is false.
       */
      private DisplayTemplate displayTemplate_ = null;
      private boolean hasDefaultSortField;
      private String defaultSortField_ = "";
      private boolean hasDefaultSortDirection;
      /**
       * The default 1 equals DESCENDING.
       */
      private int defaultSortDirection_ = 1;
      private boolean hasHeaderTemplate;
      private DisplayTemplate headerTemplate_ = null;
      private boolean hasMatchSourceOrder;
      private boolean matchSourceOrder_ = false;
      private int cachedSize = -1;

      public boolean hasDisplayStyle() {
        return hasDisplayStyle;
      }

      public int getDisplayStyle() {
        return displayStyle_;
      }

      public DisplayOptions setDisplayStyle(int value) {
        hasDisplayStyle = true;
        displayStyle_ = value;
        return this;
      }

      public boolean hasPhoneDisplayStyle() {
        return hasPhoneDisplayStyle;
      }

      public int getPhoneDisplayStyle() {
        return phoneDisplayStyle_;
      }

      public DisplayOptions setPhoneDisplayStyle(int value) {
        hasPhoneDisplayStyle = true;
        phoneDisplayStyle_ = value;
        return this;
      }

      public boolean hasDisplayTemplate() {
        return hasDisplayTemplate;
      }

      public DisplayTemplate getDisplayTemplate() {
        return displayTemplate_;
      }

      /**
       * Null is rejected so writeTo never writes a null message under field 13.
       */
      public DisplayOptions setDisplayTemplate(DisplayTemplate value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasDisplayTemplate = true;
        displayTemplate_ = value;
        return this;
      }

      public String getDefaultSortField() {
        return defaultSortField_;
      }

      public boolean hasDefaultSortField() {
        return hasDefaultSortField;
      }

      public DisplayOptions setDefaultSortField(String value) {
        hasDefaultSortField = true;
        defaultSortField_ = value;
        return this;
      }

      public boolean hasDefaultSortDirection() {
        return hasDefaultSortDirection;
      }

      public int getDefaultSortDirection() {
        return defaultSortDirection_;
      }

      public DisplayOptions setDefaultSortDirection(int value) {
        hasDefaultSortDirection = true;
        defaultSortDirection_ = value;
        return this;
      }

      public boolean hasHeaderTemplate() {
        return hasHeaderTemplate;
      }

      public DisplayTemplate getHeaderTemplate() {
        return headerTemplate_;
      }

      public DisplayOptions setHeaderTemplate(DisplayTemplate value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasHeaderTemplate = true;
        headerTemplate_ = value;
        return this;
      }

      public boolean getMatchSourceOrder() {
        return matchSourceOrder_;
      }

      public boolean hasMatchSourceOrder() {
        return hasMatchSourceOrder;
      }

      public DisplayOptions setMatchSourceOrder(boolean value) {
        hasMatchSourceOrder = true;
        matchSourceOrder_ = value;
        return this;
      }

      /**
       * Writes in ascending field number and must mirror the terms in getSerializedSize.
       */
      public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
        if (hasDisplayStyle()) {
          output.writeInt32(1, getDisplayStyle());
        }
        if (hasDefaultSortField()) {
          output.writeString(2, getDefaultSortField());
        }
        if (hasDefaultSortDirection()) {
          output.writeInt32(3, getDefaultSortDirection());
        }
        if (hasDisplayTemplate()) {
          output.writeMessage(13, getDisplayTemplate());
        }
        if (hasPhoneDisplayStyle()) {
          output.writeInt32(14, getPhoneDisplayStyle());
        }
        if (hasHeaderTemplate()) {
          output.writeMessage(22, getHeaderTemplate());
        }
        if (hasMatchSourceOrder()) {
          output.writeBool(23, getMatchSourceOrder());
        }
      }

      public int getCachedSize() {
        if (cachedSize < 0) {
          // Force the serialized size to be computed
          getSerializedSize();
        }
        return cachedSize;
      }

      public int getSerializedSize() {
        int size = 0;
        if (hasDisplayStyle()) {
          size += CodedOutputStreamMicro.computeInt32Size(1,
            getDisplayStyle());
        }
        if (hasDefaultSortField()) {
          size += CodedOutputStreamMicro.computeStringSize(2,
            getDefaultSortField());
        }
        if (hasDefaultSortDirection()) {
          size += CodedOutputStreamMicro.computeInt32Size(3,
            getDefaultSortDirection());
        }
        if (hasDisplayTemplate()) {
          size += CodedOutputStreamMicro.computeMessageSize(13,
            getDisplayTemplate());
        }
        if (hasPhoneDisplayStyle()) {
          size += CodedOutputStreamMicro.computeInt32Size(14,
            getPhoneDisplayStyle());
        }
        if (hasHeaderTemplate()) {
          size += CodedOutputStreamMicro.computeMessageSize(22,
            getHeaderTemplate());
        }
        if (hasMatchSourceOrder()) {
          size += CodedOutputStreamMicro.computeBoolSize(23,
            getMatchSourceOrder());
        }
        cachedSize = size;
        return size;
      }

      public DisplayOptions mergeFrom(CodedInputStreamMicro input)
          throws IOException {
        while (true) {
          int tag = input.readTag();
          // Tags here: 8 is field 1 varint, 106 is field 13 length-delimited (13 << 3 | 2), 112 is
          // field 14 varint and 178 is field 22 length-delimited (22 << 3 | 2). Each template
          // occurrence replaces the earlier object.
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
              setDisplayStyle(input.readInt32());
              break;
            }
            case 18: {
              setDefaultSortField(input.readString());
              break;
            }
            case 24: {
              setDefaultSortDirection(input.readInt32());
              break;
            }
            case 106: {
              DisplayTemplate value = new DisplayTemplate();
              input.readMessage(value);
              setDisplayTemplate(value);
              break;
            }
            case 112: {
              setPhoneDisplayStyle(input.readInt32());
              break;
            }
            case 178: {
              DisplayTemplate value = new DisplayTemplate();
              input.readMessage(value);
              setHeaderTemplate(value);
              break;
            }
            case 184: {
              setMatchSourceOrder(input.readBool());
              break;
            }
          }
        }
      }
    }
  }
}
