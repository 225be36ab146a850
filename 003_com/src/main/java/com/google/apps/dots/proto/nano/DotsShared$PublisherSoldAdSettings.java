/*
 * Holds one message of publisher-sold ad settings and converts it to and from the protocol buffer
 * wire format: a type enum, a network code string, a boolean switch, and seven repeated lists of
 * ad unit settings, one of them made of section-specific units. Bits in bitField0_ record which of
 * the three single-valued fields have been set, and only set ones are sized, written or compared.
 * computeSerializedSize and writeTo walk the fields in the same order under the same conditions,
 * so the computed size must match the bytes written. mergeFrom appends to the lists and overwrites
 * the single values, and clone, equals and hashCode all cover the same set of fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$AdUnitSettings;
import com.google.apps.dots.proto.DotsShared$PublisherSoldAdSettings$Type;
import com.google.apps.dots.proto.DotsShared$SectionSpecificAdUnit;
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

/**
 * Extension and unknown-field storage (unknownFieldData) and the cachedSize counter come from
 * ExtendableMessageNano; implementing Cloneable is what lets super.clone() in clone() succeed.
 */
public final class DotsShared$PublisherSoldAdSettings extends ExtendableMessageNano<DotsShared$PublisherSoldAdSettings> implements Cloneable {
    /**
     * Presence bits: 1 marks type_, 2 marks networkCode_, 4 marks useAdxSectionAdUnitSettings_; a
     * field whose bit is clear is neither sized nor written, even when it holds a non-default
     * value.
     */
    private int bitField0_ = 0;
    /**
     * Holds the raw enum number rather than the enum constant, so getType converts on each call;
     * it starts at UNKNOWN's number but stays unwritten until bit 1 is set.
     */
    private Integer type_ = DotsShared$PublisherSoldAdSettings$Type.UNKNOWN.value;
    /**
     * Field 7 on the wire; public, so assigning it directly does not set bit 2, and such a value
     * is then not written.
     */
    public String networkCode_ = "";
    /**
     * The repeated lists start as empty arrays rather than null, but every loop below also checks
     * for null, so a caller may assign null safely to a list field.
     */
    public DotsShared$AdUnitSettings[] adxMobileAdSettings = new DotsShared$AdUnitSettings[0];
    public DotsShared$AdUnitSettings[] adxWebAdSettings = new DotsShared$AdUnitSettings[0];
    /**
     * Field 8; unlike the other lists its elements are SectionSpecificAdUnit messages.
     */
    private DotsShared$SectionSpecificAdUnit[] sectionAdxMobileAdSettings = new DotsShared$SectionSpecificAdUnit[0];
    public DotsShared$AdUnitSettings[] admobAdSettings = new DotsShared$AdUnitSettings[0];
    public DotsShared$AdUnitSettings[] adsenseAdSettings = new DotsShared$AdUnitSettings[0];
    public DotsShared$AdUnitSettings[] customAdSettings = new DotsShared$AdUnitSettings[0];
    /**
     * Field 11, written after field 9 so output stays in ascending field order.
     */
    private DotsShared$AdUnitSettings[] ampAdSettings = new DotsShared$AdUnitSettings[0];
    /**
     * Field 9; like type_ and networkCode_ it only counts once bit 4 is set, whatever its value.
     */
    private boolean useAdxSectionAdUnitSettings_ = false;

