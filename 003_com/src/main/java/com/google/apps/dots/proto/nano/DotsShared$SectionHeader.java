/*
 * Holds a section header message that is read from and written to the protobuf wire format. It
 * pairs an optional type number with at most one of three header bodies and an optional cache
 * hint. mergeFrom parses tagged input into the fields. writeTo and computeSerializedSize emit
 * fields 1 to 5 in order and must agree on which fields are present. A presence bit decides
 * whether the type is written, and a single discriminator picks the live header body; getters,
 * equality, hashing and serialization ignore bodies that are not the current case.
 */
package com.google.apps.dots.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$SectionHeader extends ExtendableMessageNano<DotsShared$SectionHeader> implements Cloneable {
    private com.google.apps.dots.proto.DotsShared$CacheHint cacheHint;
    private com.google.apps.dots.proto.DotsShared$SectionHeader$BackgroundColorHeader backgroundColorHeader;
    /**
     * Bit 0 records that the type was set or parsed; while it is clear, the default type is held
     * in memory but is not written.
     */
    private int bitField0_;
    /**
     * Selects the live header body: -1 none, 0 sports, 1 background color, 2 weather; objects left
     * in the other body fields after a switch stay allocated but are ignored.
     */
    private int oneof_header_content_ = -1;
    private DotsShared$SectionHeader$SportsHeader sportsHeader;
    /**
     * Starts at the number of ROTATING_IMAGE when that constant exists, so getType returns it even
     * before any set or parse.
     */
    private Integer type_ = com.google.apps.dots.proto.DotsShared$SectionHeader$Type.ROTATING_IMAGE == null ? null
            : Integer.valueOf(com.google.apps.dots.proto.DotsShared$SectionHeader$Type.ROTATING_IMAGE.value);
    private DotsShared$WeatherForecast weatherHeader;

    @Override
    protected final int computeSerializedSize() {
        // The superclass contributes the size of stored unknown fields; each branch here mirrors
        // one write in writeTo, so the computed size matches the bytes actually produced.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0 && this.type_ != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.type_.intValue());
        }
        if (this.oneof_header_content_ == 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.sportsHeader);
        }
        if (this.oneof_header_content_ == 1) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(3, this.backgroundColorHeader);
        }
        if (this.oneof_header_content_ == 2) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.weatherHeader);
        }
        // The cache hint is counted whenever it is non-null, since it has no presence bit.
        return this.cacheHint != null ? computeSerializedSize + CodedOutputStream.computeMessageSize(5, this.cacheHint) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A tag is (field << 3) | wireType, so 8 is field 1 as a varint, 18 = (2 << 3) | 2 is
            // field 2 length-delimited, and 26, 34 and 42 are fields 3, 4 and 5.
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                // Tag 0 marks the end of input; break only leaves the switch, which falls through
                // to return this.
                case 0:
                    break;
                case 8:
                    // The position is saved before the value is read so that an unrecognized enum
                    // number can be rewound and kept in its raw form.
                    int position = codedInputByteBufferNano.getPosition();
                    int readInt32 = codedInputByteBufferNano.readRawVarint32();
                    switch (readInt32) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            // A value of 3, for example, is stored and marks the type present,
                            // while 7 takes the default branch.
                            this.type_ = Integer.valueOf(readInt32);
                            this.bitField0_ |= 1;
                            continue;
                        default:
                            // Unknown enum values are kept as unknown fields.
                            codedInputByteBufferNano.rewindToPosition(position);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            continue;
                    }
                case 18:
                    // The existing object is reused, so a second field 2 in the input merges into
                    // the earlier sports header rather than replacing it.
                    if (this.sportsHeader == null) {
                        this.sportsHeader = new DotsShared$SectionHeader$SportsHeader();
                    }
                    codedInputByteBufferNano.readMessage(this.sportsHeader);
                    // Switching cases only moves the discriminator; the previously read body
                    // object is not cleared.
                    this.oneof_header_content_ = 0;
                    continue;
                case 26:
                    // The lite parser builds a fresh message each time, so a repeated field 3
                    // replaces the earlier background color header instead of merging into it.
                    this.backgroundColorHeader = (com.google.apps.dots.proto.DotsShared$SectionHeader$BackgroundColorHeader) codedInputByteBufferNano.readMessageLite(
                            com.google.apps.dots.proto.DotsShared$SectionHeader$BackgroundColorHeader.DEFAULT_INSTANCE.getParserForType());
                    this.oneof_header_content_ = 1;
                    continue;
                case 34:
                    if (this.weatherHeader == null) {
                        this.weatherHeader = new DotsShared$WeatherForecast();
                    }
                    codedInputByteBufferNano.readMessage(this.weatherHeader);
                    this.oneof_header_content_ = 2;
                    continue;
                case 42:
                    this.cacheHint = (com.google.apps.dots.proto.DotsShared$CacheHint) codedInputByteBufferNano.readMessageLite(
                            com.google.apps.dots.proto.DotsShared$CacheHint.DEFAULT_INSTANCE.getParserForType());
                    continue;
                default:
                    // Unrecognized tags are kept so they are written back out; a false result from
                    // the superclass stops parsing and returns the message.
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        continue;
                    } else {
                        break;
                    }
            }
            return this;
        }
    }

    @Override
    public final DotsShared$SectionHeader clone() {
        try {
            // The superclass copy is shallow, so the nano bodies are cloned separately while the
            // lite messages below keep the same instance.
            DotsShared$SectionHeader cloned = super.clone();
            if (this.sportsHeader != null) {
                cloned.sportsHeader = this.sportsHeader.clone();
            }
            if (this.backgroundColorHeader != null) {
                // The clone refers to the same background color header object as the original.
                cloned.backgroundColorHeader = this.backgroundColorHeader;
            }
            if (this.weatherHeader != null) {
                cloned.weatherHeader = this.weatherHeader.clone();
            }
            if (this.cacheHint != null) {
                cloned.cacheHint = this.cacheHint;
            }
            return cloned;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$SectionHeader)) {
            return false;
        }
        DotsShared$SectionHeader other = (DotsShared$SectionHeader) obj;
        // Presence is compared first, so two headers holding the same type number are unequal when
        // only one has it marked as set.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        if (this.type_ == null) {
            if (other.type_ != null) {
                return false;
            }
        } else if (!this.type_.equals(other.type_)) {
            return false;
        }
        // The getters return null for inactive cases, so a leftover body object does not affect
        // equality.
        if (getSportsHeader() == null) {
            if (other.getSportsHeader() != null) {
                return false;
            }
        } else if (!getSportsHeader().equals(other.getSportsHeader())) {
            return false;
        }
        if (this.oneof_header_content_ != other.oneof_header_content_) {
            return false;
        }
        if (this.oneof_header_content_ == 1) {
            if (this.backgroundColorHeader == null) {
                if (other.backgroundColorHeader != null) {
                    return false;
                }
            } else if (!this.backgroundColorHeader.equals(other.backgroundColorHeader)) {
                return false;
            }
        }
        if (getWeatherHeader() == null) {
            if (other.getWeatherHeader() != null) {
                return false;
            }
        } else if (!getWeatherHeader().equals(other.getWeatherHeader())) {
            return false;
        }
        if (this.cacheHint == null) {
            if (other.cacheHint != null) {
                return false;
            }
        } else if (!this.cacheHint.equals(other.cacheHint)) {
            return false;
        }
        // Null and empty unknown-field data count as equal to each other.
        return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
    }

    public DotsShared$SectionHeader() {
        this.sportsHeader = null;
        this.backgroundColorHeader = null;
        this.weatherHeader = null;
        this.cacheHint = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    public final DotsShared$SectionHeader$SportsHeader getSportsHeader() {
        return this.oneof_header_content_ == 0 ? this.sportsHeader : null;
    }

    /** Returns null unless the weather header is the active oneof case. */
    public final DotsShared$WeatherForecast getWeatherHeader() {
        return this.oneof_header_content_ == 2 ? this.weatherHeader : null;
    }

    public final int getType() {
        // Unboxes type_ without checking the presence bit, so an unset type yields the default
        // number.
        return this.type_.intValue();
    }

    public final DotsShared$SectionHeader setType(int type) {
        this.type_ = Integer.valueOf(type);
        // Setting the bit makes writeTo emit field 1 even when the value equals the default.
        this.bitField0_ |= 1;
        return this;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31; each field is folded in with multiplier 31 in a fixed order, so
        // reordering these steps changes every hash value.
        int hashCode = getClass().getName().hashCode() + 527;
        if (this.type_ != null) {
            hashCode = hashCode * 31 + this.type_.intValue();
        }
        // Only the active body contributes, matching the case-aware comparison in equals.
        DotsShared$SectionHeader$SportsHeader sportsHeader = this.oneof_header_content_ == 0 ? this.sportsHeader : null;
        hashCode = hashCode * 31 + (sportsHeader == null ? 0 : sportsHeader.hashCode());
        Object backgroundColorHeader = this.oneof_header_content_ == 1 ? this.backgroundColorHeader : null;
        hashCode = hashCode * 31 + (backgroundColorHeader == null ? 0 : backgroundColorHeader.hashCode());
        DotsShared$WeatherForecast weatherHeader = this.oneof_header_content_ == 2 ? this.weatherHeader : null;
        hashCode = hashCode * 31 + (weatherHeader == null ? 0 : weatherHeader.hashCode());
        hashCode = hashCode * 31 + (this.cacheHint == null ? 0 : this.cacheHint.hashCode());
        return hashCode * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 1) != 0 && this.type_ != null) {
            codedOutputByteBufferNano.writeInt32(1, this.type_.intValue());
        }
        if (this.oneof_header_content_ == 0) {
            codedOutputByteBufferNano.writeMessage(2, this.sportsHeader);
        }
        if (this.oneof_header_content_ == 1) {
            codedOutputByteBufferNano.writeMessageLite(3, this.backgroundColorHeader);
        }
        if (this.oneof_header_content_ == 2) {
            codedOutputByteBufferNano.writeMessage(4, this.weatherHeader);
        }
        if (this.cacheHint != null) {
            codedOutputByteBufferNano.writeMessageLite(5, this.cacheHint);
        }
        // Unknown fields are written after all known fields, so they always come last in the
        // output.
        super.writeTo(codedOutputByteBufferNano);
    }
}
