/*
 * Holds one protocol buffer message in nano form: string ids and names, timestamp and data-source
 * sub-messages, enum codes kept as wire numbers, flag and feature lists, and repeated string ids.
 * mergeFrom reads wire tags and fills the matching fields, and sets a presence bit in bitField0_
 * for most optional scalars. writeTo and computeSerializedSize then use those bits and null checks
 * to decide which fields go out, in the same order and under the same conditions. equals and
 * hashCode fold presence bits, values and unknown-field data into their results. clone copies the
 * message, sharing some nested objects and copying others.
 */
package com.google.apps.dots.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.dots.proto.DotsCategory$Category;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$FeatureFlag;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Enum-typed scalars are stored as Integer wire numbers, while the flag and features lists hold
 * enum objects. Sub-messages of lite types are read and written through the lite calls, and
 * sectionHeader goes through the nano calls. Unrecognized tags and unrecognized enum numbers are
 * kept in the inherited unknown-field data, so writeTo can send them out again.
 */
public final class DotsShared$Section extends ExtendableMessageNano implements Cloneable {
    /**
     * Field 1. It has no presence bit, so writeTo and computeSerializedSize always include it,
     * even when it holds the empty default. equals and hashCode check it for null before using it.
     */
    private String appId;
    /**
     * Field 40, written only when bit 0x10000 is set and the value is non-null. mergeFrom accepts
     * the numbers 0 through 37 and keeps any other number as unknown-field data.
     */
    public Integer category_;
    /**
     * Field 47, a repeated string. mergeFrom appends to the existing array, and writeTo skips null
     * elements.
     */
    public String[] sectionLevelAttachmentIds;
    /**
     * Field 36. It is read in both unpacked form (tag 288) and packed form (tag 290), and only the
     * numbers 0 through 5 become elements.
     */
    private DotsShared$FeatureFlag[] features;
    /**
     * Field 42, with presence bit 0x8000. mergeFrom accepts the numbers 0 through 3.
     */
    public Integer syncImageTransform_;
    /**
     * Field 33, with presence bit 0x4000. mergeFrom accepts only 0 and 1.
     */
    private Integer syncStrategy_;
    private String correspondingTextSectionId_;
    private String correspondingImageSectionId_;
    /**
     * Field 32. Null means absent, and a new read replaces the previous object instead of merging
     * into it.
     */
    private com.google.apps.dots.proto.UserWhenProtos$UserWhen visibilityUpdate;
    private String translationCode_;
    private String languageCode_;
    private boolean showFavicon_;
    private String externalId_;
    /**
     * Field 11, with presence bit 0x80. mergeFrom accepts 0, 1, 2 and 5 through 12, and sends 3, 4
     * and any other number to unknown-field data.
     */
    private Integer type_;
    /**
     * Field 27. Packed and unpacked encodings are both read and appended here, and only the
     * numbers 1 through 14 become elements.
     */
    private com.google.apps.dots.proto.DotsShared$Section$Flag[] flag;
    private boolean hideTimePublishedInSummary_;
    private boolean hidden_;
    private com.google.apps.dots.proto.DotsShared$DataSource dataSource;
    public String formId_;
    private String untranslatedFormId_;
    public String name_;
    /**
     * Field 5. Null means absent.
     */
    private com.google.apps.dots.proto.UserWhenProtos$UserWhen updated;
    /**
     * Field 4. Null means absent.
     */
    private com.google.apps.dots.proto.UserWhenProtos$UserWhen created;
    /**
     * Field 2. Like appId it has no presence bit and is always written.
     */
    public String sectionId;
    private String untranslatedSectionId_;
    private String untranslatedAppId_;
    /**
     * Presence bits for the optional scalars: 0x1 untranslatedAppId_, 0x2 untranslatedSectionId_,
     * 0x4 name_, 0x8 formId_, 0x10 untranslatedFormId_, 0x20 hidden_, 0x40
     * hideTimePublishedInSummary_, 0x80 type_, 0x100 externalId_, 0x200 showFavicon_, 0x400
     * languageCode_, 0x800 translationCode_, 0x1000 correspondingImageSectionId_, 0x2000
     * correspondingTextSectionId_, 0x4000 syncStrategy_, 0x8000 syncImageTransform_, 0x10000
     * category_, 0x20000 isMetered_, 0x40000 showTopicTags_, 0x80000 storeType_, 0x100000
     * layoutEngineVersionOverride_, 0x200000 editionType_. A field whose bit is clear is not
     * written, whatever it holds.
     */
    public int bitField0_;
    /**
     * Field 12. Null means absent.
     */
    public com.google.apps.dots.proto.DotsShared$Section$DisplayOptions displayOptions;
    /**
     * Field 73, with presence bit 0x200000. mergeFrom accepts the numbers 0 through 7.
     */
    private Integer editionType_;
    /**
     * Field 59, encoded as uint32 under presence bit 0x100000. mergeFrom accepts any 32-bit value
     * without a range check.
     */
    public int layoutEngineVersionOverride_;
    /**
     * Field 58, with presence bit 0x80000. mergeFrom accepts -1 through 2.
     */
    private Integer storeType_;
    /**
     * Field 49, a repeated string. It is handled the same way as sectionLevelAttachmentIds.
     */
    private String[] popularPostIds;
    /**
     * Defaults to true, but it is written as field 48 only after bit 0x40000 has been set.
     */
    private boolean showTopicTags_;
    private boolean isMetered_;
    /**
     * Field 67, a nano message. mergeFrom creates it on first sight and merges any later
     * occurrences into the same instance.
     */
    private DotsShared$SectionHeader sectionHeader;
    
