/*
 * Models one node of a native body tree: an id, a type number from 0 to 12, nested child parts,
 * event handlers, an appearance and at most one detail message of each kind. mergeFrom decodes the
 * wire format field by field. It uses the nano runtime for children and web details, and for the
 * other sub-messages it uses lite parsers taken from their default instances. writeTo and
 * computeSerializedSize walk the same fields under the same null and presence tests, then leave
 * unknown fields to the superclass. clone, equals and hashCode recurse into child parts, so each
 * one covers the whole subtree.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsNativeBody$ActivatorDetails;
import com.google.apps.dots.proto.DotsNativeBody$Appearance;
import com.google.apps.dots.proto.DotsNativeBody$EventHandler;
import com.google.apps.dots.proto.DotsNativeBody$FlipperDetails;
import com.google.apps.dots.proto.DotsNativeBody$ImageDetails;
import com.google.apps.dots.proto.DotsNativeBody$LayoutDetails;
import com.google.apps.dots.proto.DotsNativeBody$MediaDetails;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart$Type;
import com.google.apps.dots.proto.DotsNativeBody$PdfDetails;
import com.google.apps.dots.proto.DotsNativeBody$ScrollDetails;
import com.google.apps.dots.proto.DotsNativeBody$SwitchDetails;
import com.google.apps.dots.proto.DotsNativeBody$TimerDetails;
import com.google.apps.dots.proto.DotsNativeBody$TouchDetails;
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

public final class DotsNativeBody$NativeBodyPart extends ExtendableMessageNano<DotsNativeBody$NativeBodyPart>
    implements Cloneable {
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, a length-delimited string; bit 1 marks it as present.
        case 10:
          {
            partId_ = input.readString();
            bitField0_ |= 1;
            break;
          }
        // Tag 24 is field 3 as a varint. The start position is saved so a number outside 0 to 12
        // can be read again. For a raw value of 13, the input rewinds and the whole field is
        // stored as unknown data, and type_ and bit 2 keep their old state.
        case 24:
          {
            int value = input.getPosition();
            int rawValue = input.readRawVarint32();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
                type_ = rawValue;
                bitField0_ |= 2;
                break;
              default:
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
        // Tag 34 is field 4, one child part per occurrence. getRepeatedFieldArrayLength counts
        // this entry and any directly following entries with the same tag. The new array holds
        // those entries after any children already read.
        case 34:
          {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int index = children == null ? 0 : children.length;
            DotsNativeBody$NativeBodyPart[] newArray = new DotsNativeBody$NativeBodyPart[index + arrayLength];
            if (index != 0) {
              System.arraycopy(children, 0, newArray, 0, index);
            }
            // With 2 existing children and 3 entries in a row, the array has 5 slots. Slots 2 and
            // 3 are each read and then followed by a readTag that consumes the next entry's tag.
            // Slot 4 is read with no trailing readTag, which leaves the following tag for the
            // outer loop.
            for (; index < newArray.length - 1; ++index) {
              newArray[index] = new DotsNativeBody$NativeBodyPart();
              input.readMessage(newArray[index]);
              input.readTag();
            }
            newArray[index] = new DotsNativeBody$NativeBodyPart();
            input.readMessage(newArray[index]);
            children = newArray;
            break;
          }
        // Tag 42 is field 5. Each lite sub-message read here and below replaces any earlier value
        // instead of merging into it, unlike webDetails.
        case 42:
          {
            // Lite sub-messages are parsed with the parser obtained from their default instance.
            scrollDetails = (DotsNativeBody$ScrollDetails) input.readMessageLite(DotsNativeBody$ScrollDetails.DEFAULT_INSTANCE.getParserForType());
            break;
          }
        case 50:
          {
            imageDetails = (DotsNativeBody$ImageDetails) input.readMessageLite(DotsNativeBody$ImageDetails.DEFAULT_INSTANCE.getParserForType());
            break;
          }
        // The field number is the tag shifted right by three: 66 is field 8, 74 is field 9, and so
        // on up to 146 for field 18.
        case 66:
          {
            layoutDetails = (DotsNativeBody$LayoutDetails) input.readMessageLite(DotsNativeBody$LayoutDetails.DEFAULT_INSTANCE.getParserForType());
            break;
          }
        case 74:
          {
            mediaDetails = (DotsNativeBody$MediaDetails) input.readMessageLite(DotsNativeBody$MediaDetails.DEFAULT_INSTANCE.getParserForType());
            break;
          }
        // Tag 82 is field 10. This nano message merges into the existing instance when there is
        // one.
        case 82:
          {
            if (webDetails == null) {
              webDetails = new DotsNativeBody$WebDetails();
            }
            input.readMessage(webDetails);
            break;
          }
        // Tag 90 is field 11 and works like children. Consecutive entries are counted and appended
        // after the existing handlers, and a tag is read after every element except the last.
        case 90:
          {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
            int index = eventHandler == null ? 0 : eventHandler.length;
            DotsNativeBody$EventHandler[] newArray = new DotsNativeBody$EventHandler[index + arrayLength];
            if (index != 0) {
              System.arraycopy(eventHandler, 0, newArray, 0, index);
            }
            for (; index < newArray.length - 1; ++index) {
              newArray[index] = (DotsNativeBody$EventHandler) input.readMessageLite(DotsNativeBody$EventHandler.DEFAULT_INSTANCE.getParserForType());
              input.readTag();
            }
            newArray[index] = (DotsNativeBody$EventHandler) input.readMessageLite(DotsNativeBody$EventHandler.DEFAULT_INSTANCE.getParserForType());
            eventHandler = newArray;
            break;
          }
        case 98:
          {
            appearance = (DotsNativeBody$Appearance) input.readMessageLite(DotsNativeBody$Appearance.DEFAULT_INSTANCE.getParserForType());
            break;
          }
        case 106:
          {
            switchDetails = (DotsNativeBody$SwitchDetails) input.readMessageLite(DotsNativeBody$SwitchDetails.DEFAULT_INSTANCE.getParserForType());
            break;
          }
        case 114:
          {
            pdfDetails = (DotsNativeBody$PdfDetails) input.readMessageLite(DotsNativeBody$PdfDetails.DEFAULT_INSTANCE.getParserForType());
            break;
          }
        case 122:
          {
            timerDetails = (DotsNativeBody$TimerDetails) input.readMessageLite(DotsNativeBody$TimerDetails.DEFAULT_INSTANCE.getParserForType());
            break;
          }
        case 130:
          {
            touchDetails = (DotsNativeBody$TouchDetails) input.readMessageLite(DotsNativeBody$TouchDetails.DEFAULT_INSTANCE.getParserForType());
            break;
          }
        case 138:
          {
            flipperDetails = (DotsNativeBody$FlipperDetails) input.readMessageLite(DotsNativeBody$FlipperDetails.DEFAULT_INSTANCE.getParserForType());
            break;
          }
        case 146:
          {
            activatorDetails = (DotsNativeBody$ActivatorDetails) input.readMessageLite(DotsNativeBody$ActivatorDetails.DEFAULT_INSTANCE.getParserForType());
            break;
          }
        // Any other tag is stored as unknown data; a false return ends parsing.
        default:
          {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
          }
      }
    }
  }

  /**
   * A shared zero-length array for children, created lazily. volatile makes the write in
   * emptyArray visible to other threads.
   */
  private static volatile DotsNativeBody$NativeBodyPart[] _emptyArray;
  /**
   * Bit 1 marks partId_ as read and bit 2 marks type_. Only these two fields have presence bits;
   * sub-messages use null for absence.
   */
  private int bitField0_;
  public String partId_;
  /**
   * Boxed so it can hold null. Only the constructor and mergeFrom assign it, and mergeFrom stores
   * only the values 0 to 12.
   */
  private Integer type_;
  public DotsNativeBody$EventHandler[] eventHandler;
  public DotsNativeBody$Appearance appearance;
  public DotsNativeBody$NativeBodyPart[] children;
  public DotsNativeBody$ScrollDetails scrollDetails;
  public DotsNativeBody$ImageDetails imageDetails;
  public DotsNativeBody$LayoutDetails layoutDetails;
  public DotsNativeBody$MediaDetails mediaDetails;
  public DotsNativeBody$WebDetails webDetails;
  public DotsNativeBody$TouchDetails touchDetails;
  public DotsNativeBody$SwitchDetails switchDetails;
  public DotsNativeBody$PdfDetails pdfDetails;
  public DotsNativeBody$TimerDetails timerDetails;
  public DotsNativeBody$FlipperDetails flipperDetails;
  public DotsNativeBody$ActivatorDetails activatorDetails;

  /**
   * Double-checked locking on the runtime's shared lock. The check outside the lock skips locking
   * once the array exists, and the check inside stops two threads from each creating one. A
   * zero-length array holds no elements, so every part can share this one.
   */
  private static DotsNativeBody$NativeBodyPart[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DotsNativeBody$NativeBodyPart[0];
        }
      }
    }
    return _emptyArray;
  }

  public DotsNativeBody$NativeBodyPart() {
    this.partId_ = "";

    // Starts as the number of UNKNOWN, or null if that constant is null. The presence bit is not
    // set, so hasType stays false and writeTo skips field 3.
    this.type_ = DotsNativeBody$NativeBodyPart$Type.UNKNOWN == null ? null: Integer.valueOf(DotsNativeBody$NativeBodyPart$Type.UNKNOWN.value);
    // Both repeated fields start as empty arrays, not null, and mergeFrom appends after whatever
    // length they have.
    this.eventHandler = new DotsNativeBody$EventHandler[0];

    this.appearance = null;

    this.children = emptyArray();

    this.scrollDetails = null;

    this.imageDetails = null;

    this.layoutDetails = null;

    this.mediaDetails = null;

    this.webDetails = null;

    this.touchDetails = null;

    this.switchDetails = null;

    this.pdfDetails = null;

    this.timerDetails = null;

    this.flipperDetails = null;

    this.activatorDetails = null;

    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  /**
   * Falls back to UNKNOWN when type_ is null; otherwise it maps the stored number through
   * forNumber.
   */
  public final DotsNativeBody$NativeBodyPart$Type getType() {
    return type_ == null
        ? DotsNativeBody$NativeBodyPart$Type.UNKNOWN
        : DotsNativeBody$NativeBodyPart$Type.forNumber(type_.intValue());
  }
  /**
   * Reports whether field 3 was read, which is separate from type_ holding a value. A new part
   * holds a type_ value but has bit 2 clear.
   */
  public final boolean hasType() {
    return ((bitField0_ & 2) != 0);
  }
  @Override
  public final DotsNativeBody$NativeBodyPart clone() {
    try {
      // super.clone copies every field reference; the steps below replace only some of them.
      DotsNativeBody$NativeBodyPart cloned = super.clone();
      // Lite sub-messages are assigned the same instances, so the copy shares them with this part.
      // This covers layoutDetails, each event handler, appearance and the other detail fields. The
      // handler array itself is new.
      if (layoutDetails != null) {
        cloned.layoutDetails = layoutDetails;
      }
      if (eventHandler != null && eventHandler.length > 0) {
        cloned.eventHandler = new DotsNativeBody$EventHandler[eventHandler.length];
        for (int i = 0; i < eventHandler.length; i++) {
          if (eventHandler[i] != null) {
            cloned.eventHandler[i] = eventHandler[i];
          }
        }
      }
      if (appearance != null) {
        cloned.appearance = appearance;
      }
      // Children are cloned recursively, so the whole subtree is copied; null slots stay null.
      if (children != null && children.length > 0) {
        cloned.children = new DotsNativeBody$NativeBodyPart[children.length];
        for (int i = 0; i < children.length; i++) {
          if (children[i] != null) {
            cloned.children[i] = children[i].clone();
          }
        }
      }
      if (scrollDetails != null) {
        cloned.scrollDetails = scrollDetails;
      }
      if (imageDetails != null) {
        cloned.imageDetails = imageDetails;
      }
      if (mediaDetails != null) {
        cloned.mediaDetails = mediaDetails;
      }
      // webDetails is a nano message, and the copy gets its own clone of it.
      if (webDetails != null) {
        cloned.webDetails = webDetails.clone();
      }
      if (touchDetails != null) {
        cloned.touchDetails = touchDetails;
      }
      if (switchDetails != null) {
        cloned.switchDetails = switchDetails;
      }
      if (pdfDetails != null) {
        cloned.pdfDetails = pdfDetails;
      }
      if (timerDetails != null) {
        cloned.timerDetails = timerDetails;
      }
      if (flipperDetails != null) {
        cloned.flipperDetails = flipperDetails;
      }
      if (activatorDetails != null) {
        cloned.activatorDetails = activatorDetails;
      }
      return cloned;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DotsNativeBody$NativeBodyPart)) {
      return false;
    }
    DotsNativeBody$NativeBodyPart otherNativeBodyPart = (DotsNativeBody$NativeBodyPart) other;
    // For each field that has a presence bit, the bits must match before the values are compared.
    // So a part whose partId_ was read as an empty string differs from one that never read it.
    if (((bitField0_ & 1) != (otherNativeBodyPart.bitField0_ & 1))) {
      return false;
    }
    if (!partId_.equals(otherNativeBodyPart.partId_)) {
      return false;
    }
    if (((bitField0_ & 2) != (otherNativeBodyPart.bitField0_ & 2))) {
      return false;
    }
    if (type_ != otherNativeBodyPart.type_) {
      return false;
    }
    if (layoutDetails == null) {
      if (otherNativeBodyPart.layoutDetails != null) {
        return false;
      }
    } else if (!layoutDetails.equals(otherNativeBodyPart.layoutDetails)) {
      return false;
    }
    // InternalNano.equals compares the two handler arrays element by element.
    if (!InternalNano.equals(eventHandler, otherNativeBodyPart.eventHandler)) {
      return false;
    }
    if (appearance == null) {
      if (otherNativeBodyPart.appearance != null) {
        return false;
      }
    } else if (!appearance.equals(otherNativeBodyPart.appearance)) {
      return false;
    }
    // This calls equals on each child, so the comparison covers the whole subtree.
    if (!InternalNano.equals(children, otherNativeBodyPart.children)) {
      return false;
    }
    if (scrollDetails == null) {
      if (otherNativeBodyPart.scrollDetails != null) {
        return false;
      }
    } else if (!scrollDetails.equals(otherNativeBodyPart.scrollDetails)) {
      return false;
    }
    if (imageDetails == null) {
      if (otherNativeBodyPart.imageDetails != null) {
        return false;
      }
    } else if (!imageDetails.equals(otherNativeBodyPart.imageDetails)) {
      return false;
    }
    if (mediaDetails == null) {
      if (otherNativeBodyPart.mediaDetails != null) {
        return false;
      }
    } else if (!mediaDetails.equals(otherNativeBodyPart.mediaDetails)) {
      return false;
    }
    if (webDetails == null) {
      if (otherNativeBodyPart.webDetails != null) {
        return false;
      }
    } else if (!webDetails.equals(otherNativeBodyPart.webDetails)) {
      return false;
    }
    if (touchDetails == null) {
      if (otherNativeBodyPart.touchDetails != null) {
        return false;
      }
    } else if (!touchDetails.equals(otherNativeBodyPart.touchDetails)) {
      return false;
    }
    if (switchDetails == null) {
      if (otherNativeBodyPart.switchDetails != null) {
        return false;
      }
    } else if (!switchDetails.equals(otherNativeBodyPart.switchDetails)) {
      return false;
    }
    if (pdfDetails == null) {
      if (otherNativeBodyPart.pdfDetails != null) {
        return false;
      }
    } else if (!pdfDetails.equals(otherNativeBodyPart.pdfDetails)) {
      return false;
    }
    if (timerDetails == null) {
      if (otherNativeBodyPart.timerDetails != null) {
        return false;
      }
    } else if (!timerDetails.equals(otherNativeBodyPart.timerDetails)) {
      return false;
    }
    if (flipperDetails == null) {
      if (otherNativeBodyPart.flipperDetails != null) {
        return false;
      }
    } else if (!flipperDetails.equals(otherNativeBodyPart.flipperDetails)) {
      return false;
    }
    if (activatorDetails == null) {
      if (otherNativeBodyPart.activatorDetails != null) {
        return false;
      }
    } else if (!activatorDetails.equals(otherNativeBodyPart.activatorDetails)) {
      return false;
    }
    // A null and an empty unknown-field store count as equal.
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return otherNativeBodyPart.unknownFieldData == null || otherNativeBodyPart.unknownFieldData.isEmpty();
    }
    return unknownFieldData.equals(otherNativeBodyPart.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    final int prime = 31;
    int result = 17;
    result = prime * result + getClass().getName().hashCode();
    int bitFieldHashCode = 0;
    // Since bitFieldHashCode starts at 0, this adds partId_'s hash unchanged, whether or not bit 1
    // is set.
    bitFieldHashCode = prime * bitFieldHashCode
        + (partId_.hashCode());
    result = prime * result + bitFieldHashCode;
    // When type_ is null, this step is skipped instead of adding 0, so the result goes through one
    // fewer multiply by 31.
    if (type_ != null) {
      result = prime * result + type_.intValue();
    }
    result = (prime * result) + ((layoutDetails == null) ? 0 : layoutDetails.hashCode());
    result = (prime * result) + InternalNano.hashCode(eventHandler);
    result = (prime * result) + ((appearance == null) ? 0 : appearance.hashCode());
    // Child hashes are folded in, so hashing walks the whole subtree.
    result = (prime * result) + InternalNano.hashCode(children);
    result = (prime * result) + ((scrollDetails == null) ? 0 : scrollDetails.hashCode());
    result = (prime * result) + ((imageDetails == null) ? 0 : imageDetails.hashCode());
    result = (prime * result) + ((mediaDetails == null) ? 0 : mediaDetails.hashCode());
    result = (prime * result) + ((webDetails == null) ? 0 : webDetails.hashCode());
    result = (prime * result) + ((touchDetails == null) ? 0 : touchDetails.hashCode());
    result = (prime * result) + ((switchDetails == null) ? 0 : switchDetails.hashCode());
    result = (prime * result) + ((pdfDetails == null) ? 0 : pdfDetails.hashCode());
    result = (prime * result) + ((timerDetails == null) ? 0 : timerDetails.hashCode());
    result = (prime * result) + ((flipperDetails == null) ? 0 : flipperDetails.hashCode());
    result = (prime * result) + ((activatorDetails == null) ? 0 : activatorDetails.hashCode());
    result = (prime * result)
        + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // A field is written only when it is present. The id needs bit 1, the type needs bit 2 and a
    // non-null value, and each sub-message needs to be non-null.
    if ((bitField0_ & 1) != 0) {
      output.writeString(1, partId_);
    }
    if ((bitField0_ & 2) != 0 
        && type_ != null) {
      output.writeInt32(3, type_.intValue());
    }
    // Each non-null child becomes its own field 4 entry and null slots are skipped, so an array of
    // length 3 with one null writes two entries.
    if (children != null && children.length > 0) {
      for (int i = 0; i < children.length; i++) {
        DotsNativeBody$NativeBodyPart element = children[i];
        if (element != null) {
          output.writeMessage(4, element);
        }
      }
    }
    // writeMessageLite writes the tag, a length prefix and the message body.
    if (scrollDetails != null) {
      output.writeMessageLite(5, scrollDetails);
    }
    if (imageDetails != null) {
      output.writeMessageLite(6, imageDetails);
    }
    if (layoutDetails != null) {
      output.writeMessageLite(8, layoutDetails);
    }
    if (mediaDetails != null) {
      output.writeMessageLite(9, mediaDetails);
    }
    if (webDetails != null) {
      output.writeMessage(10, webDetails);
    }
    if (eventHandler != null && eventHandler.length > 0) {
      for (int i = 0; i < eventHandler.length; i++) {
        DotsNativeBody$EventHandler element = eventHandler[i];
        if (element != null) {
          output.writeMessageLite(11, element);
        }
      }
    }
    if (appearance != null) {
      output.writeMessageLite(12, appearance);
    }
    if (switchDetails != null) {
      output.writeMessageLite(13, switchDetails);
    }
    if (pdfDetails != null) {
      output.writeMessageLite(14, pdfDetails);
    }
    if (timerDetails != null) {
      output.writeMessageLite(15, timerDetails);
    }
    if (touchDetails != null) {
      output.writeMessageLite(16, touchDetails);
    }
    if (flipperDetails != null) {
      output.writeMessageLite(17, flipperDetails);
    }
    if (activatorDetails != null) {
      output.writeMessageLite(18, activatorDetails);
    }
    // Unknown fields kept during parsing are written last.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // This must add up exactly what writeTo emits, under the same tests, so that the cached size
    // matches the bytes written.
    int size = super.computeSerializedSize();
    if ((bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, partId_);
    }
    if ((bitField0_ & 2) != 0 
        && type_ != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, type_.intValue());
    }
    if (children != null && children.length > 0) {
      for (int i = 0; i < children.length; i++) {
        DotsNativeBody$NativeBodyPart element = children[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(4, element);
        }
      }
    }
    if (scrollDetails != null) {
      // Lite sub-messages are sized with CodedOutputStream from the full protobuf library,
      // counting the tag, length prefix and body to match writeMessageLite.
      size += CodedOutputStream.computeMessageSize(5, scrollDetails);
    }
    if (imageDetails != null) {
      size += CodedOutputStream.computeMessageSize(6, imageDetails);
    }
    if (layoutDetails != null) {
      size += CodedOutputStream.computeMessageSize(8, layoutDetails);
    }
    if (mediaDetails != null) {
      size += CodedOutputStream.computeMessageSize(9, mediaDetails);
    }
    if (webDetails != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(10, webDetails);
    }
    // Adds one tagged, length-prefixed entry per non-null handler, mirroring the loop in writeTo.
    if (eventHandler != null && eventHandler.length > 0) {
      for (int i = 0; i < eventHandler.length; i++) {
        DotsNativeBody$EventHandler element = eventHandler[i];
        if (element != null) {
          size += CodedOutputStream.computeMessageSize(11, element);
        }
      }
    }
    if (appearance != null) {
      size += CodedOutputStream.computeMessageSize(12, appearance);
    }
    if (switchDetails != null) {
      size += CodedOutputStream.computeMessageSize(13, switchDetails);
    }
    if (pdfDetails != null) {
      size += CodedOutputStream.computeMessageSize(14, pdfDetails);
    }
    if (timerDetails != null) {
      size += CodedOutputStream.computeMessageSize(15, timerDetails);
    }
    if (touchDetails != null) {
      size += CodedOutputStream.computeMessageSize(16, touchDetails);
    }
    if (flipperDetails != null) {
      size += CodedOutputStream.computeMessageSize(17, flipperDetails);
    }
    if (activatorDetails != null) {
      size += CodedOutputStream.computeMessageSize(18, activatorDetails);
    }
    return size;
  }
}
