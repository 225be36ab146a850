/*
 * Holds four optional boolean flags as a nano protocol buffer message, with field numbers 1 to 4.
 * A flag stays null until it is read from input. Only non-null flags are written and counted in
 * the size, so mergeFrom, writeTo and computeSerializedSize must use the same field numbers.
 * Unrecognised fields are stored by the superclass and written after the known ones.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class CoreIdParams
  extends ExtendableMessageNano<CoreIdParams>
{
  private Boolean checkIdentityAcl = null;
  private Boolean enablePrivateAccountEmails = null;
  private Boolean enablePrivateNames = null;
  private Boolean useRealtimeNotificationExpandedAcls = null;
  
  /**
   * Reads tags until the end of input, marked by tag 0. A tag is the field number shifted left by
   * three plus wire type 0, so 8 is field 1, 16 is field 2, 24 is field 3 and 32 is field 4. If a
   * field appears twice, the later value overwrites the earlier one.
   */
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    for (;;)
    {
      int tag = input.readTag();
      switch (tag)
      {
      // If storeUnknownField returns false, control falls through into case 0 and parsing stops.
      default: 
        if (super.storeUnknownField(input, tag)) {
          break;
        }
      case 0: 
        return this;
      case 8: 
        this.enablePrivateNames = Boolean.valueOf(input.readBool());
        break;
      case 16: 
        this.useRealtimeNotificationExpandedAcls = Boolean.valueOf(input.readBool());
        break;
      case 24: 
        this.enablePrivateAccountEmails = Boolean.valueOf(input.readBool());
        break;
      case 32: 
        // As the last case it needs no break, and the loop goes on to the next tag.
        this.checkIdentityAcl = Boolean.valueOf(input.readBool());
      }
    }
  }
  
  public CoreIdParams()
  {
    // A cached size of -1 means the size has not been computed yet.
    this.cachedSize = -1;
  }
  
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.enablePrivateNames != null) {
      output.writeBool(1, this.enablePrivateNames.booleanValue());
    }
    if (this.useRealtimeNotificationExpandedAcls != null) {
      output.writeBool(2, this.useRealtimeNotificationExpandedAcls.booleanValue());
    }
    if (this.enablePrivateAccountEmails != null) {
      output.writeBool(3, this.enablePrivateAccountEmails.booleanValue());
    }
    if (this.checkIdentityAcl != null) {
      output.writeBool(4, this.checkIdentityAcl.booleanValue());
    }
    super.writeTo(output);
  }
  
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    // A bool value always takes a single byte.
    if (this.enablePrivateNames != null) {
      // A small field number gives a one-byte tag, so each flag that is set adds 2 bytes.
      size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
    }
    if (this.useRealtimeNotificationExpandedAcls != null) {
      size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
    }
    if (this.enablePrivateAccountEmails != null) {
      size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
    }
    if (this.checkIdentityAcl != null) {
      size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
    }
    return size;
  }
}
