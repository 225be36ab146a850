/*
 * Holds the user nested in a tweet message, made of four strings and a verified flag, and converts
 * it to and from the wire format. Each field's presence is one bit in bitField0_, and only
 * mergeFrom sets it. writeTo and computeSerializedSize emit a field only when its bit is set.
 * equals requires both the bit and the value to match, while hashCode uses the values alone.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsTweets$TwitterUser extends ExtendableMessageNano<DotsTweets$TwitterUser> implements Cloneable {
  public String screenName_;
  public String profileImage_;
  public String userName_;
  public boolean verified_;
  /**
   * Being private, fullName_ is assigned in this class only by the constructor and mergeFrom.
   */
  private String fullName_;
  // Presence bits of the optional fields, in field order.
  private int bitField0_;
  
  public DotsTweets$TwitterUser() {
    this.bitField0_ = 0;
    this.screenName_ = "";
    this.profileImage_ = "";
    this.userName_ = "";
    this.verified_ = false;
    this.fullName_ = "";
    this.cachedSize = -1;
  }
  
  public final DotsTweets$TwitterUser clone()
  {
    try
    {
      // No field needs copying by hand, because the declared fields are immutable strings and a
      // boolean.
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new AssertionError(e);
    }
  }
  
  public final boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsTweets$TwitterUser)) {
      return false;
    }
    DotsTweets$TwitterUser user = (DotsTweets$TwitterUser) o;
    // An unset empty name and a set empty name compare unequal, because their presence bits
    // differ.
    if ((bitField0_ & 0x1) != (user.bitField0_ & 0x1) || !this.screenName_.equals(user.screenName_)) {
      return false;
    }
    if ((bitField0_ & 0x2) != (user.bitField0_ & 0x2) || !this.profileImage_.equals(user.profileImage_)) {
      return false;
    }
    if ((bitField0_ & 0x4) != (user.bitField0_ & 0x4) || !this.userName_.equals(user.userName_)) {
      return false;
    }
    if ((bitField0_ & 0x8) != (user.bitField0_ & 0x8) || this.verified_ != user.verified_) {
      return false;
    }
    if ((bitField0_ & 0x10) != (user.bitField0_ & 0x10) || !this.fullName_.equals(user.fullName_)) {
      return false;
    }
    // Missing and empty unknown field data count as equal.
    if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
      return this.unknownFieldData.equals(user.unknownFieldData);
    }
    return user.unknownFieldData == null || user.unknownFieldData.isEmpty();
  }
  
  public final int hashCode()
  {
    int j = (31 * (31 * (31 * (17 + getClass().getName().hashCode()) + this.screenName_.hashCode()) + this.profileImage_.hashCode()) + this.userName_.hashCode()) * 31;
    // 1231 and 1237 are the values that Boolean.hashCode returns for true and false.
    int k = this.verified_ ? 1231 : 1237;
    // Unknown data counts only when it is non-empty, which keeps the hash consistent with equals.
    return 31 * (31 * (j + k) + this.fullName_.hashCode()) + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
  }
  
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Present fields are written in field-number order, and then super.writeTo appends the stored
    // unknown fields.
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(1, this.screenName_);
    }
    if ((bitField0_ & 0x2) != 0) {
      output.writeString(2, this.profileImage_);
    }
    if ((bitField0_ & 0x4) != 0) {
      output.writeString(3, this.userName_);
    }
    if ((bitField0_ & 0x8) != 0) {
      output.writeBool(4, this.verified_);
    }
    if ((bitField0_ & 0x10) != 0) {
      output.writeString(5, this.fullName_);
    }
    super.writeTo(output);
  }
  
  protected final int computeSerializedSize()
  {
    // This must test the same bits as writeTo, since the total sizes its output.
    int i = super.computeSerializedSize();
    if ((bitField0_ & 0x1) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.screenName_);
    }
    if ((bitField0_ & 0x2) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(2, this.profileImage_);
    }
    if ((bitField0_ & 0x4) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(3, this.userName_);
    }
    // The tag for field 4 fits in one byte, so a set verified flag adds two bytes in all.
    if ((bitField0_ & 0x8) != 0) {
      // A bool always takes a single byte after its tag.
      i += CodedOutputByteBufferNano.computeTagSize(4) + 1;
    }
    if ((bitField0_ & 0x10) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(5, this.fullName_);
    }
    return i;
  }
  
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    for (;;)
    {
      // Tags are the field number << 3 | the wire type. For example, 18 is field 2
      // length-delimited, 32 is field 4 varint, and 42 is field 5 length-delimited.
      int tag = input.readTag();
      switch (tag)
      {
      default: 
        // Unrecognised tags are stored as unknown field data, and a false result stops parsing.
        if (!super.storeUnknownField(input, tag)) {
          return this;
        }
        break;
      // Tag 0 signals the end of the input.
      case 0: 
        return this;
      case 10: 
        this.screenName_ = input.readString();
        this.bitField0_ |= 0x1;
        break;
      case 18: 
        this.profileImage_ = input.readString();
        this.bitField0_ |= 0x2;
        break;
      case 26: 
        this.userName_ = input.readString();
        this.bitField0_ |= 0x4;
        break;
      case 32: 
        // A later occurrence of any field overwrites the earlier value and leaves its presence bit
        // set.
        this.verified_ = input.readBool();
        this.bitField0_ |= 0x8;
        break;
      case 42: 
        this.fullName_ = input.readString();
        this.bitField0_ |= 0x10;
      }
    }
  }
}
