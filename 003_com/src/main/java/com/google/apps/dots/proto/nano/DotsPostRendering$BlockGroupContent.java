/*
 * Holds one item of a block group: optional style id and id strings, plus at most one payload
 * chosen from text, image, video, horizontal rule, publisher metadata or chevron. It converts the
 * item to and from protocol buffer wire format. oneof_content_ records which payload is active: 0
 * to 5 for fields 3 to 8, and -1 for none. mergeFrom sets the case from the last payload tag read,
 * and the getters, computeSerializedSize, writeTo and hashCode look only at the payload of the
 * current case. Four payloads are nano messages, while the horizontal rule and chevron are lite
 * messages, parsed with their own parser and written with writeMessageLite.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsPostRendering$Chevron;
import com.google.apps.dots.proto.DotsPostRendering$HorizontalRule;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRendering$BlockGroupContent extends ExtendableMessageNano<DotsPostRendering$BlockGroupContent> implements Cloneable {
   /**
    * Active payload case, with -1 meaning none. A payload field can stay non-null after a later
    * tag switches the case, so the case, not the field, decides which payload is visible.
    */
   private int oneof_content_ = -1;
   private static volatile DotsPostRendering$BlockGroupContent[] _emptyArray;
   /**
    * Bit 1 marks blockStyleId_ as set and bit 2 marks id_. Only mergeFrom sets them.
    */
   private int bitField0_ = 0;
   public String blockStyleId_;
   public String id_;
   private DotsPostRendering$TextContent textContent;
   private DotsPostRendering$ImageContent imageContent;
   private DotsPostRendering$VideoContent videoContent;
   private DotsPostRendering$HorizontalRule horizontalRule;
   private DotsPostRendering$PublisherMetadataContent publisherMetadataContent;
   private DotsPostRendering$Chevron chevron;

   public static DotsPostRendering$BlockGroupContent[] emptyArray() {
      if (_emptyArray == null) {
         synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
               _emptyArray = new DotsPostRendering$BlockGroupContent[0];
            }
         }
      }

      return _emptyArray;
   }

   /**
    * All payloads start unset with case -1, so every getter returns null and no payload is written
    * until mergeFrom reads one.
    */
   public DotsPostRendering$BlockGroupContent() {
      this.blockStyleId_ = "";
      this.id_ = "";
      this.oneof_content_ = -1;
      this.textContent = null;
      this.oneof_content_ = -1;
      this.imageContent = null;
      this.oneof_content_ = -1;
      this.videoContent = null;
      this.oneof_content_ = -1;
      this.oneof_content_ = -1;
      this.publisherMetadataContent = null;
      this.oneof_content_ = -1;
      this.cachedSize = -1;
   }

   /**
    * Returns the text payload only while case 0 is active. Otherwise it returns null, even if an
    * older text object is still held.
    */
   public final DotsPostRendering$TextContent getTextContent() {
      DotsPostRendering$TextContent result;
      if (this.oneof_content_ == 0) {
         result = this.textContent;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Same case check as getTextContent, using case 1.
    */
   public final DotsPostRendering$ImageContent getImageContent() {
      DotsPostRendering$ImageContent result;
      if (this.oneof_content_ == 1) {
         result = this.imageContent;
      } else {
         result = null;
      }

      return result;
   }

   public final DotsPostRendering$VideoContent getVideoContent() {
      DotsPostRendering$VideoContent result;
      if (this.oneof_content_ == 2) {
         result = this.videoContent;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Same case check using case 3. The horizontal rule is a lite message, not a nano one.
    */
   public final DotsPostRendering$HorizontalRule getHorizontalRule() {
      DotsPostRendering$HorizontalRule result;
      if (this.oneof_content_ == 3) {
         result = this.horizontalRule;
      } else {
         result = null;
      }

      return result;
   }

   public final DotsPostRendering$PublisherMetadataContent getPublisherMetadataContent() {
      DotsPostRendering$PublisherMetadataContent result;
      if (this.oneof_content_ == 4) {
         result = this.publisherMetadataContent;
      } else {
         result = null;
      }

      return result;
   }

   public final DotsPostRendering$Chevron getChevron() {
      DotsPostRendering$Chevron result;
      if (this.oneof_content_ == 5) {
         result = this.chevron;
      } else {
         result = null;
      }

      return result;
   }

   public final DotsPostRendering$BlockGroupContent clone() {
      Object copy;
      try {
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }

      // Nano payloads are cloned deeply. The horizontal rule and chevron are copied by reference,
      // so the copy shares those objects with the original. The case and presence bits come across
      // through super.clone.
      if (this.textContent != null) {
         ((DotsPostRendering$BlockGroupContent)copy).textContent = this.textContent.clone();
      }

      if (this.imageContent != null) {
         ((DotsPostRendering$BlockGroupContent)copy).imageContent = this.imageContent.clone();
      }

      if (this.videoContent != null) {
         ((DotsPostRendering$BlockGroupContent)copy).videoContent = this.videoContent.clone();
      }

      if (this.horizontalRule != null) {
         ((DotsPostRendering$BlockGroupContent)copy).horizontalRule = this.horizontalRule;
      }

      if (this.publisherMetadataContent != null) {
         ((DotsPostRendering$BlockGroupContent)copy).publisherMetadataContent = this.publisherMetadataContent.clone();
      }

      if (this.chevron != null) {
         ((DotsPostRendering$BlockGroupContent)copy).chevron = this.chevron;
      }

      return (DotsPostRendering$BlockGroupContent)copy;
   }

   protected final int computeSerializedSize() {
      DotsPostRendering$BlockGroupContent message = this;
      // Adds each present string and the single active payload, with the same field numbers and
      // conditions as writeTo.
      int size = super.computeSerializedSize();
      int total = size;
      if ((this.bitField0_ & 1) != 0) {
         total = size + CodedOutputByteBufferNano.computeStringSize(1, message.blockStyleId_);
      }

      size = total;
      if ((message.bitField0_ & 2) != 0) {
         size = total + CodedOutputByteBufferNano.computeStringSize(2, message.id_);
      }

      total = size;
      if (message.oneof_content_ == 0) {
         total = size + CodedOutputByteBufferNano.computeMessageSize(3, message.textContent);
      }

      int sum = total;
      if (message.oneof_content_ == 1) {
         sum = total + CodedOutputByteBufferNano.computeMessageSize(4, message.imageContent);
      }

      size = sum;
      if (message.oneof_content_ == 2) {
         size = sum + CodedOutputByteBufferNano.computeMessageSize(5, message.videoContent);
      }

      total = size;
      if (message.oneof_content_ == 3) {
         // Lite payloads are sized with CodedOutputStream.computeMessageSize, which counts the
         // tag, the length prefix and the body, just as the nano helper does.
         total = size + CodedOutputStream.computeMessageSize(6, message.horizontalRule);
      }

      sum = total;
      if (message.oneof_content_ == 4) {
         sum = total + CodedOutputByteBufferNano.computeMessageSize(7, message.publisherMetadataContent);
      }

      size = sum;
      if (message.oneof_content_ == 5) {
         size = sum + CodedOutputStream.computeMessageSize(8, message.chevron);
      }

      return size;
   }

   public final boolean equals(Object other) {
      boolean trueResult = true;
      boolean result;
      if (other == this) {
         result = true;
      } else {
         result = false;
         if (!(other instanceof DotsPostRendering$BlockGroupContent)) {
            return result;
         }

         DotsPostRendering$BlockGroupContent content = (DotsPostRendering$BlockGroupContent)other;
         // As in the group message, presence bits must match along with the string values.
         if ((this.bitField0_ & 1) != (content.bitField0_ & 1) || !this.blockStyleId_.equals(content.blockStyleId_) || (this.bitField0_ & 2) != (content.bitField0_ & 2) || !this.id_.equals(content.id_)) {
            return result;
         }

         // Text, image, video and publisher payloads are compared regardless of the case. A
         // leftover inactive object on only one side therefore makes the messages unequal. The
         // rule and chevron are compared only when their case is active.
         if (this.textContent == null) {
            if (content.textContent != null) {
               return result;
            }
         } else if (!this.textContent.equals(content.textContent)) {
            return result;
         }

         if (this.imageContent == null) {
            if (content.imageContent != null) {
               return result;
            }
         } else if (!this.imageContent.equals(content.imageContent)) {
            return result;
         }

         if (this.videoContent == null) {
            if (content.videoContent != null) {
               return result;
            }
         } else if (!this.videoContent.equals(content.videoContent)) {
            return result;
         }

         // Different cases make the messages unequal before the rule is checked.
         if (this.oneof_content_ != content.oneof_content_) {
            return result;
         }

         if (this.oneof_content_ == 3) {
            if (this.horizontalRule == null) {
               if (content.horizontalRule != null) {
                  return result;
               }
            } else if (!this.horizontalRule.equals(content.horizontalRule)) {
               return result;
            }
         }

         if (this.publisherMetadataContent == null) {
            if (content.publisherMetadataContent != null) {
               return result;
            }
         } else if (!this.publisherMetadataContent.equals(content.publisherMetadataContent)) {
            return result;
         }

         if (this.oneof_content_ != content.oneof_content_) {
            return result;
         }

         if (this.oneof_content_ == 5) {
            if (this.chevron == null) {
               if (content.chevron != null) {
                  return result;
               }
            } else if (!this.chevron.equals(content.chevron)) {
               return result;
            }
         }

         // Unknown data counts only when non-empty, so null and empty are treated alike.
         if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            result = this.unknownFieldData.equals(content.unknownFieldData);
         } else if (content.unknownFieldData != null && !content.unknownFieldData.isEmpty()) {
            result = false;
         } else {
            result = trueResult;
         }
      }

      return result;
   }

   public final int hashCode() {
      DotsPostRendering$BlockGroupContent message = this;
      // The hash starts from the class name, then folds in both string values and each payload
      // slot, multiplying by 31 at each step. Presence bits are not hashed.
      int hash = (getClass().getName().hashCode() + 527) * 31;
      int unknownHash = 0;
      int fieldHash;

      hash = (message.blockStyleId_.hashCode() + hash) * 31;
      hash = (message.id_.hashCode() + hash) * 31;

      DotsPostRendering$TextContent text;
      // Only the active payload contributes, and every other slot adds 0. For example, with case
      // -1 all six slots add 0, and only the strings and unknown data change the result.
      if (message.oneof_content_ != 0) {
         text = null;
      } else {
         text = message.textContent;
      }

      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      hash = (fieldHash + hash) * 31;
      DotsPostRendering$ImageContent image;
      if (message.oneof_content_ != 1) {
         image = null;
      } else {
         image = message.imageContent;
      }

      if (image == null) {
         fieldHash = 0;
      } else {
         fieldHash = image.hashCode();
      }

      hash = (fieldHash + hash) * 31;
      DotsPostRendering$VideoContent video;
      if (message.oneof_content_ != 2) {
         video = null;
      } else {
         video = message.videoContent;
      }

      if (video == null) {
         fieldHash = 0;
      } else {
         fieldHash = video.hashCode();
      }

      hash = (fieldHash + hash) * 31;
      GeneratedMessageLite rule;
      if (message.oneof_content_ != 3) {
         rule = null;
      } else {
         rule = message.horizontalRule;
      }

      if (rule == null) {
         fieldHash = 0;
      } else {
         fieldHash = rule.hashCode();
      }

      hash = (fieldHash + hash) * 31;
      DotsPostRendering$PublisherMetadataContent publisher;
      if (message.oneof_content_ != 4) {
         publisher = null;
      } else {
         publisher = message.publisherMetadataContent;
      }

      if (publisher == null) {
         fieldHash = 0;
      } else {
         fieldHash = publisher.hashCode();
      }

      hash = (fieldHash + hash) * 31;
      GeneratedMessageLite chevronMessage;
      if (message.oneof_content_ != 5) {
         chevronMessage = null;
      } else {
         chevronMessage = message.chevron;
      }

      if (chevronMessage == null) {
         fieldHash = 0;
      } else {
         fieldHash = chevronMessage.hashCode();
      }

      // Folds in the chevron slot. The non-empty unknown data hash is then added without a further
      // multiply by 31.
      fieldHash = (fieldHash + hash) * 31;
      hash = unknownHash;
      if (message.unknownFieldData != null) {
         hash = unknownHash;
         if (!message.unknownFieldData.isEmpty()) {
            hash = message.unknownFieldData.hashCode();
         }
      }

      return fieldHash + hash;
   }

   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      DotsPostRendering$BlockGroupContent message = this;
      // Fields go out in ascending field-number order. At most one payload branch runs, because
      // each branch tests a different case value.
      if ((this.bitField0_ & 1) != 0) {
         output.writeString(1, message.blockStyleId_);
      }

      if ((message.bitField0_ & 2) != 0) {
         output.writeString(2, message.id_);
      }

      if (message.oneof_content_ == 0) {
         output.writeMessage(3, message.textContent);
      }

      if (message.oneof_content_ == 1) {
         output.writeMessage(4, message.imageContent);
      }

      if (message.oneof_content_ == 2) {
         output.writeMessage(5, message.videoContent);
      }

      if (message.oneof_content_ == 3) {
         // writeMessageLite writes the tag, the length and the body of a lite payload.
         output.writeMessageLite(6, message.horizontalRule);
      }

      if (message.oneof_content_ == 4) {
         output.writeMessage(7, message.publisherMetadataContent);
      }

      if (message.oneof_content_ == 5) {
         output.writeMessageLite(8, message.chevron);
      }

      // The base class writes unknown fields and extensions after the known fields.
      super.writeTo(output);
   }

   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         // Each tag is the field number times 8 plus 2. So 10 and 18 are the two strings, and 26
         // to 66 are payload fields 3 to 8.
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 10:
            this.blockStyleId_ = input.readString();
            this.bitField0_ |= 1;
            break;
         case 18:
            this.id_ = input.readString();
            this.bitField0_ |= 2;
            break;
         case 26:
            // An existing text object is reused, so a second text record merges into it instead of
            // replacing it.
            if (this.textContent == null) {
               this.textContent = new DotsPostRendering$TextContent();
            }

            input.readMessage(this.textContent);
            // Setting the case after the read makes this the active payload, so the last payload
            // tag in the input wins.
            this.oneof_content_ = 0;
            break;
         case 34:
            if (this.imageContent == null) {
               this.imageContent = new DotsPostRendering$ImageContent();
            }

            input.readMessage(this.imageContent);
            this.oneof_content_ = 1;
            break;
         case 42:
            if (this.videoContent == null) {
               this.videoContent = new DotsPostRendering$VideoContent();
            }

            input.readMessage(this.videoContent);
            this.oneof_content_ = 2;
            break;
         case 50:
            // Lite payloads are parsed fresh from the default instance's parser and replace any
            // earlier object instead of merging into it.
            this.horizontalRule = (DotsPostRendering$HorizontalRule)input.readMessageLite((Parser)DotsPostRendering$HorizontalRule.DEFAULT_INSTANCE.getParserForType());
            this.oneof_content_ = 3;
            break;
         case 58:
            if (this.publisherMetadataContent == null) {
               this.publisherMetadataContent = new DotsPostRendering$PublisherMetadataContent();
            }

            input.readMessage(this.publisherMetadataContent);
            this.oneof_content_ = 4;
            break;
         case 66:
            this.chevron = (DotsPostRendering$Chevron)input.readMessageLite((Parser)DotsPostRendering$Chevron.DEFAULT_INSTANCE.getParserForType());
            this.oneof_content_ = 5;
            break;
         default:
            // Unrecognized tags are kept as unknown data. A false return ends the merge.
            if (!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }
}
