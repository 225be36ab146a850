/*
 * Models an article as a tree of protobuf nano messages and converts each message to and from the
 * protobuf wire format. An Article holds text fields, a publish time, custom CSS, a primary image,
 * branding, authors and an ordered list of body blocks; each body block can hold HTML, image,
 * video, pull-quote, slide-show, widget or ad messages, and those hold images and videos in turn.
 * Every class follows one pattern. Scalar fields record presence in a private bit mask. writeTo
 * and computeSerializedSize walk the same fields in field-number order, and mergeFrom loops over
 * wire tags, creating nested messages when first seen and appending to repeated fields. Each class
 * also has deep clone, equals and hashCode, and leaves tags it does not know to its base class,
 * which keeps them in unknownFieldData so they are written back out.
 */
package com.google.apps.dots.proto.client;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Declares no methods of its own and serves only as a namespace for the nested message classes, so
 * callers write DotsArticleRendering.Article and so on.
 */
public interface DotsArticleRendering
{

    /**
     * Root message with eight wire fields: 1 title, 2 subtitle, 3 primaryImage, 4 repeated
     * bodyContent, 5 branding, 6 published as uint64, 7 repeated authors and 8 customCss. The four
     * scalar fields track presence in bitField0_ as bits 1, 2, 4 and 8. A message field counts as
     * present when it is non-null, and a repeated field is written once for each non-null element.
     */
    public static final class Article extends ExtendableMessageNano<Article>
                              implements Cloneable
    {

        /**
         * Returns "" rather than null when the field was never set, because clear() initializes
         * it; only hasTitle can tell "unset" from "explicitly set to empty".
         */
        public String getTitle()
        {
            return title_;
        }

        /**
         * Rejects null so title_ is never null, which equals and hashCode rely on when they call
         * title_.equals and title_.hashCode without checks. Setting the field also sets bit 1, so
         * writeTo emits field 1 even when the value is "".
         */
        public Article setTitle(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                title_ = value;
                bitField0_ = bitField0_ | 1;
                return this;
            }
        }

        /**
         * Reports presence, not content: true after setTitle("") and after parsing a field-1
         * record, false after clearTitle or clear.
         */
        public boolean hasTitle()
        {
            return (bitField0_ & 1) != 0;
        }

        /**
         * Restores the default "" and drops the presence bit, so writeTo stops emitting field 1
         * and equals treats this object like one that never had a title.
         */
        public Article clearTitle()
        {
            title_ = "";
            // -2 is ~1 in two's complement, so the AND clears only bit 0 and keeps the rest; for
            // example a mask of 0b1011 becomes 0b1010.
            bitField0_ = bitField0_ & -2;
            return this;
        }

        public String getSubtitle()
        {
            return subtitle_;
        }

