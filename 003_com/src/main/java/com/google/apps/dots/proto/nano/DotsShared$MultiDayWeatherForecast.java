/*
 * Holds a multi-day weather forecast as a nano protocol buffer message with four fields: a
 * repeated list of dated forecasts (field 1), a location string (field 2), an attribution link
 * (field 3) and the current conditions (field 4). mergeFrom fills the fields from wire tags, and
 * writeTo emits them in field-number order. computeSerializedSize must apply the same presence
 * checks as writeTo so that the size it reports matches the bytes writeTo produces. Only the
 * location string has an explicit presence bit; a nested message counts as present when it is
 * non-null. Unrecognised fields are kept by the ExtendableMessageNano base and written back after
 * the known ones.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsShared$MultiDayWeatherForecast
        extends ExtendableMessageNano<DotsShared$MultiDayWeatherForecast>
        implements Cloneable {
    public DotsShared$ClientLink attribution = null;
    public DotsShared$MultiDayWeatherForecast$DatedWeatherForecast currentConditions = null;
    /**
     * Starts as the shared empty array rather than null. mergeFrom appends to it, so parsing two
     * separate runs of field 1 yields all their entries in order.
     */
    public DotsShared$MultiDayWeatherForecast$DatedWeatherForecast[] forecasts =
            DotsShared$MultiDayWeatherForecast$DatedWeatherForecast.emptyArray();
    /**
     * Serialized only when bit 0x1 of bitField0_ is set. An empty string read from the wire is
     * therefore re-emitted, while the untouched default is not.
     */
    public String location_ = "";

    /**
     * Bit 0x1 records that location_ was read by mergeFrom; no other bit is used.
     */
    private int bitField0_ = 0;

    public DotsShared$MultiDayWeatherForecast() {
        // -1 marks the serialized size as not yet computed, so the base class calls
        // computeSerializedSize on first request.
        cachedSize = -1;
    }

    /**
     * Deep-copies each nested message and the forecasts array, and null slots in the array stay
     * null; location_ is a String that both copies share.
     */
    @Override
    public DotsShared$MultiDayWeatherForecast clone() {
        DotsShared$MultiDayWeatherForecast clone;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable.
            throw new AssertionError(e);
        }
        if (currentConditions != null) {
            clone.currentConditions = currentConditions.clone();
        }
        if (forecasts != null && forecasts.length > 0) {
            clone.forecasts = new DotsShared$MultiDayWeatherForecast$DatedWeatherForecast[forecasts.length];
            for (int i = 0; i < forecasts.length; i++) {
                if (forecasts[i] != null) {
                    clone.forecasts[i] = forecasts[i].clone();
                }
            }
        }
        if (attribution != null) {
            clone.attribution = attribution.clone();
        }
        return clone;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (forecasts != null && forecasts.length > 0) {
            for (int i = 0; i < forecasts.length; i++) {
                DotsShared$MultiDayWeatherForecast$DatedWeatherForecast element = forecasts[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if ((bitField0_ & 0x1) != 0) {
            output.writeString(2, location_);
        }
        if (attribution != null) {
            output.writeMessage(3, attribution);
        }
        if (currentConditions != null) {
            output.writeMessage(4, currentConditions);
        }
        // Unknown and extension fields go last, after the known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Begins with the base size for unknown fields, and each check below mirrors one in
        // writeTo.
        int size = super.computeSerializedSize();
        if (forecasts != null && forecasts.length > 0) {
            for (int i = 0; i < forecasts.length; i++) {
                DotsShared$MultiDayWeatherForecast$DatedWeatherForecast element = forecasts[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if ((bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, location_);
        }
        if (attribution != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, attribution);
        }
        if (currentConditions != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, currentConditions);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type, so 10 is field
            // 1 length-delimited and 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // storeUnknownField returns false for an end-group tag, which ends this
                    // message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Counts how many consecutive field 1 entries follow, including the current
                    // one, and rewinds so they can be read below.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = forecasts == null ? 0 : forecasts.length;
                    DotsShared$MultiDayWeatherForecast$DatedWeatherForecast[] newArray
                            = new DotsShared$MultiDayWeatherForecast$DatedWeatherForecast[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(forecasts, 0, newArray, 0, i);
                    }
                    // Example: with 2 existing forecasts and a run of 3 entries, newArray has 5
                    // slots. Slots 2 and 3 are read here, each followed by readTag to consume the
                    // next entry's tag. Slot 4 is read after the loop without a tag, so the outer
                    // loop reads the tag of whatever field follows.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new DotsShared$MultiDayWeatherForecast$DatedWeatherForecast();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new DotsShared$MultiDayWeatherForecast$DatedWeatherForecast();
                    input.readMessage(newArray[i]);
                    forecasts = newArray;
                    break;
                }
                case 18: {
                    location_ = input.readString();
                    bitField0_ |= 0x1;
                    break;
                }
                case 26: {
                    // A repeated occurrence of this singular message merges into the existing
                    // object instead of replacing it.
                    if (attribution == null) {
                        attribution = new DotsShared$ClientLink();
                    }
                    input.readMessage(attribution);
                    break;
                }
                case 34: {
                    if (currentConditions == null) {
                        currentConditions = new DotsShared$MultiDayWeatherForecast$DatedWeatherForecast();
                    }
                    input.readMessage(currentConditions);
                    break;
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsShared$MultiDayWeatherForecast)) {
            return false;
        }
        DotsShared$MultiDayWeatherForecast other = (DotsShared$MultiDayWeatherForecast) o;
        if (currentConditions == null) {
            if (other.currentConditions != null) {
                return false;
            }
        } else if (!currentConditions.equals(other.currentConditions)) {
            return false;
        }
        if (!InternalNano.equals(forecasts, other.forecasts)) {
            return false;
        }
        // Presence must match as well as value, so a message that read an empty location differs
        // from a fresh one.
        if ((bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
            return false;
        }
        if (!location_.equals(other.location_)) {
            return false;
        }
        if (attribution == null) {
            if (other.attribution != null) {
                return false;
            }
        } else if (!attribution.equals(other.attribution)) {
            return false;
        }
        // Null and empty unknown-field data count as the same.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return unknownFieldData.equals(other.unknownFieldData);
        }
    }

    @Override
    public int hashCode() {
        int result = 17;
        // The presence bit is not hashed. Equal messages still hash equally, because equals
        // compares every value hashed here.
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + (currentConditions == null ? 0 : currentConditions.hashCode());
        result = 31 * result + InternalNano.hashCode(this.forecasts);
        result = 31 * result + location_.hashCode();
        result = 31 * result + (attribution == null ? 0 : attribution.hashCode());
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }
}
