/*
 * Holds one edition description as a protobuf nano message: an edition type number in field 1 plus
 * up to fourteen optional sub-messages in fields 2 to 15. Parsing enters through mergeFrom, which
 * reads tags until the end of input and fills or merges the matching field. writeTo and
 * computeSerializedSize walk the same fields in the same order, so the computed size matches the
 * bytes written. Eleven sub-messages are read in place with readMessage; geolocation,
 * nativeStorePageInfo and publisherInfo are parsed as separate messages, merged through builders
 * and sized with CodedOutputStream. Presence of the type is a bit in bitField0_, while a
 * sub-message is present when it is non-null.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsClient$EditionProto$GeolocationEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$GeolocationEditionInfo$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$PublisherInfoEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$PublisherInfoEditionInfo$Builder;
import com.google.apps.dots.proto.DotsShared$NativeStorePageInfo;
import com.google.apps.dots.proto.DotsShared$NativeStorePageInfo$Builder;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Extends ExtendableMessageNano, so unknown fields kept during parsing are held in
 * unknownFieldData and written back after the known fields.
 */
public final class DotsClient$EditionProto extends ExtendableMessageNano<DotsClient$EditionProto> implements Cloneable {
    /**
     * Bit 1 records that type_ was set by parsing or setType; writeTo, computeSerializedSize and
     * equals read it.
     */
    private int bitField0_;

    /**
     * These three fields are private and have no setters here, so they are filled only by parsing.
     */
    private DotsClient$EditionProto$GeolocationEditionInfo geolocation;
    public DotsShared$NativeStorePageInfo nativeStorePageInfo;
    private DotsClient$EditionProto$PublisherInfoEditionInfo publisherInfo;
    /**
     * Each of these sub-messages is absent when null; parsing creates it on first occurrence and
     * merges any later occurrence into it.
     */
    public DotsClient$EditionProto$ArticleTailsEditionInfo articleTails = null;
    public DotsClient$EditionProto$AssistantEditionInfo assistant = null;
    public DotsClient$EditionProto$CuratedTopicEditionInfo curatedTopic = null;
    public DotsClient$EditionProto$FCSDataSourceInfo fcsDataSource = null;
    public DotsClient$EditionProto$MagazineEditionInfo magazine = null;
    public DotsClient$EditionProto$NewsEditionInfo news = null;
    public DotsClient$EditionProto$SearchPostsEditionInfo searchPosts = null;
    public DotsClient$EditionProto$SectionEditionInfo section = null;
    public DotsClient$EditionProto$RelatedPostsEditionInfo relatedPosts = null;
    public DotsClient$EditionProto$TopicEditionInfo topic = null;
    public DotsClient$EditionProto$RelatedVideosEditionInfo relatedVideos = null;
    /**
     * Assigning this public field directly does not set bit 1 in bitField0_, so such a value is
     * not serialized; setType sets both.
     */
    public int type_ = 0;

