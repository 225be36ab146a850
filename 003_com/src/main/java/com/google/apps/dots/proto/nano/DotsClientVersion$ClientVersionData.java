/*
 * Encodes a client version as a protobuf nano message with a platform enum, four integer version
 * parts and a name string, each optional and tracked by a bit in bitField0_. mergeFrom reads tags
 * and sets the matching bit, checking platform through DotsClientVersion.checkPlatformOrThrow.
 * writeTo and computeSerializedSize emit fields in field-number order, 1 through 6, and test the
 * same bits so the computed size equals the bytes written. equals compares presence and value for
 * each field, while hashCode mixes only the values.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClientVersion$ClientVersionData extends
		ExtendableMessageNano<DotsClientVersion$ClientVersionData> implements Cloneable {
	/**
	 * Bits do not follow field numbers: 0x1 is platform_ (field 5), 0x2 majorVersion_ (1), 0x4
	 * minorVersion_ (2), 0x8 revision_ (3), 0x10 patchLevel_ (4) and 0x20 fullClientName_ (6).
	 */
	private int bitField0_;

	public int platform_;
	public int majorVersion_;
	public int minorVersion_;
	public int revision_;
	public int patchLevel_;
	private String fullClientName_;

	@Override
	public final MessageNano mergeFrom(
			CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int type = input.readTag();
			// Tags 8, 16, 24, 32 and 40 are varint fields 1 to 5, computed as (n << 3) | 0, and
			// tag 50 is length-delimited field 6, computed as (6 << 3) | 2.
			switch (type) {
			case 0:
				return this;
			case 8:
				// The integer version parts are taken as read, with no range check.
				this.majorVersion_ = input
						.readRawVarint32();
				this.bitField0_ = (0x2 | this.bitField0_);
				continue;
			case 16:
				this.minorVersion_ = input
						.readRawVarint32();
				this.bitField0_ = (0x4 | this.bitField0_);
				continue;
			case 24:
				this.revision_ = input.readRawVarint32();
				this.bitField0_ = (0x8 | this.bitField0_);
				continue;
			case 32:
				this.patchLevel_ = input
						.readRawVarint32();
				this.bitField0_ = (0x10 | this.bitField0_);
				continue;
			case 40:
				// The position is saved so that a platform outside 0..3 is rewound and kept as an
				// unknown field; in that case platform_ and bit 0x1 stay unchanged.
				int value = input.getPosition();
				try {
					this.platform_ = DotsClientVersion.checkPlatformOrThrow(input
							.readRawVarint32());
					this.bitField0_ = (0x1 | this.bitField0_);
					continue;
				} catch (IllegalArgumentException e) {
					input.rewindToPosition(value);
					super.storeUnknownField(input, type);
				}
				continue;
			case 50:
				this.fullClientName_ = input.readString();
				this.bitField0_ = (0x20 | this.bitField0_);
				continue;
			}
			// Other tags are kept by the superclass; a false return ends the message.
			if (super.storeUnknownField(input, type))
				continue;
			else
				return this;
		}
	}

	@Override
	public final void writeTo(
			CodedOutputByteBufferNano output) throws IOException {
		if ((this.bitField0_ & 0x2) != 0)
			output.writeInt32(1, this.majorVersion_);
		if ((this.bitField0_ & 0x4) != 0)
			output.writeInt32(2, this.minorVersion_);
		if ((this.bitField0_ & 0x8) != 0)
			output.writeInt32(3, this.revision_);
		if ((this.bitField0_ & 0x10) != 0)
			output.writeInt32(4, this.patchLevel_);
		// Platform is written as field 5 even though it owns bit 0x1, which keeps the output in
		// ascending field order.
		if ((this.bitField0_ & 0x1) != 0)
			output.writeInt32(5, this.platform_);
		if ((this.bitField0_ & 0x20) != 0)
			output.writeString(6, this.fullClientName_);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// computeInt32Size counts the tag plus the varint. majorVersion_ = 3 gives 1 + 1 = 2
		// bytes, 300 gives 1 + 2 = 3, and any negative value gives 1 + 10 = 11.
		if ((this.bitField0_ & 0x2) != 0)
			size += CodedOutputByteBufferNano.computeInt32Size(1,
					this.majorVersion_);
		if ((this.bitField0_ & 0x4) != 0)
			size += CodedOutputByteBufferNano.computeInt32Size(2,
					this.minorVersion_);
		if ((this.bitField0_ & 0x8) != 0)
			size += CodedOutputByteBufferNano
					.computeInt32Size(3, this.revision_);
		if ((this.bitField0_ & 0x10) != 0)
			size += CodedOutputByteBufferNano.computeInt32Size(4,
					this.patchLevel_);
		if ((this.bitField0_ & 0x1) != 0)
			size += CodedOutputByteBufferNano.computeInt32Size(5, this.platform_);
		if ((this.bitField0_ & 0x20) != 0)
			size += CodedOutputByteBufferNano.computeStringSize(6,
					this.fullClientName_);
		return size;
	}

	/**
	 * Each setter records the value and its presence bit, then returns this for chaining;
	 * setPlatform does not range check.
	 */
	public final DotsClientVersion$ClientVersionData setPlatform(int value) {
		this.platform_ = value;
		this.bitField0_ = (0x1 | this.bitField0_);
		return this;
	}

	public final DotsClientVersion$ClientVersionData setMajorVersion(int value) {
		this.majorVersion_ = value;
		this.bitField0_ = (0x2 | this.bitField0_);
		return this;
	}

	public final DotsClientVersion$ClientVersionData setMinorVersion(int value) {
		this.minorVersion_ = value;
		this.bitField0_ = (0x4 | this.bitField0_);
		return this;
	}

	public final DotsClientVersion$ClientVersionData setRevision(int value) {
		this.revision_ = value;
		this.bitField0_ = (0x8 | this.bitField0_);
		return this;
	}

	public final DotsClientVersion$ClientVersionData setPatchLevel(int value) {
		this.patchLevel_ = value;
		this.bitField0_ = (0x10 | this.bitField0_);
		return this;
	}

	public DotsClientVersion$ClientVersionData() {
		this.platform_ = 0;
		this.majorVersion_ = 0;
		this.minorVersion_ = 0;
		this.revision_ = 0;
		this.patchLevel_ = 0;
		this.fullClientName_ = "";

		// -1 marks the serialized size as not yet computed.
		this.cachedSize = -1;
	}

	@Override
	public final DotsClientVersion$ClientVersionData clone() {
		DotsClientVersion$ClientVersionData data;
		try {
			// A shallow copy is enough for the declared fields, which are ints and a String.
			data = super
					.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
		return data;
	}

	@Override
	public final boolean equals(Object other) {
		boolean result = true;
		if (other == this)
			return result;
		if ((other instanceof DotsClientVersion$ClientVersionData)) {
			DotsClientVersion$ClientVersionData data = (DotsClientVersion$ClientVersionData) other;
			// Because the bits are checked first, a field set to its default and an unset field
			// compare unequal. Unknown data is compared only when this side has some; if only the
			// other side has non-empty data, the result is false.
			if ((0x1 & this.bitField0_) != (0x1 & data.bitField0_))
				result = false;
			else if (this.platform_ != data.platform_)
				result = false;
			else if ((0x2 & this.bitField0_) != (0x2 & data.bitField0_))
				result = false;
			else if (this.majorVersion_ != data.majorVersion_)
				result = false;
			else if ((0x4 & this.bitField0_) != (0x4 & data.bitField0_))
				result = false;
			else if (this.minorVersion_ != data.minorVersion_)
				result = false;
			else if ((0x8 & this.bitField0_) != (0x8 & data.bitField0_))
				result = false;
			else if (this.revision_ != data.revision_)
				result = false;
			else if ((0x10 & this.bitField0_) != (0x10 & data.bitField0_))
				result = false;
			else if (this.patchLevel_ != data.patchLevel_)
				result = false;
			else if ((0x20 & this.bitField0_) != (0x20 & data.bitField0_))
				result = false;
			else if (!this.fullClientName_
					.equals(data.fullClientName_))
				result = false;
			else if ((this.unknownFieldData != null)
					&& (!this.unknownFieldData.isEmpty()))
				result = this.unknownFieldData
						.equals(data.unknownFieldData);
			else if ((data.unknownFieldData != null)
					&& (!data.unknownFieldData.isEmpty()))
				result = false;
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		// Applies 31 * h + value over platform_, the four version parts and fullClientName_,
		// starting from 17 * 31 = 527 plus the class-name hash. Null and empty unknown data both
		// add 0.
		return 31 * (31 * (31 * (31 * (31 * (31 * (31
				* (getClass().getName().hashCode() + 527)
				+ this.platform_)
				+ this.majorVersion_)
				+ this.minorVersion_)
				+ this.revision_)
				+ this.patchLevel_)
				+ this.fullClientName_.hashCode())
				+ (this.unknownFieldData == null ? 0
						: this.unknownFieldData.isEmpty() ? 0
								: this.unknownFieldData.hashCode());
	}
}
