/*
 * Holds a post's optional decorations and converts them to and from the protocol buffer wire
 * format: several optional sub-messages, a tag string, an importance level and two repeated lists.
 * mergeFrom reads tags until input ends, assigning single fields and appending to the repeated
 * ones. writeTo emits fields in field-number order 1 to 9 and then the superclass's extra data.
 * computeSerializedSize must count the same fields under the same conditions. bitField0_ is shared
 * state: bit 1 marks tag_ as set and bit 2 marks importance_ as set, and equals, writeTo and the
 * size computation all read those bits.
 */
package com.google.apps.dots.proto.nano;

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
 * Sub-message fields use null for absent; the two arrays use empty for absent and skip null
 * elements when written.
 */
public final class DotsShared$PostDecorator extends ExtendableMessageNano<DotsShared$PostDecorator> implements Cloneable {
    public com.google.apps.dots.proto.DotsShared$ArticleSummaryQuote articleSummaryQuote;
    public com.google.apps.dots.proto.DotsShared$CardTooltip[] cardTooltip;
    /**
     * Presence bits for the two scalar fields: 1 for tag_, 2 for importance_; mergeFrom sets them,
     * and writeTo ignores a value whose bit is clear.
     */
    public int bitField0_ = 0;
    /**
     * Holds the raw enum number; mergeFrom only stores 0, 1 or 2 here.
     */
    private Integer importance_;
    public com.google.apps.dots.proto.DotsShared$LiveInfo liveInfo;
    public DotsShared$MessageAction[] postActions;
    public com.google.apps.dots.proto.DotsShared$Quote quote;
    public com.google.apps.dots.proto.DotsShared$StoryInfo storyInfo;
    /**
     * Written only when bit 1 of bitField0_ is set, so an explicitly read empty string still
     * serializes, while assigning this field without setting the bit does not.
     */
    public String tag_ = "";
    public com.google.apps.dots.proto.DotsTweets$TwitterTweet tweet;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        int readTag;
        while (true) {
            readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                // A tag of 0 means the buffer has no more bytes.
                case 0:
                    return this;
                // Each tag is field number times 8 plus wire type, e.g. 10 = 1*8+2, field 1
                // length-delimited; 64 = 8*8+0, field 8 varint.
                case 10:
                    this.articleSummaryQuote = (com.google.apps.dots.proto.DotsShared$ArticleSummaryQuote) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$ArticleSummaryQuote.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 18:
                    this.tweet = (com.google.apps.dots.proto.DotsTweets$TwitterTweet) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsTweets$TwitterTweet.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 26:
                    this.quote = (com.google.apps.dots.proto.DotsShared$Quote) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$Quote.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 34:
                    this.tag_ = codedInputByteBufferNano.readString();
                    // Marks tag_ present so writeTo and equals treat it as set even if the string
                    // is empty.
                    this.bitField0_ |= 1;
                    break;
                case 42:
                    this.liveInfo = (com.google.apps.dots.proto.DotsShared$LiveInfo) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$LiveInfo.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 50:
                    this.storyInfo = (com.google.apps.dots.proto.DotsShared$StoryInfo) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$StoryInfo.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 58:
                    // Counts how many consecutive tag-58 entries follow, so the array is grown
                    // once for the whole run.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 58);
                    // Existing elements are kept and new ones appended after them.
                    int i = this.postActions == null ? 0 : this.postActions.length;
                    DotsShared$MessageAction[] dotsShared$MessageActionArr = new DotsShared$MessageAction[(length + i)];
                    if (i != 0) {
                        System.arraycopy(this.postActions, 0, dotsShared$MessageActionArr, 0, i);
                    }
                    // Every element except the last is followed by reading the next tag, which
                    // belongs to the run; the last element's following tag is left for the outer
                    // loop. E.g. 2 existing actions and a run of 3 gives length 5: indices 2 and 3
                    // consume a trailing tag, index 4 does not.
                    while (i < dotsShared$MessageActionArr.length - 1) {
                        dotsShared$MessageActionArr[i] = new DotsShared$MessageAction();
                        codedInputByteBufferNano.readMessage(dotsShared$MessageActionArr[i]);
                        codedInputByteBufferNano.readTag();
                        i++;
                    }
                    dotsShared$MessageActionArr[i] = new DotsShared$MessageAction();
                    codedInputByteBufferNano.readMessage(dotsShared$MessageActionArr[i]);
                    this.postActions = dotsShared$MessageActionArr;
                    break;
                case 64:
                    // Saved so an out-of-range value can be re-read as unknown data.
                    int position = codedInputByteBufferNano.getPosition();
                    int value = codedInputByteBufferNano.readRawVarint32();
                    // Only numbers 0 to 2 are accepted as importance; e.g. value 7 leaves
                    // importance_ and bit 2 untouched.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.importance_ = Integer.valueOf(value);
                            this.bitField0_ |= 2;
                            break;
                        default:
                            // Rewinds over the varint so storeUnknownField re-reads it and keeps
                            // it for re-serialization.
                            codedInputByteBufferNano.rewindToPosition(position);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            break;
                    }
                    break;
                case 74:
                    // Same append-a-run scheme as post actions, but elements are parsed through
                    // the tooltip type's parser instead of readMessage.
                    int length2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 74);
                    int i2 = this.cardTooltip == null ? 0 : this.cardTooltip.length;
                    com.google.apps.dots.proto.DotsShared$CardTooltip[] cardTooltipArr = new com.google.apps.dots.proto.DotsShared$CardTooltip[(length2 + i2)];
                    if (i2 != 0) {
                        System.arraycopy(this.cardTooltip, 0, cardTooltipArr, 0, i2);
                    }
                    while (i2 < cardTooltipArr.length - 1) {
                        cardTooltipArr[i2] = (com.google.apps.dots.proto.DotsShared$CardTooltip) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$CardTooltip.DEFAULT_INSTANCE.getParserForType());
                        codedInputByteBufferNano.readTag();
                        i2++;
                    }
                    cardTooltipArr[i2] = (com.google.apps.dots.proto.DotsShared$CardTooltip) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$CardTooltip.DEFAULT_INSTANCE.getParserForType());
                    this.cardTooltip = cardTooltipArr;
                    break;
                default:
                    // A false result, as for an end-group tag, stops merging and returns what has
                    // been read.
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Returns NORMAL when importance_ is null; otherwise maps the stored number through forNumber.
     */
    public final com.google.apps.dots.proto.DotsShared$PostDecorator$Importance getImportance() {
        if (this.importance_ == null) {
            return com.google.apps.dots.proto.DotsShared$PostDecorator$Importance.NORMAL;
        }
        return com.google.apps.dots.proto.DotsShared$PostDecorator$Importance.forNumber(this.importance_.intValue());
    }

    /**
     * Reads only the presence bit, so a fresh instance reports false even though importance_
     * already holds NORMAL's number.
     */
    public final boolean hasImportance() {
        return (this.bitField0_ & 2) != 0;
    }

    /**
     * Starts with empty arrays and NORMAL's number in importance_ without setting bit 2, so that
     * value is neither written nor counted as set.
     */
    public DotsShared$PostDecorator() {
        this.postActions = DotsShared$MessageAction.emptyArray();
        Integer num = null;
        this.importance_ = com.google.apps.dots.proto.DotsShared$PostDecorator$Importance.NORMAL == null ? num : Integer.valueOf(com.google.apps.dots.proto.DotsShared$PostDecorator$Importance.NORMAL.value);
        this.cardTooltip = new com.google.apps.dots.proto.DotsShared$CardTooltip[0];
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    /**
     * Single sub-message fields and tooltip elements end up as the same references in the copy;
     * only post actions are cloned one by one, into a new array, and null slots stay null.
     */
    public final DotsShared$PostDecorator clone() {
        try {
            DotsShared$PostDecorator dotsShared$PostDecorator = super.clone();
            if (this.articleSummaryQuote != null) {
                dotsShared$PostDecorator.articleSummaryQuote = this.articleSummaryQuote;
            }
            if (this.tweet != null) {
                dotsShared$PostDecorator.tweet = this.tweet;
            }
            if (this.quote != null) {
                dotsShared$PostDecorator.quote = this.quote;
            }
            if (this.liveInfo != null) {
                dotsShared$PostDecorator.liveInfo = this.liveInfo;
            }
            if (this.storyInfo != null) {
                dotsShared$PostDecorator.storyInfo = this.storyInfo;
            }
            if (this.postActions != null && this.postActions.length > 0) {
                dotsShared$PostDecorator.postActions = new DotsShared$MessageAction[this.postActions.length];
                for (int i = 0; i < this.postActions.length; i++) {
                    if (this.postActions[i] != null) {
                        dotsShared$PostDecorator.postActions[i] = this.postActions[i].clone();
                    }
                }
            }
            if (this.cardTooltip != null && this.cardTooltip.length > 0) {
                dotsShared$PostDecorator.cardTooltip = new com.google.apps.dots.proto.DotsShared$CardTooltip[this.cardTooltip.length];
                for (int i2 = 0; i2 < this.cardTooltip.length; i2++) {
                    if (this.cardTooltip[i2] != null) {
                        dotsShared$PostDecorator.cardTooltip[i2] = this.cardTooltip[i2];
                    }
                }
            }
            return dotsShared$PostDecorator;
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable, so it is reported as an error
            // rather than declared.
            throw new AssertionError(e);
        }
    }

    /**
     * Compares every field plus presence bits, so two messages with the same tag_ value differ if
     * only one had it explicitly set.
     */
    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$PostDecorator)) {
            return false;
        }
        DotsShared$PostDecorator dotsShared$PostDecorator = (DotsShared$PostDecorator) obj;
        if (this.articleSummaryQuote == null) {
            if (dotsShared$PostDecorator.articleSummaryQuote != null) {
                return false;
            }
        } else if (!this.articleSummaryQuote.equals(dotsShared$PostDecorator.articleSummaryQuote)) {
            return false;
        }
        if (this.tweet == null) {
            if (dotsShared$PostDecorator.tweet != null) {
                return false;
            }
        } else if (!this.tweet.equals(dotsShared$PostDecorator.tweet)) {
            return false;
        }
        if (this.quote == null) {
            if (dotsShared$PostDecorator.quote != null) {
                return false;
            }
        } else if (!this.quote.equals(dotsShared$PostDecorator.quote)) {
            return false;
        }
        // Presence of tag_ must match before its value is compared.
        if ((this.bitField0_ & 1) != (dotsShared$PostDecorator.bitField0_ & 1)) {
            return false;
        }
        if (!this.tag_.equals(dotsShared$PostDecorator.tag_)) {
            return false;
        }
        if (this.liveInfo == null) {
            if (dotsShared$PostDecorator.liveInfo != null) {
                return false;
            }
        } else if (!this.liveInfo.equals(dotsShared$PostDecorator.liveInfo)) {
            return false;
        }
        if (this.storyInfo == null) {
            if (dotsShared$PostDecorator.storyInfo != null) {
                return false;
            }
        } else if (!this.storyInfo.equals(dotsShared$PostDecorator.storyInfo)) {
            return false;
        }
        // Arrays are compared element by element, not by identity.
        if (!InternalNano.equals(this.postActions, dotsShared$PostDecorator.postActions)) {
            return false;
        }
        // Importance presence must match first; e.g. a fresh instance and one that read NORMAL
        // from input hold the same number but differ in bit 2.
        if ((this.bitField0_ & 2) != (dotsShared$PostDecorator.bitField0_ & 2)) {
            return false;
        }
        if (!(this.importance_ == null ? dotsShared$PostDecorator.importance_ == null : this.importance_ == dotsShared$PostDecorator.importance_)) {
            return false;
        }
        if (!InternalNano.equals(this.cardTooltip, dotsShared$PostDecorator.cardTooltip)) {
            return false;
        }
        // A null and an empty unknown-field store count as equal, so a message that never stored
        // unknown data equals one whose store is empty.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (dotsShared$PostDecorator.unknownFieldData != null) {
                z = dotsShared$PostDecorator.unknownFieldData.isEmpty();
                if (!z) {
                    return false;
                }
                z2 = true;
            } else {
                z2 = true;
            }
        } else {
            z2 = this.unknownFieldData.equals(dotsShared$PostDecorator.unknownFieldData);
        }
        return z2;
    }

    /**
     * Combines the class name, every field and the unknown data with the usual multiply-by-31
     * scheme, treating null sub-messages and an empty unknown-field store as 0 to stay consistent
     * with equals.
     */
    public final int hashCode() {
        int i;
        int i4 = 0;
        // 527 is 17*31, seeding the chain before the class-name hash is added.
        int hashCode2 = ((getClass().getName().hashCode() + 527) * 31) + (this.articleSummaryQuote == null ? 0 : this.articleSummaryQuote.hashCode());
        int hashCode3 = this.tweet == null ? 0 : this.tweet.hashCode();
        int hashCode4 = this.quote == null ? 0 : this.quote.hashCode();
        int hashCode5 = this.tag_.hashCode();
        int hashCode6 = this.liveInfo == null ? 0 : this.liveInfo.hashCode();
        if (this.storyInfo != null) {
            i = this.storyInfo.hashCode();
        } else {
            i = 0;
        }
        int hashCode7 = InternalNano.hashCode(this.postActions);
        int result = ((((((((((hashCode2 * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + i) * 31 + hashCode7;
        // An unset importance contributes nothing, not even a multiplication step
        if (this.importance_ != null) {
            result = (result * 31) + this.importance_.intValue();
        }
        // Tooltip and unknown-data hashes are folded in last, after the optional importance step.
        int hashCode8 = InternalNano.hashCode(this.cardTooltip);
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i4 = this.unknownFieldData.hashCode();
        }
        return (((result * 31) + hashCode8) * 31) + i4;
    }

    /**
     * Output order must stay field 1 through 9, matching computeSerializedSize; any change here
     * needs the same change there.
     */
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.articleSummaryQuote != null) {
            codedOutputByteBufferNano.writeMessageLite(1, this.articleSummaryQuote);
        }
        if (this.tweet != null) {
            codedOutputByteBufferNano.writeMessageLite(2, this.tweet);
        }
        if (this.quote != null) {
            codedOutputByteBufferNano.writeMessageLite(3, this.quote);
        }
        // Guarded by the presence bit rather than by an empty check, so an explicitly set empty
        // tag is still written.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(4, this.tag_);
        }
        if (this.liveInfo != null) {
            codedOutputByteBufferNano.writeMessageLite(5, this.liveInfo);
        }
        if (this.storyInfo != null) {
            codedOutputByteBufferNano.writeMessageLite(6, this.storyInfo);
        }
        // Each non-null action is written as its own field-7 entry, which is the run mergeFrom
        // later counts and appends.
        if (this.postActions != null && this.postActions.length > 0) {
            for (int i = 0; i < this.postActions.length; i++) {
                DotsShared$MessageAction dotsShared$MessageAction = this.postActions[i];
                if (dotsShared$MessageAction != null) {
                    codedOutputByteBufferNano.writeMessage(7, dotsShared$MessageAction);
                }
            }
        }
        // Both the bit and a non-null value are needed; e.g. importance 2 is written as a 1-byte
        // tag plus a 1-byte varint.
        if ((this.bitField0_ & 2) != 0 && this.importance_ != null) {
            codedOutputByteBufferNano.writeInt32(8, this.importance_.intValue());
        }
        if (this.cardTooltip != null && this.cardTooltip.length > 0) {
            for (int i2 = 0; i2 < this.cardTooltip.length; i2++) {
                com.google.apps.dots.proto.DotsShared$CardTooltip cardTooltip2 = this.cardTooltip[i2];
                if (cardTooltip2 != null) {
                    codedOutputByteBufferNano.writeMessageLite(9, cardTooltip2);
                }
            }
        }
        // Extension and unknown fields, such as rejected importance values, go after all known
        // fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Starts from the superclass's size for extension and unknown data and adds each field under
     * exactly the conditions writeTo uses.
     */
    protected final int computeSerializedSize() {
        int i;
        int i2 = 0;
        int computeSerializedSize = super.computeSerializedSize();
        if (this.articleSummaryQuote != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(1, this.articleSummaryQuote);
        }
        if (this.tweet != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(2, this.tweet);
        }
        if (this.quote != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(3, this.quote);
        }
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.tag_);
        }
        if (this.liveInfo != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(5, this.liveInfo);
        }
        if (this.storyInfo != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(6, this.storyInfo);
        }
        if (this.postActions != null && this.postActions.length > 0) {
            for (int i3 = 0; i3 < this.postActions.length; i3++) {
                DotsShared$MessageAction dotsShared$MessageAction = this.postActions[i3];
                if (dotsShared$MessageAction != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7, dotsShared$MessageAction);
                }
            }
        }
        // For importance 2 this adds 2 bytes: one for tag 64 and one for the varint.
        if ((this.bitField0_ & 2) != 0 && this.importance_ != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, this.importance_.intValue());
        }
        // Goes through i so the running total is returned whether or not tooltips exist; null
        // tooltip entries add nothing, just as writeTo skips them.
        if (this.cardTooltip != null && this.cardTooltip.length > 0) {
            while (true) {
                i = computeSerializedSize;
                if (i2 >= this.cardTooltip.length) {
                    break;
                }
                com.google.apps.dots.proto.DotsShared$CardTooltip cardTooltip2 = this.cardTooltip[i2];
                if (cardTooltip2 != null) {
                    computeSerializedSize = CodedOutputStream.computeMessageSize(9, cardTooltip2) + i;
                } else {
                    computeSerializedSize = i;
                }
                i2++;
            }
        } else {
            i = computeSerializedSize;
        }
        return i;
    }
}