    public DotsClient$EditionProto() {
        this.geolocation = null;
        this.nativeStorePageInfo = null;
        this.publisherInfo = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    /**
     * Deep-copies the eleven sub-messages that offer clone(); the clone shares the same
     * geolocation, nativeStorePageInfo and publisherInfo instances with this message.
     */
    @Override
    public final DotsClient$EditionProto clone() {
        try {
            // super.clone() copies every field shallowly, including type_ and bitField0_, so only
            // the sub-messages need replacing below.
            DotsClient$EditionProto cloned = super.clone();
            if (this.news != null) {
                cloned.news = this.news.clone();
            }
            if (this.section != null) {
                cloned.section = this.section.clone();
            }
            if (this.magazine != null) {
                cloned.magazine = this.magazine.clone();
            }
            if (this.topic != null) {
                cloned.topic = this.topic.clone();
            }
            if (this.geolocation != null) {
                cloned.geolocation = this.geolocation;
            }
            if (this.searchPosts != null) {
                cloned.searchPosts = this.searchPosts.clone();
            }
            if (this.relatedPosts != null) {
                cloned.relatedPosts = this.relatedPosts.clone();
            }
            if (this.curatedTopic != null) {
                cloned.curatedTopic = this.curatedTopic.clone();
            }
            if (this.articleTails != null) {
                cloned.articleTails = this.articleTails.clone();
            }
            if (this.fcsDataSource != null) {
                cloned.fcsDataSource = this.fcsDataSource.clone();
            }
            if (this.assistant != null) {
                cloned.assistant = this.assistant.clone();
            }
            if (this.nativeStorePageInfo != null) {
                cloned.nativeStorePageInfo = this.nativeStorePageInfo;
            }
            if (this.relatedVideos != null) {
                cloned.relatedVideos = this.relatedVideos.clone();
            }
            if (this.publisherInfo != null) {
                cloned.publisherInfo = this.publisherInfo;
            }
            return cloned;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not expected to be reached.
            throw new AssertionError(e);
        }
    }

    /**
     * Two messages are equal only when the type presence bit, type_, every sub-message and the
     * unknown field data all match; null sub-messages match only null.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            if (!(o instanceof DotsClient$EditionProto)) {
                return false;
            }
            DotsClient$EditionProto other = (DotsClient$EditionProto) o;
            // Comparing the bit means a message that had setType(0) called differs from a fresh
            // one, even though type_ is 0 in both.
            if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
                return false;
            }
            if (this.type_ != other.type_) {
                return false;
            }
            if (this.news == null) {
                if (other.news != null) {
                    return false;
                }
            } else if (!this.news.equals(other.news)) {
                return false;
            }
            if (this.section == null) {
                if (other.section != null) {
                    return false;
                }
            } else if (!this.section.equals(other.section)) {
                return false;
            }
            if (this.magazine == null) {
                if (other.magazine != null) {
                    return false;
                }
            } else if (!this.magazine.equals(other.magazine)) {
                return false;
            }
            if (this.topic == null) {
                if (other.topic != null) {
                    return false;
                }
            } else if (!this.topic.equals(other.topic)) {
                return false;
            }
            if (this.geolocation == null) {
                if (other.geolocation != null) {
                    return false;
                }
            } else if (!this.geolocation.equals(other.geolocation)) {
                return false;
            }
            if (this.searchPosts == null) {
                if (other.searchPosts != null) {
                    return false;
                }
            } else if (!this.searchPosts.equals(other.searchPosts)) {
                return false;
            }
            if (this.relatedPosts == null) {
                if (other.relatedPosts != null) {
                    return false;
                }
            } else if (!this.relatedPosts.equals(other.relatedPosts)) {
                return false;
            }
            if (this.curatedTopic == null) {
                if (other.curatedTopic != null) {
                    return false;
                }
            } else if (!this.curatedTopic.equals(other.curatedTopic)) {
                return false;
            }
            if (this.articleTails == null) {
                if (other.articleTails != null) {
                    return false;
                }
            } else if (!this.articleTails.equals(other.articleTails)) {
                return false;
            }
            if (this.fcsDataSource == null) {
                if (other.fcsDataSource != null) {
                    return false;
                }
            } else if (!this.fcsDataSource.equals(other.fcsDataSource)) {
                return false;
            }
            if (this.assistant == null) {
                if (other.assistant != null) {
                    return false;
                }
            } else if (!this.assistant.equals(other.assistant)) {
                return false;
            }
            if (this.nativeStorePageInfo == null) {
                if (other.nativeStorePageInfo != null) {
                    return false;
                }
            } else if (!this.nativeStorePageInfo.equals(other.nativeStorePageInfo)) {
                return false;
            }
            if (this.relatedVideos == null) {
                if (other.relatedVideos != null) {
                    return false;
                }
            } else if (!this.relatedVideos.equals(other.relatedVideos)) {
                return false;
            }
            if (this.publisherInfo == null) {
                if (other.publisherInfo != null) {
                    return false;
                }
            } else if (!this.publisherInfo.equals(other.publisherInfo)) {
                return false;
            }
            // Null and empty unknown field data count as the same, so a message with an empty list
            // still equals one with none.
            if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                z = this.unknownFieldData.equals(other.unknownFieldData);
            } else if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
                return false;
            }
        }
        return z;
    }

    /**
     * Combines the class name, type_, each sub-message and the unknown field data with the usual
     * multiply-by-31 chain; bitField0_ is left out, which keeps equal messages hashing equally.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int result = (getClass().getName().hashCode() + 527) * 31 + this.type_;
        result = result * 31 + (this.news == null ? 0 : this.news.hashCode());
        result = result * 31 + (this.section == null ? 0 : this.section.hashCode());
        result = result * 31 + (this.magazine == null ? 0 : this.magazine.hashCode());
        result = result * 31 + (this.topic == null ? 0 : this.topic.hashCode());
        result = result * 31 + (this.geolocation == null ? 0 : this.geolocation.hashCode());
        result = result * 31 + (this.searchPosts == null ? 0 : this.searchPosts.hashCode());
        result = result * 31 + (this.relatedPosts == null ? 0 : this.relatedPosts.hashCode());
        result = result * 31 + (this.curatedTopic == null ? 0 : this.curatedTopic.hashCode());
        result = result * 31 + (this.articleTails == null ? 0 : this.articleTails.hashCode());
        result = result * 31 + (this.fcsDataSource == null ? 0 : this.fcsDataSource.hashCode());
        result = result * 31 + (this.assistant == null ? 0 : this.assistant.hashCode());
        result = result * 31 + (this.nativeStorePageInfo == null ? 0 : this.nativeStorePageInfo.hashCode());
        result = result * 31 + (this.relatedVideos == null ? 0 : this.relatedVideos.hashCode());
        // The last sub-message term is split across these lines: result is multiplied first, then
        // publisherInfo's hash (0 if null) is added at the next step.
        result = result * 31;
        if (this.publisherInfo != null) {
            i = this.publisherInfo.hashCode();
        }
        // Unknown field data contributes 0 when null or empty, matching how equals treats both
        // cases alike.
        i = ((result + i) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
        return i;
    }

    /**
     * Reads tags until the input ends or an unknown field says to stop, filling each known field
     * and returning this message for chaining.
     */
    private DotsClient$EditionProto mergeFrom_2(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left by 3 with the wire type in the low bits;
            // for example 8 is field 1 as a varint and 18 is field 2 as a length-delimited message
            // (2 << 3 | 2).
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the end of input, so the loop breaks out to return this.
                case 0:
                    break;
                case 8:
                    // The position after the tag is saved so a rejected value can be re-read as an
                    // unknown field.
                    int position = input.getPosition();
                    try {
                        int value = input.readRawVarint32();
                        // Only 0 to 18 and 20 to 27 are accepted; for example 19 or 28 fails this
                        // test and leaves type_ and bitField0_ untouched.
                        if ((value >= 0 && value <= 18) || (value >= 20 && value <= 27)) {
                            this.type_ = value;
                            this.bitField0_ |= 1;
                            continue;
                        }
                        // The exception thrown here is caught just below, so an out-of-range type
                        // never reaches the caller.
                        StringBuilder stringBuilder = new StringBuilder(43);
                        stringBuilder.append(value);
                        stringBuilder.append(" is not a valid enum EditionType");
                        throw new IllegalArgumentException(stringBuilder.toString());
                    } catch (IllegalArgumentException e) {
                        // Unknown enum value: keep the raw field as unknown data
                        input.rewindToPosition(position);
                        // After rewinding, storeUnknownField reads the tag's varint again into
                        // unknownFieldData, so writeTo can emit it back unchanged.
                        storeUnknownField(input, tag);
                        continue;
                    }
                // For the nano sub-messages, a repeated occurrence of the same field is read into
                // the existing instance instead of replacing it.
                case 18:
                    if (this.news == null) {
                        this.news = new DotsClient$EditionProto$NewsEditionInfo();
                    }
                    input.readMessage(this.news);
                    continue;
                case 26:
                    if (this.section == null) {
                        this.section = new DotsClient$EditionProto$SectionEditionInfo();
                    }
                    input.readMessage(this.section);
                    continue;
                case 34:
                    if (this.magazine == null) {
                        this.magazine = new DotsClient$EditionProto$MagazineEditionInfo();
                    }
                    input.readMessage(this.magazine);
                    continue;
                case 42:
                    if (this.topic == null) {
                        this.topic = new DotsClient$EditionProto$TopicEditionInfo();
                    }
                    input.readMessage(this.topic);
                    continue;
                case 50:
                    // The new geolocation is parsed in full before being combined with any earlier
                    // occurrence.
                    DotsClient$EditionProto$GeolocationEditionInfo newGeolocation = (DotsClient$EditionProto$GeolocationEditionInfo) input.readMessageLite(DotsClient$EditionProto$GeolocationEditionInfo.DEFAULT_INSTANCE.getParserForType());
                    if (this.geolocation != null) {
                        // Merge the newly read message into a copy of the existing one
                        DotsClient$EditionProto$GeolocationEditionInfo$Builder geolocationBuilder = (DotsClient$EditionProto$GeolocationEditionInfo$Builder) this.geolocation.createBuilder();
                        geolocationBuilder.mergeFrom(this.geolocation);
                        this.geolocation = (DotsClient$EditionProto$GeolocationEditionInfo) geolocationBuilder.mergeFrom(newGeolocation).build();
                        continue;
                    } else {
                        // On the first occurrence the parsed message is stored as-is, with no
                        // builder needed.
                        this.geolocation = newGeolocation;
                        continue;
                    }
                case 58:
                    if (this.searchPosts == null) {
                        this.searchPosts = new DotsClient$EditionProto$SearchPostsEditionInfo();
                    }
                    input.readMessage(this.searchPosts);
                    continue;
                case 66:
                    if (this.relatedPosts == null) {
                        this.relatedPosts = new DotsClient$EditionProto$RelatedPostsEditionInfo();
                    }
                    input.readMessage(this.relatedPosts);
                    continue;
                case 74:
                    if (this.curatedTopic == null) {
                        this.curatedTopic = new DotsClient$EditionProto$CuratedTopicEditionInfo();
                    }
                    input.readMessage(this.curatedTopic);
                    continue;
                case 82:
                    if (this.articleTails == null) {
                        this.articleTails = new DotsClient$EditionProto$ArticleTailsEditionInfo();
                    }
                    input.readMessage(this.articleTails);
                    continue;
                case 90:
                    if (this.fcsDataSource == null) {
                        this.fcsDataSource = new DotsClient$EditionProto$FCSDataSourceInfo();
                    }
                    input.readMessage(this.fcsDataSource);
                    continue;
                case 98:
                    if (this.assistant == null) {
                        this.assistant = new DotsClient$EditionProto$AssistantEditionInfo();
                    }
                    input.readMessage(this.assistant);
                    continue;
                case 106:
                    // Same read-then-merge pattern as geolocation: parse the whole message, then
                    // combine it with any earlier value through a builder.
                    DotsShared$NativeStorePageInfo newNativeStorePageInfo = (DotsShared$NativeStorePageInfo) input.readMessageLite((Parser) DotsShared$NativeStorePageInfo.DEFAULT_INSTANCE.getParserForType());
                    if (this.nativeStorePageInfo != null) {
                        DotsShared$NativeStorePageInfo$Builder nativeStorePageInfoBuilder = this.nativeStorePageInfo.createBuilder();
                        nativeStorePageInfoBuilder.mergeFrom(this.nativeStorePageInfo);
                        this.nativeStorePageInfo = nativeStorePageInfoBuilder.mergeFrom(newNativeStorePageInfo).build();
                        continue;
                    } else {
                        this.nativeStorePageInfo = newNativeStorePageInfo;
                        continue;
                    }
                case 114:
                    if (this.relatedVideos == null) {
                        this.relatedVideos = new DotsClient$EditionProto$RelatedVideosEditionInfo();
                    }
                    input.readMessage(this.relatedVideos);
                    continue;
                case 122:
                    // Field 15 (tag 122 = 15 << 3 | 2) follows the same read-then-merge pattern as
                    // fields 6 and 13.
                    DotsClient$EditionProto$PublisherInfoEditionInfo newPublisherInfo = (DotsClient$EditionProto$PublisherInfoEditionInfo) input.readMessageLite(DotsClient$EditionProto$PublisherInfoEditionInfo.DEFAULT_INSTANCE.getParserForType());
                    if (this.publisherInfo != null) {
                        DotsClient$EditionProto$PublisherInfoEditionInfo$Builder publisherInfoBuilder = (DotsClient$EditionProto$PublisherInfoEditionInfo$Builder) this.publisherInfo.createBuilder();
                        publisherInfoBuilder.mergeFrom(this.publisherInfo);
                        this.publisherInfo = (DotsClient$EditionProto$PublisherInfoEditionInfo) publisherInfoBuilder.mergeFrom(newPublisherInfo).build();
                        continue;
                    } else {
                        this.publisherInfo = newPublisherInfo;
                        continue;
                    }
                // Unrecognised tags are kept in unknownFieldData; when storeUnknownField returns
                // false, parsing stops and the message is returned.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            // Reached only through a break, from tag 0 or from the default branch.
            return this;
        }
    }

