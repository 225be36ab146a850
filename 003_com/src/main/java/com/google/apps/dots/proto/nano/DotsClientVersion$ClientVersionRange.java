/*
 * Pairs two optional ClientVersionData messages as the lower and upper ends of a version range,
 * using null rather than a presence bit to mean absent. mergeFrom decodes each embedded message
 * into the existing instance, creating it the first time the field appears. writeTo and
 * computeSerializedSize emit only the non-null ends, and clone copies both ends deeply.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClientVersion$ClientVersionRange extends
		ExtendableMessageNano<DotsClientVersion$ClientVersionRange> implements Cloneable {
	public DotsClientVersion$ClientVersionData minVersion;
	public DotsClientVersion$ClientVersionData maxVersion;

	@Override
	public final MessageNano mergeFrom(
			CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int type = input.readTag();
			switch (type) {
			case 0:
				return this;
			// Tag 10 is field 1 and tag 18 is field 2, both length-delimited. readMessage merges
			// into an existing minVersion, so a repeated field 1 combines with the earlier data
			// instead of replacing it.
			case 10:
				if (this.minVersion == null)
					this.minVersion = new DotsClientVersion$ClientVersionData();
				input.readMessage(this.minVersion);
				continue;
			case 18:
				if (this.maxVersion == null)
					this.maxVersion = new DotsClientVersion$ClientVersionData();
				input.readMessage(this.maxVersion);
				continue;
			}
			if (super.storeUnknownField(input, type))
				continue;
			else
				return this;
		}
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// computeMessageSize counts the tag, the length prefix and the nested message's own size.
		if (this.minVersion != null)
			size += CodedOutputByteBufferNano.computeMessageSize(1,
					this.minVersion);
		if (this.maxVersion != null)
			size += CodedOutputByteBufferNano.computeMessageSize(2,
					this.maxVersion);
		return size;
	}

	/**
	 * Both ends start null, so a new range writes no fields.
	 */
	public DotsClientVersion$ClientVersionRange() {
		this.minVersion = null;
		this.maxVersion = null;
		this.cachedSize = -1;
	}

	@Override
	public final DotsClientVersion$ClientVersionRange clone() {
		DotsClientVersion$ClientVersionRange range;
		try {
			range = super
					.clone();
			// The nested messages are cloned so the copy and the original do not share mutable
			// ends.
			if (this.minVersion != null)
				range.minVersion = this.minVersion
						.clone();
			if (this.maxVersion != null)
				range.maxVersion = this.maxVersion
						.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
		return range;
	}

	@Override
	public final boolean equals(Object other) {
		boolean result = true;
		if (other == this)
			return result;
		if ((other instanceof DotsClientVersion$ClientVersionRange)) {
			DotsClientVersion$ClientVersionRange range = (DotsClientVersion$ClientVersionRange) other;
			// A null end equals only a null end; otherwise the nested message's equals decides,
			// including its presence bits.
			if (this.minVersion == null) {
				if (range.minVersion != null)
					return false;
			} else if (!this.minVersion
					.equals(range.minVersion))
				return false;
			if (this.maxVersion == null) {
				if (range.maxVersion != null)
					return false;
			} else if (!this.maxVersion
					.equals(range.maxVersion))
				return false;
			if ((this.unknownFieldData != null)
					&& (!this.unknownFieldData.isEmpty()))
				result = this.unknownFieldData
						.equals(range.unknownFieldData);
			else if ((range.unknownFieldData != null)
					&& (!range.unknownFieldData.isEmpty()))
				result = false;
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		// A null end adds 0, consistent with equals treating two null ends as equal.
		return 31 * (31 * (31 * (getClass().getName().hashCode() + 527)
				+ (this.minVersion == null ? 0 : this.minVersion.hashCode()))
				+ (this.maxVersion == null ? 0
				: this.maxVersion.hashCode())) + (this.unknownFieldData == null ? 0
				: this.unknownFieldData.isEmpty() ? 0
						: this.unknownFieldData.hashCode());
	}

	@Override
	public final void writeTo(
			CodedOutputByteBufferNano output) throws IOException {
		if (this.minVersion != null)
			output.writeMessage(1, this.minVersion);
		if (this.maxVersion != null)
			output.writeMessage(2, this.maxVersion);
		super.writeTo(output);
	}
}
