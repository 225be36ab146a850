/*
 * Holds an optional header made of up to three nested messages (a personalized greeting, a sports
 * score and a multi-day weather forecast) and converts it to and from the protobuf wire format.
 * computeSerializedSize and writeTo visit the same fields in the same order (fields 1, 3, 4), so
 * the size the base class caches matches the bytes written. mergeFrom reads tags until the input
 * ends and hands unrecognized ones to the base class's unknown-field store. clone, equals and
 * hashCode treat a null field as absent and also account for the unknown field data.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$PersonalizedGreeting;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$PersonalizedHeader extends ExtendableMessageNano<DotsShared$PersonalizedHeader> implements Cloneable {
    /**
     * Each nested field stays null until it is set or parsed; null means the field is left out of
     * both the size sum and the output.
     */
    private DotsShared$PersonalizedGreeting personalizedGreeting = null;
    private DotsShared$MultiDayWeatherForecast multiDayForecast = null;
    private DotsShared$SportsScore sportsScore = null;

    /**
     * Adds each present field's tagged, length-prefixed size to the base size, which covers
     * extension and unknown data; this must list exactly the fields writeTo emits, or the cached
     * size would disagree with the bytes written.
     */
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.personalizedGreeting != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(1, this.personalizedGreeting);
        }
        if (this.sportsScore != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.sportsScore);
        }
        return this.multiDayForecast != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(4, this.multiDayForecast) : computeSerializedSize;
    }

    public DotsShared$PersonalizedHeader() {
        // -1 marks the serialized size as not yet computed, so the first size query runs
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.personalizedGreeting != null) {
            codedOutputByteBufferNano.writeMessageLite(1, this.personalizedGreeting);
        }
        if (this.sportsScore != null) {
            codedOutputByteBufferNano.writeMessage(3, this.sportsScore);
        }
        if (this.multiDayForecast != null) {
            codedOutputByteBufferNano.writeMessage(4, this.multiDayForecast);
        }
        // Unknown and extension data is written after all known fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // A tag of 0 signals the end of the input and ends the merge.
            if (readTag == 0) {
                return this;
            }
            // Tags pack the field number and wire type as (field << 3) | type, so 10 is field 1
            // with wire type 2 (length-delimited); the greeting read here replaces any earlier one
            // instead of merging into it.
            if (readTag == 10) {
                this.personalizedGreeting = (DotsShared$PersonalizedGreeting) codedInputByteBufferNano.readMessageLite(DotsShared$PersonalizedGreeting.DEFAULT_INSTANCE.getParserForType());
            } else if (readTag == 26) {
                // Tag 26 is field 3; an existing score is reused, so repeated occurrences merge
                // into one message rather than the last one winning.
                if (this.sportsScore == null) {
                    this.sportsScore = new DotsShared$SportsScore();
                }
                codedInputByteBufferNano.readMessage(this.sportsScore);
            } else if (readTag != 34) {
                // Any tag other than 10, 26 or 34 goes to the base class; if it reports false,
                // parsing stops and the partly merged message is returned.
                if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                // Tag 34 is field 4 and follows the same merge-into-existing rule as the score.
                if (this.multiDayForecast == null) {
                    this.multiDayForecast = new DotsShared$MultiDayWeatherForecast();
                }
                codedInputByteBufferNano.readMessage(this.multiDayForecast);
            }
        }
    }

    public final DotsShared$PersonalizedHeader clone() {
        try {
            DotsShared$PersonalizedHeader dotsShared$PersonalizedHeader = super.clone();
            if (this.personalizedGreeting != null) {
                // The greeting reference is assigned as is, so the copy and the original share
                // that instance, while the forecast and score get their own clone() results.
                dotsShared$PersonalizedHeader.personalizedGreeting = this.personalizedGreeting;
            }
            if (this.multiDayForecast != null) {
                dotsShared$PersonalizedHeader.multiDayForecast = this.multiDayForecast.clone();
            }
            if (this.sportsScore != null) {
                dotsShared$PersonalizedHeader.sportsScore = this.sportsScore.clone();
            }
            return dotsShared$PersonalizedHeader;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$PersonalizedHeader)) {
            return false;
        }
        DotsShared$PersonalizedHeader dotsShared$PersonalizedHeader = (DotsShared$PersonalizedHeader) obj;
        if (this.personalizedGreeting == null) {
            if (dotsShared$PersonalizedHeader.personalizedGreeting != null) {
                return false;
            }
        } else if (!this.personalizedGreeting.equals(dotsShared$PersonalizedHeader.personalizedGreeting)) {
            return false;
        }
        if (this.multiDayForecast == null) {
            if (dotsShared$PersonalizedHeader.multiDayForecast != null) {
                return false;
            }
        } else if (!this.multiDayForecast.equals(dotsShared$PersonalizedHeader.multiDayForecast)) {
            return false;
        }
        if (this.sportsScore == null) {
            if (dotsShared$PersonalizedHeader.sportsScore != null) {
                return false;
            }
        } else if (!this.sportsScore.equals(dotsShared$PersonalizedHeader.sportsScore)) {
            return false;
        }
        // Null unknown data and empty unknown data count as equal; otherwise both collections must
        // be equal.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (!(dotsShared$PersonalizedHeader.unknownFieldData == null || dotsShared$PersonalizedHeader.unknownFieldData.isEmpty())) {
                z = false;
            }
        } else {
            z = this.unknownFieldData.equals(dotsShared$PersonalizedHeader.unknownFieldData);
        }
        return z;
    }

    public final int hashCode() {
        int i = 0;
        // Starts from 527 plus the class name's hash, then for each field multiplies by 31 and
        // adds that field's hash, or 0 for null, in the order greeting, forecast, score.
        int hashCode = ((((this.personalizedGreeting == null ? 0 : this.personalizedGreeting.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31) + (this.multiDayForecast == null ? 0 : this.multiDayForecast.hashCode())) * 31;
        if (this.sportsScore != null) {
            i = this.sportsScore.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        i = 0;
        // Only non-empty unknown data contributes, which keeps the hash consistent with equals
        // treating null and empty alike.
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode + i;
    }
}
