/*
 * Holds a nested user key, several optional strings, two microsecond timestamps, two nested
 * DecodeRequest and DecodeResponse messages and a content hash, and converts them to and from the
 * protobuf wire format through the nano runtime. Every field is optional: null means absent and is
 * skipped by both writeTo and computeSerializedSize, whose checks must match so that the size
 * agrees with the bytes. mergeFrom reads tags until the end of input. A later scalar value
 * replaces an earlier one, while a repeated nested message is merged into the instance already
 * present.
 */
package com.google.protos.abuseiam.nano;

import com.google.ccc.abuse.botguard.proto.nano.DecodeRequest;
import com.google.ccc.abuse.botguard.proto.nano.DecodeResponse;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class Metadata extends ExtendableMessageNano<Metadata>
{
  /**
   * Field 1; mergeFrom creates it on first occurrence and merges any later occurrence into the
   * same object.
   */
  public UserKey userKey = null;

  public String userAgent = null;

  public String clientIp = null;

  /**
   * Field 4, encoded as an int64 varint.
   */
  public Long timestampMicros = null;

  public String headerOrder = null;

  public DecodeResponse botguardResponse = null;

  public DecodeRequest botguardDecodeRequest = null;

  public String deviceIdHash = null;

  public String networkId = null;

  public String os = null;

  public Long oauthTokenTimestampMicros = null;

  public String containerUrl = null;

  public String source = null;

  /**
   * Field 14, encoded as uint64: the Long's bits are taken as unsigned, so a negative value takes
   * ten bytes.
   */
  public Long contentHash = null;

  public Metadata()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  public void writeTo(CodedOutputByteBufferNano output) throws IOException
  {
    if (this.userKey != null)
    {
      // A nested message is written as tag, length prefix and then its own fields, so its
      // serialized size must be known first.
      output.writeMessage(1, this.userKey);
    }
    if (this.userAgent != null)
    {
      output.writeString(2, this.userAgent);
    }
    if (this.clientIp != null)
    {
      output.writeString(3, this.clientIp);
    }
    if (this.timestampMicros != null)
    {
      output.writeInt64(4, this.timestampMicros.longValue());
    }
    if (this.headerOrder != null)
    {
      output.writeString(5, this.headerOrder);
    }
    if (this.botguardResponse != null)
    {
      output.writeMessage(6, this.botguardResponse);
    }
    if (this.deviceIdHash != null)
    {
      output.writeString(7, this.deviceIdHash);
    }
    if (this.networkId != null)
    {
      output.writeString(8, this.networkId);
    }
    if (this.os != null)
    {
      output.writeString(9, this.os);
    }
    if (this.oauthTokenTimestampMicros != null)
    {
      output.writeInt64(10, this.oauthTokenTimestampMicros.longValue());
    }
    if (this.containerUrl != null)
    {
      output.writeString(11, this.containerUrl);
    }
    if (this.botguardDecodeRequest != null)
    {
      // Field 12 is written after field 11 even though it is declared earlier, which keeps
      // field-number order.
      output.writeMessage(12, this.botguardDecodeRequest);
    }
    if (this.source != null)
    {
      output.writeString(13, this.source);
    }
    if (this.contentHash != null)
    {
      output.writeUInt64(14, this.contentHash.longValue());
    }
    super.writeTo(output);
  }

  protected int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.userKey != null)
    {
      // Adds the tag, the length prefix and the nested message's own size.
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.userKey);
    }
    if (this.userAgent != null)
    {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.userAgent);
    }
    if (this.clientIp != null)
    {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.clientIp);
    }
    if (this.timestampMicros != null)
    {
      size += CodedOutputByteBufferNano.computeInt64Size(4, this.timestampMicros.longValue());
    }
    if (this.headerOrder != null)
    {
      size += CodedOutputByteBufferNano.computeStringSize(5, this.headerOrder);
    }
    if (this.botguardResponse != null)
    {
      size += CodedOutputByteBufferNano.computeMessageSize(6, this.botguardResponse);
    }
    if (this.deviceIdHash != null)
    {
      size += CodedOutputByteBufferNano.computeStringSize(7, this.deviceIdHash);
    }
    if (this.networkId != null)
    {
      size += CodedOutputByteBufferNano.computeStringSize(8, this.networkId);
    }
    if (this.os != null)
    {
      size += CodedOutputByteBufferNano.computeStringSize(9, this.os);
    }
    if (this.oauthTokenTimestampMicros != null)
    {
      size += CodedOutputByteBufferNano.computeInt64Size(10, this.oauthTokenTimestampMicros.longValue());
    }
    if (this.containerUrl != null)
    {
      size += CodedOutputByteBufferNano.computeStringSize(11, this.containerUrl);
    }
    if (this.botguardDecodeRequest != null)
    {
      size += CodedOutputByteBufferNano.computeMessageSize(12, this.botguardDecodeRequest);
    }
    if (this.source != null)
    {
      size += CodedOutputByteBufferNano.computeStringSize(13, this.source);
    }
    if (this.contentHash != null)
    {
      // For example, a hash of 300 needs two varint bytes plus one tag byte, 3 in all.
      size += CodedOutputByteBufferNano.computeUInt64Size(14, this.contentHash.longValue());
    }
    return size;
  }

  public Metadata mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    while (true)
    {
      // Tags follow field number times 8 plus the wire type: 32 is field 4 as a varint and 112 is
      // field 14 as a varint.
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      case 10:
        // The object is created only when absent, so a second occurrence of field 1 merges into
        // the first instead of replacing it.
        if (this.userKey == null)
        {
          this.userKey = new UserKey();
        }
        input.readMessage(this.userKey);
        break;
      case 18:
        this.userAgent = input.readString();
        break;
      case 26:
        this.clientIp = input.readString();
        break;
      case 32:
        this.timestampMicros = Long.valueOf(input.readInt64());
        break;
      case 42:
        this.headerOrder = input.readString();
        break;
      case 50:
        if (this.botguardResponse == null)
        {
          this.botguardResponse = new DecodeResponse();
        }
        input.readMessage(this.botguardResponse);
        break;
      case 58:
        this.deviceIdHash = input.readString();
        break;
      case 66:
        this.networkId = input.readString();
        break;
      case 74:
        this.os = input.readString();
        break;
      case 80:
        this.oauthTokenTimestampMicros = Long.valueOf(input.readInt64());
        break;
      case 90:
        this.containerUrl = input.readString();
        break;
      case 98:
        if (this.botguardDecodeRequest == null)
        {
          this.botguardDecodeRequest = new DecodeRequest();
        }
        input.readMessage(this.botguardDecodeRequest);
        break;
      case 106:
        this.source = input.readString();
        break;
      case 112:
        // readUInt64 returns the raw 64 bits in a signed long, so values above Long.MAX_VALUE come
        // back negative.
        this.contentHash = Long.valueOf(input.readUInt64());
        break;
      default:
        // Unknown tags are stored for rewriting; a false result ends parsing with the fields read
        // so far.
        if (!storeUnknownField(input, tag))
        {
          return this;
        }
        break;
      }
    }
  }
}
