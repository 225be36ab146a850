/*
 * Encodes and decodes a push message client event in the nano protobuf format: an enum type plus
 * up to three nested params messages, each holding one notification id string. writeMessage
 * prefixes every nested message with its size, so writeTo and computeSerializedSize must cover the
 * same fields under the same conditions. mergeFrom loops over tags until input ends or an
 * end-group tag stops skipField.
 */
package com.google.apps.dots.proto.client.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

/**
 * The nano form of the shared messages older callers build: the push message client event, with
 * the field numbers of the lite message (com.google.apps.dots.proto.DotsShared$PushMessageClientEvent),
 * so its bytes read as that message.
 */
public abstract class DotsShared {

  /**
   * The outer class only groups the messages, so it can't be created.
   */
  private DotsShared() {}

  /** An event about a push message on the client: its type and the params of that type. */
  public static final class PushMessageClientEvent extends MessageNano {

    /** The type (field 1): 1 displayed, 2 dismissed, 3 opened. */
    private int type_;
    /**
     * Bit 0x1 records that a type was set, so a type of 0 set on purpose is still written as field
     * 1.
     */
    private int bitField0_;

    /** Field 4. */
    public NotificationDisplayedParams notificationDisplayedParams;
    /** Field 5. */
    public NotificationDismissedParams notificationDismissedParams;
    /** Field 6. */
    public NotificationOpenedParams notificationOpenedParams;

    public int getType() {
      return type_;
    }

    public PushMessageClientEvent setType(int value) {
      bitField0_ |= 0x1;
      type_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // An unset type writes no bytes; a null params field is likewise left out.
      if ((bitField0_ & 0x1) != 0) {
        output.writeEnum(1, type_);
      }
      if (notificationDisplayedParams != null) {
        output.writeMessage(4, notificationDisplayedParams);
      }
      if (notificationDismissedParams != null) {
        output.writeMessage(5, notificationDismissedParams);
      }
      if (notificationOpenedParams != null) {
        output.writeMessage(6, notificationOpenedParams);
      }
    }

    @Override
    protected int computeSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeEnumSize(1, type_);
      }
      if (notificationDisplayedParams != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, notificationDisplayedParams);
      }
      if (notificationDismissedParams != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, notificationDismissedParams);
      }
      if (notificationOpenedParams != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, notificationOpenedParams);
      }
      return size;
    }

    @Override
    public PushMessageClientEvent mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        // A tag is the field number shifted left by 3, or'd with the wire type: 8 is field 1 as a
        // varint, while 34, 42 and 50 are fields 4, 5 and 6 as length-delimited messages (4 << 3 |
        // 2 = 34).
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            // Going through setType sets the presence bit, so a read value of 0 is written back
            // too.
            setType(input.readEnum());
            break;
          case 34:
            // A repeated occurrence replaces the earlier params object with a fresh one instead of
            // merging into it.
            notificationDisplayedParams = new NotificationDisplayedParams();
            input.readMessage(notificationDisplayedParams);
            break;
          case 42:
            notificationDismissedParams = new NotificationDismissedParams();
            input.readMessage(notificationDismissedParams);
            break;
          case 50:
            notificationOpenedParams = new NotificationOpenedParams();
            input.readMessage(notificationOpenedParams);
            break;
          default:
            // Unknown fields are skipped and not kept; a false return means an end-group tag,
            // which ends this message.
            if (!input.skipField(tag)) {
              return this;
            }
            break;
        }
      }
    }

    /** Params of a displayed notification: its id (field 1). */
    public static final class NotificationDisplayedParams extends NotificationParams {
      public NotificationDisplayedParams setNotificationId(String value) {
        notificationId = value;
        return this;
      }
    }

    /** Params of a dismissed notification: its id (field 1). */
    public static final class NotificationDismissedParams extends NotificationParams {
      public NotificationDismissedParams setNotificationId(String value) {
        notificationId = value;
        return this;
      }
    }

    /** Params of an opened notification: its id (field 1). */
    public static final class NotificationOpenedParams extends NotificationParams {
      public NotificationOpenedParams setNotificationId(String value) {
        notificationId = value;
        return this;
      }
    }

    /** The notification id the three params messages carry as their field 1. */
    abstract static class NotificationParams extends MessageNano {
      /**
       * Null means unset; the three subclasses' setters assign it directly.
       */
      String notificationId;

      public String getNotificationId() {
        // Unset reads as the empty string, yet only an id set to a non-null value, including an
        // empty one, is written.
        return notificationId == null ? "" : notificationId;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (notificationId != null) {
          output.writeString(1, notificationId);
        }
      }

      @Override
      protected int computeSerializedSize() {
        return notificationId == null
            ? 0 : CodedOutputByteBufferNano.computeStringSize(1, notificationId);
      }

      @Override
      public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          if (tag == 0) {
            return this;
          } else if (tag == 10) {
            notificationId = input.readString();
          } else if (!input.skipField(tag)) {
            return this;
          }
        }
      }
    }
  }
}