        /**
         * Same rule as setTitle, but for field 2 and presence bit 2; null is refused so subtitle_
         * stays non-null for equals and hashCode.
         */
        public Article setSubtitle(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                subtitle_ = value;
                bitField0_ = bitField0_ | 2;
                return this;
            }
        }

        public boolean hasSubtitle()
        {
            return (bitField0_ & 2) != 0;
        }

        public Article clearSubtitle()
        {
            subtitle_ = "";
            // -3 is ~2, so only the subtitle bit is cleared; a mask of 7 (title, subtitle and
            // published set) becomes 5.
            bitField0_ = bitField0_ & -3;
            return this;
        }

        /**
         * Carries a uint64 wire value in a signed long, so a wire value above Long.MAX_VALUE comes
         * back negative; the bits themselves are unchanged.
         */
        public long getPublished()
        {
            return published_;
        }

        /**
         * Accepts any long, including 0 and negative values; the presence bit makes writeTo emit
         * the value even when it is 0, unlike after clearPublished.
         */
        public Article setPublished(long value)
        {
            published_ = value;
            bitField0_ = bitField0_ | 4;
            return this;
        }

        public boolean hasPublished()
        {
            return (bitField0_ & 4) != 0;
        }

        public Article clearPublished()
        {
            published_ = 0L;
            // -5 is ~4, clearing only the published bit; a mask of 0b1111 becomes 0b1011.
            bitField0_ = bitField0_ & -5;
            return this;
        }

        public String getCustomCss()
        {
            return customCss_;
        }

        /**
         * Same null rule as the other string setters; presence bit 8 makes writeTo emit field 8.
         */
        public Article setCustomCss(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                customCss_ = value;
                bitField0_ = bitField0_ | 8;
                return this;
            }
        }

        public boolean hasCustomCss()
        {
            return (bitField0_ & 8) != 0;
        }

        public Article clearCustomCss()
        {
            customCss_ = "";
            // -9 is ~8, so only the custom CSS bit is cleared and the three lower bits are kept.
            bitField0_ = bitField0_ & -9;
            return this;
        }

        /**
         * Holds the shared zero-length array handed out by emptyArray; volatile so that a thread
         * passing the unlocked null check in emptyArray sees a fully built array.
         */
        private static volatile Article _emptyArray[];
        /**
         * Presence mask for the scalar fields only: 1 title, 2 subtitle, 4 published, 8 customCss.
         * The message fields and arrays are judged by null and length instead and have no bit.
         */
        private int bitField0_;
        /**
         * Written as field 5 only when non-null; mergeFrom creates it on the first field-5 record
         * and merges later records into it.
         */
        public ArticleBranding branding;
        private String customCss_;
        private String subtitle_;
        private String title_;
        /**
         * Field 3; null means absent, and there is no has/clear pair because callers assign null
         * directly.
         */
        public ArticleImage primaryImage;
        /**
         * Field 4, kept in record order. clear() sets it to the shared empty array rather than
         * null, but writeTo, computeSerializedSize, mergeFrom and clone also accept null, and all
         * of them except mergeFrom skip null elements.
         */
        public ArticleBodyContent bodyContent[];
        private long published_;
        /**
         * Field 7, repeated; it follows the same rules as bodyContent, including appending when
         * mergeFrom sees more records.
         */
        public ArticleAuthor authors[];

        /**
         * Uses double-checked lazy initialization. The first check avoids the lock once the array
         * exists, and the second check under InternalNano.LAZY_INIT_LOCK stops two racing threads
         * from each installing their own. Every caller gets the same instance, which can be shared
         * because a zero-length array has no slots to change.
         */
        public static Article[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new Article[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Delegates to clear() so a new message starts with "" strings, 0 published, null message
         * fields and empty arrays, and never with null strings.
         */
        public Article()
        {
            clear();
        }

        /**
         * Resets every field and bit to its default and returns this for chaining. Setting
         * cachedSize to -1 marks the cached serialized size as not computed, so a size cached
         * before the reset is not reused. Unknown fields kept from earlier parsing are dropped
         * too.
         */
        public Article clear()
        {
            bitField0_ = 0;
            title_ = "";
            subtitle_ = "";
            primaryImage = null;
            bodyContent = ArticleBodyContent.emptyArray();
            branding = null;
            published_ = 0L;
            authors = ArticleAuthor.emptyArray();
            customCss_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits fields in ascending field-number order, then hands the unknown fields and
         * extensions to the base class. It must cover exactly the fields that
         * computeSerializedSize counts, because the length prefix an enclosing message writes for
         * this one comes from that size.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            // The presence bit decides, not the value: a title explicitly set to "" still produces
            // a field-1 record.
            if ((bitField0_ & 1) != 0)
            {
                output.writeString(1, title_);
            }
            if ((bitField0_ & 2) != 0)
            {
                output.writeString(2, subtitle_);
            }
            if (primaryImage != null)
            {
                output.writeMessage(3, primaryImage);
            }
            // Each non-null element becomes its own field-4 record in array order; a null slot is
            // skipped, so fewer records than array slots can be written.
            if (bodyContent != null && bodyContent.length > 0)
            {
                for (int i = 0; i < bodyContent.length; i++)
                {
                    ArticleBodyContent element = bodyContent[i];
                    if (element != null)
                    {
                        output.writeMessage(4, element);
                    }
                }

            }
            if (branding != null)
            {
                output.writeMessage(5, branding);
            }
            // writeUInt64 writes the long's bits as an unsigned varint, so a negative value always
            // takes the 10-byte varint form.
            if ((bitField0_ & 4) != 0)
            {
                output.writeUInt64(6, published_);
            }
            if (authors != null && authors.length > 0)
            {
                for (int i = 0; i < authors.length; i++)
                {
                    ArticleAuthor element = authors[i];
                    if (element != null)
                    {
                        output.writeMessage(7, element);
                    }
                }

            }
            if ((bitField0_ & 8) != 0)
            {
                output.writeString(8, customCss_);
            }
            // Runs after the known fields, so unknown fields kept from parsing are written back
            // after them.
            super.writeTo(output);
        }

        /**
         * Adds up the bytes writeTo would produce: the base class's share for unknown fields and
         * extensions, plus tag and payload bytes for each field under the same conditions writeTo
         * uses.
         */
        protected int computeSerializedSize()
        {
            int size;
            size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0)
            {
                // computeStringSize counts the tag, the length varint and the UTF-8 bytes; for
                // example the title "Hi" costs 1 + 1 + 2 = 4 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(1, title_);
            }
            if ((bitField0_ & 2) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(2, subtitle_);
            }
            if (primaryImage != null)
            {
                // computeMessageSize adds the tag, the length varint and the nested message's own
                // size, so the nested message's size is worked out here as well.
                size += CodedOutputByteBufferNano.computeMessageSize(3, primaryImage);
            }
            if (bodyContent != null && bodyContent.length > 0)
            {
                for (int i = 0; i < bodyContent.length; i++)
                {
                    ArticleBodyContent element = bodyContent[i];
                    if (element != null)
                    {
                        // Skips null elements, matching writeTo, so the size and the bytes written
                        // stay in agreement.
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }

            }
            if (branding != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(5, branding);
            }
            if ((bitField0_ & 4) != 0)
            {
                // For example, a published value of 300 needs a 1-byte tag and a 2-byte varint,
                // which adds 3 bytes.
                size += CodedOutputByteBufferNano.computeUInt64Size(6, published_);
            }
            if (authors != null && authors.length > 0)
            {
                for (int i = 0; i < authors.length; i++)
                {
                    ArticleAuthor element = authors[i];
                    if (element != null)
                    {
                        size += CodedOutputByteBufferNano.computeMessageSize(7, element);
                    }
                }

            }
            if ((bitField0_ & 8) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(8, customCss_);
            }
            return size;
        }

        /**
         * Reads tags until end of input (tag 0) or until the base class refuses a tag, merging
         * into this object rather than starting over. Strings and published take the last value
         * seen, nested messages merge across records, and repeated fields append. A tag is the
         * field number shifted left by 3 and ORed with the wire type; for example 10 is field 1
         * with type 2 (length-delimited) and 48 is field 6 with type 0 (varint).
         */
        public Article mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                // Catches every tag not listed below, including a known field number arriving with
                // another wire type. storeUnknownField skips the field and keeps it in
                // unknownFieldData; when it returns false, as at an end-group tag, parsing stops
                // and the fields read so far are kept.
                default:
                    if (!storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;

                // readTag yields 0 once the input is used up, which is the normal way out of the
                // loop.
                case 0:
                    return this;

                case 10:
                    title_ = input.readString();
                    bitField0_ = bitField0_ | 1;
                    break;

                case 18:
                    subtitle_ = input.readString();
                    bitField0_ = bitField0_ | 2;
                    break;

                // A second field-3 record merges into the existing image instead of replacing it,
                // following protobuf merge rules for a singular message.
                case 26:
                    if (primaryImage == null)
                    {
                        primaryImage = new ArticleImage();
                    }
                    input.readMessage(primaryImage);
                    break;

                // getRepeatedFieldArrayLength counts how many field-4 records follow one after
                // another from here, then rewinds, so arrayLength is at least 1. For example, with
                // 2 existing elements and 3 consecutive records, newArray gets 5 slots: slots 0
                // and 1 are copied, slots 2 and 3 are filled in the loop, and slot 4 after it.
                case 34:
                {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i;
                    if (bodyContent == null)
                    {
                        i = 0;
                    } else
                    {
                        i = bodyContent.length;
                    }
                    // Appends rather than replaces, so elements from earlier field-4 runs, or
                    // elements set before mergeFrom was called, keep their place at the front.
                    ArticleBodyContent[] newArray = new ArticleBodyContent[i + arrayLength];
                    if (i != 0)
                    {
                        System.arraycopy(bodyContent, 0, newArray, 0, i);
                    }
                    // The tag of every element but the last is consumed after reading it.
                    for (; i < newArray.length - 1; i++)
                    {
                        newArray[i] = new ArticleBodyContent();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }

                    // The final element is read without consuming the tag that follows it, so the
                    // readTag at the top of the outer loop sees that tag and dispatches it
                    // normally.
                    newArray[i] = new ArticleBodyContent();
                    input.readMessage(newArray[i]);
                    bodyContent = newArray;
                    break;
                }

                // Field 5 follows the same lazy-create-then-merge pattern as primaryImage.
                case 42:
                    if (branding == null)
                    {
                        branding = new ArticleBranding();
                    }
                    input.readMessage(branding);
                    break;

                // Tag 48 is field 6 as a varint; readUInt64 returns the raw 64 bits, so large
                // unsigned values appear negative.
                case 48:
                    published_ = input.readUInt64();
                    bitField0_ = bitField0_ | 4;
                    break;

                // Field 7 uses the same counting, copying and last-tag handling as field 4,
                // appending authors after any that already exist.
                case 58:
                {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    int i;
                    if (authors == null)
                    {
                        i = 0;
                    } else
                    {
                        i = authors.length;
                    }
                    ArticleAuthor[] newArray = new ArticleAuthor[i + arrayLength];
                    if (i != 0)
                    {
                        System.arraycopy(authors, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++)
                    {
                        newArray[i] = new ArticleAuthor();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }

                    newArray[i] = new ArticleAuthor();
                    input.readMessage(newArray[i]);
                    authors = newArray;
                    break;
                }

                // Tag 66 is field 8 (8 << 3 | 2); as with the other strings, a later record
                // overwrites an earlier one.
                case 66:
                    customCss_ = input.readString();
                    bitField0_ = bitField0_ | 8;
                    break;
                }
            } while (true);
        }

        /**
         * Parses one complete byte array into a fresh Article. Malformed input surfaces as
         * InvalidProtocolBufferNanoException rather than a bare IOException.
         */
        public static Article parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new Article(), data);
        }

        /**
         * Reads from the stream's current position until end of input or a refused tag; the stream
         * is not required to end there.
         */
        public static Article parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return (new Article()).mergeFrom(input);
        }

        /**
         * Makes a deep copy. super.clone copies the object field by field, then every nested
         * message and every message array is replaced by its own clone, so changes to the copy's
         * children do not reach the original. Strings and primitives need no extra step because
         * strings cannot be changed.
         */
        public Article clone()
        {
            Article cloned;
            try
            {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                // The class implements Cloneable, so a refusal is treated as impossible and
                // becomes an AssertionError rather than a checked exception for callers.
                throw new AssertionError(e);
            }
            if (primaryImage != null)
            {
                cloned.primaryImage = primaryImage.clone();
            }
            // A zero-length array is left shared with the original, which is harmless because it
            // has no slots; null slots stay null in the copied array.
            if (bodyContent != null && bodyContent.length > 0)
            {
                cloned.bodyContent = new ArticleBodyContent[bodyContent.length];
                for (int i = 0; i < bodyContent.length; i++)
                {
                    if (bodyContent[i] != null)
                    {
                        cloned.bodyContent[i] = bodyContent[i].clone();
                    }
                }

            }
            if (branding != null)
            {
                cloned.branding = branding.clone();
            }
            if (authors != null && authors.length > 0)
            {
                cloned.authors = new ArticleAuthor[authors.length];
                for (int i = 0; i < authors.length; i++)
                {
                    if (authors[i] != null)
                    {
                        cloned.authors[i] = authors[i].clone();
                    }
                }

            }
            return cloned;
        }

        /**
         * Two Articles are equal only when each scalar has the same presence bit and value, the
         * nested messages are both null or equal, the arrays match under InternalNano.equals and
         * the unknown fields match. A title set to "" and a title never set therefore make two
         * objects unequal.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof Article))
            {
                return false;
            }
            Article other = (Article)obj;
            // Compares presence bits before values, because an unset string and one set to "" hold
            // the same value.
            if ((bitField0_ & 1) != (other.bitField0_ & 1) || !title_.equals(other.title_) || (2 & bitField0_) != (2 & other.bitField0_) || !subtitle_.equals(other.subtitle_))
            {
                return false;
            }
            // A null image on one side and a non-null image on the other make the messages
            // unequal, even when the non-null image is empty.
            if (primaryImage == null)
            {
                if (other.primaryImage != null)
                {
                    return false;
                }
            } else
            if (!primaryImage.equals(other.primaryImage))
            {
                return false;
            }
            if (!InternalNano.equals(bodyContent, other.bodyContent))
            {
                return false;
            }
            if (branding == null)
            {
                if (other.branding != null)
                {
                    return false;
                }
            } else
            if (!branding.equals(other.branding))
            {
                return false;
            }
            // published_ is compared as raw bits together with its presence bit, so an unset 0 and
            // an explicit 0 differ.
            if ((bitField0_ & 4) != (other.bitField0_ & 4) || published_ != other.published_ || !InternalNano.equals(authors, other.authors) || (8 & bitField0_) != (8 & other.bitField0_) || !customCss_.equals(other.customCss_))
            {
                return false;
            }
            // Treats null and empty unknown-field data alike: if this side has none, the other
            // side must also have none or hold an empty container.
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }

        /**
         * Starts at 527 (17 * 31), mixes in the class name, then folds in each field with
         * multiplier 31 in declaration order. Presence bits are left out, but objects that equals
         * accepts hold equal values and so still get equal hashes.
         */
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + title_.hashCode();
            result = 31 * result + subtitle_.hashCode();
            result = 31 * result + (primaryImage == null ? 0 : primaryImage.hashCode());
            result = 31 * result + InternalNano.hashCode(bodyContent);
            result = 31 * result + (branding == null ? 0 : branding.hashCode());
            // XORs the upper and lower 32 bits to fold the long into an int, as Long.hashCode
            // does; for example 1L << 32 folds to 1.
            result = 31 * result + (int)(published_ ^ published_ >>> 32);
            result = 31 * result + InternalNano.hashCode(authors);
            result = 31 * result + customCss_.hashCode();
            // Mirrors equals: empty unknown data hashes as 0, just like null, so the two states
            // cannot produce different hashes.
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Author entry with field 1, name (a string with presence bit 1), and field 2, image (an
     * ArticleImage that is present when non-null).
     */
    public static final class ArticleAuthor extends ExtendableMessageNano<ArticleAuthor>
                              implements Cloneable
    {

        public String getName()
        {
            return name_;
        }

        /**
         * Rejects null to keep name_ non-null for equals and hashCode, and sets bit 1 so an empty
         * name is still written.
         */
        public ArticleAuthor setName(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                name_ = value;
                bitField0_ = bitField0_ | 1;
                return this;
            }
        }

        public boolean hasName()
        {
            return (bitField0_ & 1) != 0;
        }

        /**
         * -2 clears only bit 1, and the name returns to "", so writeTo stops emitting field 1.
         */
        public ArticleAuthor clearName()
        {
            name_ = "";
            bitField0_ = bitField0_ & -2;
            return this;
        }

        /**
         * Shared zero-length array backing emptyArray, which Article.clear uses as the default
         * authors array.
         */
        private static volatile ArticleAuthor _emptyArray[];
        /**
         * Only bit 1 (name) is used; image presence is judged by null.
         */
        private int bitField0_;
        public ArticleImage image;
        private String name_;

        /**
         * Same double-checked lazy creation under InternalNano.LAZY_INIT_LOCK as
         * Article.emptyArray, returning one shared instance.
         */
        public static ArticleAuthor[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ArticleAuthor[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArticleAuthor()
        {
            clear();
        }

        /**
         * Resets the name, the image and the unknown fields. cachedSize -1 forces the size to be
         * recomputed before the next use.
         */
        public ArticleAuthor clear()
        {
            bitField0_ = 0;
            name_ = "";
            image = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes field 1 when its bit is set and field 2 when the image is non-null, then the
         * base-class data; computeSerializedSize counts these same parts.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if ((bitField0_ & 1) != 0)
            {
                output.writeString(1, name_);
            }
            if (image != null)
            {
                output.writeMessage(2, image);
            }
            super.writeTo(output);
        }

        /**
         * Counts the same two fields as writeTo, plus the base-class share, so the length prefix a
         * parent writes matches the bytes produced.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, name_);
            }
            if (image != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(2, image);
            }
            return size;
        }

        /**
         * Tag 10 is field 1 (string) and tag 18 is field 2 (2 << 3 | 2, a nested message). Any
         * other tag is handed to storeUnknownField, and a refusal ends the parse with the fields
         * read so far.
         */
        public ArticleAuthor mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                default:
                    if (!storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    name_ = input.readString();
                    bitField0_ = bitField0_ | 1;
                    break;

                // Creates the image on first sight and merges later field-2 records into the same
                // object.
                case 18:
                    if (image == null)
                    {
                        image = new ArticleImage();
                    }
                    input.readMessage(image);
                    break;
                }
            } while (true);
        }

        /**
         * Parses a complete byte array into a new author; malformed data raises
         * InvalidProtocolBufferNanoException.
         */
        public static ArticleAuthor parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ArticleAuthor(), data);
        }

        public static ArticleAuthor parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return (new ArticleAuthor()).mergeFrom(input);
        }

        /**
         * Only image needs deep copying; name_ is an immutable string already carried over by the
         * shallow clone.
         */
        public ArticleAuthor clone()
        {
            ArticleAuthor cloned;
            try
            {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            if (image != null)
            {
                cloned.image = image.clone();
            }
            return cloned;
        }

        /**
         * Requires an equal presence bit and name, a matching or doubly null image, and matching
         * unknown fields, with null and empty unknown data treated alike.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ArticleAuthor))
            {
                return false;
            }
            ArticleAuthor other = (ArticleAuthor)obj;
            if ((bitField0_ & 1) != (other.bitField0_ & 1) || !name_.equals(other.name_))
            {
                return false;
            }
            if (image == null)
            {
                if (other.image != null)
                {
                    return false;
                }
            } else
            if (!image.equals(other.image))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }

        /**
         * Hashes the name, the image (0 when null) and the non-empty unknown data, consistent with
         * equals.
         */
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + name_.hashCode();
            result = 31 * result + (image == null ? 0 : image.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Branding message with two string fields and no nested messages: 1 logoAttachmentId (bit 1)
     * and 2 publicationName (bit 2).
     */
    public static final class ArticleBranding extends ExtendableMessageNano<ArticleBranding>
                              implements Cloneable
    {

        public String getLogoAttachmentId()
        {
            return logoAttachmentId_;
        }

        /**
         * Null is refused to keep the field non-null; bit 1 makes an explicit "" still count as
         * present.
         */
        public ArticleBranding setLogoAttachmentId(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                logoAttachmentId_ = value;
                bitField0_ = bitField0_ | 1;
                return this;
            }
        }

        public boolean hasLogoAttachmentId()
        {
            return (bitField0_ & 1) != 0;
        }

        /**
         * -2 clears only bit 1, leaving the publication name bit intact.
         */
        public ArticleBranding clearLogoAttachmentId()
        {
            logoAttachmentId_ = "";
            bitField0_ = bitField0_ & -2;
            return this;
        }

        public String getPublicationName()
        {
            return publicationName_;
        }

        /**
         * Same null rule; bit 2 marks field 2 as present.
         */
        public ArticleBranding setPublicationName(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                publicationName_ = value;
                bitField0_ = bitField0_ | 2;
                return this;
            }
        }

        public boolean hasPublicationName()
        {
            return (bitField0_ & 2) != 0;
        }

        /**
         * -3 is ~2, so a mask of 3 becomes 1 and only the logo attachment id stays present.
         */
        public ArticleBranding clearPublicationName()
        {
            publicationName_ = "";
            bitField0_ = bitField0_ & -3;
            return this;
        }

        private static volatile ArticleBranding _emptyArray[];
        /**
         * Bit 1 covers logoAttachmentId_ and bit 2 covers publicationName_.
         */
        private int bitField0_;
        private String logoAttachmentId_;
        private String publicationName_;

        /**
         * Lazily creates the shared empty array under the library lock, checking twice so that
         * only one instance is ever installed.
         */
        public static ArticleBranding[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ArticleBranding[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArticleBranding()
        {
            clear();
        }

        /**
         * Both strings go back to "", both bits are dropped, and cachedSize is set to -1 so any
         * earlier size is discarded.
         */
        public ArticleBranding clear()
        {
            bitField0_ = 0;
            logoAttachmentId_ = "";
            publicationName_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits only the fields whose bit is set, in field order, then the base-class data.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if ((bitField0_ & 1) != 0)
            {
                output.writeString(1, logoAttachmentId_);
            }
            if ((bitField0_ & 2) != 0)
            {
                output.writeString(2, publicationName_);
            }
            super.writeTo(output);
        }

        /**
         * Uses the same presence tests as writeTo, so an unset field adds nothing.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, logoAttachmentId_);
            }
            if ((bitField0_ & 2) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(2, publicationName_);
            }
            return size;
        }

        /**
         * Tags 10 and 18 are fields 1 and 2, both length-delimited strings. A repeated record
         * overwrites the earlier value, and any other tag goes to storeUnknownField.
         */
        public ArticleBranding mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                default:
                    if (!storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    logoAttachmentId_ = input.readString();
                    bitField0_ = bitField0_ | 1;
                    break;

                case 18:
                    publicationName_ = input.readString();
                    bitField0_ = bitField0_ | 2;
                    break;
                }
            } while (true);
        }

        /**
         * Builds a branding message from a complete byte array.
         */
        public static ArticleBranding parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ArticleBranding(), data);
        }

        public static ArticleBranding parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return (new ArticleBranding()).mergeFrom(input);
        }

        /**
         * The shallow copy is already a full copy here, because the only fields are immutable
         * strings and an int mask.
         */
        public ArticleBranding clone()
        {
            ArticleBranding cloned;
            try
            {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            return cloned;
        }

        /**
         * Compares each presence bit before its string, then the unknown fields, with null and
         * empty unknown data treated as equal.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ArticleBranding))
            {
                return false;
            }
            ArticleBranding other = (ArticleBranding)obj;
            if ((bitField0_ & 1) != (other.bitField0_ & 1) || !logoAttachmentId_.equals(other.logoAttachmentId_) || (2 & bitField0_) != (2 & other.bitField0_) || !publicationName_.equals(other.publicationName_))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }

        /**
         * Combines both strings and the non-empty unknown data; the presence bits are omitted,
         * which stays consistent with equals.
         */
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + logoAttachmentId_.hashCode();
            result = 31 * result + publicationName_.hashCode();
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * One body block holding up to seven optional nested messages, fields 1 to 7: htmlSnippet,
     * imageContent, videoContent, pullQuote, slideShow, widget and ad. It has no scalar fields and
     * therefore no bit mask; a block element counts as present when non-null. Nothing here stops
     * several from being set at once, and writeTo emits each one that is non-null.
     */
    public static final class ArticleBodyContent extends ExtendableMessageNano<ArticleBodyContent>
                              implements Cloneable
    {

        /**
         * Shared zero-length array that Article.clear uses as the default bodyContent.
         */
        private static volatile ArticleBodyContent _emptyArray[];
        public ArticleAd ad;
        public ArticleHtmlSnippet htmlSnippet;
        public ArticleImageContent imageContent;
        public ArticlePullQuote pullQuote;
        public ArticleSlideShow slideShow;
        public ArticleVideoContent videoContent;
        public ArticleWidget widget;

        /**
         * Double-checked creation of the single shared empty array, guarded by
         * InternalNano.LAZY_INIT_LOCK.
         */
        public static ArticleBodyContent[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ArticleBodyContent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArticleBodyContent()
        {
            clear();
        }

        /**
         * Nulls all seven nested messages and the unknown data; cachedSize -1 marks the size as
         * stale.
         */
        public ArticleBodyContent clear()
        {
            htmlSnippet = null;
            imageContent = null;
            videoContent = null;
            pullQuote = null;
            slideShow = null;
            widget = null;
            ad = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each non-null nested message as its own field in order 1 to 7, then the
         * base-class data.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if (htmlSnippet != null)
            {
                output.writeMessage(1, htmlSnippet);
            }
            if (imageContent != null)
            {
                output.writeMessage(2, imageContent);
            }
            if (videoContent != null)
            {
                output.writeMessage(3, videoContent);
            }
            if (pullQuote != null)
            {
                output.writeMessage(4, pullQuote);
            }
            if (slideShow != null)
            {
                output.writeMessage(5, slideShow);
            }
            if (widget != null)
            {
                output.writeMessage(6, widget);
            }
            if (ad != null)
            {
                output.writeMessage(7, ad);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field for field; computing each nested size here is what gives each
         * nested message the size its length prefix will carry.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (htmlSnippet != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(1, htmlSnippet);
            }
            if (imageContent != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(2, imageContent);
            }
            if (videoContent != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(3, videoContent);
            }
            if (pullQuote != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(4, pullQuote);
            }
            if (slideShow != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(5, slideShow);
            }
            if (widget != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(6, widget);
            }
            if (ad != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(7, ad);
            }
            return size;
        }

        /**
         * Tags 10, 18, 26, 34, 42, 50 and 58 are fields 1 to 7, all length-delimited; for example
         * 58 = 7 << 3 | 2 selects ad. Each field is created on first sight and merged into on
         * later records.
         */
        public ArticleBodyContent mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                // Unlisted tags go to storeUnknownField, which keeps them for re-serialization; a
                // refusal returns the partly filled block.
                default:
                    if (!storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    if (htmlSnippet == null)
                    {
                        htmlSnippet = new ArticleHtmlSnippet();
                    }
                    input.readMessage(htmlSnippet);
                    break;

                case 18:
                    if (imageContent == null)
                    {
                        imageContent = new ArticleImageContent();
                    }
                    input.readMessage(imageContent);
                    break;

                case 26:
                    if (videoContent == null)
                    {
                        videoContent = new ArticleVideoContent();
                    }
                    input.readMessage(videoContent);
                    break;

                case 34:
                    if (pullQuote == null)
                    {
                        pullQuote = new ArticlePullQuote();
                    }
                    input.readMessage(pullQuote);
                    break;

                case 42:
                    if (slideShow == null)
                    {
                        slideShow = new ArticleSlideShow();
                    }
                    input.readMessage(slideShow);
                    break;

                case 50:
                    if (widget == null)
                    {
                        widget = new ArticleWidget();
                    }
                    input.readMessage(widget);
                    break;

                case 58:
                    if (ad == null)
                    {
                        ad = new ArticleAd();
                    }
                    input.readMessage(ad);
                    break;
                }
            } while (true);
        }

        /**
         * Parses a single body block from a complete byte array.
         */
        public static ArticleBodyContent parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ArticleBodyContent(), data);
        }

        public static ArticleBodyContent parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return (new ArticleBodyContent()).mergeFrom(input);
        }

        /**
         * Replaces each of the seven nested messages that is non-null with its own clone, so the
         * copy shares no mutable child with the original.
         */
        public ArticleBodyContent clone()
        {
            ArticleBodyContent cloned;
            try
            {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            if (htmlSnippet != null)
            {
                cloned.htmlSnippet = htmlSnippet.clone();
            }
            if (imageContent != null)
            {
                cloned.imageContent = imageContent.clone();
            }
            if (videoContent != null)
            {
                cloned.videoContent = videoContent.clone();
            }
            if (pullQuote != null)
            {
                cloned.pullQuote = pullQuote.clone();
            }
            if (slideShow != null)
            {
                cloned.slideShow = slideShow.clone();
            }
            if (widget != null)
            {
                cloned.widget = widget.clone();
            }
            if (ad != null)
            {
                cloned.ad = ad.clone();
            }
            return cloned;
        }

        /**
         * Two blocks are equal when each of the seven slots is null on both sides or equal, and
         * the unknown fields match, with null and empty unknown data treated alike.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ArticleBodyContent))
            {
                return false;
            }
            ArticleBodyContent other = (ArticleBodyContent)obj;
            if (htmlSnippet == null)
            {
                if (other.htmlSnippet != null)
                {
                    return false;
                }
            } else
            if (!htmlSnippet.equals(other.htmlSnippet))
            {
                return false;
            }
            if (imageContent == null)
            {
                if (other.imageContent != null)
                {
                    return false;
                }
            } else
            if (!imageContent.equals(other.imageContent))
            {
                return false;
            }
            if (videoContent == null)
            {
                if (other.videoContent != null)
                {
                    return false;
                }
            } else
            if (!videoContent.equals(other.videoContent))
            {
                return false;
            }
            if (pullQuote == null)
            {
                if (other.pullQuote != null)
                {
                    return false;
                }
            } else
            if (!pullQuote.equals(other.pullQuote))
            {
                return false;
            }
            if (slideShow == null)
            {
                if (other.slideShow != null)
                {
                    return false;
                }
            } else
            if (!slideShow.equals(other.slideShow))
            {
                return false;
            }
            if (widget == null)
            {
                if (other.widget != null)
                {
                    return false;
                }
            } else
            if (!widget.equals(other.widget))
            {
                return false;
            }
            if (ad == null)
            {
                if (other.ad != null)
                {
                    return false;
                }
            } else
            if (!ad.equals(other.ad))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }

        /**
         * Folds in the seven nested hashes in field order (0 for null), then the non-empty unknown
         * data.
         */
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + (htmlSnippet == null ? 0 : htmlSnippet.hashCode());
            result = 31 * result + (imageContent == null ? 0 : imageContent.hashCode());
            result = 31 * result + (videoContent == null ? 0 : videoContent.hashCode());
            result = 31 * result + (pullQuote == null ? 0 : pullQuote.hashCode());
            result = 31 * result + (slideShow == null ? 0 : slideShow.hashCode());
            result = 31 * result + (widget == null ? 0 : widget.hashCode());
            result = 31 * result + (ad == null ? 0 : ad.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Video reference with field 1 youtubeId (string, bit 1), field 2 width (uint32, bit 2), field
     * 3 height (uint32, bit 4) and field 4 thumbnail (ArticleImage, present when non-null).
     */
    public static final class ArticleYoutubeVideo extends ExtendableMessageNano<ArticleYoutubeVideo>
                              implements Cloneable
    {

        public String getYoutubeId()
        {
            return youtubeId_;
        }

        /**
         * Refuses null so youtubeId_ stays usable in equals and hashCode; bit 1 makes an explicit
         * "" count as present.
         */
        public ArticleYoutubeVideo setYoutubeId(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                youtubeId_ = value;
                bitField0_ = bitField0_ | 1;
                return this;
            }
        }

        public boolean hasYoutubeId()
        {
            return (bitField0_ & 1) != 0;
        }

        /**
         * -2 clears only the id bit; the width and height bits are kept.
         */
        public ArticleYoutubeVideo clearYoutubeId()
        {
            youtubeId_ = "";
            bitField0_ = bitField0_ & -2;
            return this;
        }

        public int getWidth()
        {
            return width_;
        }

        /**
         * Accepts any int; writeUInt32 writes it as an unsigned 32-bit varint and readUInt32
         * returns the same bits, so a negative value survives a round trip.
         */
        public ArticleYoutubeVideo setWidth(int value)
        {
            width_ = value;
            bitField0_ = bitField0_ | 2;
            return this;
        }

        public boolean hasWidth()
        {
            return (bitField0_ & 2) != 0;
        }

        /**
         * -3 clears only the width bit, so a width explicitly set to 0 and one cleared are told
         * apart by hasWidth alone.
         */
        public ArticleYoutubeVideo clearWidth()
        {
            width_ = 0;
            bitField0_ = bitField0_ & -3;
            return this;
        }

        public int getHeight()
        {
            return height_;
        }

        /**
         * Same as setWidth, but for field 3 and bit 4.
         */
        public ArticleYoutubeVideo setHeight(int value)
        {
            height_ = value;
            bitField0_ = bitField0_ | 4;
            return this;
        }

        public boolean hasHeight()
        {
            return (bitField0_ & 4) != 0;
        }

        /**
         * -5 is ~4, removing only the height bit.
         */
        public ArticleYoutubeVideo clearHeight()
        {
            height_ = 0;
            bitField0_ = bitField0_ & -5;
            return this;
        }

        private static volatile ArticleYoutubeVideo _emptyArray[];
        /**
         * Bit 1 id, bit 2 width, bit 4 height; the thumbnail has no bit.
         */
        private int bitField0_;
        private int height_;
        public ArticleImage thumbnail;
        private int width_;
        private String youtubeId_;

        /**
         * One shared empty array, created once under the library lock using double-checked
         * locking.
         */
        public static ArticleYoutubeVideo[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ArticleYoutubeVideo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArticleYoutubeVideo()
        {
            clear();
        }

        /**
         * Restores the defaults "" and 0, drops the thumbnail and unknown data, and marks the
         * cached size stale with -1.
         */
        public ArticleYoutubeVideo clear()
        {
            bitField0_ = 0;
            youtubeId_ = "";
            width_ = 0;
            height_ = 0;
            thumbnail = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits set scalars in field order, then the thumbnail as field 4, then the base-class
         * data.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if ((bitField0_ & 1) != 0)
            {
                output.writeString(1, youtubeId_);
            }
            if ((bitField0_ & 2) != 0)
            {
                // Field 2 uses varint wire type 0; for example a width of 640 takes a 1-byte tag
                // and a 2-byte varint.
                output.writeUInt32(2, width_);
            }
            if ((bitField0_ & 4) != 0)
            {
                output.writeUInt32(3, height_);
            }
            if (thumbnail != null)
            {
                output.writeMessage(4, thumbnail);
            }
            super.writeTo(output);
        }

        /**
         * Applies writeTo's conditions field by field so the size matches what is written.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, youtubeId_);
            }
            if ((bitField0_ & 2) != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, width_);
            }
            if ((bitField0_ & 4) != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, height_);
            }
            if (thumbnail != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(4, thumbnail);
            }
            return size;
        }

        /**
         * Tag 10 is the id string; tags 16 and 24 are fields 2 and 3 with varint type 0 (2 << 3
         * and 3 << 3); tag 34 is the thumbnail message (4 << 3 | 2).
         */
        public ArticleYoutubeVideo mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                default:
                    if (!storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    youtubeId_ = input.readString();
                    bitField0_ = bitField0_ | 1;
                    break;

                case 16:
                    width_ = input.readUInt32();
                    bitField0_ = bitField0_ | 2;
                    break;

                case 24:
                    height_ = input.readUInt32();
                    bitField0_ = bitField0_ | 4;
                    break;

                // Creates the thumbnail on first sight and merges repeated field-4 records into
                // it.
                case 34:
                    if (thumbnail == null)
                    {
                        thumbnail = new ArticleImage();
                    }
                    input.readMessage(thumbnail);
                    break;
                }
            } while (true);
        }

        /**
         * Parses a complete byte array into a new video message.
         */
        public static ArticleYoutubeVideo parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ArticleYoutubeVideo(), data);
        }

        public static ArticleYoutubeVideo parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return (new ArticleYoutubeVideo()).mergeFrom(input);
        }

        /**
         * Deep copies the thumbnail; the id and the ints are already copied by the shallow clone.
         */
        public ArticleYoutubeVideo clone()
        {
            ArticleYoutubeVideo cloned;
            try
            {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            if (thumbnail != null)
            {
                cloned.thumbnail = thumbnail.clone();
            }
            return cloned;
        }

        /**
         * Compares each of the three scalars by presence bit and value, then the thumbnail (null
         * on both sides counts as a match), then the unknown data.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ArticleYoutubeVideo))
            {
                return false;
            }
            ArticleYoutubeVideo other = (ArticleYoutubeVideo)obj;
            if ((bitField0_ & 1) != (other.bitField0_ & 1) || !youtubeId_.equals(other.youtubeId_) || (2 & bitField0_) != (2 & other.bitField0_) || width_ != other.width_ || (4 & bitField0_) != (4 & other.bitField0_) || height_ != other.height_)
            {
                return false;
            }
            if (thumbnail == null)
            {
                if (other.thumbnail != null)
                {
                    return false;
                }
            } else
            if (!thumbnail.equals(other.thumbnail))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }

        /**
         * The ints are added directly, so for example width 640 contributes 640 before the next
         * multiply by 31.
         */
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + youtubeId_.hashCode();
            result = 31 * result + width_;
            result = 31 * result + height_;
            result = 31 * result + (thumbnail == null ? 0 : thumbnail.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Wrapper with a single optional field 1, image, an ArticleImage; absent when null.
     */
    public static final class ArticleImageContent extends ExtendableMessageNano<ArticleImageContent>
                              implements Cloneable
    {

        /**
         * Shared empty array for emptyArray.
         */
        private static volatile ArticleImageContent _emptyArray[];
        public ArticleImage image;

        /**
         * Lazily builds the one shared zero-length array, checking again under
         * InternalNano.LAZY_INIT_LOCK.
         */
        public static ArticleImageContent[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ArticleImageContent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArticleImageContent()
        {
            clear();
        }

        /**
         * Drops the image and unknown data; cachedSize -1 forces a fresh size computation.
         */
        public ArticleImageContent clear()
        {
            image = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the image as field 1 when present, then the base-class data.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if (image != null)
            {
                output.writeMessage(1, image);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (image != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(1, image);
            }
            return size;
        }

        /**
         * Tag 10 is field 1 as a nested message; later field-1 records merge into the same image.
         */
        public ArticleImageContent mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                default:
                    if (!storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    if (image == null)
                    {
                        image = new ArticleImage();
                    }
                    input.readMessage(image);
                    break;
                }
            } while (true);
        }

        /**
         * Parses a complete byte array into a new wrapper.
         */
        public static ArticleImageContent parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ArticleImageContent(), data);
        }

        public static ArticleImageContent parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return (new ArticleImageContent()).mergeFrom(input);
        }

        /**
         * Clones the image so the copy owns its own child message.
         */
        public ArticleImageContent clone()
        {
            ArticleImageContent cloned;
            try
            {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            if (image != null)
            {
                cloned.image = image.clone();
            }
            return cloned;
        }

        /**
         * Equal when both images are null or equal and the unknown data matches, with null and
         * empty unknown data treated alike.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ArticleImageContent))
            {
                return false;
            }
            ArticleImageContent other = (ArticleImageContent)obj;
            if (image == null)
            {
                if (other.image != null)
                {
                    return false;
                }
            } else
            if (!image.equals(other.image))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }

        /**
         * Hashes the image (0 when null) and the non-empty unknown data.
         */
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + (image == null ? 0 : image.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Image description with six scalar fields and no nested messages: 1 attachmentId, 2 width, 3
     * height, 4 caption, 5 attribution and 6 originalUri, with presence bits 1, 2, 4, 8, 0x10 and
     * 0x20 in that order. It is used by articles, authors, slide shows and videos.
     */
    public static final class ArticleImage extends ExtendableMessageNano<ArticleImage>
                              implements Cloneable
    {

        public String getAttachmentId()
        {
            return attachmentId_;
        }

        /**
         * Refuses null to keep attachmentId_ non-null; bit 1 makes an explicit "" count as
         * present.
         */
        public ArticleImage setAttachmentId(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                attachmentId_ = value;
                bitField0_ = bitField0_ | 1;
                return this;
            }
        }

        public boolean hasAttachmentId()
        {
            return (bitField0_ & 1) != 0;
        }

        /**
         * -2 clears only bit 1, leaving the other five presence bits as they were.
         */
        public ArticleImage clearAttachmentId()
        {
            attachmentId_ = "";
            bitField0_ = bitField0_ & -2;
            return this;
        }

        public int getWidth()
        {
            return width_;
        }

        /**
         * Any int is accepted; a negative value goes out as its unsigned 32-bit form and reads
         * back as the same int.
         */
        public ArticleImage setWidth(int value)
        {
            width_ = value;
            bitField0_ = bitField0_ | 2;
            return this;
        }

        public boolean hasWidth()
        {
            return (bitField0_ & 2) != 0;
        }

        /**
         * -3 clears only the width bit.
         */
        public ArticleImage clearWidth()
        {
            width_ = 0;
            bitField0_ = bitField0_ & -3;
            return this;
        }

        public int getHeight()
        {
            return height_;
        }

        /**
         * Same rule as setWidth for field 3 and bit 4.
         */
        public ArticleImage setHeight(int value)
        {
            height_ = value;
            bitField0_ = bitField0_ | 4;
            return this;
        }

        public boolean hasHeight()
        {
            return (bitField0_ & 4) != 0;
        }

        /**
         * -5 is ~4, so only the height bit is cleared.
         */
        public ArticleImage clearHeight()
        {
            height_ = 0;
            bitField0_ = bitField0_ & -5;
            return this;
        }

        public String getCaption()
        {
            return caption_;
        }

        /**
         * Null is refused; bit 8 marks field 4.
         */
        public ArticleImage setCaption(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                caption_ = value;
                bitField0_ = bitField0_ | 8;
                return this;
            }
        }

        public boolean hasCaption()
        {
            return (bitField0_ & 8) != 0;
        }

        /**
         * -9 is ~8, clearing only the caption bit.
         */
        public ArticleImage clearCaption()
        {
            caption_ = "";
            bitField0_ = bitField0_ & -9;
            return this;
        }

        public String getAttribution()
        {
            return attribution_;
        }

        /**
         * Null is refused; bit 0x10 (16) marks field 5.
         */
        public ArticleImage setAttribution(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                attribution_ = value;
                bitField0_ = bitField0_ | 0x10;
                return this;
            }
        }

        public boolean hasAttribution()
        {
            return (bitField0_ & 0x10) != 0;
        }

        /**
         * -17 is ~0x10, so a mask of 0x3F becomes 0x2F.
         */
        public ArticleImage clearAttribution()
        {
            attribution_ = "";
            bitField0_ = bitField0_ & -17;
            return this;
        }

        public String getOriginalUri()
        {
            return originalUri_;
        }

        /**
         * Null is refused; bit 0x20 (32) marks field 6.
         */
        public ArticleImage setOriginalUri(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                originalUri_ = value;
                bitField0_ = bitField0_ | 0x20;
                return this;
            }
        }

        public boolean hasOriginalUri()
        {
            return (bitField0_ & 0x20) != 0;
        }

        /**
         * -33 is ~0x20, so the originalUri bit is removed and the other five are kept.
         */
        public ArticleImage clearOriginalUri()
        {
            originalUri_ = "";
            bitField0_ = bitField0_ & -33;
            return this;
        }

        private static volatile ArticleImage _emptyArray[];
        private String attachmentId_;
        private String attribution_;
        /**
         * Six presence bits, from 1 for attachmentId up to 0x20 for originalUri; bits above 0x20
         * are never set.
         */
        private int bitField0_;
        private String caption_;
        private int height_;
        private String originalUri_;
        private int width_;

        /**
         * Double-checked creation of the shared empty array that ArticleSlideShow.clear uses as
         * the default for slides.
         */
        public static ArticleImage[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ArticleImage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArticleImage()
        {
            clear();
        }

        /**
         * Resets all six fields to "" or 0 and clears the mask, the unknown data and the cached
         * size.
         */
        public ArticleImage clear()
        {
            bitField0_ = 0;
            attachmentId_ = "";
            width_ = 0;
            height_ = 0;
            caption_ = "";
            attribution_ = "";
            originalUri_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each set scalar in field order 1 to 6, strings length-delimited and the
         * dimensions as unsigned varints, then the base-class data.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if ((bitField0_ & 1) != 0)
            {
                output.writeString(1, attachmentId_);
            }
            if ((bitField0_ & 2) != 0)
            {
                output.writeUInt32(2, width_);
            }
            if ((bitField0_ & 4) != 0)
            {
                output.writeUInt32(3, height_);
            }
            if ((bitField0_ & 8) != 0)
            {
                output.writeString(4, caption_);
            }
            if ((bitField0_ & 0x10) != 0)
            {
                output.writeString(5, attribution_);
            }
            if ((bitField0_ & 0x20) != 0)
            {
                output.writeString(6, originalUri_);
            }
            super.writeTo(output);
        }

        /**
         * Counts each field only when its bit is set, matching writeTo; for example an image with
         * only a width of 100 set costs 1 + 1 = 2 bytes plus the base-class share.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, attachmentId_);
            }
            if ((bitField0_ & 2) != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, width_);
            }
            if ((bitField0_ & 4) != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, height_);
            }
            if ((bitField0_ & 8) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(4, caption_);
            }
            if ((bitField0_ & 0x10) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(5, attribution_);
            }
            if ((bitField0_ & 0x20) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(6, originalUri_);
            }
            return size;
        }

        /**
         * Tags: 10 attachmentId, 16 width (2 << 3), 24 height (3 << 3), 34 caption (4 << 3 | 2),
         * 42 attribution and 50 originalUri. A repeated record replaces the earlier value and sets
         * the bit again.
         */
        public ArticleImage mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                // Unlisted tags are kept through storeUnknownField; a refusal returns the partly
                // filled image.
                default:
                    if (!storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    attachmentId_ = input.readString();
                    bitField0_ = bitField0_ | 1;
                    break;

                case 16:
                    width_ = input.readUInt32();
                    bitField0_ = bitField0_ | 2;
                    break;

                case 24:
                    height_ = input.readUInt32();
                    bitField0_ = bitField0_ | 4;
                    break;

                case 34:
                    caption_ = input.readString();
                    bitField0_ = bitField0_ | 8;
                    break;

                case 42:
                    attribution_ = input.readString();
                    bitField0_ = bitField0_ | 0x10;
                    break;

                case 50:
                    originalUri_ = input.readString();
                    bitField0_ = bitField0_ | 0x20;
                    break;
                }
            } while (true);
        }

        /**
         * Parses a complete byte array into a new image.
         */
        public static ArticleImage parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ArticleImage(), data);
        }

        public static ArticleImage parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return (new ArticleImage()).mergeFrom(input);
        }

        /**
         * No nested messages, so the shallow copy is a complete independent copy.
         */
        public ArticleImage clone()
        {
            ArticleImage cloned;
            try
            {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            return cloned;
        }

        /**
         * Checks each of the six fields by presence bit and value, so a width explicitly set to 0
         * differs from an unset width; then compares the unknown data.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ArticleImage))
            {
                return false;
            }
            ArticleImage other = (ArticleImage)obj;
            if ((bitField0_ & 1) != (other.bitField0_ & 1) || !attachmentId_.equals(other.attachmentId_) || (2 & bitField0_) != (2 & other.bitField0_) || width_ != other.width_ || (4 & bitField0_) != (4 & other.bitField0_) || height_ != other.height_ || (8 & bitField0_) != (8 & other.bitField0_) || !caption_.equals(other.caption_) || (16 & bitField0_) != (16 & other.bitField0_) || !attribution_.equals(other.attribution_) || (32 & bitField0_) != (32 & other.bitField0_) || !originalUri_.equals(other.originalUri_))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }

        /**
         * Hashes the six values in field order and the non-empty unknown data; the presence bits
         * are omitted, which stays consistent with equals.
         */
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + attachmentId_.hashCode();
            result = 31 * result + width_;
            result = 31 * result + height_;
            result = 31 * result + caption_.hashCode();
            result = 31 * result + attribution_.hashCode();
            result = 31 * result + originalUri_.hashCode();
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Holds one optional string, field 1 html, with presence bit 1.
     */
    public static final class ArticleHtmlSnippet extends ExtendableMessageNano<ArticleHtmlSnippet>
                              implements Cloneable
    {

        public String getHtml()
        {
            return html_;
        }

        /**
         * Null is refused; bit 1 makes even an empty html string be written.
         */
        public ArticleHtmlSnippet setHtml(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                html_ = value;
                bitField0_ = bitField0_ | 1;
                return this;
            }
        }

        public boolean hasHtml()
        {
            return (bitField0_ & 1) != 0;
        }

        /**
         * Resets to "" and clears bit 1, so writeTo emits nothing but the base-class data.
         */
        public ArticleHtmlSnippet clearHtml()
        {
            html_ = "";
            bitField0_ = bitField0_ & -2;
            return this;
        }

        private static volatile ArticleHtmlSnippet _emptyArray[];
        private int bitField0_;
        private String html_;

        /**
         * Shared empty array, lazily built under the library lock.
         */
        public static ArticleHtmlSnippet[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ArticleHtmlSnippet[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArticleHtmlSnippet()
        {
            clear();
        }

        /**
         * Clears the string, the bit and the unknown data; cachedSize -1 discards any cached size.
         */
        public ArticleHtmlSnippet clear()
        {
            bitField0_ = 0;
            html_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Field 1 is written only when bit 1 is set.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if ((bitField0_ & 1) != 0)
            {
                output.writeString(1, html_);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, html_);
            }
            return size;
        }

        /**
         * Tag 10 is field 1; the last html record wins. Other tags go to storeUnknownField.
         */
        public ArticleHtmlSnippet mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                default:
                    if (!storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    html_ = input.readString();
                    bitField0_ = bitField0_ | 1;
                    break;
                }
            } while (true);
        }

        /**
         * Parses a complete byte array into a new snippet.
         */
        public static ArticleHtmlSnippet parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ArticleHtmlSnippet(), data);
        }

        public static ArticleHtmlSnippet parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return (new ArticleHtmlSnippet()).mergeFrom(input);
        }

        /**
         * The only fields are a string and an int mask, so the shallow copy suffices.
         */
        public ArticleHtmlSnippet clone()
        {
            ArticleHtmlSnippet cloned;
            try
            {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            return cloned;
        }

        /**
         * Equal when the presence bit, the string and the non-empty unknown data match.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ArticleHtmlSnippet))
            {
                return false;
            }
            ArticleHtmlSnippet other = (ArticleHtmlSnippet)obj;
            if ((bitField0_ & 1) != (other.bitField0_ & 1) || !html_.equals(other.html_))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }

        /**
         * Combines the html string with the non-empty unknown data.
         */
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + html_.hashCode();
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Holds one optional string, field 1 quotation, with presence bit 1.
     */
    public static final class ArticlePullQuote extends ExtendableMessageNano<ArticlePullQuote>
                              implements Cloneable
    {

        public String getQuotation()
        {
            return quotation_;
        }

        /**
         * Refuses null; bit 1 records that the quotation was set even if it is empty.
         */
        public ArticlePullQuote setQuotation(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                quotation_ = value;
                bitField0_ = bitField0_ | 1;
                return this;
            }
        }

        public boolean hasQuotation()
        {
            return (bitField0_ & 1) != 0;
        }

        /**
         * -2 clears bit 1 and the text goes back to "".
         */
        public ArticlePullQuote clearQuotation()
        {
            quotation_ = "";
            bitField0_ = bitField0_ & -2;
            return this;
        }

        private static volatile ArticlePullQuote _emptyArray[];
        private int bitField0_;
        private String quotation_;

        /**
         * Lazily built shared empty array, checked again under InternalNano.LAZY_INIT_LOCK.
         */
        public static ArticlePullQuote[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ArticlePullQuote[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArticlePullQuote()
        {
            clear();
        }

        /**
         * Back to the default state, with the cached size marked stale.
         */
        public ArticlePullQuote clear()
        {
            bitField0_ = 0;
            quotation_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes field 1 when set, then the base-class data.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if ((bitField0_ & 1) != 0)
            {
                output.writeString(1, quotation_);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, quotation_);
            }
            return size;
        }

        /**
         * Tag 10 is field 1; any other tag is kept or, if refused, ends the parse.
         */
        public ArticlePullQuote mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                default:
                    if (!storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    quotation_ = input.readString();
                    bitField0_ = bitField0_ | 1;
                    break;
                }
            } while (true);
        }

        /**
         * Parses a complete byte array into a new pull quote.
         */
        public static ArticlePullQuote parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ArticlePullQuote(), data);
        }

        public static ArticlePullQuote parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return (new ArticlePullQuote()).mergeFrom(input);
        }

        /**
         * The shallow clone is a full copy, since there are no nested messages.
         */
        public ArticlePullQuote clone()
        {
            ArticlePullQuote cloned;
            try
            {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            return cloned;
        }

        /**
         * Compares the presence bit, the quotation and the unknown data, with null and empty
         * unknown data treated alike.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ArticlePullQuote))
            {
                return false;
            }
            ArticlePullQuote other = (ArticlePullQuote)obj;
            if ((bitField0_ & 1) != (other.bitField0_ & 1) || !quotation_.equals(other.quotation_))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }

        /**
         * Hashes the quotation plus the non-empty unknown data.
         */
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + quotation_.hashCode();
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Slide show with field 1 description (a string with bit 1) and field 2 slides, a repeated
     * ArticleImage kept in record order.
     */
    public static final class ArticleSlideShow extends ExtendableMessageNano<ArticleSlideShow>
                              implements Cloneable
    {

        public String getDescription()
        {
            return description_;
        }

        /**
         * Refuses null; bit 1 records presence even for "".
         */
        public ArticleSlideShow setDescription(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                description_ = value;
                bitField0_ = bitField0_ | 1;
                return this;
            }
        }

        public boolean hasDescription()
        {
            return (bitField0_ & 1) != 0;
        }

        /**
         * -2 clears the description bit; slides are not touched.
         */
        public ArticleSlideShow clearDescription()
        {
            description_ = "";
            bitField0_ = bitField0_ & -2;
            return this;
        }

        private static volatile ArticleSlideShow _emptyArray[];
        private int bitField0_;
        private String description_;
        /**
         * Defaults to the shared empty image array after clear(); null slots are skipped when
         * writing, sizing and cloning.
         */
        public ArticleImage slides[];

        /**
         * Double-checked lazy creation of the shared empty array.
         */
        public static ArticleSlideShow[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ArticleSlideShow[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArticleSlideShow()
        {
            clear();
        }

        /**
         * Resets the description and sets slides to the shared empty array, so a fresh message has
         * no null arrays.
         */
        public ArticleSlideShow clear()
        {
            bitField0_ = 0;
            description_ = "";
            slides = ArticleImage.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the description if set, then each non-null slide as its own field-2 record in
         * array order.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if ((bitField0_ & 1) != 0)
            {
                output.writeString(1, description_);
            }
            if (slides != null && slides.length > 0)
            {
                for (int i = 0; i < slides.length; i++)
                {
                    ArticleImage element = slides[i];
                    if (element != null)
                    {
                        output.writeMessage(2, element);
                    }
                }

            }
            super.writeTo(output);
        }

        /**
         * Counts the same records as writeTo, skipping null slides, so that the slide-show length
         * prefix matches its bytes.
         */
        protected int computeSerializedSize()
        {
            int size;
            size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, description_);
            }
            if (slides != null && slides.length > 0)
            {
                for (int i = 0; i < slides.length; i++)
                {
                    ArticleImage element = slides[i];
                    if (element != null)
                    {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }

            }
            return size;
        }

        /**
         * Tag 10 is the description; tag 18 (2 << 3 | 2) starts a run of slide records that are
         * appended to slides.
         */
        public ArticleSlideShow mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                default:
                    if (!storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    description_ = input.readString();
                    bitField0_ = bitField0_ | 1;
                    break;

                // For example, if slides is empty and two field-2 records arrive back to back,
                // arrayLength is 2: the loop fills slot 0 and consumes the second tag, then slot 1
                // is read after the loop, leaving the following tag for the next readTag.
                case 18:
                {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i;
                    if (slides == null)
                    {
                        i = 0;
                    } else
                    {
                        i = slides.length;
                    }
                    // Existing slides are kept at the front; the new ones go after them.
                    ArticleImage[] newArray = new ArticleImage[i + arrayLength];
                    if (i != 0)
                    {
                        System.arraycopy(slides, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++)
                    {
                        newArray[i] = new ArticleImage();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }

                    // The last slide of the run is read without consuming the next tag, which the
                    // outer loop reads instead.
                    newArray[i] = new ArticleImage();
                    input.readMessage(newArray[i]);
                    slides = newArray;
                    break;
                }
                }
            } while (true);
        }

        /**
         * Parses a complete byte array into a new slide show.
         */
        public static ArticleSlideShow parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ArticleSlideShow(), data);
        }

        public static ArticleSlideShow parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return (new ArticleSlideShow()).mergeFrom(input);
        }

        /**
         * Clones each non-null slide into a new array; a zero-length array is left shared because
         * it holds nothing.
         */
        public ArticleSlideShow clone()
        {
            ArticleSlideShow cloned;
            try
            {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            if (slides != null && slides.length > 0)
            {
                cloned.slides = new ArticleImage[slides.length];
                for (int i = 0; i < slides.length; i++)
                {
                    if (slides[i] != null)
                    {
                        cloned.slides[i] = slides[i].clone();
                    }
                }

            }
            return cloned;
        }

        /**
         * Compares the description by presence bit and value, the slide arrays through
         * InternalNano.equals, and then the unknown data.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ArticleSlideShow))
            {
                return false;
            }
            ArticleSlideShow other = (ArticleSlideShow)obj;
            if ((1 & bitField0_) != (1 & other.bitField0_) || !description_.equals(other.description_) || !InternalNano.equals(slides, other.slides))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }

        /**
         * Hashes the description, the slide array through InternalNano.hashCode, and the non-empty
         * unknown data.
         */
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + description_.hashCode();
            result = 31 * result + InternalNano.hashCode(slides);
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Declares no fields of its own: mergeFrom passes every tag to storeUnknownField, and writeTo
     * and computeSerializedSize are inherited, so only the data the base class holds is written
     * back. Its equality and hash therefore depend only on the unknown data.
     */
    public static final class ArticleWidget extends ExtendableMessageNano<ArticleWidget>
                              implements Cloneable
    {

        /**
         * Shared empty array for emptyArray.
         */
        private static volatile ArticleWidget _emptyArray[];

        /**
         * Creates the one shared zero-length array lazily, checking again under the library lock.
         */
        public static ArticleWidget[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ArticleWidget[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArticleWidget()
        {
            clear();
        }

        /**
         * Dropping unknownFieldData removes everything the widget held; cachedSize -1 marks the
         * size stale.
         */
        public ArticleWidget clear()
        {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * With no known fields, each non-zero tag goes to storeUnknownField; the loop ends at end
         * of input or when a tag is refused.
         */
        public ArticleWidget mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                default:
                    if (!storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;

                case 0:
                    return this;
                }
            } while (true);
        }

        /**
         * Parses a complete byte array into a new widget.
         */
        public static ArticleWidget parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ArticleWidget(), data);
        }

        public static ArticleWidget parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return (new ArticleWidget()).mergeFrom(input);
        }

        /**
         * A shallow copy, since the class declares no nested messages.
         */
        public ArticleWidget clone()
        {
            ArticleWidget cloned;
            try
            {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            return cloned;
        }

        /**
         * With no declared fields, equality rests on the unknown data alone, and null and empty
         * count the same.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ArticleWidget))
            {
                return false;
            }
            ArticleWidget other = (ArticleWidget)obj;
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }

        /**
         * Depends only on the class name and the non-empty unknown data, matching equals.
         */
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Video slot with two optional nested messages: field 1 youtubeVideo and field 2
     * attachedVideo. Both may be set together, and writeTo emits each one that is non-null.
     */
    public static final class ArticleVideoContent extends ExtendableMessageNano<ArticleVideoContent>
                              implements Cloneable
    {

        /**
         * Shared empty array for emptyArray.
         */
        private static volatile ArticleVideoContent _emptyArray[];
        public ArticleAttachedVideo attachedVideo;
        public ArticleYoutubeVideo youtubeVideo;

        /**
         * Double-checked creation of the single shared empty array.
         */
        public static ArticleVideoContent[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ArticleVideoContent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArticleVideoContent()
        {
            clear();
        }

        /**
         * Nulls both videos and the unknown data, and marks the cached size stale.
         */
        public ArticleVideoContent clear()
        {
            youtubeVideo = null;
            attachedVideo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes field 1, then field 2, each only if non-null, then the base-class data.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if (youtubeVideo != null)
            {
                output.writeMessage(1, youtubeVideo);
            }
            if (attachedVideo != null)
            {
                output.writeMessage(2, attachedVideo);
            }
            super.writeTo(output);
        }

        /**
         * Counts the same non-null fields as writeTo, so the length prefix written by
         * ArticleBodyContent matches.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (youtubeVideo != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(1, youtubeVideo);
            }
            if (attachedVideo != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(2, attachedVideo);
            }
            return size;
        }

        /**
         * Tags 10 and 18 are fields 1 and 2 as nested messages; each is created on first sight and
         * merged into on later records.
         */
        public ArticleVideoContent mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                default:
                    if (!storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    if (youtubeVideo == null)
                    {
                        youtubeVideo = new ArticleYoutubeVideo();
                    }
                    input.readMessage(youtubeVideo);
                    break;

                case 18:
                    if (attachedVideo == null)
                    {
                        attachedVideo = new ArticleAttachedVideo();
                    }
                    input.readMessage(attachedVideo);
                    break;
                }
            } while (true);
        }

        /**
         * Parses a complete byte array into a new video slot.
         */
        public static ArticleVideoContent parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ArticleVideoContent(), data);
        }

        public static ArticleVideoContent parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return (new ArticleVideoContent()).mergeFrom(input);
        }

        /**
         * Clones each non-null video so the copy owns its own children.
         */
        public ArticleVideoContent clone()
        {
            ArticleVideoContent cloned;
            try
            {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            if (youtubeVideo != null)
            {
                cloned.youtubeVideo = youtubeVideo.clone();
            }
            if (attachedVideo != null)
            {
                cloned.attachedVideo = attachedVideo.clone();
            }
            return cloned;
        }

        /**
         * Equal when each video slot is null on both sides or equal, and the unknown data matches.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ArticleVideoContent))
            {
                return false;
            }
            ArticleVideoContent other = (ArticleVideoContent)obj;
            if (youtubeVideo == null)
            {
                if (other.youtubeVideo != null)
                {
                    return false;
                }
            } else
            if (!youtubeVideo.equals(other.youtubeVideo))
            {
                return false;
            }
            if (attachedVideo == null)
            {
                if (other.attachedVideo != null)
                {
                    return false;
                }
            } else
            if (!attachedVideo.equals(other.attachedVideo))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }

        /**
         * Combines both video hashes (0 when null) with the non-empty unknown data.
         */
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + (youtubeVideo == null ? 0 : youtubeVideo.hashCode());
            result = 31 * result + (attachedVideo == null ? 0 : attachedVideo.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Attached video with field 1 url (bit 1), field 2 attachmentId (bit 2), field 3 width
     * (uint32, bit 4), field 4 height (uint32, bit 8) and field 5 thumbnail (ArticleImage, present
     * when non-null).
     */
    public static final class ArticleAttachedVideo extends ExtendableMessageNano<ArticleAttachedVideo>
                              implements Cloneable
    {

        public String getUrl()
        {
            return url_;
        }

        /**
         * Refuses null; bit 1 records presence even for "".
         */
        public ArticleAttachedVideo setUrl(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                url_ = value;
                bitField0_ = bitField0_ | 1;
                return this;
            }
        }

        public boolean hasUrl()
        {
            return (bitField0_ & 1) != 0;
        }

        /**
         * -2 clears only the url bit.
         */
        public ArticleAttachedVideo clearUrl()
        {
            url_ = "";
            bitField0_ = bitField0_ & -2;
            return this;
        }

        public String getAttachmentId()
        {
            return attachmentId_;
        }

        /**
         * Same null rule; bit 2 marks field 2.
         */
        public ArticleAttachedVideo setAttachmentId(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            } else
            {
                attachmentId_ = value;
                bitField0_ = bitField0_ | 2;
                return this;
            }
        }

        public boolean hasAttachmentId()
        {
            return (bitField0_ & 2) != 0;
        }

        /**
         * -3 is ~2, so only the attachment id bit is cleared.
         */
        public ArticleAttachedVideo clearAttachmentId()
        {
            attachmentId_ = "";
            bitField0_ = bitField0_ & -3;
            return this;
        }

        public int getWidth()
        {
            return width_;
        }

        /**
         * Any int is accepted; negative values round-trip through the unsigned 32-bit varint
         * unchanged.
         */
        public ArticleAttachedVideo setWidth(int value)
        {
            width_ = value;
            bitField0_ = bitField0_ | 4;
            return this;
        }

        public boolean hasWidth()
        {
            return (bitField0_ & 4) != 0;
        }

        /**
         * -5 is ~4, clearing only the width bit.
         */
        public ArticleAttachedVideo clearWidth()
        {
            width_ = 0;
            bitField0_ = bitField0_ & -5;
            return this;
        }

        public int getHeight()
        {
            return height_;
        }

        /**
         * Like setWidth, but for field 4 with presence bit 8.
         */
        public ArticleAttachedVideo setHeight(int value)
        {
            height_ = value;
            bitField0_ = bitField0_ | 8;
            return this;
        }

        public boolean hasHeight()
        {
            return (bitField0_ & 8) != 0;
        }

        /**
         * -9 is ~8, clearing only the height bit.
         */
        public ArticleAttachedVideo clearHeight()
        {
            height_ = 0;
            bitField0_ = bitField0_ & -9;
            return this;
        }

        private static volatile ArticleAttachedVideo _emptyArray[];
        private String attachmentId_;
        /**
         * Bit 1 url, bit 2 attachmentId, bit 4 width, bit 8 height; the thumbnail has no bit.
         */
        private int bitField0_;
        private int height_;
        public ArticleImage thumbnail;
        private String url_;
        private int width_;

        /**
         * Lazily creates the shared empty array, checking again under InternalNano.LAZY_INIT_LOCK.
         */
        public static ArticleAttachedVideo[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ArticleAttachedVideo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArticleAttachedVideo()
        {
            clear();
        }

        /**
         * Resets the four scalars and their bits, drops the thumbnail and unknown data, and sets
         * cachedSize to -1.
         */
        public ArticleAttachedVideo clear()
        {
            bitField0_ = 0;
            url_ = "";
            attachmentId_ = "";
            width_ = 0;
            height_ = 0;
            thumbnail = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits set scalars in field order 1 to 4, the thumbnail as field 5 when non-null, then
         * the base-class data.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if ((bitField0_ & 1) != 0)
            {
                output.writeString(1, url_);
            }
            if ((bitField0_ & 2) != 0)
            {
                output.writeString(2, attachmentId_);
            }
            if ((bitField0_ & 4) != 0)
            {
                output.writeUInt32(3, width_);
            }
            if ((bitField0_ & 8) != 0)
            {
                output.writeUInt32(4, height_);
            }
            if (thumbnail != null)
            {
                output.writeMessage(5, thumbnail);
            }
            super.writeTo(output);
        }

        /**
         * Applies the same presence checks as writeTo, so the computed size equals the bytes
         * written.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, url_);
            }
            if ((bitField0_ & 2) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(2, attachmentId_);
            }
            if ((bitField0_ & 4) != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, width_);
            }
            if ((bitField0_ & 8) != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, height_);
            }
            if (thumbnail != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(5, thumbnail);
            }
            return size;
        }

        /**
         * Tags 10 and 18 are the two strings, 24 and 32 are width and height as varints (3 << 3
         * and 4 << 3), and 42 is the thumbnail (5 << 3 | 2).
         */
        public ArticleAttachedVideo mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                default:
                    if (!storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    url_ = input.readString();
                    bitField0_ = bitField0_ | 1;
                    break;

                case 18:
                    attachmentId_ = input.readString();
                    bitField0_ = bitField0_ | 2;
                    break;

                case 24:
                    width_ = input.readUInt32();
                    bitField0_ = bitField0_ | 4;
                    break;

                case 32:
                    height_ = input.readUInt32();
                    bitField0_ = bitField0_ | 8;
                    break;

                // Creates the thumbnail on first sight; later field-5 records merge into it.
                case 42:
                    if (thumbnail == null)
                    {
                        thumbnail = new ArticleImage();
                    }
                    input.readMessage(thumbnail);
                    break;
                }
            } while (true);
        }

        /**
         * Parses a complete byte array into a new attached video.
         */
        public static ArticleAttachedVideo parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ArticleAttachedVideo(), data);
        }

        public static ArticleAttachedVideo parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return (new ArticleAttachedVideo()).mergeFrom(input);
        }

        /**
         * Deep copies the thumbnail; the other fields are strings and ints already copied by the
         * shallow clone.
         */
        public ArticleAttachedVideo clone()
        {
            ArticleAttachedVideo cloned;
            try
            {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            if (thumbnail != null)
            {
                cloned.thumbnail = thumbnail.clone();
            }
            return cloned;
        }

        /**
         * Compares all four scalars by presence bit and value, then the thumbnail (null on both
         * sides counts as a match), then the unknown data.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ArticleAttachedVideo))
            {
                return false;
            }
            ArticleAttachedVideo other = (ArticleAttachedVideo)obj;
            if ((bitField0_ & 1) != (other.bitField0_ & 1) || !url_.equals(other.url_) || (2 & bitField0_) != (2 & other.bitField0_) || !attachmentId_.equals(other.attachmentId_) || (4 & bitField0_) != (4 & other.bitField0_) || width_ != other.width_ || (8 & bitField0_) != (8 & other.bitField0_) || height_ != other.height_)
            {
                return false;
            }
            if (thumbnail == null)
            {
                if (other.thumbnail != null)
                {
                    return false;
                }
            } else
            if (!thumbnail.equals(other.thumbnail))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }

        /**
         * Hashes the strings, the ints, the thumbnail (0 when null) and the non-empty unknown
         * data, in field order.
         */
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + url_.hashCode();
            result = 31 * result + attachmentId_.hashCode();
            result = 31 * result + width_;
            result = 31 * result + height_;
            result = 31 * result + (thumbnail == null ? 0 : thumbnail.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Ad slot with a single optional field 1, collectionAd, of type DotsShared.CollectionAd;
     * absent when null.
     */
    public static final class ArticleAd extends ExtendableMessageNano<ArticleAd>
                              implements Cloneable
    {

        /**
         * Shared empty array for emptyArray.
         */
        private static volatile ArticleAd _emptyArray[];
        public DotsShared.CollectionAd collectionAd;

        /**
         * Double-checked lazy creation of the single shared empty array.
         */
        public static ArticleAd[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ArticleAd[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ArticleAd()
        {
            clear();
        }

        /**
         * Drops the ad and unknown data; cachedSize -1 forces the size to be recomputed.
         */
        public ArticleAd clear()
        {
            collectionAd = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes collectionAd as field 1 when non-null, then the base-class data.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if (collectionAd != null)
            {
                output.writeMessage(1, collectionAd);
            }
            super.writeTo(output);
        }

        /**
         * Counts the same field as writeTo, including the nested message's own size.
         */
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (collectionAd != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(1, collectionAd);
            }
            return size;
        }

        /**
         * Tag 10 is field 1 as a nested message; it is created on first sight and later records
         * merge into it.
         */
        public ArticleAd mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            do
            {
                int tag = input.readTag();
                switch (tag)
                {
                default:
                    if (!storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;

                case 0:
                    return this;

                case 10:
                    if (collectionAd == null)
                    {
                        collectionAd = new DotsShared.CollectionAd();
                    }
                    input.readMessage(collectionAd);
                    break;
                }
            } while (true);
        }

        /**
         * Parses a complete byte array into a new ad slot.
         */
        public static ArticleAd parseFrom(byte data[]) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ArticleAd(), data);
        }

        public static ArticleAd parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return (new ArticleAd()).mergeFrom(input);
        }

        /**
         * Clones the nested ad so the copy does not share it with the original.
         */
        public ArticleAd clone()
        {
            ArticleAd cloned;
            try
            {
                cloned = super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            if (collectionAd != null)
            {
                cloned.collectionAd = collectionAd.clone();
            }
            return cloned;
        }

        /**
         * Equal when both ads are null or equal and the unknown data matches, with null and empty
         * unknown data treated alike.
         */
        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ArticleAd))
            {
                return false;
            }
            ArticleAd other = (ArticleAd)obj;
            if (collectionAd == null)
            {
                if (other.collectionAd != null)
                {
                    return false;
                }
            } else
            if (!collectionAd.equals(other.collectionAd))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }

        /**
         * Hashes the ad (0 when null) and the non-empty unknown data.
         */
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + (collectionAd == null ? 0 : collectionAd.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

}
