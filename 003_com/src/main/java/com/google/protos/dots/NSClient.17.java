package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NSClient {

  public static final class PostSummary extends MessageMicro {

    // optional bool invisible_in_goto_menu = 24;
    private boolean hasInvisibleInGotoMenu;
    /**
     * The has-flag, not the value, decides whether the field is serialized. The default false here
     * is only what the getter returns when unset.
     */
    private boolean invisibleInGotoMenu_ = false;
    public boolean hasInvisibleInGotoMenu() { return hasInvisibleInGotoMenu; }
    public PostSummary setInvisibleInGotoMenu(boolean value) {
      // The flag is set even when value equals the default, so the field is then written
      // explicitly.
      hasInvisibleInGotoMenu = true;
      invisibleInGotoMenu_ = value;
      return this;
    }

    // optional string rendering_hint_v2 = 25;
    private boolean hasRenderingHintV2;
    private String renderingHintV2_ = "";
    public boolean hasRenderingHintV2() { return hasRenderingHintV2; }
    public String getRenderingHintV2() { return renderingHintV2_; }
    public PostSummary setRenderingHintV2(String value) {
      hasRenderingHintV2 = true;
      renderingHintV2_ = value;
      return this;
    }

    // optional NativeBodySummary native_body_summary = 26;
    private boolean hasNativeBodySummary;
    private NativeBodySummary nativeBodySummary_ = null;
    public boolean hasNativeBodySummary() { return hasNativeBodySummary; }
    public NativeBodySummary getNativeBodySummary() { return nativeBodySummary_; }
    public PostSummary setNativeBodySummary(NativeBodySummary value) {
      // Null is rejected up front because hasNativeBodySummary would otherwise report a message
      // that writeTo and getSerializedSize cannot encode.
      if (value == null)  {
        throw new NullPointerException();
      }
      hasNativeBodySummary = true;
      nativeBodySummary_ = value;
      return this;
    }

    // optional string app_family_name = 28;
    private boolean hasAppFamilyName;
    private String appFamilyName_ = "";
    public boolean hasAppFamilyName() { return hasAppFamilyName; }
    public String getAppFamilyName() { return appFamilyName_; }
    public PostSummary setAppFamilyName(String value) {
      hasAppFamilyName = true;
      appFamilyName_ = value;
      return this;
    }

    // optional string app_name = 29;
    private boolean hasAppName;
    private String appName_ = "";
    public boolean hasAppName() { return hasAppName; }
    public String getAppName() { return appName_; }
    public PostSummary setAppName(String value) {
      hasAppName = true;
      appName_ = value;
      return this;
    }

    // optional string source_icon_id = 34;
    private boolean hasSourceIconId;
    private String sourceIconId_ = "";
    public boolean hasSourceIconId() { return hasSourceIconId; }
    public String getSourceIconId() { return sourceIconId_; }
    public PostSummary setSourceIconId(String value) {
      hasSourceIconId = true;
      sourceIconId_ = value;
      return this;
    }

    // repeated ClientEntity client_entity = 33;
    private List<ClientEntity> clientEntity_ = Collections.emptyList();
    /**
     * This returns the live list, not a copy. Changes made through it after the first add show up
     * in writeTo and getSerializedSize, though not in a size already cached.
     */
    public List<ClientEntity> getClientEntityList() { return clientEntity_; }
    public PostSummary addClientEntity(ClientEntity value) {
      // A null element is rejected here, because writeTo would otherwise fail only later, while
      // encoding.
      if (value == null)  {
        throw new NullPointerException();
      }
      // The first add swaps the shared empty list for a private ArrayList, so instances never
      // share mutable storage. An empty ArrayList would also be replaced, which loses nothing.
      if (clientEntity_.isEmpty()) {
        clientEntity_ = new ArrayList<ClientEntity>();
      }
      clientEntity_.add(value);
      return this;
    }

    // optional int32 audio_item_count = 35;
    private boolean hasAudioItemCount;
    /**
     * An unset count reads as 0, the same as an explicit 0. Use hasAudioItemCount to tell them
     * apart.
     */
    private int audioItemCount_ = 0;
    public boolean hasAudioItemCount() { return hasAudioItemCount; }
    public int getAudioItemCount() { return audioItemCount_; }
    /**
     * Any int is accepted, including negatives. A negative int32 is written as a 10-byte varint.
     */
    public PostSummary setAudioItemCount(int value) {
      hasAudioItemCount = true;
      audioItemCount_ = value;
      return this;
    }

    // optional int32 video_item_count = 36;
    private boolean hasVideoItemCount;
    private int videoItemCount_ = 0;
    public boolean hasVideoItemCount() { return hasVideoItemCount; }
    public int getVideoItemCount() { return videoItemCount_; }
    public PostSummary setVideoItemCount(int value) {
      hasVideoItemCount = true;
      videoItemCount_ = value;
      return this;
    }

    // optional int32 word_count = 38;
    private boolean hasWordCount;
    private int wordCount_ = 0;
    public boolean hasWordCount() { return hasWordCount; }
    public int getWordCount() { return wordCount_; }
    public PostSummary setWordCount(int value) {
      hasWordCount = true;
      wordCount_ = value;
      return this;
    }

    // repeated string allowed_country = 46;
    private List<String> allowedCountry_ = Collections.emptyList();
    public List<String> getAllowedCountryList() { return allowedCountry_; }
    public PostSummary addAllowedCountry(String value) {
      // A null entry is rejected so that every element can be size-computed and written as a
      // string.
      if (value == null)  {
        throw new NullPointerException();
      }
      if (allowedCountry_.isEmpty()) {
        allowedCountry_ = new ArrayList<String>();
      }
      allowedCountry_.add(value);
      return this;
    }

    // repeated string blocked_country = 47;
    private List<String> blockedCountry_ = Collections.emptyList();
    public List<String> getBlockedCountryList() { return blockedCountry_; }
    public PostSummary addBlockedCountry(String value) {
      if (value == null)  {
        throw new NullPointerException();
      }
      if (blockedCountry_.isEmpty()) {
        blockedCountry_ = new ArrayList<String>();
      }
      blockedCountry_.add(value);
      return this;
    }

    // optional bool available_in_scs = 37;
    private boolean hasAvailableInScs;
    private boolean availableInScs_ = false;
    public boolean hasAvailableInScs() { return hasAvailableInScs; }
    public boolean getAvailableInScs() { return availableInScs_; }
    public PostSummary setAvailableInScs(boolean value) {
      hasAvailableInScs = true;
      availableInScs_ = value;
      return this;
    }

    // optional bool is_metered = 40;
    private boolean hasIsMetered;
    private boolean isMetered_ = false;
    public boolean hasIsMetered() { return hasIsMetered; }
    public boolean getIsMetered() { return isMetered_; }
    public PostSummary setIsMetered(boolean value) {
      hasIsMetered = true;
      isMetered_ = value;
      return this;
    }

    // optional string external_post_url = 41;
    private boolean hasExternalPostUrl;
    private String externalPostUrl_ = "";
    public boolean hasExternalPostUrl() { return hasExternalPostUrl; }
    public String getExternalPostUrl() { return externalPostUrl_; }
    public PostSummary setExternalPostUrl(String value) {
      hasExternalPostUrl = true;
      externalPostUrl_ = value;
      return this;
    }

    // optional int32 num_horizontal_portrait_thumbnails = 42;
    private boolean hasNumHorizontalPortraitThumbnails;
    private int numHorizontalPortraitThumbnails_ = 0;
    public boolean hasNumHorizontalPortraitThumbnails() { return hasNumHorizontalPortraitThumbnails; }
    public int getNumHorizontalPortraitThumbnails() { return numHorizontalPortraitThumbnails_; }
    public PostSummary setNumHorizontalPortraitThumbnails(int value) {
      hasNumHorizontalPortraitThumbnails = true;
      numHorizontalPortraitThumbnails_ = value;
      return this;
    }

    // optional int32 num_horizontal_landscape_thumbnails = 43;
    private boolean hasNumHorizontalLandscapeThumbnails;
    private int numHorizontalLandscapeThumbnails_ = 0;
    public boolean hasNumHorizontalLandscapeThumbnails() { return hasNumHorizontalLandscapeThumbnails; }
    public int getNumHorizontalLandscapeThumbnails() { return numHorizontalLandscapeThumbnails_; }
    public PostSummary setNumHorizontalLandscapeThumbnails(int value) {
      hasNumHorizontalLandscapeThumbnails = true;
      numHorizontalLandscapeThumbnails_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasPostId()) {
        output.writeString(1, getPostId());
      }
      if (hasSectionId()) {
        output.writeString(2, getSectionId());
      }
      if (hasAppId()) {
        output.writeString(3, getAppId());
      }
      if (hasTitle()) {
        output.writeString(4, getTitle());
      }
      if (hasSubtitle()) {
        output.writeString(5, getSubtitle());
      }
      if (hasAbstract()) {
        output.writeString(6, getAbstract());
      }
      if (hasPrimaryImage()) {
        output.writeMessage(7, getPrimaryImage());
      }
      if (hasAuthor()) {
        output.writeMessage(9, getAuthor());
      }
      if (hasShareUrl()) {
        output.writeString(10, getShareUrl());
      }
      if (hasCreated()) {
        // Fields 16 and above need two-byte tags, while fields 1 to 15 fit in one. The
        // compute*Size calls in getSerializedSize include the tag length.
        output.writeUInt64(12, getCreated());
      }
      if (hasUpdated()) {
        output.writeUInt64(13, getUpdated());
      }
      if (hasSortKey()) {
        output.writeUInt64(14, getSortKey());
      }
      if (hasDeleted()) {
        output.writeBool(15, getDeleted());
      }
      if (hasExternalCreated()) {
        output.writeUInt64(16, getExternalCreated());
      }
      if (hasSectionType()) {
        output.writeInt32(18, getSectionType());
      }
      if (hasFavicon()) {
        output.writeMessage(19, getFavicon());
      }
      if (hasSocialAbstract()) {
        output.writeString(20, getSocialAbstract());
      }
      if (hasRenderingHint()) {
        output.writeString(21, getRenderingHint());
      }
      if (hasLanguageCode()) {
        output.writeString(22, getLanguageCode());
      }
      if (hasTranslationCode()) {
        output.writeString(23, getTranslationCode());
      }
      if (hasInvisibleInGotoMenu()) {
        output.writeBool(24, getInvisibleInGotoMenu());
      }
      if (hasRenderingHintV2()) {
        output.writeString(25, getRenderingHintV2());
      }
      if (hasNativeBodySummary()) {
        output.writeMessage(26, getNativeBodySummary());
      }
      if (hasAppFamilyName()) {
        output.writeString(28, getAppFamilyName());
      }
      if (hasAppName()) {
        output.writeString(29, getAppName());
      }
      if (hasAppFamilyId()) {
        output.writeString(30, getAppFamilyId());
      }
      if (hasPrimaryVideo()) {
        output.writeMessage(32, getPrimaryVideo());
      }
      // Repeated fields have no has-flag. An empty list writes nothing, and each element becomes a
      // separate field-33 record.
      for (ClientEntity element : getClientEntityList()) {
        output.writeMessage(33, element);
      }
      if (hasSourceIconId()) {
        output.writeString(34, getSourceIconId());
      }
      if (hasAudioItemCount()) {
        output.writeInt32(35, getAudioItemCount());
      }
      if (hasVideoItemCount()) {
        output.writeInt32(36, getVideoItemCount());
      }
      if (hasAvailableInScs()) {
        output.writeBool(37, getAvailableInScs());
      }
      if (hasWordCount()) {
        output.writeInt32(38, getWordCount());
      }
      if (hasFormId()) {
        output.writeString(39, getFormId());
      }
      if (hasIsMetered()) {
        output.writeBool(40, getIsMetered());
      }
      if (hasExternalPostUrl()) {
        output.writeString(41, getExternalPostUrl());
      }
      if (hasNumHorizontalPortraitThumbnails()) {
        output.writeInt32(42, getNumHorizontalPortraitThumbnails());
      }
      if (hasNumHorizontalLandscapeThumbnails()) {
        output.writeInt32(43, getNumHorizontalLandscapeThumbnails());
      }
      if (hasFormTemplateId()) {
        output.writeString(45, getFormTemplateId());
      }
      for (String element : getAllowedCountryList()) {
        output.writeString(46, element);
      }
      for (String element : getBlockedCountryList()) {
        output.writeString(47, element);
      }
    }

    /**
     * -1 means not yet computed. The value stays from the last getSerializedSize call, and none of
     * the setters here reset it.
     */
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
      // This must count exactly the fields writeTo emits, under the same has-flag and list
      // conditions. Any field added to one method must be added to the other, or the cached length
      // will not match the bytes written.
      int size = 0;
      if (hasPostId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getPostId());
      }
      if (hasSectionId()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getSectionId());
      }
      if (hasAppId()) {
        size += CodedOutputStreamMicro.computeStringSize(3, getAppId());
      }
      if (hasTitle()) {
        size += CodedOutputStreamMicro.computeStringSize(4, getTitle());
      }
      if (hasSubtitle()) {
        size += CodedOutputStreamMicro.computeStringSize(5, getSubtitle());
      }
      if (hasAbstract()) {
        size += CodedOutputStreamMicro.computeStringSize(6, getAbstract());
      }
      if (hasPrimaryImage()) {
        size += CodedOutputStreamMicro.computeMessageSize(7, getPrimaryImage());
      }
      if (hasAuthor()) {
        size += CodedOutputStreamMicro.computeMessageSize(9, getAuthor());
      }
      if (hasShareUrl()) {
        size += CodedOutputStreamMicro.computeStringSize(10, getShareUrl());
      }
      if (hasCreated()) {
        size += CodedOutputStreamMicro.computeUInt64Size(12, getCreated());
      }
      if (hasUpdated()) {
        size += CodedOutputStreamMicro.computeUInt64Size(13, getUpdated());
      }
      if (hasSortKey()) {
        size += CodedOutputStreamMicro.computeUInt64Size(14, getSortKey());
      }
      if (hasDeleted()) {
        size += CodedOutputStreamMicro.computeBoolSize(15, getDeleted());
      }
      if (hasExternalCreated()) {
        size += CodedOutputStreamMicro.computeUInt64Size(16, getExternalCreated());
      }
      if (hasSectionType()) {
        size += CodedOutputStreamMicro.computeInt32Size(18, getSectionType());
      }
      if (hasFavicon()) {
        size += CodedOutputStreamMicro.computeMessageSize(19, getFavicon());
      }
      if (hasSocialAbstract()) {
        size += CodedOutputStreamMicro.computeStringSize(20, getSocialAbstract());
      }
      if (hasRenderingHint()) {
        size += CodedOutputStreamMicro.computeStringSize(21, getRenderingHint());
      }
      if (hasLanguageCode()) {
        size += CodedOutputStreamMicro.computeStringSize(22, getLanguageCode());
      }
      if (hasTranslationCode()) {
        size += CodedOutputStreamMicro.computeStringSize(23, getTranslationCode());
      }
      if (hasInvisibleInGotoMenu()) {
        size += CodedOutputStreamMicro.computeBoolSize(24, getInvisibleInGotoMenu());
      }
      if (hasRenderingHintV2()) {
        size += CodedOutputStreamMicro.computeStringSize(25, getRenderingHintV2());
      }
      if (hasNativeBodySummary()) {
        size += CodedOutputStreamMicro.computeMessageSize(26, getNativeBodySummary());
      }
      if (hasAppFamilyName()) {
        size += CodedOutputStreamMicro.computeStringSize(28, getAppFamilyName());
      }
      if (hasAppName()) {
        size += CodedOutputStreamMicro.computeStringSize(29, getAppName());
      }
      if (hasAppFamilyId()) {
        size += CodedOutputStreamMicro.computeStringSize(30, getAppFamilyId());
      }
      if (hasPrimaryVideo()) {
        size += CodedOutputStreamMicro.computeMessageSize(32, getPrimaryVideo());
      }
      for (ClientEntity element : getClientEntityList()) {
        size += CodedOutputStreamMicro.computeMessageSize(33, element);
      }
      if (hasSourceIconId()) {
        size += CodedOutputStreamMicro.computeStringSize(34, getSourceIconId());
      }
      if (hasAudioItemCount()) {
        size += CodedOutputStreamMicro.computeInt32Size(35, getAudioItemCount());
      }
      if (hasVideoItemCount()) {
        size += CodedOutputStreamMicro.computeInt32Size(36, getVideoItemCount());
      }
      if (hasAvailableInScs()) {
        size += CodedOutputStreamMicro.computeBoolSize(37, getAvailableInScs());
      }
      if (hasWordCount()) {
        size += CodedOutputStreamMicro.computeInt32Size(38, getWordCount());
      }
      if (hasFormId()) {
        size += CodedOutputStreamMicro.computeStringSize(39, getFormId());
      }
      if (hasIsMetered()) {
        size += CodedOutputStreamMicro.computeBoolSize(40, getIsMetered());
      }
      if (hasExternalPostUrl()) {
        size += CodedOutputStreamMicro.computeStringSize(41, getExternalPostUrl());
      }
      if (hasNumHorizontalPortraitThumbnails()) {
        size += CodedOutputStreamMicro.computeInt32Size(42, getNumHorizontalPortraitThumbnails());
      }
      if (hasNumHorizontalLandscapeThumbnails()) {
        size += CodedOutputStreamMicro.computeInt32Size(43, getNumHorizontalLandscapeThumbnails());
      }
      if (hasFormTemplateId()) {
        size += CodedOutputStreamMicro.computeStringSize(45, getFormTemplateId());
      }
      {
        // computeStringSizeNoTag covers only the length prefix and the string bytes. The tags are
        // counted separately just below.
        int dataSize = 0;
        for (String element : getAllowedCountryList()) {
          dataSize += CodedOutputStreamMicro
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Each allowed_country element carries its own tag, 46 << 3 | 2 = 370. A tag of 128 or
        // more needs two varint bytes, so this adds 2 bytes per element. If the field number
        // changes, this constant must match the new tag's varint length. For example, a field of
        // 15 or less would need 1.
        size += 2 * getAllowedCountryList().size();
      }
      {
        int dataSize = 0;
        for (String element : getBlockedCountryList()) {
          dataSize += CodedOutputStreamMicro
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Same rule as for allowed_country: tag 47 << 3 | 2 = 378 encodes in two varint bytes, so
        // 2 bytes per element on top of each string's length prefix and bytes.
        size += 2 * getBlockedCountryList().size();
      }
      cachedSize = size;
      return size;
    }

    @Override
    public PostSummary mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        // Each case value is the field number shifted left by 3, OR'd with the wire type (0
        // varint, 2 length-delimited). For example, 1 << 3 | 2 = 10 for post_id, 12 << 3 | 0 = 96
        // for created, and 32 << 3 | 2 = 258 for primary_video.
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted, so parsing ends normally.
          case 0:
            return this;
          // The default branch sits before the numbered cases, but switch matching does not depend
          // on order, so it still runs only for unlisted tags.
          default: {
            // Fields not listed below are handed to parseUnknownField. Parsing stops early only
            // when it reports false.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            // An unknown field that was consumed returns control to the loop, which reads the next
            // tag.
            break;
          }
          case 10: {
            setPostId(input.readString());
            break;
          }
          case 18: {
            setSectionId(input.readString());
            break;
          }
          case 26: {
            setAppId(input.readString());
            break;
          }
          case 34: {
            setTitle(input.readString());
            break;
          }
          case 42: {
            setSubtitle(input.readString());
            break;
          }
          case 50: {
            setAbstract(input.readString());
            break;
          }
          case 58: {
            // A fresh message is parsed and then set, so a second occurrence of this field
            // replaces the earlier one rather than merging into it. The same holds for every
            // message-typed case.
            Item.Value.Image value = new Item.Value.Image();
            input.readMessage(value);
            setPrimaryImage(value);
            break;
          }
          case 74: {
            Author value = new Author();
            input.readMessage(value);
            setAuthor(value);
            break;
          }
          case 82: {
            setShareUrl(input.readString());
            break;
          }
          case 96: {
            setCreated(input.readUInt64());
            break;
          }
          case 104: {
            setUpdated(input.readUInt64());
            break;
          }
          case 112: {
            setSortKey(input.readUInt64());
            break;
          }
          case 120: {
            setDeleted(input.readBool());
            break;
          }
          case 128: {
            setExternalCreated(input.readUInt64());
            break;
          }
          case 144: {
            setSectionType(input.readInt32());
            break;
          }
          case 154: {
            Item.Value.Image value = new Item.Value.Image();
            input.readMessage(value);
            setFavicon(value);
            break;
          }
          case 162: {
            setSocialAbstract(input.readString());
            break;
          }
          case 170: {
            setRenderingHint(input.readString());
            break;
          }
          case 178: {
            setLanguageCode(input.readString());
            break;
          }
          case 186: {
            setTranslationCode(input.readString());
            break;
          }
          case 192: {
            setInvisibleInGotoMenu(input.readBool());
            break;
          }
          case 202: {
            setRenderingHintV2(input.readString());
            break;
          }
          case 210: {
            NativeBodySummary value = new NativeBodySummary();
            input.readMessage(value);
            setNativeBodySummary(value);
            break;
          }
          case 226: {
            setAppFamilyName(input.readString());
            break;
          }
          case 234: {
            setAppName(input.readString());
            break;
          }
          case 242: {
            setAppFamilyId(input.readString());
            break;
          }
          case 258: {
            Item.Value.Video value = new Item.Value.Video();
            input.readMessage(value);
            setPrimaryVideo(value);
            break;
          }
          case 266: {
            ClientEntity value = new ClientEntity();
            input.readMessage(value);
            // Repeated fields append. Merging the same bytes twice therefore duplicates client
            // entities and country entries, while singular fields are simply overwritten.
            addClientEntity(value);
            break;
          }
          case 274: {
            setSourceIconId(input.readString());
            break;
          }
          case 280: {
            setAudioItemCount(input.readInt32());
            break;
          }
          case 288: {
            setVideoItemCount(input.readInt32());
            break;
          }
          case 296: {
            setAvailableInScs(input.readBool());
            break;
          }
          case 304: {
            setWordCount(input.readInt32());
            break;
          }
          case 314: {
            setFormId(input.readString());
            break;
          }
          case 320: {
            setIsMetered(input.readBool());
            break;
          }
          case 330: {
            setExternalPostUrl(input.readString());
            break;
          }
          case 336: {
            setNumHorizontalPortraitThumbnails(input.readInt32());
            break;
          }
          case 344: {
            setNumHorizontalLandscapeThumbnails(input.readInt32());
            break;
          }
          case 362: {
            setFormTemplateId(input.readString());
            break;
          }
          case 370: {
            // Each repeated string arrives as its own tagged record and is appended one at a time.
            // Repeats of the same string are kept.
            addAllowedCountry(input.readString());
            break;
          }
          case 378: {
            addBlockedCountry(input.readString());
            break;
          }
        }
      }
    }

  }
}