    /**
     * Writes the set fields in ascending field-number order, then lets the superclass append the
     * stored unknown fields.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // type_ is written only when its presence bit is set, so a type explicitly set to 0 is
        // written while an untouched default is not.
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(1, this.type_);
        }
        if (this.news != null) {
            output.writeMessage(2, this.news);
        }
        if (this.section != null) {
            output.writeMessage(3, this.section);
        }
        if (this.magazine != null) {
            output.writeMessage(4, this.magazine);
        }
        if (this.topic != null) {
            output.writeMessage(5, this.topic);
        }
        if (this.geolocation != null) {
            // The three builder-based sub-messages go through writeMessageLite, unlike the nano
            // sub-messages written with writeMessage.
            output.writeMessageLite(6, this.geolocation);
        }
        if (this.searchPosts != null) {
            output.writeMessage(7, this.searchPosts);
        }
        if (this.relatedPosts != null) {
            output.writeMessage(8, this.relatedPosts);
        }
        if (this.curatedTopic != null) {
            output.writeMessage(9, this.curatedTopic);
        }
        if (this.articleTails != null) {
            output.writeMessage(10, this.articleTails);
        }
        if (this.fcsDataSource != null) {
            output.writeMessage(11, this.fcsDataSource);
        }
        if (this.assistant != null) {
            output.writeMessage(12, this.assistant);
        }
        if (this.nativeStorePageInfo != null) {
            output.writeMessageLite(13, this.nativeStorePageInfo);
        }
        if (this.relatedVideos != null) {
            output.writeMessage(14, this.relatedVideos);
        }
        if (this.publisherInfo != null) {
            output.writeMessageLite(15, this.publisherInfo);
        }
        // Appends the unknown fields stored while parsing, so a parse-then-write round trip keeps
        // them.
        super.writeTo(output);
    }

    /**
     * Must account for exactly the fields writeTo emits, under the same presence tests, or the
     * stored size would disagree with the written bytes.
     */
    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of the stored unknown fields, which writeTo emits last.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.type_);
        }
        if (this.news != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.news);
        }
        if (this.section != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.section);
        }
        if (this.magazine != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.magazine);
        }
        if (this.topic != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.topic);
        }
        if (this.geolocation != null) {
            // The builder-based sub-messages are sized with CodedOutputStream.computeMessageSize,
            // matching their writeMessageLite calls in writeTo.
            size += CodedOutputStream.computeMessageSize(6, this.geolocation);
        }
        if (this.searchPosts != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.searchPosts);
        }
        if (this.relatedPosts != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, this.relatedPosts);
        }
        if (this.curatedTopic != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.curatedTopic);
        }
        if (this.articleTails != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, this.articleTails);
        }
        if (this.fcsDataSource != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, this.fcsDataSource);
        }
        if (this.assistant != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, this.assistant);
        }
        if (this.nativeStorePageInfo != null) {
            size += CodedOutputStream.computeMessageSize(13, this.nativeStorePageInfo);
        }
        if (this.relatedVideos != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, this.relatedVideos);
        }
        // Returning here adds the field-15 size; with publisherInfo null the running total is
        // returned unchanged.
        if (this.publisherInfo != null) {
            return size + CodedOutputStream.computeMessageSize(15, this.publisherInfo);
        }
        return size;
    }

    /**
     * Public parsing entry point; all the work is done in mergeFrom_2, and calling it on a message
     * that already holds data merges into that data.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFrom_2(input);
    }

    /**
     * Sets the type and its presence bit together so the value is serialized and compared; no
     * range check is made here, unlike during parsing.
     */
    public final DotsClient$EditionProto setType(int value) {
        this.type_ = value;
        this.bitField0_ |= 1;
        return this;
    }
}
