/*
 * Represents one list entry as a protobuf nano message. It holds an optional DOM node (field 1),
 * an optional enumerated flag (field 2) and at most one selected content message (fields 3 to 8):
 * text, image, video, slide show, audio or pull quote. oneof_item_ records which content is
 * selected; mergeFrom sets it, and computeSerializedSize, writeTo and hashCode use only the member
 * it names. emptyArray supplies the shared zero-length array that DotsPostRendering$List starts
 * from.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsPostRendering$ListItem extends ExtendableMessageNano<DotsPostRendering$ListItem> implements Cloneable {
   /**
    * Selected content index: 0 text, 1 image, 2 video, 3 slide show, 4 audio, 5 pull quote, -1
    * none. A member object can stay non-null while another index is selected, so this value, not
    * nullness, decides what is counted and written.
    */
   private int oneof_item_ = -1;
   /**
    * Bit 0 marks isEnumerated_ as read.
    */
   private int bitField0_ = 0;
   /**
    * Created lazily and shared by all callers; volatile so that the double-checked locking in
    * emptyArray publishes the array fully to other threads.
    */
   private static volatile DotsPostRendering$ListItem[] _emptyArray;
   private DotsPostRendering$DOMNode itemContent = null;
   private boolean isEnumerated_ = false;
   private DotsPostRendering$TextContent textContent;
   private DotsPostRendering$ImageContent imageContent;
   private DotsPostRendering$VideoContent videoContent;
   private DotsPostRendering$SlideShow slideShow;
   private DotsPostRendering$AudioContent audioContent;
   private DotsPostRendering$PullQuote pullQuote;

   /**
    * Reads until tag 0 or until an unknown tag is not kept. A message field that is already
    * present is merged into rather than replaced, so repeated occurrences of the same field
    * combine.
    */
   public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // Tag 10 is field 1, length-delimited; itemContent is outside the selected-content group
         // and is written whenever it is non-null.
         case 10:
            if(this.itemContent == null) {
               this.itemContent = new DotsPostRendering$DOMNode();
            }

            input.readMessage(this.itemContent);
            break;
         // Tag 16 is field 2 as a varint.
         case 16:
            this.isEnumerated_ = input.readBool();
            this.bitField0_ |= 1;
            break;
         // Tags 26 to 66 are fields 3 to 8; each reads its member and then selects it, so when
         // several appear the last one read wins. Example: an image (34) followed by text (26)
         // leaves oneof_item_ at 0, and imageContent, though still set, is no longer written.
         case 26:
            if(this.textContent == null) {
               this.textContent = new DotsPostRendering$TextContent();
            }

            input.readMessage(this.textContent);
            this.oneof_item_ = 0;
            break;
         case 34:
            if(this.imageContent == null) {
               this.imageContent = new DotsPostRendering$ImageContent();
            }

            input.readMessage(this.imageContent);
            this.oneof_item_ = 1;
            break;
         case 42:
            if(this.videoContent == null) {
               this.videoContent = new DotsPostRendering$VideoContent();
            }

            input.readMessage(this.videoContent);
            this.oneof_item_ = 2;
            break;
         case 50:
            if(this.slideShow == null) {
               this.slideShow = new DotsPostRendering$SlideShow();
            }

            input.readMessage(this.slideShow);
            this.oneof_item_ = 3;
            break;
         case 58:
            if(this.audioContent == null) {
               this.audioContent = new DotsPostRendering$AudioContent();
            }

            input.readMessage(this.audioContent);
            this.oneof_item_ = 4;
            break;
         case 66:
            if(this.pullQuote == null) {
               this.pullQuote = new DotsPostRendering$PullQuote();
            }

            input.readMessage(this.pullQuote);
            this.oneof_item_ = 5;
            break;
         default:
            if(!super.storeUnknownField(input, tag)) {
               return this;
            }
            break;
         }
      }
   }

   /**
    * Starts with no content selected and the serialized size marked as unknown (-1).
    */
   public DotsPostRendering$ListItem() {
      this.oneof_item_ = -1;
      this.textContent = null;
      this.oneof_item_ = -1;
      this.imageContent = null;
      this.oneof_item_ = -1;
      this.videoContent = null;
      this.oneof_item_ = -1;
      this.slideShow = null;
      this.oneof_item_ = -1;
      this.audioContent = null;
      this.oneof_item_ = -1;
      this.pullQuote = null;
      this.cachedSize = -1;
   }

   /**
    * Returns one shared zero-length array; the second null check inside the lock stops two threads
    * that both saw null from creating separate arrays.
    */
   public static DotsPostRendering$ListItem[] emptyArray() {
      if(_emptyArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(_emptyArray == null) {
               _emptyArray = new DotsPostRendering$ListItem[0];
            }
         }
      }

      return _emptyArray;
   }

   /**
    * Must mirror writeTo: itemContent when non-null, the flag when its bit is set, and only the
    * content member picked by oneof_item_.
    */
   protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.itemContent != null) {
         size += CodedOutputByteBufferNano.computeMessageSize(1, this.itemContent);
      }

      if((this.bitField0_ & 1) != 0) {
         size += CodedOutputByteBufferNano.computeBoolSize(2, this.isEnumerated_);
      }

      // The selected member is expected to be non-null; mergeFrom creates the object before it
      // sets the index.
      if(this.oneof_item_ == 0) {
         size += CodedOutputByteBufferNano.computeMessageSize(3, this.textContent);
      }

      if(this.oneof_item_ == 1) {
         size += CodedOutputByteBufferNano.computeMessageSize(4, this.imageContent);
      }

      if(this.oneof_item_ == 2) {
         size += CodedOutputByteBufferNano.computeMessageSize(5, this.videoContent);
      }

      if(this.oneof_item_ == 3) {
         size += CodedOutputByteBufferNano.computeMessageSize(6, this.slideShow);
      }

      if(this.oneof_item_ == 4) {
         size += CodedOutputByteBufferNano.computeMessageSize(7, this.audioContent);
      }

      if(this.oneof_item_ == 5) {
         size += CodedOutputByteBufferNano.computeMessageSize(8, this.pullQuote);
      }

      return size;
   }

   public DotsPostRendering$ListItem clone() {
      try {
         // After the shallow super.clone, each non-null nested message is cloned, including
         // unselected ones, so the copy still compares equal and shares no child objects.
         DotsPostRendering$ListItem cloned = super.clone();
         if(this.itemContent != null) {
            cloned.itemContent = this.itemContent.clone();
         }

         if(this.textContent != null) {
            cloned.textContent = this.textContent.clone();
         }

         if(this.imageContent != null) {
            cloned.imageContent = this.imageContent.clone();
         }

         if(this.videoContent != null) {
            cloned.videoContent = this.videoContent.clone();
         }

         if(this.slideShow != null) {
            cloned.slideShow = this.slideShow.clone();
         }

         if(this.audioContent != null) {
            cloned.audioContent = this.audioContent.clone();
         }

         if(this.pullQuote != null) {
            cloned.pullQuote = this.pullQuote.clone();
         }

         return cloned;
      } catch (CloneNotSupportedException e) {
         // Not expected, since the class implements Cloneable.
         throw new AssertionError(e);
      }
   }

   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof DotsPostRendering$ListItem)) {
         return false;
      } else {
         DotsPostRendering$ListItem other = (DotsPostRendering$ListItem)o;
         if(this.itemContent == null) {
            if(other.itemContent != null) {
               return false;
            }
         } else if(!this.itemContent.equals(other.itemContent)) {
            return false;
         }

         // Presence of the flag must match as well as its value.
         if((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
         }

         if(this.isEnumerated_ != other.isEnumerated_) {
            return false;
         }

         // Member objects are compared whether or not the case selects them, and oneof_item_
         // itself must match as well.
         if(this.oneof_item_ != other.oneof_item_) {
            return false;
         }

         if(this.textContent == null) {
            if(other.textContent != null) {
               return false;
            }
         } else if(!this.textContent.equals(other.textContent)) {
            return false;
         }

         if(this.imageContent == null) {
            if(other.imageContent != null) {
               return false;
            }
         } else if(!this.imageContent.equals(other.imageContent)) {
            return false;
         }

         if(this.videoContent == null) {
            if(other.videoContent != null) {
               return false;
            }
         } else if(!this.videoContent.equals(other.videoContent)) {
            return false;
         }

         if(this.slideShow == null) {
            if(other.slideShow != null) {
               return false;
            }
         } else if(!this.slideShow.equals(other.slideShow)) {
            return false;
         }

         if(this.audioContent == null) {
            if(other.audioContent != null) {
               return false;
            }
         } else if(!this.audioContent.equals(other.audioContent)) {
            return false;
         }

         if(this.pullQuote == null) {
            if(other.pullQuote != null) {
               return false;
            }
         } else if(!this.pullQuote.equals(other.pullQuote)) {
            return false;
         }

         // Null and empty unknown-field data count as equal.
         return this.unknownFieldData != null && !this.unknownFieldData.isEmpty()?this.unknownFieldData.equals(other.unknownFieldData):other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      }
   }

   public int hashCode() {
      // Only the active oneof member contributes to the hash.
      int result = 31 * 17 + this.getClass().getName().hashCode();
      // A null itemContent contributes 0.
      result = 31 * result + (this.itemContent == null?0:this.itemContent.hashCode());
      result = 31 * result + (this.isEnumerated_?1231:1237);
      // Each of these lines adds 0 unless its index is selected and its member is non-null; for
      // example, with oneof_item_ at 1, only the hash of imageContent is added.
      result = 31 * result + (this.oneof_item_ != 0 || this.textContent == null?0:this.textContent.hashCode());
      result = 31 * result + (this.oneof_item_ != 1 || this.imageContent == null?0:this.imageContent.hashCode());
      result = 31 * result + (this.oneof_item_ != 2 || this.videoContent == null?0:this.videoContent.hashCode());
      result = 31 * result + (this.oneof_item_ != 3 || this.slideShow == null?0:this.slideShow.hashCode());
      result = 31 * result + (this.oneof_item_ != 4 || this.audioContent == null?0:this.audioContent.hashCode());
      result = 31 * result + (this.oneof_item_ != 5 || this.pullQuote == null?0:this.pullQuote.hashCode());
      // One more multiply by 31 is applied before the unknown-field hash is added.
      result = 31 * result;
      int result2;
      if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
         result2 = this.unknownFieldData.hashCode();
      } else {
         result2 = 0;
      }

      return result2 + result;
   }

   /**
    * Writes in field-number order: item content, then the flag, then the single selected content
    * member; the superclass then appends retained unknown fields.
    */
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.itemContent != null) {
         output.writeMessage(1, this.itemContent);
      }

      if((this.bitField0_ & 1) != 0) {
         output.writeBool(2, this.isEnumerated_);
      }

      if(this.oneof_item_ == 0) {
         output.writeMessage(3, this.textContent);
      }

      if(this.oneof_item_ == 1) {
         output.writeMessage(4, this.imageContent);
      }

      if(this.oneof_item_ == 2) {
         output.writeMessage(5, this.videoContent);
      }

      if(this.oneof_item_ == 3) {
         output.writeMessage(6, this.slideShow);
      }

      if(this.oneof_item_ == 4) {
         output.writeMessage(7, this.audioContent);
      }

      if(this.oneof_item_ == 5) {
         output.writeMessage(8, this.pullQuote);
      }

      super.writeTo(output);
   }
}