    /**
     * Sets every field to its default and leaves all presence bits clear. A new instance therefore
     * serializes only fields 1 and 2 as empty strings: two bytes each (tag plus zero length), four
     * in all, plus whatever unknown-field data adds.
     */
    public DotsShared$Section() {
        // No bit set means no optional scalar is written until mergeFrom or a caller sets a bit.
        this.bitField0_ = 0 ;
        Integer editionTypeValue = null;
        this.appId = "";
        this.untranslatedAppId_ = "";
        this.sectionId = "";
        this.untranslatedSectionId_ = "";
        this.name_ = "";
        this.formId_ = "";
        this.untranslatedFormId_ = "";
        this.hidden_ = false;
        this.hideTimePublishedInSummary_ = false;
        this.flag = new com.google.apps.dots.proto.DotsShared$Section$Flag[0];
        // Each enum default is turned into its wire number only when the enum constant is
        // non-null; otherwise the field stays null. hashCode skips null Integer fields, and
        // writeTo requires them to be non-null.
        this.type_ = com.google.apps.dots.proto.DotsShared$Section$SectionType.RSS == null ? null : Integer.valueOf(com.google.apps.dots.proto.DotsShared$Section$SectionType.RSS.value);
        this.externalId_ = "";
        this.showFavicon_ = false;
        this.languageCode_ = "";
        this.translationCode_ = "";
        this.correspondingImageSectionId_ = "";
        this.correspondingTextSectionId_ = "";
        this.syncStrategy_ = com.google.apps.dots.proto.DotsShared$Section$SyncStrategy.DEFAULT == null ? null : Integer.valueOf(com.google.apps.dots.proto.DotsShared$Section$SyncStrategy.DEFAULT.value);
        this.syncImageTransform_ = com.google.apps.dots.proto.DotsShared$Section$SyncImageTransform.UNSPECIFIED == null ? null : Integer.valueOf(com.google.apps.dots.proto.DotsShared$Section$SyncImageTransform.UNSPECIFIED.value);
        this.features = new DotsShared$FeatureFlag[0];
        this.category_ = DotsCategory$Category.NEWS == null ? null : Integer.valueOf(DotsCategory$Category.NEWS.value);
        this.isMetered_ = false;
        this.sectionLevelAttachmentIds = WireFormatNano.EMPTY_STRING_ARRAY;
        // Differs from the other boolean defaults, but it has no effect on output until bit
        // 0x40000 is set.
        this.showTopicTags_ = true;
        this.popularPostIds = WireFormatNano.EMPTY_STRING_ARRAY;
        this.storeType_ = DotsConstants$StoreType.UNKNOWN_STORE_TYPE == null ? null : Integer.valueOf(DotsConstants$StoreType.UNKNOWN_STORE_TYPE.value);
        this.layoutEngineVersionOverride_ = 0;
        this.sectionHeader = null;
        // Same null-guarded default as the other enum fields, done through the local so
        // editionType_ is assigned exactly once.
        if (DotsEditionType$EditionType.UNKNOWN != null) {
            editionTypeValue = Integer.valueOf(DotsEditionType$EditionType.UNKNOWN.value);
        }
        this.editionType_ = editionTypeValue;
        // -1 marks that no serialized size has been computed yet.
        this.cachedSize = -1;
    }
    
