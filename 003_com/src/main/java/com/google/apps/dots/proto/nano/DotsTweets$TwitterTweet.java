/*
 * Holds one tweet as a protocol buffer message and converts it to and from the wire format. Six
 * scalar fields record presence as bits in bitField0_, which only mergeFrom sets; the nested user
 * counts as present whenever it is non-null. writeTo and computeSerializedSize test the same
 * conditions in the same order, so they must change together. equals and hashCode treat absent and
 * empty unknown field data alike.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Class representing a tweet.
 */
public final class DotsTweets$TwitterTweet extends ExtendableMessageNano<DotsTweets$TwitterTweet> implements Cloneable {
  /**
   * Assigning a public field directly does not mark it present, so writeTo skips it until
   * mergeFrom has set its bit.
   */
  public String text_;
  public long created_;
  public DotsTweets$TwitterUser user;
  public long numRetweets_;
  public int numFavorites_;
  public String twitterUrl_;
  public long twitterId_;
  // Presence bits of the optional fields, in field order.
  private int bitField0_;
  
  public DotsTweets$TwitterTweet() {
    this.bitField0_ = 0;
    this.text_ = "";
    this.created_ = 0L;
    this.user = null;
    this.numRetweets_ = 0L;
    this.numFavorites_ = 0;
    this.twitterUrl_ = "";
    this.twitterId_ = 0L;
    this.cachedSize = -1;
  }
  
  public final DotsTweets$TwitterTweet clone() {
    try
    {
      DotsTweets$TwitterTweet tweet = super.clone();
      // The user is cloned on its own, so the copy gets a separate user object instead of sharing
      // this one.
      if (user != null) {
        tweet.user = user.clone();
      }
      return tweet;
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
    if (!(o instanceof DotsTweets$TwitterTweet)) {
      return false;
    }
    DotsTweets$TwitterTweet tweet = (DotsTweets$TwitterTweet) o;
    // A scalar field matches only when both its presence bit and its value agree, so an unset
    // empty text and a set empty text differ.
    if ((bitField0_ & 0x1) != (tweet.bitField0_ & 0x1) || !text_.equals(tweet.text_)) {
      return false;
    }
    if ((bitField0_ & 0x2) != (tweet.bitField0_ & 0x2) || created_ != tweet.created_) {
      return false;
    }
    // The user has no presence bit, so it matches when both users are null or the two users are
    // equal.
    if (user == null)
    {
      if (tweet.user != null) {
        return false;
      }
    }
    else if (!user.equals(tweet.user))
    {
      return false;
    }
    if ((bitField0_ & 0x4) != (tweet.bitField0_ & 0x4) || numRetweets_ != tweet.numRetweets_) {
      return false;
    }
    if ((bitField0_ & 0x8) != (tweet.bitField0_ & 0x8) || numFavorites_ != tweet.numFavorites_) {
      return false;
    }
    if ((bitField0_ & 0x10) != (tweet.bitField0_ & 0x10) || !twitterUrl_.equals(tweet.twitterUrl_)) {
      return false;
    }
    if ((bitField0_ & 0x20) != (tweet.bitField0_ & 0x20) || twitterId_ != tweet.twitterId_) {
      return false;
    }
    // Missing and empty unknown field data count as equal.
    if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
      return unknownFieldData.equals(tweet.unknownFieldData);
    }
    return tweet.unknownFieldData == null || tweet.unknownFieldData.isEmpty();
  }
  
  public final int hashCode()
  {
    // Each long field is folded into an int as its high half XOR its low half. For example,
    // created_ = 1L << 32 gives (1L << 32) ^ 1, which casts to 1. Presence bits are left out, and
    // equal messages still hash alike because equals also requires equal values.
    int k = 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (17 + getClass().getName().hashCode()) + text_.hashCode()) + (int)(created_ ^ created_ >>> 32)) + (user == null ? 0 : user.hashCode())) + (int)(numRetweets_ ^ numRetweets_ >>> 32)) + numFavorites_) + twitterUrl_.hashCode()) + (int)(twitterId_ ^ twitterId_ >>> 32));
    // Empty unknown data adds nothing, which matches equals.
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return k;
    }
    return k + unknownFieldData.hashCode();
  }
  
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Present fields are written in field-number order 1 to 7, and then super.writeTo appends the
    // stored unknown fields.
    if ((bitField0_ & 0x1) != 0) {
      output.writeString(1, text_);
    }
    if ((bitField0_ & 0x2) != 0) {
      output.writeUInt64(2, created_);
    }
    if (user != null) {
      output.writeMessage(3, user);
    }
    if ((bitField0_ & 0x4) != 0) {
      output.writeInt64(4, numRetweets_);
    }
    if ((bitField0_ & 0x8) != 0) {
      output.writeInt32(5, numFavorites_);
    }
    if ((bitField0_ & 0x10) != 0) {
      output.writeString(6, twitterUrl_);
    }
    if ((bitField0_ & 0x20) != 0) {
      output.writeInt64(7, twitterId_);
    }
    super.writeTo(output);
  }
  
  protected final int computeSerializedSize()
  {
    // Each branch must mirror its branch in writeTo, because this total sizes the bytes that
    // writeTo produces.
    int i = super.computeSerializedSize();
    if ((bitField0_ & 0x1) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(1, text_);
    }
    if ((bitField0_ & 0x2) != 0) {
      i += CodedOutputByteBufferNano.computeUInt64Size(2, created_);
    }
    if (user != null) {
      i += CodedOutputByteBufferNano.computeMessageSize(3, user);
    }
    if ((bitField0_ & 0x4) != 0) {
      i += CodedOutputByteBufferNano.computeInt64Size(4, numRetweets_);
    }
    if ((bitField0_ & 0x8) != 0) {
      i += CodedOutputByteBufferNano.computeInt32Size(5, numFavorites_);
    }
    if ((bitField0_ & 0x10) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(6, twitterUrl_);
    }
    if ((bitField0_ & 0x20) != 0) {
      i += CodedOutputByteBufferNano.computeInt64Size(7, twitterId_);
    }
    return i;
  }
  
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    for (;;)
    {
      // A tag is the field number shifted left by three, ORed with the wire type. For example, 10
      // is field 1 length-delimited (1 << 3 | 2) and 56 is field 7 varint (7 << 3 | 0).
      int tag = input.readTag();
      switch (tag)
      {
      default: 
        // Unrecognised tags are kept as unknown field data, and a false result ends parsing.
        if (!super.storeUnknownField(input, tag)) {
          return this;
        }
        break;
      // Tag 0 marks the end of the input.
      case 0: 
        return this;
      case 10: 
        text_ = input.readString();
        bitField0_ |= 0x1;
        break;
      case 16: 
        created_ = input.readRawVarint64();
        bitField0_ |= 0x2;
        break;
      case 26: 
        // A repeated field 3 merges into the existing user, while a repeated scalar field just
        // overwrites its earlier value.
        if (user == null) {
          user = new DotsTweets$TwitterUser();
        }
        input.readMessage(user);
        break;
      case 32: 
        numRetweets_ = input.readRawVarint64();
        bitField0_ |= 0x4;
        break;
      case 40: 
        numFavorites_ = input.readRawVarint32();
        bitField0_ |= 0x8;
        break;
      case 50: 
        twitterUrl_ = input.readString();
        bitField0_ |= 0x10;
        break;
      case 56: 
        twitterId_ = input.readRawVarint64();
        bitField0_ |= 0x20;
      }
    }
  }
}
