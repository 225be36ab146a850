/*
 * Holds one link message with an enum type, a link text, a content id and at most one of eight
 * option messages, and converts it to and from the protobuf wire format. Whether the type and the
 * link text are present is tracked in bitField0_ bits 0x1 and 0x2. oneof_link_options_ records
 * which option message is active, with -1 meaning none, and each option getter returns its message
 * only when that case matches. mergeFrom reads tags and fills these fields. writeTo and
 * computeSerializedSize visit the same fields in the same order under the same checks. equals and
 * hashCode look only at the option selected by the case.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$MagazineLandingOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$PurchaseOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$SubscriptionsOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$SuggestAllOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$WorldCupTrackerOptions;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.wireless.android.play.playlog.proto.client.nano.PlayNewsstand;

import java.io.IOException;

/**
 * A Dots link to content.
 */
public final class DotsShared$ClientLink extends ExtendableMessageNano<DotsShared$ClientLink> implements Cloneable
{
  /**
   * Shared zero-length array, created lazily by emptyArray; it is volatile so the unlocked read in
   * that method sees a fully published array.
   */
  private static volatile DotsShared$ClientLink[] _emptyArray;
  public DotsShared$ClientLink$SubscriptionsOptions subscriptionsOptions;
  private DotsShared$ClientLink$EditionOptions editionOptions;
  public DotsShared$ClientLink$SuggestAllOptions suggestAllOptions;
  private DotsShared$ClientLink$UrlOptions urlOptions;
  private DotsShared$ClientLink$SearchOptions searchOptions;
  /**
   * Active option: 0 edition, 1 search, 2 subscriptions, 3 url, 4 purchase, 5 magazine landing, 6
   * suggest all, 7 world cup tracker, -1 none. These case numbers are not the wire field numbers;
   * for example case 3 is written as field 5 and case 2 as field 6.
   */
  public int oneof_link_options_ = -1;
  public DotsShared$ClientLink$PurchaseOptions purchaseOptions;
  /**
   * Starts as the UNKNOWN number without setting bit 0x1, so a new instance reports hasType false
   * while getType already returns UNKNOWN. A null here can only come from setType(null).
   */
  private Integer type_ = (DotsShared$ClientLink$Type.UNKNOWN == null)? null : Integer.valueOf(DotsShared$ClientLink$Type.UNKNOWN.value); // enum
  private DotsShared$ClientLink$MagazineLandingOptions magazineLandingOptions;
  public DotsShared$ClientLink$WorldCupTrackerOptions worldCupTrackerOptions;
  /**
   * Presence bits: 0x1 for type_, 0x2 for linkText_. A field is emitted by writeTo only when its
   * bit is set.
   */
  public int bitField0_ = 0;
  
  /**
   * Written as field 2 only when bit 0x2 is set; mergeFrom sets that bit, and no setter in this
   * class does.
   */
  public String linkText_ = "";
  /**
   * Null means absent. It is not part of the oneof and is written as field 8 whenever it is
   * non-null.
   */
  public PlayNewsstand.ContentId contentId = null;
  /**
   * A cachedSize of -1 marks the serialized size as not yet computed.
   */
  public DotsShared$ClientLink()
  {
    oneof_link_options_ = -1;
    cachedSize = -1;
  }
  