    /**
     * Returns true at once for the same instance, and false for any object of another class. It
     * then compares each field's presence bit before its value, and null-checks appId, sectionId
     * and the sub-messages. Unknown-field data is compared last.
     */
    public final boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsShared$Section)) {
            return false;
        }
        final DotsShared$Section other = (DotsShared$Section)o;
        // appId has no presence bit, so only its value is compared, and a null value equals only
        // another null.
        if (this.appId == null) {
            if (other.appId != null) {
                return false;
            }
        }
        else if (!this.appId.equals(other.appId)) {
            return false;
        }
        result = true;
        // Runs once: each mismatch sets result to false and breaks out, the sub-message mismatches
        // return directly, and falling through to the final break leaves result true.
        while (true) {
            // The bit is compared before the value, so a field explicitly set to its default is
            // unequal to one never set. For example, two messages with name_ "" differ if only one
            // has bit 0x4.
            if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
                result = false;
                break;
            }
            if (!this.untranslatedAppId_.equals(other.untranslatedAppId_)) {
                result = false;
                break;
            }
            if (this.sectionId == null) {
                if (other.sectionId != null) {
                    return false;
                }
            }
            else if (!this.sectionId.equals(other.sectionId)) {
                return false;
            }
            if ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) {
                result = false;
                break;
            }
            if (!this.untranslatedSectionId_.equals(other.untranslatedSectionId_)) {
                result = false;
                break;
            }
            if (this.created == null) {
                if (other.created != null) {
                    return false;
                }
            }
            else if (!this.created.equals(other.created)) {
                return false;
            }
            if (this.updated == null) {
                if (other.updated != null) {
                    return false;
                }
            }
            else if (!this.updated.equals(other.updated)) {
                return false;
            }
            if ((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4)) {
                result = false;
                break;
            }
            if (!this.name_.equals(other.name_)) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x8) != (other.bitField0_ & 0x8)) {
                result = false;
                break;
            }
            if (!this.formId_.equals(other.formId_)) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x10) != (other.bitField0_ & 0x10)) {
                result = false;
                break;
            }
            if (!this.untranslatedFormId_.equals(other.untranslatedFormId_)) {
                result = false;
                break;
            }
            if (this.dataSource == null) {
                if (other.dataSource != null) {
                    return false;
                }
            }
            else if (!this.dataSource.equals(other.dataSource)) {
                return false;
            }
            if ((this.bitField0_ & 0x20) != (other.bitField0_ & 0x20)) {
                result = false;
                break;
            }
            if (this.hidden_ != other.hidden_) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x40) != (other.bitField0_ & 0x40)) {
                result = false;
                break;
            }
            if (this.hideTimePublishedInSummary_ != other.hideTimePublishedInSummary_) {
                result = false;
                break;
            }
            // Array comparison is delegated to InternalNano, and the arrays have no presence bit
            // of their own.
            if (!InternalNano.equals(this.flag, other.flag)) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x80) != (other.bitField0_ & 0x80)) {
                result = false;
                break;
            }
            if (this.type_ != other.type_) {
                result = false;
                break;
            }
            if (this.displayOptions == null) {
                if (other.displayOptions != null) {
                    return false;
                }
            }
            else if (!this.displayOptions.equals(other.displayOptions)) {
                return false;
            }
            if ((this.bitField0_ & 0x100) != (other.bitField0_ & 0x100)) {
                result = false;
                break;
            }
            if (!this.externalId_.equals(other.externalId_)) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x200) != (other.bitField0_ & 0x200)) {
                result = false;
                break;
            }
            if (this.showFavicon_ != other.showFavicon_) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x400) != (other.bitField0_ & 0x400)) {
                result = false;
                break;
            }
            if (!this.languageCode_.equals(other.languageCode_)) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x800) != (other.bitField0_ & 0x800)) {
                result = false;
                break;
            }
            if (!this.translationCode_.equals(other.translationCode_)) {
                result = false;
                break;
            }
            if (this.visibilityUpdate == null) {
                if (other.visibilityUpdate != null) {
                    return false;
                }
            }
            else if (!this.visibilityUpdate.equals(other.visibilityUpdate)) {
                return false;
            }
            if ((this.bitField0_ & 0x1000) != (other.bitField0_ & 0x1000)) {
                result = false;
                break;
            }
            if (!this.correspondingImageSectionId_.equals(other.correspondingImageSectionId_)) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x2000) != (other.bitField0_ & 0x2000)) {
                result = false;
                break;
            }
            if (!this.correspondingTextSectionId_.equals(other.correspondingTextSectionId_)) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x4000) != (other.bitField0_ & 0x4000)) {
                result = false;
                break;
            }
            if (this.syncStrategy_ != other.syncStrategy_) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x8000) != (other.bitField0_ & 0x8000)) {
                result = false;
                break;
            }
            if (this.syncImageTransform_ != other.syncImageTransform_) {
                result = false;
                break;
            }
            if (!InternalNano.equals(this.features, other.features)) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x10000) != (other.bitField0_ & 0x10000)) {
                result = false;
                break;
            }
            if (this.category_ != other.category_) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x20000) != (other.bitField0_ & 0x20000)) {
                result = false;
                break;
            }
            if (this.isMetered_ != other.isMetered_) {
                result = false;
                break;
            }
            if (!InternalNano.equals(this.sectionLevelAttachmentIds, other.sectionLevelAttachmentIds)) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x40000) != (other.bitField0_ & 0x40000)) {
                result = false;
                break;
            }
            if (this.showTopicTags_ != other.showTopicTags_) {
                result = false;
                break;
            }
            if (!InternalNano.equals(this.popularPostIds, other.popularPostIds)) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x80000) != (other.bitField0_ & 0x80000)) {
                result = false;
                break;
            }
            if (this.storeType_ != other.storeType_) {
                result = false;
                break;
            }
            if ((this.bitField0_ & 0x100000) != (other.bitField0_ & 0x100000)) {
                result = false;
                break;
            }
            if (this.layoutEngineVersionOverride_ != other.layoutEngineVersionOverride_) {
                result = false;
                break;
            }
            if (this.sectionHeader == null) {
                if (other.sectionHeader != null) {
                    return false;
                }
            }
            else if (!this.sectionHeader.equals(other.sectionHeader)) {
                return false;
            }
            if ((this.bitField0_ & 0x200000) != (other.bitField0_ & 0x200000)) {
                result = false;
                break;
            }
            if (this.editionType_ != other.editionType_) {
                result = false;
                break;
            }
            // When this message has non-empty unknown data, the result is whatever that data's
            // equals gives for the other's data.
            if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                result = this.unknownFieldData.equals(other.unknownFieldData);
                break;
            }
            // Null and empty unknown data count as the same, so the other side must also be null
            // or empty.
            if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
                result = false;
                break;
            }
            break;
        }
        return result;
    }
    
    /**
     * Combines the class name with the field values in the same order equals checks them, using
     * the factor 31 at each step. Presence bits are not included, so messages that differ only in
     * bitField0_ get the same hash while equals reports them unequal.
     */
    public final int hashCode() {
        final int prime = 31;
        // 527 is 17 times 31, a fixed seed added to the class-name hash before the first field is
        // folded in.
        int result = (this.getClass().getName().hashCode() + 527) * prime;
        int appIdHash;
        if (this.appId == null) {
            appIdHash = 0;
        }
        else {
            appIdHash = this.appId.hashCode();
        }
        result += appIdHash;
        // Folds untranslatedAppId_ and then multiplies once more, so that the sectionId hash added
        // on the next lines is already positioned.
        result = (result * prime + this.untranslatedAppId_.hashCode()) * prime;
        int sectionIdHash;
        if (this.sectionId == null) {
            sectionIdHash = 0;
        }
        else {
            sectionIdHash = this.sectionId.hashCode();
        }
        result += sectionIdHash;
        result = result * prime + this.untranslatedSectionId_.hashCode();
        int createdHash;
        if (this.created == null) {
            createdHash = 0;
        }
        else {
            createdHash = this.created.hashCode();
        }
        result = result * prime + createdHash;
        int updatedHash;
        if (this.updated == null) {
            updatedHash = 0;
        }
        else {
            updatedHash = this.updated.hashCode();
        }
        result = result * prime + updatedHash;
        // Three string fields are folded in one expression, each step multiplying by 31 before
        // adding.
        result = ((result * prime + this.name_.hashCode()) * prime + this.formId_.hashCode()) * prime + this.untranslatedFormId_.hashCode();
        int dataSourceHash;
        if (this.dataSource == null) {
            dataSourceHash = 0;
        }
        else {
            dataSourceHash = this.dataSource.hashCode();
        }
        result = result * prime + dataSourceHash;
        // 1231 and 1237 are the same values Boolean.hashCode returns for true and false.
        result = result * prime + (this.hidden_ ? 1231 : 1237);
        result = result * prime + (this.hideTimePublishedInSummary_ ? 1231 : 1237);
        result = result * prime + InternalNano.hashCode(this.flag);
        // A null Integer field skips both the multiply and the add, so the later terms are not
        // shifted by an extra factor of 31.
        if (this.type_ != null) {
            result = result * prime + this.type_;
        }
        int displayOptionsHash;
        if (this.displayOptions == null) {
            displayOptionsHash = 0;
        }
        else {
            displayOptionsHash = this.displayOptions.hashCode();
        }
        result = result * prime + displayOptionsHash;
        result = result * prime + this.externalId_.hashCode();
        result = result * prime + (this.showFavicon_ ? 1231 : 1237);
        result = (result * prime + this.languageCode_.hashCode()) * prime + this.translationCode_.hashCode();
        int visibilityUpdateHash;
        if (this.visibilityUpdate == null) {
            visibilityUpdateHash = 0;
        }
        else {
            visibilityUpdateHash = this.visibilityUpdate.hashCode();
        }
        result = result * prime + visibilityUpdateHash;
        result = (result * prime + this.correspondingImageSectionId_.hashCode()) * prime + this.correspondingTextSectionId_.hashCode();
        if (this.syncStrategy_ != null) {
            result = result * prime + this.syncStrategy_;
        }
        if (this.syncImageTransform_ != null) {
            result = result * prime + this.syncImageTransform_;
        }
        result = result * prime + InternalNano.hashCode(this.features);
        if (this.category_ != null) {
            result = result * prime + this.category_;
        }
        result = result * prime + (this.isMetered_ ? 1231 : 1237);
        result = result * prime + InternalNano.hashCode(this.sectionLevelAttachmentIds);
        result = result * prime + (this.showTopicTags_ ? 1231 : 1237);
        result = result * prime + InternalNano.hashCode(this.popularPostIds);
        if (this.storeType_ != null) {
            result = result * prime + this.storeType_;
        }
        result = result * prime + this.layoutEngineVersionOverride_;
        int sectionHeaderHash;
        if (this.sectionHeader == null) {
            sectionHeaderHash = 0;
        }
        else {
            sectionHeaderHash = this.sectionHeader.hashCode();
        }
        result = result * prime + sectionHeaderHash;
        if (this.editionType_ != null) {
            result = result * prime + this.editionType_;
        }
        int unknownFieldHash;
        // Null and empty unknown data both contribute 0, matching equals, which treats them alike.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            unknownFieldHash = 0;
        }
        else {
            unknownFieldHash = this.unknownFieldData.hashCode();
        }
        return result * prime + unknownFieldHash;
    }
    
    /**
     * Must count exactly the bytes writeTo emits, under the same conditions, or writers that size
     * their buffer from this value will produce truncated or misaligned output. The super call
     * adds the unknown-field bytes.
     */
    protected final int computeSerializedSize() {
        // Both strings are counted unconditionally. An empty string takes one tag byte and one
        // length byte, so a default message starts at 4 bytes.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.appId) + CodedOutputByteBufferNano.computeStringSize(2, this.sectionId);
        if (this.created != null) {
            // Lite sub-messages are sized with the full protobuf library's helper, which counts
            // the tag, the length prefix and the message body, matching writeMessageLite in
            // writeTo.
            size += CodedOutputStream.computeMessageSize(4, this.created);
        }
        if (this.updated != null) {
            size += CodedOutputStream.computeMessageSize(5, this.updated);
        }
        if ((this.bitField0_ & 0x4) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.name_);
        }
        if ((this.bitField0_ & 0x8) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.formId_);
        }
        if (this.dataSource != null) {
            size += CodedOutputStream.computeMessageSize(9, this.dataSource);
        }
        // Requires both the presence bit and a non-null value, the same pair of checks writeTo
        // uses for field 11.
        if ((this.bitField0_ & 0x80) != 0x0 && this.type_ != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.type_);
        }
        if (this.displayOptions != null) {
            size += CodedOutputStream.computeMessageSize(12, this.displayOptions);
        }
        if ((this.bitField0_ & 0x100) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(15, this.externalId_);
        }
        if ((this.bitField0_ & 0x20) != 0x0) {
            final boolean hidden_ = this.hidden_;
            // Field 25's tag is 200, which needs two varint bytes; the boolean adds one byte, for
            // 3 in all. Only the presence bit matters here, not the value.
            size += CodedOutputByteBufferNano.computeTagSize(25) + 1;
        }
        // Each flag is written unpacked as its own tag and varint. Values 1 through 14 fit in one
        // varint byte, so three flags take 3 data bytes plus 6 tag bytes, 9 in all.
        if (this.flag != null && this.flag.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.flag.length; ++i) {
                final com.google.apps.dots.proto.DotsShared$Section$Flag flagValue = this.flag[i];
                if (flagValue != null) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(flagValue.value);
                }
            }
            size += dataSize;
            // Two tag bytes for each present element.
            for (int i = 0; i < this.flag.length; ++i) {
                if (this.flag[i] != null) {
                    size += 2;
                }
            }
        }
        if ((this.bitField0_ & 0x200) != 0x0) {
            final boolean showFavicon_ = this.showFavicon_;
            size += CodedOutputByteBufferNano.computeTagSize(29) + 1;
        }
        if ((this.bitField0_ & 0x400) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(30, this.languageCode_);
        }
        if ((this.bitField0_ & 0x800) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(31, this.translationCode_);
        }
        if (this.visibilityUpdate != null) {
            size += CodedOutputStream.computeMessageSize(32, this.visibilityUpdate);
        }
        if ((this.bitField0_ & 0x4000) != 0x0 && this.syncStrategy_ != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(33, this.syncStrategy_);
        }
        if ((this.bitField0_ & 0x1000) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(34, this.correspondingImageSectionId_);
        }
        if ((this.bitField0_ & 0x2000) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(35, this.correspondingTextSectionId_);
        }
        // Field 36's tag is 288, so each present element also costs two tag bytes. Values 0
        // through 5 take one data byte each.
        if (this.features != null && this.features.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.features.length; ++i) {
                final DotsShared$FeatureFlag featureFlag = this.features[i];
                if (featureFlag != null) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(featureFlag.value);
                }
            }
            size += dataSize;
            for (int i = 0; i < this.features.length; ++i) {
                if (this.features[i] != null) {
                    size += 2;
                }
            }
        }
        if ((this.bitField0_ & 0x40) != 0x0) {
            final boolean hideTimePublishedInSummary_ = this.hideTimePublishedInSummary_;
            // Field 37's tag is 296, two varint bytes, plus one byte for the boolean.
            size += CodedOutputByteBufferNano.computeTagSize(37) + 1;
        }
        if ((this.bitField0_ & 0x10000) != 0x0 && this.category_ != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(40, this.category_);
        }
        if ((this.bitField0_ & 0x8000) != 0x0 && this.syncImageTransform_ != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(42, this.syncImageTransform_);
        }
        if ((this.bitField0_ & 0x20000) != 0x0) {
            final boolean isMetered_ = this.isMetered_;
            size += CodedOutputByteBufferNano.computeTagSize(46) + 1;
        }
        // Field 47's tag is 376, two bytes per element. An element "ab" counts one length byte
        // plus two data bytes plus two tag bytes, 5 in all. Null elements add nothing, matching
        // writeTo.
        if (this.sectionLevelAttachmentIds != null && this.sectionLevelAttachmentIds.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < this.sectionLevelAttachmentIds.length; ++i) {
                final String s = this.sectionLevelAttachmentIds[i];
                if (s != null) {
                    ++count;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                }
            }
            size = size + dataSize + count * 2;
        }
        if ((this.bitField0_ & 0x40000) != 0x0) {
            final boolean showTopicTags_ = this.showTopicTags_;
            size += CodedOutputByteBufferNano.computeTagSize(48) + 1;
        }
        // Same sizing as the list above, for field 49, whose tag 392 also needs two bytes.
        if (this.popularPostIds != null && this.popularPostIds.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < this.popularPostIds.length; ++i) {
                final String s = this.popularPostIds[i];
                if (s != null) {
                    ++count;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                }
            }
            size = size + dataSize + count * 2;
        }
        // The untranslated id strings carry presence bits 0x1, 0x2 and 0x10 and are sized only
        // when those bits are set.
        if ((this.bitField0_ & 0x1) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(50, this.untranslatedAppId_);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(51, this.untranslatedSectionId_);
        }
        if ((this.bitField0_ & 0x10) != 0x0) {
            size += CodedOutputByteBufferNano.computeStringSize(52, this.untranslatedFormId_);
        }
        if ((this.bitField0_ & 0x80000) != 0x0 && this.storeType_ != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(58, this.storeType_);
        }
        if ((this.bitField0_ & 0x100000) != 0x0) {
            // Sized as unsigned to match the writeUInt32 call in writeTo.
            size += CodedOutputByteBufferNano.computeUInt32Size(59, this.layoutEngineVersionOverride_);
        }
        if (this.sectionHeader != null) {
            // sectionHeader is a nano message, so the nano helper sizes it, matching writeMessage
            // in writeTo.
            size += CodedOutputByteBufferNano.computeMessageSize(67, this.sectionHeader);
        }
        if ((this.bitField0_ & 0x200000) != 0x0 && this.editionType_ != null) {
            // Unboxes the Integer explicitly. The null check just above guards this call.
            size += CodedOutputByteBufferNano.computeInt32Size(73, this.editionType_.intValue());
        }
        return size;
    }

    /**
     * Reads tags until the input ends. Each tag is the field number shifted left by three, with
     * the wire type in the low bits. Scalars overwrite the field and set its presence bit.
     * Repeated fields append to the existing array. Lite sub-messages replace the previous object.
     * Enum numbers outside a field's accepted set are rewound and kept as unknown-field data, not
     * dropped.
     */
    public final MessageNano mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A tag of 0 marks the end of the input and is handled by the case below.
            final int tag = codedInputByteBufferNano.readTag();
            switch (tag) {
                default: {
                    // Unrecognized fields go into the inherited unknown-field store, which writeTo
                    // sends out again. When storeUnknownField reports false, parsing stops and the
                    // message is returned as read so far.
                    if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                // 10 is field 1 with wire type 2, length-delimited. No presence bit is kept for
                // appId.
                case 10: {
                    this.appId = codedInputByteBufferNano.readString();
                    continue;
                }
                // 18 is field 2, length-delimited, also without a presence bit.
                case 18: {
                    this.sectionId = codedInputByteBufferNano.readString();
                    continue;
                }
                // 34 is field 4, length-delimited. A second occurrence replaces the first message
                // rather than merging with it.
                case 34: {
                    // Lite sub-messages are parsed through the message type's own parser.
                    this.created = (com.google.apps.dots.proto.UserWhenProtos$UserWhen) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.UserWhenProtos$UserWhen.DEFAULT_INSTANCE.getParserForType());
                    continue;
                }
                // 42 is field 5, handled the same way as field 4.
                case 42: {
                    this.updated = (com.google.apps.dots.proto.UserWhenProtos$UserWhen) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.UserWhenProtos$UserWhen.DEFAULT_INSTANCE.getParserForType());
                    continue;
                }
                // 50 is field 6, length-delimited.
                case 50: {
                    this.name_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 0x4;
                    continue;
                }
                // 66 is field 8, length-delimited.
                case 66: {
                    this.formId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 0x8;
                    continue;
                }
                case 74: {
                    this.dataSource = (com.google.apps.dots.proto.DotsShared$DataSource) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$DataSource.DEFAULT_INSTANCE.getParserForType());
                    continue;
                }
                // 88 is field 11 as a varint. The position is saved before the value so that an
                // unrecognized number can be rewound and stored whole.
                case 88: {
                    final int position = codedInputByteBufferNano.getPosition();
                    final int value = codedInputByteBufferNano.readRawVarint32();
                    switch (value) {
                        default: {
                            // Rewinding lets storeUnknownField read the value again and keep its
                            // original bytes, leaving type_ and bit 0x80 unchanged.
                            codedInputByteBufferNano.rewindToPosition(position);
                            this.storeUnknownField(codedInputByteBufferNano, tag);
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12: {
                            // The int is boxed into the Integer field.
                            this.type_ = value;
                            this.bitField0_ |= 0x80;
                            continue;
                        }
                    }
                }
                case 98: {
                    this.displayOptions = (com.google.apps.dots.proto.DotsShared$Section$DisplayOptions) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$Section$DisplayOptions.DEFAULT_INSTANCE.getParserForType());
                    continue;
                }
                case 122: {
                    this.externalId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 0x100;
                    continue;
                }
                // 200 is field 25 as a varint.
                case 200: {
                    this.hidden_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 0x20;
                    continue;
                }
                // 216 is field 27, unpacked. getRepeatedFieldArrayLength counts how many identical
                // tags follow in a row, so the array can be sized once for the whole run.
                case 216: {
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 216);
                    final com.google.apps.dots.proto.DotsShared$Section$Flag[] newFlags = new com.google.apps.dots.proto.DotsShared$Section$Flag[length];
                    int i = 0;
                    int count = 0;
                    while (i < length) {
                        int index = count;
                        // The first element's tag was already consumed by the main loop, so only
                        // the later elements read their tag here.
                        if (i != 0) {
                            codedInputByteBufferNano.readTag();
                            index = count;
                        }
                        final int position = codedInputByteBufferNano.getPosition();
                        final int value = codedInputByteBufferNano.readRawVarint32();
                        switch (value) {
                            // An unknown value is stored as unknown data and does not advance
                            // count, so the next recognized value reuses its slot. For values 3,
                            // 99 and 5: slot 0 gets 3, 99 is stored, slot 1 gets 5, and count ends
                            // at 2.
                            default: {
                                codedInputByteBufferNano.rewindToPosition(position);
                                storeUnknownField(codedInputByteBufferNano, tag);
                                count = index;
                                break;
                            }
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14: {
                                count = index + 1;
                                newFlags[index] = com.google.apps.dots.proto.DotsShared$Section$Flag.forNumber(value);
                                break;
                            }
                        }
                        ++i;
                    }
                    // If no value was recognized, the array is left as it was.
                    if (count == 0) {
                        continue;
                    }
                    int existing;
                    if (this.flag == null) {
                        existing = 0;
                    }
                    else {
                        existing = this.flag.length;
                    }
                    // When nothing is stored yet and every value was recognized, the new array is
                    // used directly without copying.
                    if (existing == 0 && count == newFlags.length) {
                        this.flag = newFlags;
                        continue;
                    }
                    // Otherwise only the first count entries are appended after the existing ones.
                    // This drops the unused trailing slots left by unknown values.
                    final com.google.apps.dots.proto.DotsShared$Section$Flag[] merged = new com.google.apps.dots.proto.DotsShared$Section$Flag[existing + count];
                    if (existing != 0) {
                        System.arraycopy(this.flag, 0, merged, 0, existing);
                    }
                    System.arraycopy(newFlags, 0, merged, existing, count);
                    this.flag = merged;
                    continue;
                }
                // 218 is field 27 in packed form. The length prefix becomes a read limit, so the
                // loops below stop at the end of the packed block.
                case 218: {
                    final int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                    final int start = codedInputByteBufferNano.getPosition();
                    int count = 0;
                    // The first pass only counts recognized values, so the target array can be
                    // sized exactly.
                    while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                        switch (codedInputByteBufferNano.readRawVarint32()) {
                            default: {
                                continue;
                            }
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14: {
                                ++count;
                                continue;
                            }
                        }
                    }
                    if (count != 0) {
                        // The second pass reads the same bytes again, this time filling the array.
                        codedInputByteBufferNano.rewindToPosition(start);
                        int index;
                        if (this.flag == null) {
                            index = 0;
                        }
                        else {
                            index = this.flag.length;
                        }
                        final com.google.apps.dots.proto.DotsShared$Section$Flag[] merged = new com.google.apps.dots.proto.DotsShared$Section$Flag[index + count];
                        if (index != 0) {
                            System.arraycopy(this.flag, 0, merged, 0, index);
                        }
                        while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                            final int position = codedInputByteBufferNano.getPosition();
                            final int value = codedInputByteBufferNano.readRawVarint32();
                            switch (value) {
                                default: {
                                    codedInputByteBufferNano.rewindToPosition(position);
                                    // Unknown values are stored under the unpacked tag 216, so
                                    // they are sent out again as single unpacked elements.
                                    storeUnknownField(codedInputByteBufferNano, 216);
                                    continue;
                                }
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14: {
                                    merged[index] = com.google.apps.dots.proto.DotsShared$Section$Flag.forNumber(value);
                                    ++index;
                                    continue;
                                }
                            }
                        }
                        this.flag = merged;
                    }
                    // Restores the outer limit so the main loop can read past the packed block.
                    codedInputByteBufferNano.popLimit(pushLimit);
                    continue;
                }
                // 232 is field 29 as a varint.
                case 232: {
                    this.showFavicon_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 0x200;
                    continue;
                }
                // 242 and 250 are fields 30 and 31, length-delimited.
                case 242: {
                    this.languageCode_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 0x400;
                    continue;
                }
                case 250: {
                    this.translationCode_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 0x800;
                    continue;
                }
                // 258 is field 32, length-delimited. It replaces any earlier visibilityUpdate.
                case 258: {
                    this.visibilityUpdate = (com.google.apps.dots.proto.UserWhenProtos$UserWhen) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.UserWhenProtos$UserWhen.DEFAULT_INSTANCE.getParserForType());
                    continue;
                }
                // 264 is field 33 as a varint. Only 0 and 1 are kept in syncStrategy_.
                case 264: {
                    final int position = codedInputByteBufferNano.getPosition();
                    final int value = codedInputByteBufferNano.readRawVarint32();
                    switch (value) {
                        default: {
                            codedInputByteBufferNano.rewindToPosition(position);
                            this.storeUnknownField(codedInputByteBufferNano, tag);
                            continue;
                        }
                        case 0:
                        case 1: {
                            this.syncStrategy_ = value;
                            this.bitField0_ |= 0x4000;
                            continue;
                        }
                    }
                }
                // 274 and 282 are fields 34 and 35, length-delimited.
                case 274: {
                    this.correspondingImageSectionId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 0x1000;
                    continue;
                }
                case 282: {
                    this.correspondingTextSectionId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 0x2000;
                    continue;
                }
                // 288 is field 36, unpacked. The steps match field 27's unpacked case, with the
                // accepted range 0 through 5.
                case 288: {
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 288);
                    final DotsShared$FeatureFlag[] newFeatures = new DotsShared$FeatureFlag[length];
                    int i = 0;
                    int count = 0;
                    while (i < length) {
                        int index = count;
                        if (i != 0) {
                            codedInputByteBufferNano.readTag();
                            index = count;
                        }
                        final int position = codedInputByteBufferNano.getPosition();
                        final int value = codedInputByteBufferNano.readRawVarint32();
                        switch (value) {
                            default: {
                                codedInputByteBufferNano.rewindToPosition(position);
                                storeUnknownField(codedInputByteBufferNano, tag);
                                count = index;
                                break;
                            }
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5: {
                                count = index + 1;
                                newFeatures[index] = DotsShared$FeatureFlag.forNumber(value);
                                break;
                            }
                        }
                        ++i;
                    }
                    if (count == 0) {
                        continue;
                    }
                    int existing;
                    if (this.features == null) {
                        existing = 0;
                    }
                    else {
                        existing = this.features.length;
                    }
                    if (existing == 0 && count == newFeatures.length) {
                        this.features = newFeatures;
                        continue;
                    }
                    final DotsShared$FeatureFlag[] merged = new DotsShared$FeatureFlag[existing + count];
                    if (existing != 0) {
                        System.arraycopy(this.features, 0, merged, 0, existing);
                    }
                    System.arraycopy(newFeatures, 0, merged, existing, count);
                    this.features = merged;
                    continue;
                }
                // 290 is field 36 in packed form. It counts, then rewinds and fills, like field
                // 27's packed case.
                case 290: {
                    final int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                    final int start = codedInputByteBufferNano.getPosition();
                    int count = 0;
                    while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                        switch (codedInputByteBufferNano.readRawVarint32()) {
                            default: {
                                continue;
                            }
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5: {
                                ++count;
                                continue;
                            }
                        }
                    }
                    if (count != 0) {
                        codedInputByteBufferNano.rewindToPosition(start);
                        int index;
                        if (this.features == null) {
                            index = 0;
                        }
                        else {
                            index = this.features.length;
                        }
                        final DotsShared$FeatureFlag[] merged = new DotsShared$FeatureFlag[index + count];
                        if (index != 0) {
                            System.arraycopy(this.features, 0, merged, 0, index);
                        }
                        while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                            final int position = codedInputByteBufferNano.getPosition();
                            final int value = codedInputByteBufferNano.readRawVarint32();
                            switch (value) {
                                default: {
                                    codedInputByteBufferNano.rewindToPosition(position);
                                    // Unknown values are kept under the unpacked tag 288.
                                    storeUnknownField(codedInputByteBufferNano, 288);
                                    continue;
                                }
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5: {
                                    merged[index] = DotsShared$FeatureFlag.forNumber(value);
                                    ++index;
                                    continue;
                                }
                            }
                        }
                        this.features = merged;
                    }
                    codedInputByteBufferNano.popLimit(pushLimit);
                    continue;
                }
                // 296 is field 37 as a varint boolean.
                case 296: {
                    this.hideTimePublishedInSummary_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 0x40;
                    continue;
                }
                // 320 is field 40 as a varint. The numbers 0 through 37 are accepted into
                // category_.
                case 320: {
                    final int position = codedInputByteBufferNano.getPosition();
                    final int value = codedInputByteBufferNano.readRawVarint32();
                    switch (value) {
                        default: {
                            codedInputByteBufferNano.rewindToPosition(position);
                            this.storeUnknownField(codedInputByteBufferNano, tag);
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                        case 36:
                        case 37: {
                            this.category_ = value;
                            this.bitField0_ |= 0x10000;
                            continue;
                        }
                    }
                }
                // 336 is field 42 as a varint.
                case 336: {
                    final int position = codedInputByteBufferNano.getPosition();
                    final int value = codedInputByteBufferNano.readRawVarint32();
                    switch (value) {
                        default: {
                            codedInputByteBufferNano.rewindToPosition(position);
                            this.storeUnknownField(codedInputByteBufferNano, tag);
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2:
                        case 3: {
                            this.syncImageTransform_ = value;
                            this.bitField0_ |= 0x8000;
                            continue;
                        }
                    }
                }
                // 368 is field 46 as a varint boolean.
                case 368: {
                    this.isMetered_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 0x20000;
                    continue;
                }
                // 378 is field 47, length-delimited. The new array holds the existing elements
                // followed by the run of consecutive strings with this tag.
                case 378: {
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 378);
                    int existing;
                    if (this.sectionLevelAttachmentIds == null) {
                        existing = 0;
                    }
                    else {
                        existing = this.sectionLevelAttachmentIds.length;
                    }
                    final String[] sectionLevelAttachmentIds = new String[length + existing];
                    if (existing != 0) {
                        System.arraycopy(this.sectionLevelAttachmentIds, 0, sectionLevelAttachmentIds, 0, existing);
                    }
                    int index = existing;
                    // A tag is read after every element except the last. The tag that follows the
                    // run is therefore left for the main loop. With 2 existing elements and a run
                    // of 3, the array has 5 slots: slots 2 and 3 read a string and then a tag, and
                    // slot 4 reads only its string.
                    while (index < sectionLevelAttachmentIds.length - 1) {
                        sectionLevelAttachmentIds[index] = codedInputByteBufferNano.readString();
                        codedInputByteBufferNano.readTag();
                        ++index;
                    }
                    sectionLevelAttachmentIds[index] = codedInputByteBufferNano.readString();
                    this.sectionLevelAttachmentIds = sectionLevelAttachmentIds;
                    continue;
                }
                case 384: {
                    this.showTopicTags_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 0x40000;
                    continue;
                }
                // 394 is field 49, length-delimited, read the same way as field 47.
                case 394: {
                    final int length = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 394);
                    int existing;
                    if (this.popularPostIds == null) {
                        existing = 0;
                    }
                    else {
                        existing = this.popularPostIds.length;
                    }
                    final String[] popularPostIds = new String[length + existing];
                    if (existing != 0) {
                        System.arraycopy(this.popularPostIds, 0, popularPostIds, 0, existing);
                    }
                    int index = existing;
                    while (index < popularPostIds.length - 1) {
                        popularPostIds[index] = codedInputByteBufferNano.readString();
                        codedInputByteBufferNano.readTag();
                        ++index;
                    }
                    popularPostIds[index] = codedInputByteBufferNano.readString();
                    this.popularPostIds = popularPostIds;
                    continue;
                }
                // 402, 410 and 418 are fields 50, 51 and 52, length-delimited, each setting its
                // own presence bit.
                case 402: {
                    this.untranslatedAppId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 0x1;
                    continue;
                }
                case 410: {
                    this.untranslatedSectionId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 0x2;
                    continue;
                }
                case 418: {
                    this.untranslatedFormId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 0x10;
                    continue;
                }
                // 464 is field 58 as a varint. -1 through 2 are accepted.
                case 464: {
                    final int position = codedInputByteBufferNano.getPosition();
                    final int value = codedInputByteBufferNano.readRawVarint32();
                    switch (value) {
                        default: {
                            codedInputByteBufferNano.rewindToPosition(position);
                            this.storeUnknownField(codedInputByteBufferNano, tag);
                            continue;
                        }
                        case -1:
                        case 0:
                        case 1:
                        case 2: {
                            this.storeType_ = value;
                            this.bitField0_ |= 0x80000;
                            continue;
                        }
                    }
                }
                // 472 is field 59 as a varint. Any value is kept, with no range check.
                case 472: {
                    this.layoutEngineVersionOverride_ = codedInputByteBufferNano.readRawVarint32();
                    this.bitField0_ |= 0x100000;
                    continue;
                }
                // 538 is field 67, length-delimited. readMessage merges into the existing
                // instance, so repeated occurrences combine instead of replacing each other.
                case 538: {
                    if (this.sectionHeader == null) {
                        this.sectionHeader = new DotsShared$SectionHeader();
                    }
                    codedInputByteBufferNano.readMessage(this.sectionHeader);
                    continue;
                }
                // 584 is field 73 as a varint. 0 through 7 are accepted.
                case 584: {
                    final int position = codedInputByteBufferNano.getPosition();
                    final int value = codedInputByteBufferNano.readRawVarint32();
                    switch (value) {
                        default: {
                            codedInputByteBufferNano.rewindToPosition(position);
                            this.storeUnknownField(codedInputByteBufferNano, tag);
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7: {
                            this.editionType_ = value;
                            this.bitField0_ |= 0x200000;
                            continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the known fields in ascending field number, under the same bit and null conditions
     * computeSerializedSize counts. Unknown fields are written last.
     */
    public final void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields 1 and 2 are written unconditionally, so even empty strings appear in the output.
        codedOutputByteBufferNano.writeString(1, this.appId);
        codedOutputByteBufferNano.writeString(2, this.sectionId);
        if (this.created != null) {
            codedOutputByteBufferNano.writeMessageLite(4, this.created);
        }
        if (this.updated != null) {
            codedOutputByteBufferNano.writeMessageLite(5, this.updated);
        }
        if ((this.bitField0_ & 0x4) != 0x0) {
            codedOutputByteBufferNano.writeString(6, this.name_);
        }
        if ((this.bitField0_ & 0x8) != 0x0) {
            codedOutputByteBufferNano.writeString(8, this.formId_);
        }
        if (this.dataSource != null) {
            codedOutputByteBufferNano.writeMessageLite(9, this.dataSource);
        }
        // Requires both the presence bit and a non-null value, since writeInt32 needs an unboxed
        // int.
        if ((this.bitField0_ & 0x80) != 0x0 && this.type_ != null) {
            codedOutputByteBufferNano.writeInt32(11, this.type_);
        }
        if (this.displayOptions != null) {
            codedOutputByteBufferNano.writeMessageLite(12, this.displayOptions);
        }
        if ((this.bitField0_ & 0x100) != 0x0) {
            codedOutputByteBufferNano.writeString(15, this.externalId_);
        }
        if ((this.bitField0_ & 0x20) != 0x0) {
            codedOutputByteBufferNano.writeBool(25, this.hidden_);
        }
        // Each non-null flag gets its own tag 27 followed by a varint, so the output is unpacked
        // even when the input was packed.
        if (this.flag != null && this.flag.length > 0) {
            for (int i = 0; i < this.flag.length; ++i) {
                final com.google.apps.dots.proto.DotsShared$Section$Flag flagValue = this.flag[i];
                if (flagValue != null) {
                    codedOutputByteBufferNano.writeInt32(27, flagValue.value);
                }
            }
        }
        if ((this.bitField0_ & 0x200) != 0x0) {
            codedOutputByteBufferNano.writeBool(29, this.showFavicon_);
        }
        if ((this.bitField0_ & 0x400) != 0x0) {
            codedOutputByteBufferNano.writeString(30, this.languageCode_);
        }
        if ((this.bitField0_ & 0x800) != 0x0) {
            codedOutputByteBufferNano.writeString(31, this.translationCode_);
        }
        if (this.visibilityUpdate != null) {
            codedOutputByteBufferNano.writeMessageLite(32, this.visibilityUpdate);
        }
        if ((this.bitField0_ & 0x4000) != 0x0 && this.syncStrategy_ != null) {
            codedOutputByteBufferNano.writeInt32(33, this.syncStrategy_);
        }
        if ((this.bitField0_ & 0x1000) != 0x0) {
            codedOutputByteBufferNano.writeString(34, this.correspondingImageSectionId_);
        }
        if ((this.bitField0_ & 0x2000) != 0x0) {
            codedOutputByteBufferNano.writeString(35, this.correspondingTextSectionId_);
        }
        // Features are written unpacked under field 36, with null entries skipped.
        if (this.features != null && this.features.length > 0) {
            for (int j = 0; j < this.features.length; ++j) {
                final DotsShared$FeatureFlag featureFlag = this.features[j];
                if (featureFlag != null) {
                    codedOutputByteBufferNano.writeInt32(36, featureFlag.value);
                }
            }
        }
        if ((this.bitField0_ & 0x40) != 0x0) {
            codedOutputByteBufferNano.writeBool(37, this.hideTimePublishedInSummary_);
        }
        if ((this.bitField0_ & 0x10000) != 0x0 && this.category_ != null) {
            codedOutputByteBufferNano.writeInt32(40, this.category_);
        }
        if ((this.bitField0_ & 0x8000) != 0x0 && this.syncImageTransform_ != null) {
            codedOutputByteBufferNano.writeInt32(42, this.syncImageTransform_);
        }
        if ((this.bitField0_ & 0x20000) != 0x0) {
            codedOutputByteBufferNano.writeBool(46, this.isMetered_);
        }
        // Null string elements are skipped here and in computeSerializedSize alike, which keeps
        // the two in step.
        if (this.sectionLevelAttachmentIds != null && this.sectionLevelAttachmentIds.length > 0) {
            for (int k = 0; k < this.sectionLevelAttachmentIds.length; ++k) {
                final String s = this.sectionLevelAttachmentIds[k];
                if (s != null) {
                    codedOutputByteBufferNano.writeString(47, s);
                }
            }
        }
        if ((this.bitField0_ & 0x40000) != 0x0) {
            codedOutputByteBufferNano.writeBool(48, this.showTopicTags_);
        }
        if (this.popularPostIds != null && this.popularPostIds.length > 0) {
            for (int l = 0; l < this.popularPostIds.length; ++l) {
                final String s2 = this.popularPostIds[l];
                if (s2 != null) {
                    codedOutputByteBufferNano.writeString(49, s2);
                }
            }
        }
        if ((this.bitField0_ & 0x1) != 0x0) {
            codedOutputByteBufferNano.writeString(50, this.untranslatedAppId_);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            codedOutputByteBufferNano.writeString(51, this.untranslatedSectionId_);
        }
        if ((this.bitField0_ & 0x10) != 0x0) {
            codedOutputByteBufferNano.writeString(52, this.untranslatedFormId_);
        }
        if ((this.bitField0_ & 0x80000) != 0x0 && this.storeType_ != null) {
            codedOutputByteBufferNano.writeInt32(58, this.storeType_);
        }
        if ((this.bitField0_ & 0x100000) != 0x0) {
            // Written as unsigned, the same way it is sized.
            codedOutputByteBufferNano.writeUInt32(59, this.layoutEngineVersionOverride_);
        }
        if (this.sectionHeader != null) {
            // sectionHeader uses the nano writer, not writeMessageLite like the other
            // sub-messages.
            codedOutputByteBufferNano.writeMessage(67, this.sectionHeader);
        }
        if ((this.bitField0_ & 0x200000) != 0x0 && this.editionType_ != null) {
            codedOutputByteBufferNano.writeInt32(73, this.editionType_);
        }
        // Unknown-field data, including enum numbers mergeFrom did not accept, is appended after
        // all known fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Delegates to cloneInternal, which itself throws no checked exception.
     */
    public final DotsShared$Section clone() throws CloneNotSupportedException {
        return this.cloneInternal();
    }

    /**
     * Starts from a field-by-field copy. The created, updated, dataSource, displayOptions and
     * visibilityUpdate objects and the flag and features arrays stay shared with the original. The
     * two string arrays and sectionHeader are replaced with copies.
     */
    private DotsShared$Section cloneInternal() {
        try {
            DotsShared$Section section;
            try {
                // super.clone copies every field of this class, bitField0_ included, as a shallow
                // copy.
                section = (DotsShared$Section) super.clone();
            } catch (CloneNotSupportedException e) {
                // The class implements Cloneable, so this branch is not expected. It is turned
                // into an AssertionError instead of a checked exception.
                throw new AssertionError(e);
            }
            // Assigns the same reference super.clone already copied, so a change made through one
            // message's sub-message is seen by the other.
            if (this.created != null) {
                section.created = this.created;
            }
            if (this.updated != null) {
                section.updated = this.updated;
            }
            if (this.dataSource != null) {
                section.dataSource = this.dataSource;
            }
            // The flag and features arrays remain the same array objects in both messages, so
            // writing into an element of one is visible in the other.
            if (this.flag != null && this.flag.length > 0) {
                section.flag = this.flag;
            }
            if (this.displayOptions != null) {
                section.displayOptions = this.displayOptions;
            }
            if (this.visibilityUpdate != null) {
                section.visibilityUpdate = this.visibilityUpdate;
            }
            if (this.features != null && this.features.length > 0) {
                section.features = this.features;
            }
            if (this.sectionLevelAttachmentIds != null && this.sectionLevelAttachmentIds.length > 0) {
                // The string arrays are copied, so replacing an element in the clone leaves the
                // original's array unchanged.
                section.sectionLevelAttachmentIds = this.sectionLevelAttachmentIds.clone();
            }
            if (this.popularPostIds != null && this.popularPostIds.length > 0) {
                section.popularPostIds = this.popularPostIds.clone();
            }
            if (this.sectionHeader != null) {
                // sectionHeader is replaced by the result of its own clone, so the two messages do
                // not share that object.
                section.sectionHeader = this.sectionHeader.clone();
            }
            return section;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and has no runtime effect, so the original throwable is thrown as
        // is. The RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
