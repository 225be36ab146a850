/*
 * Holds a message whose content is one of four kinds (a knowledge item, a post summary, a web page
 * summary or a tweet), chosen by the case number in oneof_content_, and converts it to and from
 * the wire format. mergeFrom sets the case to the last content field it reads. The getters,
 * writeTo, computeSerializedSize and hashCode all consult that case, so only the selected field is
 * returned, written, sized or hashed. The tweet belongs to the full protobuf lite runtime, so it
 * is parsed, written and sized with lite calls, and clone shares it instead of copying it.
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

import java.io.IOException;

public final class DotsSharedGroup$ContextCard extends ExtendableMessageNano<DotsSharedGroup$ContextCard>
        implements Cloneable {
    /**
     * Zero-length array created once on demand and then shared. It is volatile because it is read
     * without the lock once set.
     */
    private static volatile DotsSharedGroup$ContextCard[] _emptyArray;
    /**
     * The active content field: -1 for none, 0 for the knowledge item, 1 for the post summary, 2
     * for the web page summary and 3 for the tweet. While it is -1, nothing is written and every
     * getter returns null.
     */
    private int oneof_content_ = -1;
    private DotsShared$WebPageSummary webPageSummary = null;
    private DotsShared$PostSummary postSummary = null;
    private DotsSharedGroup$KnowledgeItem knowledgeItem = null;
    private com.google.apps.dots.proto.DotsTweets$TwitterTweet twitterTweet = null;

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            } else if (readTag == 10) {
                if (this.knowledgeItem == null) {
                    this.knowledgeItem = new DotsSharedGroup$KnowledgeItem();
                }
                codedInputByteBufferNano.readMessage(this.knowledgeItem);
                this.oneof_content_ = 0;
            } else if (readTag == 18) {
                if (this.postSummary == null) {
                    this.postSummary = new DotsShared$PostSummary();
                }
                codedInputByteBufferNano.readMessage(this.postSummary);
                this.oneof_content_ = 1;
            } else if (readTag == 26) {
                if (this.webPageSummary == null) {
                    this.webPageSummary = new DotsShared$WebPageSummary();
                }
                codedInputByteBufferNano.readMessage(this.webPageSummary);
                this.oneof_content_ = 2;
            } else if (readTag == 34) {
                // The tweet is parsed by the lite parser into a new object, so a repeated field 4
                // replaces the earlier tweet instead of merging into it.
                this.twitterTweet = (com.google.apps.dots.proto.DotsTweets$TwitterTweet) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsTweets$TwitterTweet.DEFAULT_INSTANCE.getParserForType());
                this.oneof_content_ = 3;
            } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
        return this;
    }

    public DotsSharedGroup$ContextCard() {
        this.cachedSize = -1;
    }

    /**
     * Double-checked locking on the runtime's shared lock. The outer check avoids locking after
     * the first call, and the inner check keeps two threads from both creating the array.
     */
    public static DotsSharedGroup$ContextCard[] emptyArray() {
        if (DotsSharedGroup$ContextCard._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (DotsSharedGroup$ContextCard._emptyArray == null) {
                    DotsSharedGroup$ContextCard._emptyArray = new DotsSharedGroup$ContextCard[0];
                }
            }
        }
        return DotsSharedGroup$ContextCard._emptyArray;
    }

    /**
     * Returns the knowledge item only while it is the active case, so an object left from an
     * earlier case stays hidden. The other three getters follow the same rule with their own case
     * numbers.
     */
    public final DotsSharedGroup$KnowledgeItem getKnowledgeItem() {
        if (this.oneof_content_ == 0) {
            return this.knowledgeItem;
        }
        return null;
    }

    public final DotsShared$PostSummary getPostSummary() {
        if (this.oneof_content_ == 1) {
            return this.postSummary;
        }
        return null;
    }

    public final DotsShared$WebPageSummary getWebPageSummary() {
        if (this.oneof_content_ == 2) {
            return this.webPageSummary;
        }
        return null;
    }

    public final com.google.apps.dots.proto.DotsTweets$TwitterTweet getTwitterTweet() {
        if (this.oneof_content_ == 3) {
            return this.twitterTweet;
        }
        return null;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final DotsSharedGroup$ContextCard clone() {
        try {
            // The three nano fields are deep-cloned even when another case is selected. The lite
            // tweet is assigned by reference, so the copy and the original share one tweet object.
            DotsSharedGroup$ContextCard card = super.clone();
            DotsSharedGroup$KnowledgeItem knowledgeItem2 = this.knowledgeItem;
            if (knowledgeItem2 != null) {
                card.knowledgeItem = knowledgeItem2.clone();
            }
            DotsShared$PostSummary postSummary2 = this.postSummary;
            if (postSummary2 != null) {
                card.postSummary = postSummary2.clone();
            }
            DotsShared$WebPageSummary webPageSummary2 = this.webPageSummary;
            if (webPageSummary2 != null) {
                card.webPageSummary = webPageSummary2.clone();
            }
            com.google.apps.dots.proto.DotsTweets$TwitterTweet twitterTweet2 = this.twitterTweet;
            if (twitterTweet2 != null) {
                card.twitterTweet = twitterTweet2;
            }
            return card;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public final boolean equals(Object obj) {
        // The case is captured first, so the tweet is compared only when this message holds a
        // tweet.
        boolean isTweet = this.oneof_content_ == 3;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsSharedGroup$ContextCard)) {
            return false;
        }
        DotsSharedGroup$ContextCard other = (DotsSharedGroup$ContextCard) obj;
        // The three nano fields are compared whatever the case, so hidden objects left by earlier
        // parsing also affect equality.
        DotsSharedGroup$KnowledgeItem knowledgeItem2 = this.knowledgeItem;
        if (knowledgeItem2 == null) {
            if (other.knowledgeItem != null) {
                return false;
            }
        } else if (!knowledgeItem2.equals(other.knowledgeItem)) {
            return false;
        }
        DotsShared$PostSummary postSummary2 = this.postSummary;
        if (postSummary2 == null) {
            if (other.postSummary != null) {
                return false;
            }
        } else if (!postSummary2.equals(other.postSummary)) {
            return false;
        }
        DotsShared$WebPageSummary webPageSummary2 = this.webPageSummary;
        if (webPageSummary2 == null) {
            if (other.webPageSummary != null) {
                return false;
            }
        } else if (!webPageSummary2.equals(other.webPageSummary)) {
            return false;
        }
        // Since both cases are equal past this point, the tweet comparison below applies to both
        // sides alike.
        if (this.oneof_content_ != other.oneof_content_) {
            return false;
        }
        if (isTweet) {
            com.google.apps.dots.proto.DotsTweets$TwitterTweet twitterTweet2 = this.twitterTweet;
            if (twitterTweet2 == null) {
                if (other.twitterTweet != null) {
                    return false;
                }
            } else if (!twitterTweet2.equals(other.twitterTweet)) {
                return false;
            }
        }
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    @Override // com.google.protobuf.nano.MessageNano, java.lang.Object
    public final int hashCode() {
        // Only the field selected by the oneof contributes to the hash.
        DotsSharedGroup$KnowledgeItem knowledgeItem2 = this.oneof_content_ == 0 ? this.knowledgeItem : null;
        DotsShared$PostSummary postSummary2 = this.oneof_content_ == 1 ? this.postSummary : null;
        DotsShared$WebPageSummary webPageSummary2 = this.oneof_content_ == 2 ? this.webPageSummary : null;
        com.google.apps.dots.proto.DotsTweets$TwitterTweet twitterTweet2 = this.oneof_content_ == 3 ? this.twitterTweet : null;
        // Starts at 527 (17·31) plus the class-name hash and folds in each of the four selected
        // values, or 0, with multiply-by-31, then adds the unknown fields. At most one of the four
        // values is non-null here.
        int hashCode = (((((getClass().getName().hashCode() + 527) * 31
                + (knowledgeItem2 == null ? 0 : knowledgeItem2.hashCode())) * 31
                + (postSummary2 == null ? 0 : postSummary2.hashCode())) * 31
                + (webPageSummary2 == null ? 0 : webPageSummary2.hashCode())) * 31
                + (twitterTweet2 == null ? 0 : twitterTweet2.hashCode())) * 31;
        return hashCode + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // mergeFrom sets a case only after filling its field, so the selected field is non-null
        // here. The case checks here and in computeSerializedSize must match so the computed size
        // equals the bytes written.
        if (this.oneof_content_ == 0) {
            codedOutputByteBufferNano.writeMessage(1, this.knowledgeItem);
        }
        if (this.oneof_content_ == 1) {
            codedOutputByteBufferNano.writeMessage(2, this.postSummary);
        }
        if (this.oneof_content_ == 2) {
            codedOutputByteBufferNano.writeMessage(3, this.webPageSummary);
        }
        if (this.oneof_content_ == 3) {
            // The tweet goes through the lite writer as field 4.
            codedOutputByteBufferNano.writeMessageLite(4, this.twitterTweet);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.oneof_content_ == 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.knowledgeItem);
        }
        if (this.oneof_content_ == 1) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.postSummary);
        }
        if (this.oneof_content_ == 2) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.webPageSummary);
        }
        // The tweet's size, tag included, comes from the lite runtime's CodedOutputStream, to
        // match writeMessageLite above.
        return this.oneof_content_ == 3 ? computeSerializedSize + CodedOutputStream.computeMessageSize(4, this.twitterTweet) : computeSerializedSize;
    }
}