    /**
     * Sums the encoded length of every field that writeTo would emit, starting from the superclass
     * total for unknown fields and extensions; both methods must agree field by field, because the
     * result decides the length prefix used when this message is nested inside another.
     */
    @Override
    protected final int computeSerializedSize() {
        // Loop counter used only by the final list, field 11; the earlier lists declare their own
        // index.
        int i = 0;
        int computeSerializedSize = super.computeSerializedSize();
        // Only a type set through mergeFrom (which sets bit 1) is counted.
        if ((this.bitField0_ & 1) != 0) {
            Integer type = this.type_;
            if (type != null) {
                // One tag byte plus the varint; for the accepted values 0 to 4 that is 1 + 1 = 2
                // bytes.
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, type.intValue());
            }
        }
        DotsShared$AdUnitSettings[] adxMobile = this.adxMobileAdSettings;
        // An empty or null list adds nothing, and null elements inside a list are skipped here and
        // in writeTo alike, so the size and the output stay in step.
        if (adxMobile != null && adxMobile.length > 0) {
            int index = 0;
            while (true) {
                DotsShared$AdUnitSettings[] array = this.adxMobileAdSettings;
                if (index >= array.length) {
                    break;
                }
                DotsShared$AdUnitSettings settings = array[index];
                if (settings != null) {
                    // Each element costs its tag, a length varint and its own serialized size,
                    // because a repeated message field writes one complete entry per element.
                    computeSerializedSize += CodedOutputStream.computeMessageSize(2, settings);
                }
                index++;
            }
        }
        DotsShared$AdUnitSettings[] adxWeb = this.adxWebAdSettings;
        if (adxWeb != null && adxWeb.length > 0) {
            int index = 0;
            while (true) {
                DotsShared$AdUnitSettings[] array = this.adxWebAdSettings;
                if (index >= array.length) {
                    break;
                }
                DotsShared$AdUnitSettings settings = array[index];
                if (settings != null) {
                    computeSerializedSize += CodedOutputStream.computeMessageSize(3, settings);
                }
                index++;
            }
        }
        DotsShared$AdUnitSettings[] admob = this.admobAdSettings;
        if (admob != null && admob.length > 0) {
            int index = 0;
            while (true) {
                DotsShared$AdUnitSettings[] array = this.admobAdSettings;
                if (index >= array.length) {
                    break;
                }
                DotsShared$AdUnitSettings settings = array[index];
                if (settings != null) {
                    computeSerializedSize += CodedOutputStream.computeMessageSize(4, settings);
                }
                index++;
            }
        }
        DotsShared$AdUnitSettings[] adsense = this.adsenseAdSettings;
        if (adsense != null && adsense.length > 0) {
            int index = 0;
            while (true) {
                DotsShared$AdUnitSettings[] array = this.adsenseAdSettings;
                if (index >= array.length) {
                    break;
                }
                DotsShared$AdUnitSettings settings = array[index];
                if (settings != null) {
                    computeSerializedSize += CodedOutputStream.computeMessageSize(5, settings);
                }
                index++;
            }
        }
        DotsShared$AdUnitSettings[] custom = this.customAdSettings;
        if (custom != null && custom.length > 0) {
            int index = 0;
            while (true) {
                DotsShared$AdUnitSettings[] array = this.customAdSettings;
                if (index >= array.length) {
                    break;
                }
                DotsShared$AdUnitSettings settings = array[index];
                if (settings != null) {
                    computeSerializedSize += CodedOutputStream.computeMessageSize(6, settings);
                }
                index++;
            }
        }
        if ((this.bitField0_ & 2) != 0) {
            // Tag, length varint and UTF-8 bytes; for networkCode_ "abc" that is 1 + 1 + 3 = 5
            // bytes, and an empty string set through bit 2 still costs 2 bytes.
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(7, this.networkCode_);
        }
        DotsShared$SectionSpecificAdUnit[] sectionAdxMobile = this.sectionAdxMobileAdSettings;
        if (sectionAdxMobile != null && sectionAdxMobile.length > 0) {
            int index = 0;
            while (true) {
                DotsShared$SectionSpecificAdUnit[] array = this.sectionAdxMobileAdSettings;
                if (index >= array.length) {
                    break;
                }
                DotsShared$SectionSpecificAdUnit unit = array[index];
                if (unit != null) {
                    computeSerializedSize += CodedOutputStream.computeMessageSize(8, unit);
                }
                index++;
            }
        }
        if ((this.bitField0_ & 4) != 0) {
            boolean useAdxSectionAdUnitSettings = this.useAdxSectionAdUnitSettings_;
            // A bool always takes a single byte after its tag.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(9) + 1;
        }
        DotsShared$AdUnitSettings[] amp = this.ampAdSettings;
        // Same skip rule as the other lists; the index here is the method-level i, still 0 because
        // nothing before this loop changes it.
        if (amp != null && amp.length > 0) {
            while (true) {
                DotsShared$AdUnitSettings[] array = this.ampAdSettings;
                if (i >= array.length) {
                    break;
                }
                DotsShared$AdUnitSettings settings = array[i];
                if (settings != null) {
                    computeSerializedSize += CodedOutputStream.computeMessageSize(11, settings);
                }
                i++;
            }
        }
        // The caller of computeSerializedSize keeps this value in cachedSize.
        return computeSerializedSize;
    }

    /**
     * Reads tags until the end of input and dispatches on each one; a list field extends the
     * existing array rather than replacing it, while the type, the string and the boolean
     * overwrite earlier values, so for these the last occurrence in the input wins.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A tag is the field number shifted left by three, OR'd with the wire type: 8 is field
            // 1 as a varint, 18/26/34/42/50/58/66 are fields 2 to 8 as length-delimited, 72 is
            // field 9 as a varint and 90 is field 11 as length-delimited.
            int readTag = codedInputByteBufferNano.readTag();
            // Zero means the input is exhausted, so the message as read so far is returned.
            if (readTag == 0) {
                return this;
            }
            if (readTag != 8) {
                if (readTag != 18) {
                    if (readTag != 26) {
                        if (readTag != 34) {
                            if (readTag != 42) {
                                if (readTag != 50) {
                                    if (readTag != 58) {
                                        if (readTag != 66) {
                                            if (readTag != 72) {
                                                if (readTag != 90) {
                                                    // Any other tag is kept by the superclass so it
                                                    // survives a later writeTo; a false return, which
                                                    // the library gives for an end-group tag, ends this
                                                    // message.
                                                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                                        return this;
                                                    }
                                                } else {
                                                    // Counts how many consecutive entries carry tag 90
                                                    // from the current one onward and returns the input
                                                    // to where it was, so all of the run can be read
                                                    // into one array allocation.
                                                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 90);
                                                    DotsShared$AdUnitSettings[] existing = this.ampAdSettings;
                                                    int length = existing == null ? 0 : existing.length;
                                                    // With 2 existing entries and a run of 3 incoming
                                                    // ones the array has 5 slots: the first two are
                                                    // copied, slots 2 and 3 are read followed by the
                                                    // next tag, and slot 4 is read below.
                                                    DotsShared$AdUnitSettings[] merged = new DotsShared$AdUnitSettings[repeatedFieldArrayLength + length];
                                                    if (length != 0) {
                                                        System.arraycopy(existing, 0, merged, 0, length);
                                                    }
                                                    // Every element but the last is followed by the tag of the next one.
                                                    while (length < merged.length - 1) {
                                                        merged[length] = (DotsShared$AdUnitSettings) codedInputByteBufferNano.readMessageLite(DotsShared$AdUnitSettings.DEFAULT_INSTANCE.getParserForType());
                                                        codedInputByteBufferNano.readTag();
                                                        length++;
                                                    }
                                                    // The last entry is read without consuming a
                                                    // following tag, so the outer loop's readTag sees
                                                    // whatever tag comes after the run.
                                                    merged[length] = (DotsShared$AdUnitSettings) codedInputByteBufferNano.readMessageLite(DotsShared$AdUnitSettings.DEFAULT_INSTANCE.getParserForType());
                                                    this.ampAdSettings = merged;
                                                }
                                            } else {
                                                // The boolean overwrites any earlier value and sets
                                                // bit 4 so it is written back out.
                                                this.useAdxSectionAdUnitSettings_ = codedInputByteBufferNano.readBool();
                                                this.bitField0_ |= 4;
                                            }
                                        } else {
                                            // Same run-counting merge as for field 11, but for the
                                            // section-specific units of field 8.
                                            int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 66);
                                            DotsShared$SectionSpecificAdUnit[] existing = this.sectionAdxMobileAdSettings;
                                            int length = existing == null ? 0 : existing.length;
                                            DotsShared$SectionSpecificAdUnit[] merged = new DotsShared$SectionSpecificAdUnit[repeatedFieldArrayLength + length];
                                            if (length != 0) {
                                                System.arraycopy(existing, 0, merged, 0, length);
                                            }
                                            while (length < merged.length - 1) {
                                                merged[length] = (DotsShared$SectionSpecificAdUnit) codedInputByteBufferNano.readMessageLite(DotsShared$SectionSpecificAdUnit.DEFAULT_INSTANCE.getParserForType());
                                                codedInputByteBufferNano.readTag();
                                                length++;
                                            }
                                            merged[length] = (DotsShared$SectionSpecificAdUnit) codedInputByteBufferNano.readMessageLite(DotsShared$SectionSpecificAdUnit.DEFAULT_INSTANCE.getParserForType());
                                            this.sectionAdxMobileAdSettings = merged;
                                        }
                                    } else {
                                        // Overwrites any earlier network code and sets bit 2.
                                        this.networkCode_ = codedInputByteBufferNano.readString();
                                        this.bitField0_ |= 2;
                                    }
                                } else {
                                    // Same merge for field 6; entries parsed here are appended
                                    // after those already present.
                                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 50);
                                    DotsShared$AdUnitSettings[] existing = this.customAdSettings;
                                    int length = existing == null ? 0 : existing.length;
                                    DotsShared$AdUnitSettings[] merged = new DotsShared$AdUnitSettings[repeatedFieldArrayLength + length];
                                    if (length != 0) {
                                        System.arraycopy(existing, 0, merged, 0, length);
                                    }
                                    while (length < merged.length - 1) {
                                        merged[length] = (DotsShared$AdUnitSettings) codedInputByteBufferNano.readMessageLite(DotsShared$AdUnitSettings.DEFAULT_INSTANCE.getParserForType());
                                        codedInputByteBufferNano.readTag();
                                        length++;
                                    }
                                    merged[length] = (DotsShared$AdUnitSettings) codedInputByteBufferNano.readMessageLite(DotsShared$AdUnitSettings.DEFAULT_INSTANCE.getParserForType());
                                    this.customAdSettings = merged;
                                }
                            } else {
                                // Same merge for field 5.
                                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 42);
                                DotsShared$AdUnitSettings[] existing = this.adsenseAdSettings;
                                int length = existing == null ? 0 : existing.length;
                                DotsShared$AdUnitSettings[] merged = new DotsShared$AdUnitSettings[repeatedFieldArrayLength + length];
                                if (length != 0) {
                                    System.arraycopy(existing, 0, merged, 0, length);
                                }
                                while (length < merged.length - 1) {
                                    merged[length] = (DotsShared$AdUnitSettings) codedInputByteBufferNano.readMessageLite(DotsShared$AdUnitSettings.DEFAULT_INSTANCE.getParserForType());
                                    codedInputByteBufferNano.readTag();
                                    length++;
                                }
                                merged[length] = (DotsShared$AdUnitSettings) codedInputByteBufferNano.readMessageLite(DotsShared$AdUnitSettings.DEFAULT_INSTANCE.getParserForType());
                                this.adsenseAdSettings = merged;
                            }
                        } else {
                            // Same merge for field 4.
                            int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
                            DotsShared$AdUnitSettings[] existing = this.admobAdSettings;
                            int length = existing == null ? 0 : existing.length;
                            DotsShared$AdUnitSettings[] merged = new DotsShared$AdUnitSettings[repeatedFieldArrayLength + length];
                            if (length != 0) {
                                System.arraycopy(existing, 0, merged, 0, length);
                            }
                            while (length < merged.length - 1) {
                                merged[length] = (DotsShared$AdUnitSettings) codedInputByteBufferNano.readMessageLite(DotsShared$AdUnitSettings.DEFAULT_INSTANCE.getParserForType());
                                codedInputByteBufferNano.readTag();
                                length++;
                            }
                            merged[length] = (DotsShared$AdUnitSettings) codedInputByteBufferNano.readMessageLite(DotsShared$AdUnitSettings.DEFAULT_INSTANCE.getParserForType());
                            this.admobAdSettings = merged;
                        }
                    } else {
                        // Same merge for field 3.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                        DotsShared$AdUnitSettings[] existing = this.adxWebAdSettings;
                        int length = existing == null ? 0 : existing.length;
                        DotsShared$AdUnitSettings[] merged = new DotsShared$AdUnitSettings[repeatedFieldArrayLength + length];
                        if (length != 0) {
                            System.arraycopy(existing, 0, merged, 0, length);
                        }
                        while (length < merged.length - 1) {
                            merged[length] = (DotsShared$AdUnitSettings) codedInputByteBufferNano.readMessageLite(DotsShared$AdUnitSettings.DEFAULT_INSTANCE.getParserForType());
                            codedInputByteBufferNano.readTag();
                            length++;
                        }
                        merged[length] = (DotsShared$AdUnitSettings) codedInputByteBufferNano.readMessageLite(DotsShared$AdUnitSettings.DEFAULT_INSTANCE.getParserForType());
                        this.adxWebAdSettings = merged;
                    }
                } else {
                    // Same merge for field 2, reached through tag 18.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    DotsShared$AdUnitSettings[] existing = this.adxMobileAdSettings;
                    int length = existing == null ? 0 : existing.length;
                    DotsShared$AdUnitSettings[] merged = new DotsShared$AdUnitSettings[repeatedFieldArrayLength + length];
                    if (length != 0) {
                        System.arraycopy(existing, 0, merged, 0, length);
                    }
                    while (length < merged.length - 1) {
                        merged[length] = (DotsShared$AdUnitSettings) codedInputByteBufferNano.readMessageLite(DotsShared$AdUnitSettings.DEFAULT_INSTANCE.getParserForType());
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    merged[length] = (DotsShared$AdUnitSettings) codedInputByteBufferNano.readMessageLite(DotsShared$AdUnitSettings.DEFAULT_INSTANCE.getParserForType());
                    this.adxMobileAdSettings = merged;
                }
            } else {
                // The position before the value is saved so an unrecognised number can be handed
                // to storeUnknownField starting from the value itself.
                int position = codedInputByteBufferNano.getPosition();
                int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                // Only enum numbers 0 through 4 are accepted as a type; a 7, for example, leaves
                // type_ and bit 1 unchanged.
                if (readRawVarint32 == 0 || readRawVarint32 == 1 || readRawVarint32 == 2 || readRawVarint32 == 3 || readRawVarint32 == 4) {
                    this.type_ = Integer.valueOf(readRawVarint32);
                    this.bitField0_ |= 1;
                } else {
                    // Unrecognised enum values are kept as unknown fields.
                    codedInputByteBufferNano.rewindToPosition(position);
                    storeUnknownField(codedInputByteBufferNano, readTag);
                }
            }
        }
    }

    /**
     * Emits the fields in ascending field number with the same conditions computeSerializedSize
     * applies, then the stored unknown fields.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        Integer type;
        // The has-bit is checked first, so a null type_ is only looked at when bit 1 is set.
        if ((this.bitField0_ & 1) != 0 && (type = this.type_) != null) {
            codedOutputByteBufferNano.writeInt32(1, type.intValue());
        }
        DotsShared$AdUnitSettings[] adxMobile = this.adxMobileAdSettings;
        if (adxMobile != null && adxMobile.length > 0) {
            int index = 0;
            while (true) {
                DotsShared$AdUnitSettings[] array = this.adxMobileAdSettings;
                if (index >= array.length) {
                    break;
                }
                DotsShared$AdUnitSettings settings = array[index];
                if (settings != null) {
                    codedOutputByteBufferNano.writeMessageLite(2, settings);
                }
                index++;
            }
        }
        DotsShared$AdUnitSettings[] adxWeb = this.adxWebAdSettings;
        if (adxWeb != null && adxWeb.length > 0) {
            int index = 0;
            while (true) {
                DotsShared$AdUnitSettings[] array = this.adxWebAdSettings;
                if (index >= array.length) {
                    break;
                }
                DotsShared$AdUnitSettings settings = array[index];
                if (settings != null) {
                    codedOutputByteBufferNano.writeMessageLite(3, settings);
                }
                index++;
            }
        }
        DotsShared$AdUnitSettings[] admob = this.admobAdSettings;
        if (admob != null && admob.length > 0) {
            int index = 0;
            while (true) {
                DotsShared$AdUnitSettings[] array = this.admobAdSettings;
                if (index >= array.length) {
                    break;
                }
                DotsShared$AdUnitSettings settings = array[index];
                if (settings != null) {
                    codedOutputByteBufferNano.writeMessageLite(4, settings);
                }
                index++;
            }
        }
        DotsShared$AdUnitSettings[] adsense = this.adsenseAdSettings;
        if (adsense != null && adsense.length > 0) {
            int index = 0;
            while (true) {
                DotsShared$AdUnitSettings[] array = this.adsenseAdSettings;
                if (index >= array.length) {
                    break;
                }
                DotsShared$AdUnitSettings settings = array[index];
                if (settings != null) {
                    codedOutputByteBufferNano.writeMessageLite(5, settings);
                }
                index++;
            }
        }
        DotsShared$AdUnitSettings[] custom = this.customAdSettings;
        if (custom != null && custom.length > 0) {
            int index = 0;
            while (true) {
                DotsShared$AdUnitSettings[] array = this.customAdSettings;
                if (index >= array.length) {
                    break;
                }
                DotsShared$AdUnitSettings settings = array[index];
                if (settings != null) {
                    codedOutputByteBufferNano.writeMessageLite(6, settings);
                }
                index++;
            }
        }
        // Written whenever bit 2 is set, even for an empty string, so an explicitly set empty
        // value round-trips as present.
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(7, this.networkCode_);
        }
        DotsShared$SectionSpecificAdUnit[] sectionAdxMobile = this.sectionAdxMobileAdSettings;
        if (sectionAdxMobile != null && sectionAdxMobile.length > 0) {
            int index = 0;
            while (true) {
                DotsShared$SectionSpecificAdUnit[] array = this.sectionAdxMobileAdSettings;
                if (index >= array.length) {
                    break;
                }
                DotsShared$SectionSpecificAdUnit unit = array[index];
                if (unit != null) {
                    codedOutputByteBufferNano.writeMessageLite(8, unit);
                }
                index++;
            }
        }
        // A false value is still written when bit 4 is set, keeping "set to false" distinct from
        // "never set".
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeBool(9, this.useAdxSectionAdUnitSettings_);
        }
        DotsShared$AdUnitSettings[] amp = this.ampAdSettings;
        if (amp != null && amp.length > 0) {
            int index = 0;
            while (true) {
                DotsShared$AdUnitSettings[] array = this.ampAdSettings;
                if (index >= array.length) {
                    break;
                }
                DotsShared$AdUnitSettings settings = array[index];
                if (settings != null) {
                    codedOutputByteBufferNano.writeMessageLite(11, settings);
                }
                index++;
            }
        }
        // Unknown fields and extensions collected by mergeFrom go last, after all known fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Falls back to UNKNOWN only when type_ is null; otherwise the stored number is looked up with
     * forNumber.
     */
    public final DotsShared$PublisherSoldAdSettings$Type getType() {
        Integer type = this.type_;
        return type == null ? DotsShared$PublisherSoldAdSettings$Type.UNKNOWN : DotsShared$PublisherSoldAdSettings$Type.forNumber(type.intValue());
    }

    /**
     * A cachedSize of -1 marks the size as not yet computed, so the first size request runs
     * computeSerializedSize.
     */
    public DotsShared$PublisherSoldAdSettings() {
        this.cachedSize = -1;
    }

    /**
     * Copies this message so the copy's lists can be reassigned or resized without touching the
     * original's arrays.
     */
    @Override
    public final DotsShared$PublisherSoldAdSettings clone() {
        try {
            // super.clone() copies every field by value, so at this point both objects share the
            // same list arrays.
            DotsShared$PublisherSoldAdSettings copy = super.clone();
            // The arrays are copied; their elements are shared.
            DotsShared$AdUnitSettings[] adxMobile = this.adxMobileAdSettings;
            // Empty lists are left shared, since a zero-length array cannot be changed; null
            // entries stay null in the new array.
            if (adxMobile != null && adxMobile.length > 0) {
                copy.adxMobileAdSettings = new DotsShared$AdUnitSettings[adxMobile.length];
                int index = 0;
                while (true) {
                    DotsShared$AdUnitSettings[] array = this.adxMobileAdSettings;
                    if (index >= array.length) {
                        break;
                    }
                    if (array[index] != null) {
                        copy.adxMobileAdSettings[index] = array[index];
                    }
                    index++;
                }
            }
            DotsShared$AdUnitSettings[] adxWeb = this.adxWebAdSettings;
            if (adxWeb != null && adxWeb.length > 0) {
                copy.adxWebAdSettings = new DotsShared$AdUnitSettings[adxWeb.length];
                int index = 0;
                while (true) {
                    DotsShared$AdUnitSettings[] array = this.adxWebAdSettings;
                    if (index >= array.length) {
                        break;
                    }
                    if (array[index] != null) {
                        copy.adxWebAdSettings[index] = array[index];
                    }
                    index++;
                }
            }
            DotsShared$SectionSpecificAdUnit[] sectionAdxMobile = this.sectionAdxMobileAdSettings;
            if (sectionAdxMobile != null && sectionAdxMobile.length > 0) {
                copy.sectionAdxMobileAdSettings = new DotsShared$SectionSpecificAdUnit[sectionAdxMobile.length];
                int index = 0;
                while (true) {
                    DotsShared$SectionSpecificAdUnit[] array = this.sectionAdxMobileAdSettings;
                    if (index >= array.length) {
                        break;
                    }
                    if (array[index] != null) {
                        copy.sectionAdxMobileAdSettings[index] = array[index];
                    }
                    index++;
                }
            }
            DotsShared$AdUnitSettings[] admob = this.admobAdSettings;
            if (admob != null && admob.length > 0) {
                copy.admobAdSettings = new DotsShared$AdUnitSettings[admob.length];
                int index = 0;
                while (true) {
                    DotsShared$AdUnitSettings[] array = this.admobAdSettings;
                    if (index >= array.length) {
                        break;
                    }
                    if (array[index] != null) {
                        copy.admobAdSettings[index] = array[index];
                    }
                    index++;
                }
            }
            DotsShared$AdUnitSettings[] adsense = this.adsenseAdSettings;
            if (adsense != null && adsense.length > 0) {
                copy.adsenseAdSettings = new DotsShared$AdUnitSettings[adsense.length];
                int index = 0;
                while (true) {
                    DotsShared$AdUnitSettings[] array = this.adsenseAdSettings;
                    if (index >= array.length) {
                        break;
                    }
                    if (array[index] != null) {
                        copy.adsenseAdSettings[index] = array[index];
                    }
                    index++;
                }
            }
            DotsShared$AdUnitSettings[] custom = this.customAdSettings;
            if (custom != null && custom.length > 0) {
                copy.customAdSettings = new DotsShared$AdUnitSettings[custom.length];
                int index = 0;
                while (true) {
                    DotsShared$AdUnitSettings[] array = this.customAdSettings;
                    if (index >= array.length) {
                        break;
                    }
                    if (array[index] != null) {
                        copy.customAdSettings[index] = array[index];
                    }
                    index++;
                }
            }
            DotsShared$AdUnitSettings[] amp = this.ampAdSettings;
            if (amp != null && amp.length > 0) {
                copy.ampAdSettings = new DotsShared$AdUnitSettings[amp.length];
                int index = 0;
                while (true) {
                    DotsShared$AdUnitSettings[] array = this.ampAdSettings;
                    if (index >= array.length) {
                        break;
                    }
                    if (array[index] != null) {
                        copy.ampAdSettings[index] = array[index];
                    }
                    index++;
                }
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen in practice because the class implements Cloneable, so the checked
            // exception is rethrown as an error.
            throw new AssertionError(e);
        }
    }

    /**
     * Two messages are equal when they have the same has-bits, the same field values, element-wise
     * equal lists, and equivalent unknown fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$PublisherSoldAdSettings)) {
            return false;
        }
        DotsShared$PublisherSoldAdSettings other = (DotsShared$PublisherSoldAdSettings) obj;
        // Has-bits are compared as well as values, so a type set to UNKNOWN's number through
        // mergeFrom differs from the same number left unset.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        Integer type = this.type_;
        if (type != null) {
            if (!type.equals(other.type_)) {
                return false;
            }
        } else if (other.type_ != null) {
            return false;
        }
        // List fields are compared with InternalNano.equals, while networkCode_ is compared
        // directly, with bits 2 and 4 checked alongside their values.
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2) || !this.networkCode_.equals(other.networkCode_) || !InternalNano.equals(this.adxMobileAdSettings, other.adxMobileAdSettings) || !InternalNano.equals(this.adxWebAdSettings, other.adxWebAdSettings) || !InternalNano.equals(this.sectionAdxMobileAdSettings, other.sectionAdxMobileAdSettings) || !InternalNano.equals(this.admobAdSettings, other.admobAdSettings) || !InternalNano.equals(this.adsenseAdSettings, other.adsenseAdSettings) || !InternalNano.equals(this.customAdSettings, other.customAdSettings) || !InternalNano.equals(this.ampAdSettings, other.ampAdSettings) || (this.bitField0_ & 4) != (other.bitField0_ & 4) || this.useAdxSectionAdUnitSettings_ != other.useAdxSectionAdUnitSettings_) {
            return false;
        }
        // A null and an empty unknown-field set count as the same, so a freshly built message
        // equals one whose unknown fields were never filled in.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    /**
     * Folds every field except the has-bits into a 31-based hash; since equals requires matching
     * values, equal messages still produce equal hashes.
     */
    @Override
    public final int hashCode() {
        // Seeds the hash with the class name so messages of different classes with the same fields
        // tend to hash differently.
        int hashCode = getClass().getName().hashCode() + 527;
        Integer type = this.type_;
        // Each step multiplies the running value by 31 and adds the next field; a null type_ is
        // skipped rather than adding a zero.
        int fieldsHash = ((((((((type != null ? hashCode * 31 + type.intValue() : hashCode) * 31 + this.networkCode_.hashCode()) * 31
                + InternalNano.hashCode(this.adxMobileAdSettings)) * 31 + InternalNano.hashCode(this.adxWebAdSettings)) * 31
                + InternalNano.hashCode(this.sectionAdxMobileAdSettings)) * 31 + InternalNano.hashCode(this.admobAdSettings)) * 31
                + InternalNano.hashCode(this.adsenseAdSettings)) * 31 + InternalNano.hashCode(this.customAdSettings)) * 31
                + InternalNano.hashCode(this.ampAdSettings);
        // Uses the same two constants as Boolean.hashCode for true and false.
        int i = this.useAdxSectionAdUnitSettings_ ? 1231 : 1237;
        // Unknown fields add 0 when null or empty, matching how equals treats those two cases as
        // the same.
        return ((i + fieldsHash * 31) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
