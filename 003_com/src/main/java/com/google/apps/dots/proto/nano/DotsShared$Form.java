/*
 * A mutable protocol-buffer message for a form: two identifier strings, optional timestamps and
 * display templates, a repeated list of field sub-messages, and a set of optional strings, a flag
 * and a 64-bit value whose presence is tracked in one bit mask. mergeFrom reads wire tags into
 * these members and sets presence bits. computeSerializedSize and writeTo emit the same members in
 * the same order, so the two must change together. equals and hashCode cover every member,
 * including presence bits and unknown fields kept by the base class, and clone deep-copies only
 * the field array.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$DisplayTemplate;
import com.google.apps.dots.proto.UserWhenProtos$UserWhen;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsShared$Form extends ExtendableMessageNano<DotsShared$Form> implements 
		Cloneable {
	/**
	 * Presence mask for the optional members: 0x1 untranslatedFormId_, 0x2 untranslatedAppId_, 0x4
	 * sectionId_, 0x8 untranslatedSectionId_, 0x10 postTemplateId_, 0x20 postTemplateCss_, 0x40
	 * languageCode_, 0x80 translationCode_, 0x100 storedInScs_, 0x200 bigtableHistoryVersion_. A
	 * member is serialized only when its bit is set, even if its value differs from the default.
	 */
	public int bitField0_ = 0;
	public String formId = "";
	private String untranslatedFormId_ = "";
	private String appId = "";
	private String untranslatedAppId_ = "";
	private String sectionId_ = "";
	private String untranslatedSectionId_ = "";
	public DotsShared$Form$Field field[] = DotsShared$Form$Field.emptyArray();
	/**
	 * This default is not written out unless bit 0x10 is set, so a reader of the bytes sees no
	 * field 24 for it.
	 */
	public String postTemplateId_ = "article_default";
	public String postTemplateCss_ = "";
	private String languageCode_ = "";
	private String translationCode_ = "";
	private boolean storedInScs_ = false;
	public DotsShared$DisplayTemplate postTemplate;
	private DotsShared$DisplayTemplate defaultPostTemplate;
	private long bigtableHistoryVersion_ = 0L;
	
	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		// Each tag is (field number << 3) | wire type; for example 10 is field 1 with
		// length-delimited type 2, and 184 is field 23 with varint type 0. Tag 0 marks the end of
		// input.
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
					return this;
				case 10:
					this.formId = input.readString();
					break;
				case 18:
					this.appId = input.readString();
					break;
				// Field 3 with wire type 2; a later occurrence replaces the earlier value instead
				// of merging into it.
				case 26:
					// Lite messages are read through their generated parser
					this.created = (UserWhenProtos$UserWhen) input.readMessageLite(UserWhenProtos$UserWhen.DEFAULT_INSTANCE.getParserForType());
					break;
				case 34:
					this.updated = (UserWhenProtos$UserWhen) input.readMessageLite(UserWhenProtos$UserWhen.DEFAULT_INSTANCE.getParserForType());
					break;
				// Repeated field 9: consecutive tag-74 entries are counted first, then appended
				// after any elements already present.
				case 74:
					// Counts this entry plus the immediately following entries with the same tag,
					// leaving the stream positioned at the first one.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
					int index = this.field == null ? 0 : this.field.length;
					DotsShared$Form$Field fs[] = new DotsShared$Form$Field[arrayLength + index];
					if (this.field != null) {
						System.arraycopy(this.field, 0, fs, 0, this.field.length);
					}
					// Worked case: 2 existing elements and 3 new entries give an array of 5; the
					// loop reads indices 2 and 3, and index 4 is read after the loop. Every
					// element but the last consumes the next entry's tag here; the last entry's
					// following tag is left for the outer loop.
					for (; index < fs.length - 1; index++) {
						fs[index] = new DotsShared$Form$Field();
						input.readMessage(fs[index]);
						input.readTag();
					}
					fs[index] = new DotsShared$Form$Field();
					input.readMessage(fs[index]);
					this.field = fs;
					break;
				case 122:
					this.sectionId_ = input.readString();
					bitField0_ |= 0x4;
					break;
				case 146:
					this.postTemplate = (DotsShared$DisplayTemplate) input.readMessageLite(DotsShared$DisplayTemplate.DEFAULT_INSTANCE.getParserForType());
					break;
				case 162:
					this.defaultPostTemplate = (DotsShared$DisplayTemplate) input.readMessageLite(DotsShared$DisplayTemplate.DEFAULT_INSTANCE.getParserForType());
					break;
				case 170:
					this.languageCode_ = input.readString();
					bitField0_ |= 0x40;
					break;
				case 178:
					this.translationCode_ = input.readString();
					bitField0_ |= 0x80;
					break;
				case 184:
					this.storedInScs_ = input.readBool();
					bitField0_ |= 0x100;
					break;
				case 194:
					this.postTemplateId_ = input.readString();
					bitField0_ |= 0x10;
					break;
				case 202:
					this.postTemplateCss_ = input.readString();
					bitField0_ |= 0x20;
					break;
				case 210:
					this.untranslatedFormId_ = input.readString();
					bitField0_ |= 0x1;
					break;
				case 218:
					this.untranslatedAppId_ = input.readString();
					bitField0_ |= 0x2;
					break;
				case 226:
					this.untranslatedSectionId_ = input.readString();
					bitField0_ |= 0x8;
					break;
				case 232:
					this.bigtableHistoryVersion_ = input.readRawVarint64();
					bitField0_ |= 0x200;
					break;
				// Tags not listed are handed to the base class, which keeps them so they are
				// written back out; when it declines a tag, parsing stops and returns this.
				default:
					if (!super.storeUnknownField(input, tag)) {
						return this;
					}
			}
		}
	}

	/**
	 * Adds each member's encoded size in the same order and under the same conditions as writeTo;
	 * a mismatch between the two would make the size written for a nested message disagree with
	 * the bytes actually written.
	 */
	protected final int computeSerializedSize() {
		int i = super.computeSerializedSize();
		// formId and appId are counted unconditionally, so they are encoded even when empty.
		i += CodedOutputByteBufferNano.computeStringSize(1, this.formId);
		i += CodedOutputByteBufferNano.computeStringSize(2, this.appId);
		if (this.created != null) {
			i += CodedOutputStream.computeMessageSize(3, this.created);
		}
		if (this.updated != null) {
			i += CodedOutputStream.computeMessageSize(4, this.updated);
		}
		// Null slots in the array are skipped, matching writeTo.
		if (this.field != null && this.field.length > 0) {
			for (int i2 = 0; i2 < this.field.length; i2++) {
				DotsShared$Form$Field field = this.field[i2];
				if (field != null) {
					i += CodedOutputByteBufferNano.computeMessageSize(9, field);
				}
			}
		}
		if ((this.bitField0_ & 0x4) != 0) {
			i += CodedOutputByteBufferNano.computeStringSize(15, this.sectionId_);
		}
		if (this.postTemplate != null) {
			i += CodedOutputStream.computeMessageSize(18, this.postTemplate);
		}
		if (this.defaultPostTemplate != null) {
			i += CodedOutputStream.computeMessageSize(20, this.defaultPostTemplate);
		}
		if ((this.bitField0_ & 0x40) != 0) {
			i += CodedOutputByteBufferNano.computeStringSize(21, this.languageCode_);
		}
		if ((this.bitField0_ & 0x80) != 0) {
			i += CodedOutputByteBufferNano.computeStringSize(22, this.translationCode_);
		}
		if ((this.bitField0_ & 0x100) != 0) {
			boolean storedInScs = this.storedInScs_;
			// A bool is always one varint byte, so only the tag size varies; the value itself is
			// not needed here.
			i += CodedOutputByteBufferNano.computeTagSize(23) + 1;
		}
		if ((this.bitField0_ & 0x10) != 0) {
			i += CodedOutputByteBufferNano.computeStringSize(24, this.postTemplateId_);
		}
		if ((this.bitField0_ & 0x20) != 0) {
			i += CodedOutputByteBufferNano.computeStringSize(25, this.postTemplateCss_);
		}
		if ((this.bitField0_ & 0x1) != 0) {
			i += CodedOutputByteBufferNano.computeStringSize(26, this.untranslatedFormId_);
		}
		if ((this.bitField0_ & 0x2) != 0) {
			i += CodedOutputByteBufferNano.computeStringSize(27, this.untranslatedAppId_);
		}
		if ((this.bitField0_ & 0x8) != 0) {
			i += CodedOutputByteBufferNano.computeStringSize(28, this.untranslatedSectionId_);
		}
		if ((this.bitField0_ & 0x200) != 0) {
			// Encoded as an unsigned varint, so a negative value takes the full ten bytes.
			i += CodedOutputByteBufferNano.computeUInt64Size(29, this.bigtableHistoryVersion_);
		}
		return i;
	}

	public DotsShared$Form() {
		// -1 marks the serialized size as not yet computed.
		this.cachedSize = -1;
	}

	/**
	 * Fields 3 and 4, read and written as lite messages through their own parser.
	 */
	private UserWhenProtos$UserWhen created;
	public UserWhenProtos$UserWhen updated;

	/**
	 * Creates a copy through Object.clone, then gives the copy a new field array with each element
	 * cloned. created, updated, postTemplate and defaultPostTemplate are assigned by reference, so
	 * the copy shares those instances with this message.
	 */
	public final DotsShared$Form clone() {
		DotsShared$Form clone = null;
		try {
			clone = super.clone();
		} catch (CloneNotSupportedException ce) {
			// This class implements Cloneable, so the exception is treated as impossible.
			throw new AssertionError(ce);
		}
		if (this.created != null) {
			clone.created = this.created;
		}
		if (this.updated != null) {
			clone.updated = this.updated;
		}
		if (this.field != null && this.field.length > 0) {
			clone.field = new DotsShared$Form$Field[this.field.length];
			for (int i = 0; i < this.field.length; i++) {
				if (this.field[i] != null) {
					clone.field[i] = this.field[i].clone();
				}
			}
		}
		if (this.postTemplate != null) {
			clone.postTemplate = this.postTemplate;
		}
		if (this.defaultPostTemplate != null) {
			clone.defaultPostTemplate = this.defaultPostTemplate;
		}
		return clone;
	}

	/**
	 * Compares each member in turn, checking the presence bit before the value, so two forms with
	 * the same string but different bits are unequal. An absent or empty unknown-field set on both
	 * sides counts as equal.
	 */
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DotsShared$Form)) {
			return false;
		}
		DotsShared$Form other = (DotsShared$Form) obj;
		if (this.formId == null) {
			if (other.formId != null) {
				return false;
			}
		} else if (!this.formId.equals(other.formId)) {
			return false;
		}
		if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
			return false;
		}
		// These optional strings are initialized to empty and are dereferenced without a null
		// check.
		if (!this.untranslatedFormId_.equals(other.untranslatedFormId_)) {
			return false;
		}
		if (this.appId == null) {
			if (other.appId != null) {
				return false;
			}
		} else if (!this.appId.equals(other.appId)) {
			return false;
		}
		if ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) {
			return false;
		}
		if (!this.untranslatedAppId_.equals(other.untranslatedAppId_)) {
			return false;
		}
		if ((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4)) {
			return false;
		}
		if (!this.sectionId_.equals(other.sectionId_)) {
			return false;
		}
		if ((this.bitField0_ & 0x8) != (other.bitField0_ & 0x8)) {
			return false;
		}
		if (!this.untranslatedSectionId_.equals(other.untranslatedSectionId_)) {
			return false;
		}
		if (this.created == null) {
			if (other.created != null) {
				return false;
			}
		} else if (!this.created.equals(other.created)) {
			return false;
		}
		if (this.updated == null) {
			if (other.updated != null) {
				return false;
			}
		} else if (!this.updated.equals(other.updated)) {
			return false;
		}
		// Compares the field arrays element by element.
		if (!InternalNano.equals(this.field, other.field)) {
			return false;
		}
		if (this.postTemplate == null) {
			if (other.postTemplate != null) {
				return false;
			}
		} else if (!this.postTemplate.equals(other.postTemplate)) {
			return false;
		}
		if (this.defaultPostTemplate == null) {
			if (other.defaultPostTemplate != null) {
				return false;
			}
		} else if (!this.defaultPostTemplate.equals(other.defaultPostTemplate)) {
			return false;
		}
		if ((this.bitField0_ & 0x10) != (other.bitField0_ & 0x10)) {
			return false;
		}
		if (!this.postTemplateId_.equals(other.postTemplateId_)) {
			return false;
		}
		if ((this.bitField0_ & 0x20) != (other.bitField0_ & 0x20)) {
			return false;
		}
		if (!this.postTemplateCss_.equals(other.postTemplateCss_)) {
			return false;
		}
		if ((this.bitField0_ & 0x40) != (other.bitField0_ & 0x40)) {
			return false;
		}
		if (!this.languageCode_.equals(other.languageCode_)) {
			return false;
		}
		if ((this.bitField0_ & 0x80) != (other.bitField0_ & 0x80)) {
			return false;
		}
		if (!this.translationCode_.equals(other.translationCode_)) {
			return false;
		}
		if ((this.bitField0_ & 0x100) != (other.bitField0_ & 0x100)) {
			return false;
		}
		if (this.storedInScs_ != other.storedInScs_) {
			return false;
		}
		if ((this.bitField0_ & 0x200) != (other.bitField0_ & 0x200)) {
			return false;
		}
		if (this.bigtableHistoryVersion_ != other.bigtableHistoryVersion_) {
			return false;
		}
		if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
			if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
				return false;
			}
		} else if (!this.unknownFieldData.equals(other.unknownFieldData)) {
			return false;
		}
		return true;
	}

	/**
	 * Folds every member into a running 31-based hash in the same order equals checks them, so
	 * equal messages give equal hashes. Presence bits are not hashed, which is allowed because
	 * equals is still stricter.
	 */
	public final int hashCode() {
		int result = 0;
		result = 31 * (527 + getClass().getName().hashCode()) + (this.formId == null ? 0 : 
			this.formId.hashCode());
		result = 31 * (31 * result + this.untranslatedFormId_.hashCode()) + (this.appId == null ? 
			0 : this.appId.hashCode());
		result = ((31 * result + this.untranslatedAppId_.hashCode()) * 31 + 
			this.sectionId_.hashCode()) * 31 + this.untranslatedSectionId_.hashCode();
		result = 31 * result + (this.created == null ? 0 : this.created.hashCode());
		result = 31 * result + (this.updated == null ? 0 : this.updated.hashCode());
		result = 31 * result + InternalNano.hashCode(this.field);
		result = 31 * result + (this.postTemplate == null ? 0 : this.postTemplate.hashCode());
		result = 31 * result + (this.defaultPostTemplate == null ? 0 : 
			this.defaultPostTemplate.hashCode());
		result = ((31 * result + this.postTemplateId_.hashCode()) * 31 + 
			this.postTemplateCss_.hashCode()) * 31 + this.languageCode_.hashCode();
		// The flag contributes 1231 or 1237 as Boolean.hashCode does, and the long is folded by
		// XOR of its upper and lower 32 bits.
		result = ((31 * result + this.translationCode_.hashCode()) * 31 + 
			(this.storedInScs_ ? 1231 : 1237)) * 31 + (int) (this.bigtableHistoryVersion_ ^ (
			this.bigtableHistoryVersion_ >>> 32));
		return 31 * result + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 
			0 : this.unknownFieldData.hashCode());
	}

	/**
	 * Emits members in ascending order except that field 15 and later follow the order of the bit
	 * checks below; parsers accept any order, but computeSerializedSize must follow the same
	 * conditions.
	 */
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		output.writeString(1, this.formId);
		output.writeString(2, this.appId);
		if (this.created != null) {
			output.writeMessageLite(3, this.created);
		}
		if (this.updated != null) {
			output.writeMessageLite(4, this.updated);
		}
		if (this.field != null && this.field.length > 0) {
			for (int i = 0; i < this.field.length; i++) {
				DotsShared$Form$Field field = this.field[i];
				if (field != null) {
					output.writeMessage(9, field);
				}
			}
		}
		if ((this.bitField0_ & 0x4) != 0) {
			output.writeString(15, this.sectionId_);
		}
		if (this.postTemplate != null) {
			output.writeMessageLite(18, this.postTemplate);
		}
		if (this.defaultPostTemplate != null) {
			output.writeMessageLite(20, this.defaultPostTemplate);
		}
		if ((this.bitField0_ & 0x40) != 0) {
			output.writeString(21, this.languageCode_);
		}
		if ((this.bitField0_ & 0x80) != 0) {
			output.writeString(22, this.translationCode_);
		}
		if ((this.bitField0_ & 0x100) != 0) {
			output.writeBool(23, this.storedInScs_);
		}
		if ((this.bitField0_ & 0x10) != 0) {
			output.writeString(24, this.postTemplateId_);
		}
		if ((this.bitField0_ & 0x20) != 0) {
			output.writeString(25, this.postTemplateCss_);
		}
		if ((this.bitField0_ & 0x1) != 0) {
			output.writeString(26, this.untranslatedFormId_);
		}
		if ((this.bitField0_ & 0x2) != 0) {
			output.writeString(27, this.untranslatedAppId_);
		}
		if ((this.bitField0_ & 0x8) != 0) {
			output.writeString(28, this.untranslatedSectionId_);
		}
		if ((this.bitField0_ & 0x200) != 0) {
			output.writeUInt64(29, this.bigtableHistoryVersion_);
		}
		// Unknown fields kept during parsing are appended last.
		super.writeTo(output);
	}

}