  public static DotsShared$ClientLink[] emptyArray()
  {
    // The unlocked test skips the lock once the array exists, and the second test inside the lock
    // stops two threads from each creating one.
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DotsShared$ClientLink[0];
        }
      }
    }
    return _emptyArray;
  }
  
  public final DotsShared$ClientLink$Type getType()
  {
    // A null type_ maps to UNKNOWN; otherwise the stored number goes through forNumber.
    return type_ == null? DotsShared$ClientLink$Type.UNKNOWN : DotsShared$ClientLink$Type.forNumber(type_.intValue());
  }
  
  public final DotsShared$ClientLink setType(DotsShared$ClientLink$Type type)
  {
    // Bit 0x1 is set even for null, so hasType becomes true, but writeTo and computeSerializedSize
    // skip a null type_.
    type_ = (type == null)? null : Integer.valueOf(type.value);
    bitField0_ = (bitField0_ | 0x1);
    return this;
  }
  
  public final boolean hasType()
  {
    return (bitField0_ & 0x1) != 0;
  }
  
  public final DotsShared$ClientLink$EditionOptions getEditionOptions()
  {
    return oneof_link_options_ == 0? editionOptions : null;
  }
  
  public final boolean hasEditionOptions()
  {
    return oneof_link_options_ == 0;
  }
  
  public final DotsShared$ClientLink setEditionOptions(DotsShared$ClientLink$EditionOptions editionOptions)
  {
    // Passing null resets the case only if edition is the active option, so clearing an inactive
    // option leaves the current one in place.
    if (editionOptions == null)
    {
      if (oneof_link_options_ == 0) {
        oneof_link_options_ = -1;
      }
      this.editionOptions = null;
    }
    else
    {
      // A non-null option becomes the active case, so the previously active option's getter now
      // returns null, although its field still holds its reference.
      oneof_link_options_ = -1;
      oneof_link_options_ = 0;
      this.editionOptions = editionOptions;
    }
    return this;
  }
  
  public final DotsShared$ClientLink$SearchOptions getSearchOptions()
  {
    return oneof_link_options_ == 1? searchOptions : null;
  }
  
  public final DotsShared$ClientLink$SubscriptionsOptions getSubscriptionsOptions()
  {
    return oneof_link_options_ == 2? subscriptionsOptions : null;
  }
  
  public final DotsShared$ClientLink$UrlOptions getUrlOptions()
  {
    return oneof_link_options_ == 3? urlOptions : null;
  }
  
  /**
   * Same rules as setEditionOptions, with case 3: null clears the case only when url is the active
   * option.
   */
  public final DotsShared$ClientLink setUrlOptions(DotsShared$ClientLink$UrlOptions urlOptions)
  {
    if (urlOptions == null)
    {
      if (oneof_link_options_ == 3) {
        oneof_link_options_ = -1;
      }
      this.urlOptions = null;
    }
    else
    {
      oneof_link_options_ = -1;
      oneof_link_options_ = 3;
      this.urlOptions = urlOptions;
    }
    return this;
  }
  
  public final DotsShared$ClientLink$PurchaseOptions getPurchaseOptions()
  {
    return oneof_link_options_ == 4? purchaseOptions : null;
  }
  
  public final DotsShared$ClientLink$MagazineLandingOptions getMagazineLandingOptions()
  {
    return oneof_link_options_ == 5? magazineLandingOptions : null;
  }
  
  public final boolean hasMagazineLandingOptions()
  {
    return oneof_link_options_ == 5;
  }

  /**
   * super.clone copies the fields shallowly, and only contentId then gets its own copy. Each
   * option field is reassigned to the same reference, so the clone shares those option messages
   * with the original.
   */
  public final DotsShared$ClientLink clone()
  {
    try
    {
      DotsShared$ClientLink link = super.clone();
      if (contentId != null) {
        link.contentId = contentId.clone();
      }
      if (editionOptions != null) {
        link.editionOptions = editionOptions;
      }
      if (searchOptions != null) {
        link.searchOptions = searchOptions;
      }
      if (subscriptionsOptions != null) {
        link.subscriptionsOptions = subscriptionsOptions;
      }
      if (urlOptions != null) {
        link.urlOptions = urlOptions;
      }
      if (purchaseOptions != null) {
        link.purchaseOptions = purchaseOptions;
      }
      if (magazineLandingOptions != null) {
        link.magazineLandingOptions = magazineLandingOptions;
      }
      if (suggestAllOptions != null) {
        link.suggestAllOptions = suggestAllOptions;
      }
      if (worldCupTrackerOptions != null) {
        link.worldCupTrackerOptions = worldCupTrackerOptions;
      }
      return link;
    }
    catch (CloneNotSupportedException e)
    {
      // The class implements Cloneable, so this branch is not expected to run; it rethrows the
      // checked exception as an unchecked AssertionError.
      throw new AssertionError(e);
    }
  }

  public final boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsShared$ClientLink)) {
      return false;
    }
    DotsShared$ClientLink other = (DotsShared$ClientLink)o;
    
    // Presence of the type must match before the values are compared; bit 0x2 is checked the same
    // way before the link text.
    if ((bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
      return false;
    }
    if (type_ != other.type_) {
      return false;
    }
    if ((bitField0_ & 0x2) != (other.bitField0_ & 0x2)) {
      return false;
    }
    if (!linkText_.equals(other.linkText_)) {
      return false;
    }
    if (contentId == null)
    {
      if (other.contentId != null) {
        return false;
      }
    }
    else if (!contentId.equals(other.contentId)) {
      return false;
    }
    // Two links can only be equal if both have the same case. After that, only the option for that
    // case is compared, so references left in inactive option fields never affect equality.
    if (oneof_link_options_ != other.oneof_link_options_) {
      return false;
    }
    if (oneof_link_options_ == 0)
    {
      if (editionOptions == null)
      {
        if (other.editionOptions != null) {
          return false;
        }
      }
      else if (!editionOptions.equals(other.editionOptions)) {
        return false;
      }
    }
    if (oneof_link_options_ != other.oneof_link_options_) {
      return false;
    }
    if (oneof_link_options_ == 1)
    {
      if (searchOptions == null)
      {
        if (other.searchOptions != null) {
          return false;
        }
      }
      else if (!searchOptions.equals(other.searchOptions)) {
        return false;
      }
    }
    if (oneof_link_options_ != other.oneof_link_options_) {
      return false;
    }
    if (oneof_link_options_ == 2)
    {
      if (subscriptionsOptions == null)
      {
        if (other.subscriptionsOptions != null) {
          return false;
        }
      }
      else if (!subscriptionsOptions.equals(other.subscriptionsOptions)) {
        return false;
      }
    }
    if (oneof_link_options_ != other.oneof_link_options_) {
      return false;
    }
    if (oneof_link_options_ == 3)
    {
      if (urlOptions == null)
      {
        if (other.urlOptions != null) {
          return false;
        }
      }
      else if (!urlOptions.equals(other.urlOptions)) {
        return false;
      }
    }
    if (oneof_link_options_ != other.oneof_link_options_) {
      return false;
    }
    if (oneof_link_options_ == 4)
    {
      if (purchaseOptions == null)
      {
        if (other.purchaseOptions != null) {
          return false;
        }
      }
      else if (!purchaseOptions.equals(other.purchaseOptions)) {
        return false;
      }
    }
    if (oneof_link_options_ != other.oneof_link_options_) {
      return false;
    }
    if (oneof_link_options_ == 5)
    {
      if (magazineLandingOptions == null)
      {
        if (other.magazineLandingOptions != null) {
          return false;
        }
      }
      else if (!magazineLandingOptions.equals(other.magazineLandingOptions)) {
        return false;
      }
    }
    if (oneof_link_options_ != other.oneof_link_options_) {
      return false;
    }
    if (oneof_link_options_ == 6)
    {
      if (suggestAllOptions == null)
      {
        if (other.suggestAllOptions != null) {
          return false;
        }
      }
      else if (!suggestAllOptions.equals(other.suggestAllOptions)) {
        return false;
      }
    }
    if (oneof_link_options_ != other.oneof_link_options_) {
      return false;
    }
    if (oneof_link_options_ == 7)
    {
      if (worldCupTrackerOptions == null)
      {
        if (other.worldCupTrackerOptions != null) {
          return false;
        }
      }
      else if (!worldCupTrackerOptions.equals(other.worldCupTrackerOptions)) {
        return false;
      }
    }
    // An absent and an empty unknown-field store count as equal, which matches hashCode adding 0
    // for both.
    if ((unknownFieldData == null) || (unknownFieldData.isEmpty())) {
      return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
    }
    return unknownFieldData.equals(other.unknownFieldData);
  }

  public final int hashCode()
  {
    int result = 17;
    // Mixing in the class name makes the hash depend on the message type as well as on the field
    // values.
    result = 31 * result + DotsShared$ClientLink.class.getName().hashCode();
    
    // An unset type adds no hash step at all
    if (type_ != null) {
      result = 31 * result + type_.intValue();
    }
    result = 31 * result + linkText_.hashCode();
    result = 31 * result + (contentId == null? 0 : contentId.hashCode());
    // Each option adds 31*result+0 unless its case is active. For example, with case 3 and a
    // non-null urlOptions, urlOptions.hashCode() is the only option hash that contributes, so
    // inactive fields never count, just as in equals.
    result = 31 * result + (oneof_link_options_ != 0? 0 : editionOptions == null? 0 : editionOptions.hashCode());
    result = 31 * result + (oneof_link_options_ != 1? 0 : searchOptions == null? 0 : searchOptions.hashCode());
    result = 31 * result + (oneof_link_options_ != 2? 0 : subscriptionsOptions == null? 0 : subscriptionsOptions.hashCode());
    result = 31 * result + (oneof_link_options_ != 3? 0 : urlOptions == null? 0 : urlOptions.hashCode());
    result = 31 * result + (oneof_link_options_ != 4? 0 : purchaseOptions == null? 0 : purchaseOptions.hashCode());
    result = 31 * result + (oneof_link_options_ != 5? 0 : magazineLandingOptions == null? 0 : magazineLandingOptions.hashCode());
    result = 31 * result + (oneof_link_options_ != 6? 0 : suggestAllOptions == null? 0 : suggestAllOptions.hashCode());
    result = 31 * result + (oneof_link_options_ != 7? 0 : worldCupTrackerOptions == null? 0 : worldCupTrackerOptions.hashCode());
    result = 31 * result + ((unknownFieldData == null) || (unknownFieldData.isEmpty())? 0 : unknownFieldData.hashCode());
    return result;
  }

  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Field 1 is written as a varint only when the bit is set and the value is non-null.
    if (((bitField0_ & 0x1) != 0) && (type_ != null)) {
      output.writeInt32(1, type_.intValue());
    }
    if ((bitField0_ & 0x2) != 0) {
      output.writeString(2, linkText_);
    }
    // Options and contentId are written in field-number order 3, 4, 5, 6, 7, 8, 9, 10, 12, which
    // is why case 3 is tested before case 2.
    if (oneof_link_options_ == 0) {
      output.writeMessageLite(3, editionOptions);
    }
    if (oneof_link_options_ == 1) {
      output.writeMessageLite(4, searchOptions);
    }
    if (oneof_link_options_ == 3) {
      output.writeMessageLite(5, urlOptions);
    }
    if (oneof_link_options_ == 2) {
      output.writeMessageLite(6, subscriptionsOptions);
    }
    if (oneof_link_options_ == 4) {
      output.writeMessageLite(7, purchaseOptions);
    }
    if (contentId != null) {
      output.writeMessage(8, contentId);
    }
    if (oneof_link_options_ == 5) {
      output.writeMessageLite(9, magazineLandingOptions);
    }
    if (oneof_link_options_ == 6) {
      output.writeMessageLite(10, suggestAllOptions);
    }
    if (oneof_link_options_ == 7) {
      output.writeMessageLite(12, worldCupTrackerOptions);
    }
    // The base class then appends the stored unknown fields after the known ones.
    super.writeTo(output);
  }

  protected final int computeSerializedSize()
  {
    // Starts from the size of the unknown fields held by the base class, then adds each field
    // under exactly the checks writeTo uses. If the two methods disagreed, the cached size would
    // not match the bytes written.
    int size = super.computeSerializedSize();
    if (((bitField0_ & 0x1) != 0) && (type_ != null)) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, type_.intValue());
    }
    if ((bitField0_ & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, linkText_);
    }
    if (oneof_link_options_ == 0) {
      size += CodedOutputStream.computeMessageSize(3, editionOptions);
    }
    if (oneof_link_options_ == 1) {
      size += CodedOutputStream.computeMessageSize(4, searchOptions);
    }
    if (oneof_link_options_ == 3) {
      size += CodedOutputStream.computeMessageSize(5, urlOptions);
    }
    if (oneof_link_options_ == 2) {
      size += CodedOutputStream.computeMessageSize(6, subscriptionsOptions);
    }
    if (oneof_link_options_ == 4) {
      size += CodedOutputStream.computeMessageSize(7, purchaseOptions);
    }
    if (contentId != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(8, contentId);
    }
    if (oneof_link_options_ == 5) {
      size += CodedOutputStream.computeMessageSize(9, magazineLandingOptions);
    }
    if (oneof_link_options_ == 6) {
      size += CodedOutputStream.computeMessageSize(10, suggestAllOptions);
    }
    if (oneof_link_options_ == 7) {
      size += CodedOutputStream.computeMessageSize(12, worldCupTrackerOptions);
    }
    return size;
  }

  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    for (;;)
    {
      // Each tag is the field number shifted left by 3 plus the wire type. For example, 8 is field
      // 1 varint (1<<3|0), 18 is field 2 length-delimited (2<<3|2), and 98 is field 12 (12<<3|2).
      int tag = input.readTag();
      switch (tag)
      {
      // A tag of 0 means the input is exhausted, which ends the merge.
      case 0: 
        return this;
      case 8: 
        // The position before the varint is saved so that an unrecognized value can be read again.
        int value = input.getPosition();
        int rawValue = input.readRawVarint32();
        // Unrecognized enum values are kept as unknown fields
        switch (rawValue)
        {
        // Numbers 0 through 10 are accepted as type values and mark the type present.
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
          type_ = Integer.valueOf(rawValue);
          bitField0_ = (bitField0_ | 0x1);
          break;
        default: 
          // Rewinding to before the varint lets storeUnknownField read the value again and keep
          // its bytes, while type_ and bit 0x1 stay as they were.
          input.rewindToPosition(value);
          storeUnknownField(input, tag);
        }
        break;
      case 18: 
        linkText_ = input.readString();
        bitField0_ = (bitField0_ | 0x2);
        break;
      case 26: 
        // Each option field replaces both the message and the case, so when several option fields
        // arrive the last one read wins; option messages are replaced, not merged.
        editionOptions = ((DotsShared$ClientLink$EditionOptions)input.readMessageLite(DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE.getParserForType()));
        oneof_link_options_ = 0;
        
        break;
      case 34: 
        searchOptions = ((DotsShared$ClientLink$SearchOptions)input.readMessageLite(DotsShared$ClientLink$SearchOptions.DEFAULT_INSTANCE.getParserForType()));
        oneof_link_options_ = 1;
        
        break;
      case 42: 
        urlOptions = ((DotsShared$ClientLink$UrlOptions)input.readMessageLite(DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE.getParserForType()));
        // Field 5 maps to case 3, not case 5.
        oneof_link_options_ = 3;
        
        break;
      case 50: 
        subscriptionsOptions = ((DotsShared$ClientLink$SubscriptionsOptions)input.readMessageLite(DotsShared$ClientLink$SubscriptionsOptions.DEFAULT_INSTANCE.getParserForType()));
        oneof_link_options_ = 2;
        
        break;
      case 58: 
        purchaseOptions = ((DotsShared$ClientLink$PurchaseOptions)input.readMessageLite(DotsShared$ClientLink$PurchaseOptions.DEFAULT_INSTANCE.getParserForType()));
        oneof_link_options_ = 4;
        
        break;
      case 66: 
        // Unlike the options, contentId is merged: a repeated field 8 is read into the existing
        // instance instead of replacing it.
        if (contentId == null) {
          contentId = new PlayNewsstand.ContentId();
        }
        input.readMessage(contentId);
        break;
      case 74: 
        magazineLandingOptions = ((DotsShared$ClientLink$MagazineLandingOptions)input.readMessageLite(DotsShared$ClientLink$MagazineLandingOptions.DEFAULT_INSTANCE.getParserForType()));
        oneof_link_options_ = 5;
        
        break;
      case 82: 
        suggestAllOptions = ((DotsShared$ClientLink$SuggestAllOptions)input.readMessageLite(DotsShared$ClientLink$SuggestAllOptions.DEFAULT_INSTANCE.getParserForType()));
        oneof_link_options_ = 6;
        
        break;
      case 98: 
        worldCupTrackerOptions = ((DotsShared$ClientLink$WorldCupTrackerOptions)input.readMessageLite(DotsShared$ClientLink$WorldCupTrackerOptions.DEFAULT_INSTANCE.getParserForType()));
        oneof_link_options_ = 7;
        
        break;
      default: 
        // Unrecognized fields are kept for writeTo to re-emit. When storeUnknownField returns
        // false, parsing stops and this is returned with whatever was read so far.
        if (!storeUnknownField(input, tag)) {
          return this;
        }
        break;
      }
    }
  }
}
