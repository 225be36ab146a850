/*
 * Nano protobuf message holding a group's identifier, repeated names and emails, and an optional
 * nested extended-data message. mergeFrom reads tags until the end tag, routes fields 1, 3, 4 and
 * 5 by their wire tags, and hands any other tag to the base class's unknown-field storage. writeTo
 * and computeSerializedSize walk the same fields in the same order, so a change to one of the
 * three must be matched in the other two.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.people.oz.apiary.ext.proto.MergedPerson;
import com.google.apps.people.oz.apiary.ext.proto.nano.GoogleGroupExtendedData;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Autocomplete data for a Google Group.
 */
public final class AutocompleteGoogleGroupLite extends ExtendableMessageNano<AutocompleteGoogleGroupLite> {

  /** Identifier of the group. */
  public String personId = null;

  /** Names of the group. */
  public MergedPerson.Name[] names = new MergedPerson.Name[0];

  /** Emails of the group. */
  public MergedPerson.Email[] emails = new MergedPerson.Email[0];

  /**
   * Nested message for field 5; null means the field is absent and nothing is written for it.
   */
  public GoogleGroupExtendedData extendedData = null;

  /**
   * Calling this on a message that already holds data appends to the name and email arrays and
   * merges into extendedData rather than clearing them.
   */
  @Override
  public final MessageNano mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with length-delimited wire type; a later occurrence replaces the
        // earlier string.
        case 10:
          this.personId = input.readString();
          break;
        case 26:
          // Counts how many tag-26 entries follow one another from here, so the array grows once
          // per run instead of once per element.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int i = this.names == null ? 0 : this.names.length;
          MergedPerson.Name[] arrayOfName = new MergedPerson.Name[arrayLength + i];
          if (i != 0) {
            System.arraycopy(this.names, 0, arrayOfName, 0, i);
          }
          // Every element but the last is followed by a readTag that consumes the next entry's
          // repeated tag. The last element is read below without it, which leaves the tag after
          // the run for the outer loop. Example: with 2 existing names and a run of 3, the array
          // has 5 slots; slots 0 and 1 are copied, slots 2 and 3 are read here, and slot 4 is read
          // after the loop.
          for (; i < arrayOfName.length - 1; i++)
          {
            arrayOfName[i] =
                ((MergedPerson.Name)input.readMessageLite(
                    (Parser)MergedPerson.Name.DEFAULT_INSTANCE.getParserForType()));
            input.readTag();
          }
          arrayOfName[i] =
          (
            (MergedPerson.Name)input.readMessageLite(
                                        (Parser)MergedPerson.Name.DEFAULT_INSTANCE.getParserForType()));

          this.names = arrayOfName;

          break;
        case 34:
          int k = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
          int m = this.emails == null ? 0 : this.emails.length;
          MergedPerson.Email[] arrayOfEmail = new MergedPerson.Email[k + m];
          if (m != 0) {
            System.arraycopy(this.emails, 0, arrayOfEmail, 0, m);
          }
          for (; m < arrayOfEmail.length - 1; m++)
          {
            arrayOfEmail[m] =
                ((MergedPerson.Email)input.readMessageLite(
                    (Parser)MergedPerson.Email.DEFAULT_INSTANCE.getParserForType()));

            input.readTag();
          }
          arrayOfEmail[m] =
          (
            (MergedPerson.Email)input.readMessageLite(
                                         (Parser)MergedPerson.Email.DEFAULT_INSTANCE.getParserForType()));

          this.emails = arrayOfEmail;

          break;
        // Tag 42 is field 5. An existing instance is reused, so repeated occurrences merge into
        // one message instead of replacing it.
        case 42:
          if (this.extendedData == null) {
            this.extendedData = new GoogleGroupExtendedData();
          }
          input.readMessage(this.extendedData);
          break;
        default:
          // Unknown tags are kept by the base class, which writes them back out in super.writeTo;
          // a false result ends parsing and returns the message as read so far.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * A cachedSize of -1 marks the serialized size as not yet computed.
   */
  public AutocompleteGoogleGroupLite() {
    this.cachedSize = -1;
  }

  /**
   * Writes the fields in field-number order; null references and empty arrays produce no bytes.
   */
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.personId != null) {
      output.writeString(1, this.personId);
    }
    if ((this.names != null) && (this.names.length > 0)) {
      for (int i = 0; i < this.names.length; i++)
      {
        MergedPerson.Name localName = this.names[i];
        // Null entries inside the array are skipped, so they are dropped on a round trip.
        if (localName != null) {
          output.writeMessageLite(3, localName);
        }
      }
    }
    if ((this.emails != null) && (this.emails.length > 0)) {
      for (int j = 0; j < this.emails.length; j++)
      {
        MergedPerson.Email localEmail = this.emails[j];
        if (localEmail != null) {
          output.writeMessageLite(4, localEmail);
        }
      }
    }
    if (this.extendedData != null) {
      output.writeMessage(5, this.extendedData);
    }
    // Unknown fields and extensions collected during parsing are written last.
    super.writeTo(output);
  }

  /**
   * Must add up to exactly the bytes writeTo emits, so it applies the same null checks and
   * null-element skips. Each message size includes its tag and length prefix.
   */
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.personId != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.personId);
    }
    if ((this.names != null) && (this.names.length > 0)) {
      for (int i = 0; i < this.names.length; i++)
      {
        MergedPerson.Name localName = this.names[i];
        if (localName != null) {
          size += CodedOutputStream.computeMessageSize(
              3,
              localName);
        }
      }
    }
    if ((this.emails != null) && (this.emails.length > 0)) {
      for (int j = 0; j < this.emails.length; j++)
      {
        MergedPerson.Email localEmail = this.emails[j];
        if (localEmail != null) {
          size += CodedOutputStream.computeMessageSize(
              4,
              localEmail);
        }
      }
    }
    if (this.extendedData != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(
          5,
          this.extendedData);
    }
    return size;
  }
}
