/*
 * Holds one document summary as a protocol buffer nano message and converts it between wire bytes
 * and Java fields. mergeFrom reads tags in a loop and fills the fields. computeSerializedSize and
 * writeTo walk the same fields in ascending field-number order, so the predicted size matches the
 * bytes written. equals, hashCode and clone compare or copy that same set of fields. Eight string
 * and float fields record presence in the bit mask bitField0_, single message fields count as
 * present when non-null, and unrecognized tags are kept by the base class and written back after
 * the known fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsFinsky$AlbumInfo;
import com.google.apps.dots.proto.DotsFinsky$AppInfo;
import com.google.apps.dots.proto.DotsFinsky$BookInfo;
import com.google.apps.dots.proto.DotsFinsky$ImageInfo;
import com.google.apps.dots.proto.DotsFinsky$Snippet;
import com.google.apps.dots.proto.DotsFinsky$TrackInfo;
import com.google.apps.dots.proto.DotsFinsky$VideoInfo;
import com.google.apps.dots.proto.DotsShared$FinskyDocid;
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
 * Extends ExtendableMessageNano, so the unknown-field store and cachedSize live in the base class.
 * Implements Cloneable, so the super.clone() call in clone() does not throw.
 */
public final class DotsFinsky$FinskyDocumentSummary extends ExtendableMessageNano<DotsFinsky$FinskyDocumentSummary> implements Cloneable {
   private DotsFinsky$AlbumInfo albumInfo;
   private DotsFinsky$AppInfo appInfo;
   private DotsFinsky$BookInfo bookInfo;
   /**
    * Presence mask for the scalar fields: 1 title_, 2 subtitle_, 4 imageUrl_, 8 previewVideoUrl_,
    * 16 previewVideoThumbnailUrl_, 32 docidString_, 64 detailPagePath_, 128 rating_. A set bit
    * makes the field sized, written and compared even when its value equals the default, so a
    * title set to an empty string is kept apart from an absent title.
    */
   private int bitField0_ = 0;
   /**
    * Repeated fields start as empty arrays in the constructor. mergeFrom grows them by appending,
    * and sizing and writing skip null slots.
    */
   private DotsShared$FinskyDocid child[];
   private String detailPagePath_ = "";
   private String docidString_ = "";
   /**
    * Null means field 1 is absent; message fields have no bit in bitField0_.
    */
   private DotsShared$FinskyDocid docid;
   private String imageUrl_ = "";
   private DotsFinsky$ImageInfo images[];
   /**
    * The only repeated field whose elements are nano messages; the other message fields hold lite
    * messages parsed through their DEFAULT_INSTANCE parsers.
    */
   private DotsShared$OfferSummary offer[];
   private String previewVideoThumbnailUrl_ = "";
   private String previewVideoUrl_ = "";
   /**
    * Carried as field 13 with fixed 32-bit encoding, so on the wire it always takes four bytes
    * after its tag.
    */
   private float rating_ = 0.0f;
   private DotsFinsky$Snippet snippets[];
   private String subtitle_ = "";
   private String title_ = "";
   private DotsFinsky$TrackInfo trackInfo;
   private DotsFinsky$VideoInfo videos[];

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano cival) throws IOException {
      while (true) {
         int tag = cival.readTag();
         switch (tag) {
            // readTag returns 0 at the end of the buffer, so parsing is complete.
            case 0:
               return this;
            case 10:
               // A later occurrence of field 1 replaces the earlier docid wholesale instead of
               // merging into it.
               this.docid = (DotsShared$FinskyDocid)cival.readMessageLite(DotsShared$FinskyDocid.DEFAULT_INSTANCE.getParserForType());
               continue;
            case 18:
               this.title_ = cival.readString();
               // Setting the bit is what makes the string count as present for sizing, writing and
               // equals.
               this.bitField0_ |= 1;
               continue;
            case 26:
               this.subtitle_ = cival.readString();
               this.bitField0_ |= 2;
               continue;
            case 34:
               this.imageUrl_ = cival.readString();
               this.bitField0_ |= 4;
               continue;
            case 42:
               this.previewVideoUrl_ = cival.readString();
               this.bitField0_ |= 8;
               continue;
            case 50:
               this.previewVideoThumbnailUrl_ = cival.readString();
               this.bitField0_ |= 16;
               continue;
            case 58:
               this.albumInfo = (DotsFinsky$AlbumInfo)cival.readMessageLite(DotsFinsky$AlbumInfo.DEFAULT_INSTANCE.getParserForType());
               continue;
            case 66:
               this.bookInfo = (DotsFinsky$BookInfo)cival.readMessageLite(DotsFinsky$BookInfo.DEFAULT_INSTANCE.getParserForType());
               continue;
            case 74: {
               // Counts how many back-to-back tag-74 entries lie ahead without consuming them, so
               // the array grows once per run instead of once per element. For example, with 2
               // offers held and 3 consecutive offers in the stream, newArray gets length 5: slots
               // 0–1 are copied and slots 2–4 are read.
               int index = WireFormatNano.getRepeatedFieldArrayLength(cival, 74);
               int length;
               if (this.offer == null) {
                  length = 0;
               } else {
                  length = this.offer.length;
               }

               DotsShared$OfferSummary newArray[] = new DotsShared$OfferSummary[length + index];
               // Skips the copy when nothing was held, including the constructor's empty array.
               if (length != 0) {
                  System.arraycopy(this.offer, 0, newArray, 0, length);
               }

               // Each element but the last is followed by readTag, which consumes the next tag 74
               // already counted. The last element is read without it, so the outer loop's readTag
               // sees the tag of whatever field follows.
               while (length < newArray.length - 1) {
                  newArray[length] = new DotsShared$OfferSummary();
                  // Offers are nano messages, so each is parsed into a fresh instance with
                  // readMessage rather than through a parser.
                  cival.readMessage(newArray[length]);
                  cival.readTag();
                  length++;
               }

               newArray[length] = new DotsShared$OfferSummary();
               cival.readMessage(newArray[length]);
               // Assigned only after every element is read, so an IOException partway leaves the
               // previous array in place.
               this.offer = newArray;
               continue;
            }
            case 82:
               this.docidString_ = cival.readString();
               this.bitField0_ |= 32;
               continue;
            case 90: {
               // Field 11 follows the same grow-and-append pattern as field 9, but builds each
               // child docid with the lite parser.
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(cival, 90);
               int length;
               if (this.child == null) {
                  length = 0;
               } else {
                  length = this.child.length;
               }

               DotsShared$FinskyDocid[] newArray = new DotsShared$FinskyDocid[length + arrayLength];
               if (length != 0) {
                  System.arraycopy(this.child, 0, newArray, 0, length);
               }

               while (true) {
                  // The final slot is filled without a trailing readTag, leaving the next field's
                  // tag for the outer loop.
                  if (length >= newArray.length - 1) {
                     newArray[length] = (DotsShared$FinskyDocid)cival.readMessageLite(DotsShared$FinskyDocid.DEFAULT_INSTANCE.getParserForType());
                     this.child = newArray;
                     break;
                  }

                  newArray[length] = (DotsShared$FinskyDocid)cival.readMessageLite(DotsShared$FinskyDocid.DEFAULT_INSTANCE.getParserForType());
                  cival.readTag();
                  length++;
               }
               continue;
            }
            case 98:
               this.detailPagePath_ = cival.readString();
               this.bitField0_ |= 64;
               continue;
            case 109:
               // Tag 109 is field 13 with wire type 5. The four little-endian bytes are
               // reinterpreted as an IEEE float bit pattern.
               this.rating_ = Float.intBitsToFloat(cival.readRawLittleEndian32());
               this.bitField0_ |= 128;
               continue;
            case 122: {
               // Field 15 is appended with the same counted-run pattern.
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(cival, 122);
               int length;
               if (this.images == null) {
                  length = 0;
               } else {
                  length = this.images.length;
               }

               DotsFinsky$ImageInfo newArray[] = new DotsFinsky$ImageInfo[length + arrayLength];
               if (length != 0) {
                  System.arraycopy(this.images, 0, newArray, 0, length);
               }

               while (true) {
                  if (length >= newArray.length - 1) {
                     newArray[length] = (DotsFinsky$ImageInfo)cival.readMessageLite(DotsFinsky$ImageInfo.DEFAULT_INSTANCE.getParserForType());
                     this.images = newArray;
                     break;
                  }

                  newArray[length] = (DotsFinsky$ImageInfo)cival.readMessageLite(DotsFinsky$ImageInfo.DEFAULT_INSTANCE.getParserForType());
                  cival.readTag();
                  length++;
               }
               continue;
            }
            case 130: {
               // Tag 130 is field 16 with wire type 2. It takes two varint bytes on the wire, but
               // the switch compares the decoded value.
               int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(cival, 130);
               int length;
               if (this.snippets == null) {
                  length = 0;
               } else {
                  length = this.snippets.length;
               }

               DotsFinsky$Snippet newArray[] = new DotsFinsky$Snippet[length + arrayLength];
               if (length != 0) {
                  System.arraycopy(this.snippets, 0, newArray, 0, length);
               }

               while (true) {
                  if (length >= newArray.length - 1) {
                     newArray[length] = (DotsFinsky$Snippet)cival.readMessageLite(DotsFinsky$Snippet.DEFAULT_INSTANCE.getParserForType());
                     this.snippets = newArray;
                     break;
                  }

                  newArray[length] = (DotsFinsky$Snippet)cival.readMessageLite(DotsFinsky$Snippet.DEFAULT_INSTANCE.getParserForType());
                  cival.readTag();
                  length++;
               }
               continue;
            }
            case 138:
               // Field 17 replaces any earlier appInfo rather than merging.
               this.appInfo = (DotsFinsky$AppInfo)cival.readMessageLite(DotsFinsky$AppInfo.DEFAULT_INSTANCE.getParserForType());
               continue;
            case 146: {
               // Field 18 is appended like field 9, with lite parsing for each video.
               int index = WireFormatNano.getRepeatedFieldArrayLength(cival, 146);
               int length;
               if (this.videos == null) {
                  length = 0;
               } else {
                  length = this.videos.length;
               }

               DotsFinsky$VideoInfo newArray[] = new DotsFinsky$VideoInfo[length + index];
               if (length != 0) {
                  System.arraycopy(this.videos, 0, newArray, 0, length);
               }

               while (length < newArray.length - 1) {
                  newArray[length] = (DotsFinsky$VideoInfo)cival.readMessageLite(DotsFinsky$VideoInfo.DEFAULT_INSTANCE.getParserForType());
                  cival.readTag();
                  length++;
               }

               newArray[length] = (DotsFinsky$VideoInfo)cival.readMessageLite(DotsFinsky$VideoInfo.DEFAULT_INSTANCE.getParserForType());
               this.videos = newArray;
               continue;
            }
            case 154:
               // Field 19 replaces any earlier trackInfo.
               this.trackInfo = (DotsFinsky$TrackInfo)cival.readMessageLite(DotsFinsky$TrackInfo.DEFAULT_INSTANCE.getParserForType());
               continue;
            default:
               // Any other tag, including a field 14, is handed to the base class, which stores or
               // skips it. A false return marks an end-group tag, which ends this message.
               if (!super.storeUnknownField(cival, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * Starts every repeated field as an empty array rather than null. Sets cachedSize to -1 to mark
    * the serialized size as not yet computed.
    */
   public DotsFinsky$FinskyDocumentSummary() {
      this.offer = DotsShared$OfferSummary.emptyArray();
      this.child = new DotsShared$FinskyDocid[0];
      this.images = new DotsFinsky$ImageInfo[0];
      this.snippets = new DotsFinsky$Snippet[0];
      this.videos = new DotsFinsky$VideoInfo[0];
      this.cachedSize = -1;
   }

   @Override
   public final DotsFinsky$FinskyDocumentSummary clone() {
      try {
         DotsFinsky$FinskyDocumentSummary finskyDocumentSummary = super.clone();
         if (this.docid != null) {
            finskyDocumentSummary.docid = this.docid;
         }

         if (this.albumInfo != null) {
            finskyDocumentSummary.albumInfo = this.albumInfo;
         }

         if (this.bookInfo != null) {
            finskyDocumentSummary.bookInfo = this.bookInfo;
         }

         // An empty array is left as super.clone copied it, so both messages refer to the same
         // zero-length array.
         if (this.offer != null && this.offer.length > 0) {
            // A new array keeps later appends by mergeFrom on one message from showing in the
            // other; null slots stay null.
            finskyDocumentSummary.offer = new DotsShared$OfferSummary[this.offer.length];

            for (int i = 0; i < this.offer.length; i++) {
               if (this.offer[i] != null) {
                  finskyDocumentSummary.offer[i] = this.offer[i].clone();
               }
            }
         }

         if (this.child != null && this.child.length > 0) {
            finskyDocumentSummary.child = new DotsShared$FinskyDocid[this.child.length];

            for (int i = 0; i < this.child.length; i++) {
               if (this.child[i] != null) {
                  finskyDocumentSummary.child[i] = this.child[i];
               }
            }
         }

         if (this.images != null && this.images.length > 0) {
            finskyDocumentSummary.images = new DotsFinsky$ImageInfo[this.images.length];

            for (int i = 0; i < this.images.length; i++) {
               if (this.images[i] != null) {
                  finskyDocumentSummary.images[i] = this.images[i];
               }
            }
         }

         if (this.snippets != null && this.snippets.length > 0) {
            finskyDocumentSummary.snippets = new DotsFinsky$Snippet[this.snippets.length];

            for (int i = 0; i < this.snippets.length; i++) {
               if (this.snippets[i] != null) {
                  finskyDocumentSummary.snippets[i] = this.snippets[i];
               }
            }
         }

         if (this.appInfo != null) {
            finskyDocumentSummary.appInfo = this.appInfo;
         }

         if (this.videos != null && this.videos.length > 0) {
            finskyDocumentSummary.videos = new DotsFinsky$VideoInfo[this.videos.length];

            for (int i = 0; i < this.videos.length; i++) {
               if (this.videos[i] != null) {
                  finskyDocumentSummary.videos[i] = this.videos[i];
               }
            }
         }

         if (this.trackInfo != null) {
            finskyDocumentSummary.trackInfo = this.trackInfo;
         }

         return finskyDocumentSummary;
      } catch (CloneNotSupportedException e) {
         // Reached only if super.clone refuses. It is wrapped as an error because this override
         // declares no checked exception.
         throw new AssertionError(e);
      }
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.docid != null) {
         // Lite messages are sized with CodedOutputStream and nano messages with
         // CodedOutputByteBufferNano, matching the write call writeTo uses for each.
         size += CodedOutputStream.computeMessageSize(1, this.docid);
      }

      if ((this.bitField0_ & 1) != 0) {
         // Counted whenever the bit is set. An empty string still costs one tag byte plus one zero
         // length byte.
         size += CodedOutputByteBufferNano.computeStringSize(2, this.title_);
      }

      if ((this.bitField0_ & 2) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(3, this.subtitle_);
      }

      if ((this.bitField0_ & 4) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(4, this.imageUrl_);
      }

      if ((this.bitField0_ & 8) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(5, this.previewVideoUrl_);
      }

      if ((this.bitField0_ & 16) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(6, this.previewVideoThumbnailUrl_);
      }

      if (this.albumInfo != null) {
         size += CodedOutputStream.computeMessageSize(7, this.albumInfo);
      }

      if (this.bookInfo != null) {
         size += CodedOutputStream.computeMessageSize(8, this.bookInfo);
      }

      if (this.offer != null && this.offer.length > 0) {
         // Each non-null element pays its own tag and length prefix; null slots are skipped as in
         // writeTo.
         for (int j = 0; j < this.offer.length; j++) {
            DotsShared$OfferSummary offerSummary = this.offer[j];
            if (offerSummary != null) {
               size += CodedOutputByteBufferNano.computeMessageSize(9, offerSummary);
            }
         }
      }

      if ((this.bitField0_ & 32) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(10, this.docidString_);
      }

      if (this.child != null && this.child.length > 0) {
         for (int i = 0; i < this.child.length; i++) {
            DotsShared$FinskyDocid finskyDocid = this.child[i];
            if (finskyDocid != null) {
               size += CodedOutputStream.computeMessageSize(11, finskyDocid);
            }
         }
      }

      if ((this.bitField0_ & 64) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(12, this.detailPagePath_);
      }

      if ((this.bitField0_ & 128) != 0) {
         float rating = this.rating_;
         // A fixed32 float always takes four bytes, so the value is not needed. Field 13's tag
         // fits in one byte, giving 5 bytes in total.
         size += CodedOutputByteBufferNano.computeTagSize(13) + 4;
      }

      // No field 14 is handled here; numbering jumps from 13 to 15.
      if (this.images != null && this.images.length > 0) {
         for (int i = 0; i < this.images.length; i++) {
            DotsFinsky$ImageInfo imageInfo = this.images[i];
            if (imageInfo != null) {
               size += CodedOutputStream.computeMessageSize(15, imageInfo);
            }
         }
      }

      if (this.snippets != null && this.snippets.length > 0) {
         for (int i = 0; i < this.snippets.length; i++) {
            DotsFinsky$Snippet snippet = this.snippets[i];
            if (snippet != null) {
               size += CodedOutputStream.computeMessageSize(16, snippet);
            }
         }
      }

      if (this.appInfo != null) {
         size += CodedOutputStream.computeMessageSize(17, this.appInfo);
      }

      if (this.videos != null && this.videos.length > 0) {
         for (int i = 0; i < this.videos.length; i++) {
            DotsFinsky$VideoInfo videoInfo = this.videos[i];
            if (videoInfo != null) {
               size += CodedOutputStream.computeMessageSize(18, videoInfo);
            }
         }
      }

      if (this.trackInfo != null) {
         size += CodedOutputStream.computeMessageSize(19, this.trackInfo);
      }

      return size;
   }

   @Override
   public final boolean equals(Object object) {
      boolean result = true;
      if (object != this) {
         if (!(object instanceof DotsFinsky$FinskyDocumentSummary)) {
            result = false;
         } else {
            DotsFinsky$FinskyDocumentSummary finskyDocumentSummary = (DotsFinsky$FinskyDocumentSummary)object;
            if (this.docid == null) {
               if (finskyDocumentSummary.docid != null) {
                  return false;
               }
            } else if (!this.docid.equals(finskyDocumentSummary.docid)) {
               return false;
            }

            // Presence is checked before the value, so an absent title and an explicitly empty
            // title are unequal even though both strings are empty.
            if ((this.bitField0_ & 1) != (finskyDocumentSummary.bitField0_ & 1)) {
               result = false;
            } else if (!this.title_.equals(finskyDocumentSummary.title_)) {
               result = false;
            } else if ((this.bitField0_ & 2) != (finskyDocumentSummary.bitField0_ & 2)) {
               result = false;
            } else if (!this.subtitle_.equals(finskyDocumentSummary.subtitle_)) {
               result = false;
            } else if ((this.bitField0_ & 4) != (finskyDocumentSummary.bitField0_ & 4)) {
               result = false;
            } else if (!this.imageUrl_.equals(finskyDocumentSummary.imageUrl_)) {
               result = false;
            } else if ((this.bitField0_ & 8) != (finskyDocumentSummary.bitField0_ & 8)) {
               result = false;
            } else if (!this.previewVideoUrl_.equals(finskyDocumentSummary.previewVideoUrl_)) {
               result = false;
            } else if ((this.bitField0_ & 16) != (finskyDocumentSummary.bitField0_ & 16)) {
               result = false;
            } else if (!this.previewVideoThumbnailUrl_.equals(finskyDocumentSummary.previewVideoThumbnailUrl_)) {
               result = false;
            } else {
               if (this.albumInfo == null) {
                  if (finskyDocumentSummary.albumInfo != null) {
                     return false;
                  }
               } else if (!this.albumInfo.equals(finskyDocumentSummary.albumInfo)) {
                  return false;
               }

               if (this.bookInfo == null) {
                  if (finskyDocumentSummary.bookInfo != null) {
                     return false;
                  }
               } else if (!this.bookInfo.equals(finskyDocumentSummary.bookInfo)) {
                  return false;
               }

               // Scalar fields after the albumInfo and bookInfo checks are compared only once both
               // of those match.
               if (!InternalNano.equals(this.offer, finskyDocumentSummary.offer)) {
                  result = false;
               } else if ((this.bitField0_ & 32) != (finskyDocumentSummary.bitField0_ & 32)) {
                  result = false;
               } else if (!this.docidString_.equals(finskyDocumentSummary.docidString_)) {
                  result = false;
               } else if (!InternalNano.equals(this.child, finskyDocumentSummary.child)) {
                  result = false;
               } else if ((this.bitField0_ & 64) != (finskyDocumentSummary.bitField0_ & 64)) {
                  result = false;
               } else if (!this.detailPagePath_.equals(finskyDocumentSummary.detailPagePath_)) {
                  result = false;
               } else if ((this.bitField0_ & 128) != (finskyDocumentSummary.bitField0_ & 128)) {
                  result = false;
               } else if (Float.floatToIntBits(this.rating_) != Float.floatToIntBits(finskyDocumentSummary.rating_)) {
                  result = false;
               } else if (!InternalNano.equals(this.images, finskyDocumentSummary.images)) {
                  result = false;
               } else if (!InternalNano.equals(this.snippets, finskyDocumentSummary.snippets)) {
                  result = false;
               } else {
                  if (this.appInfo == null) {
                     if (finskyDocumentSummary.appInfo != null) {
                        return false;
                     }
                  } else if (!this.appInfo.equals(finskyDocumentSummary.appInfo)) {
                     return false;
                  }

                  if (!InternalNano.equals(this.videos, finskyDocumentSummary.videos)) {
                     result = false;
                  } else {
                     if (this.trackInfo == null) {
                        if (finskyDocumentSummary.trackInfo != null) {
                           return false;
                        }
                     } else if (!this.trackInfo.equals(finskyDocumentSummary.trackInfo)) {
                        return false;
                     }

                     // A null unknown-field store and an empty one count as equal, so a parsed
                     // message without unknown fields matches a freshly built one.
                     if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                        if (finskyDocumentSummary.unknownFieldData != null && !finskyDocumentSummary.unknownFieldData.isEmpty()) {
                           result = false;
                        }
                     } else {
                        result = this.unknownFieldData.equals(finskyDocumentSummary.unknownFieldData);
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int unknownFieldsHash = 0;
      // The seed mixes in the class name, and 527 is 17 * 31.
      int result2 = (getClass().getName().hashCode() + 527) * 31;
      int docid2;
      if (this.docid == null) {
         docid2 = 0;
      } else {
         docid2 = this.docid.hashCode();
      }

      int result3 = result2 + docid2;
      // Strings are hashed whether or not their presence bit is set; an unset one keeps its
      // empty-string default.
      int result4 = (((((result3 * 31 + this.title_.hashCode()) * 31 + this.subtitle_.hashCode()) * 31 + this.imageUrl_.hashCode()) * 31 + this.previewVideoUrl_.hashCode()) * 31 + this.previewVideoThumbnailUrl_.hashCode()) * 31;
      int hashCode;
      if (this.albumInfo == null) {
         hashCode = 0;
      } else {
         hashCode = this.albumInfo.hashCode();
      }

      int result5 = result4 + hashCode;
      int result6 = result5 * 31;
      int hashCode2;
      if (this.bookInfo == null) {
         hashCode2 = 0;
      } else {
         hashCode2 = this.bookInfo.hashCode();
      }

      // The rating contributes its raw float bits, the same pattern equals compares.
      int result7 = (((((((result6 + hashCode2) * 31 + InternalNano.hashCode(this.offer)) * 31 + this.docidString_.hashCode()) * 31 + InternalNano.hashCode(this.child)) * 31 + this.detailPagePath_.hashCode()) * 31 + Float.floatToIntBits(this.rating_)) * 31 + InternalNano.hashCode(this.images)) * 31 + InternalNano.hashCode(this.snippets);
      int result8 = result7 * 31;
      int hashCode3;
      if (this.appInfo == null) {
         hashCode3 = 0;
      } else {
         hashCode3 = this.appInfo.hashCode();
      }

      int result9 = (result8 + hashCode3) * 31 + InternalNano.hashCode(this.videos);
      int result10 = result9 * 31;
      int hashCode4;
      if (this.trackInfo == null) {
         hashCode4 = 0;
      } else {
         hashCode4 = this.trackInfo.hashCode();
      }

      int result11 = result10 + hashCode4;
      int result12 = result11 * 31;
      // Null and empty unknown-field stores both add 0, matching how equals treats them alike.
      if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         unknownFieldsHash = this.unknownFieldData.hashCode();
      }

      return result12 + unknownFieldsHash;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano cos) throws IOException {
      if (this.docid != null) {
         // Single message fields are written only when non-null; there is no presence bit to
         // check.
         cos.writeMessageLite(1, this.docid);
      }

      if ((this.bitField0_ & 1) != 0) {
         // Written whenever bit 1 is set, even for an empty title, so the reader sees the field as
         // present.
         cos.writeString(2, this.title_);
      }

      if ((this.bitField0_ & 2) != 0) {
         cos.writeString(3, this.subtitle_);
      }

      if ((this.bitField0_ & 4) != 0) {
         cos.writeString(4, this.imageUrl_);
      }

      if ((this.bitField0_ & 8) != 0) {
         cos.writeString(5, this.previewVideoUrl_);
      }

      if ((this.bitField0_ & 16) != 0) {
         cos.writeString(6, this.previewVideoThumbnailUrl_);
      }

      if (this.albumInfo != null) {
         cos.writeMessageLite(7, this.albumInfo);
      }

      if (this.bookInfo != null) {
         cos.writeMessageLite(8, this.bookInfo);
      }

      if (this.offer != null && this.offer.length > 0) {
         for (int i = 0; i < this.offer.length; i++) {
            DotsShared$OfferSummary offerSummary = this.offer[i];
            if (offerSummary != null) {
               // Offer elements are nano messages and go through writeMessage. The other message
               // fields use writeMessageLite.
               cos.writeMessage(9, offerSummary);
            }
         }
      }

      if ((this.bitField0_ & 32) != 0) {
         cos.writeString(10, this.docidString_);
      }

      if (this.child != null && this.child.length > 0) {
         for (int i = 0; i < this.child.length; i++) {
            DotsShared$FinskyDocid finskyDocid = this.child[i];
            if (finskyDocid != null) {
               // Null slots are skipped, so a child array with holes writes only its filled
               // entries.
               cos.writeMessageLite(11, finskyDocid);
            }
         }
      }

      if ((this.bitField0_ & 64) != 0) {
         cos.writeString(12, this.detailPagePath_);
      }

      if ((this.bitField0_ & 128) != 0) {
         // Emits tag 109 followed by four little-endian bytes, the form mergeFrom reads back with
         // readRawLittleEndian32.
         cos.writeFloat(13, this.rating_);
      }

      if (this.images != null && this.images.length > 0) {
         for (int i = 0; i < this.images.length; i++) {
            DotsFinsky$ImageInfo imageInfo = this.images[i];
            if (imageInfo != null) {
               cos.writeMessageLite(15, imageInfo);
            }
         }
      }

      if (this.snippets != null && this.snippets.length > 0) {
         for (int i = 0; i < this.snippets.length; i++) {
            DotsFinsky$Snippet snippet = this.snippets[i];
            if (snippet != null) {
               cos.writeMessageLite(16, snippet);
            }
         }
      }

      if (this.appInfo != null) {
         cos.writeMessageLite(17, this.appInfo);
      }

      if (this.videos != null && this.videos.length > 0) {
         for (int i = 0; i < this.videos.length; i++) {
            DotsFinsky$VideoInfo videoInfo = this.videos[i];
            if (videoInfo != null) {
               cos.writeMessageLite(18, videoInfo);
            }
         }
      }

      if (this.trackInfo != null) {
         cos.writeMessageLite(19, this.trackInfo);
      }

      // Stored unknown fields are appended after all known fields.
      super.writeTo(cos);
   }
}
