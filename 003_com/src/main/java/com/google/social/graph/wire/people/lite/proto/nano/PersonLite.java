/*
 * Holds a person record as a protobuf nano message and converts it to and from the wire format. It
 * carries an id string, a metadata message, repeated name, photo, gender, email, phone, cover
 * photo and notification-target messages, an extended-data message and a fingerprint string.
 * writeTo and computeSerializedSize walk the same fields in the same order with the same skip
 * rules, so a change to one must be mirrored in the other. mergeFrom reads tags until the input
 * ends, appending repeated entries to the existing arrays and merging singular messages into any
 * value already present.
 */
package com.google.social.graph.wire.people.lite.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.people.oz.apiary.ext.proto.MergedPerson;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Mixes two message families: MergedPerson types are lite messages, handled through
 * writeMessageLite, CodedOutputStream sizes and their parsers, while PersonExtendedDataLite goes
 * through the nano writeMessage and readMessage calls.
 */
public final class PersonLite extends ExtendableMessageNano<PersonLite> {
  public String personId;
  public MergedPerson.PersonMetadata metadata;
  public MergedPerson.Name[] name;
  public MergedPerson.Photo[] photo;
  /**
   * gender, coverPhoto and fingerprint are private, so within this class they are filled only by
   * mergeFrom and read only by the write and size methods.
   */
  private MergedPerson.Gender[] gender;
  public MergedPerson.Email[] email;
  public MergedPerson.Phone[] phone;
  private MergedPerson.CoverPhoto[] coverPhoto;
  public PersonExtendedDataLite extendedData;
  public MergedPerson.InAppNotificationTarget[] inAppNotificationTarget;
  private String fingerprint;

  /**
   * Repeated fields start as empty arrays rather than null, so a fresh instance writes none of
   * them and mergeFrom copies nothing before appending. cachedSize of -1 marks the serialized size
   * as not yet computed.
   */
  public PersonLite() {
    personId = null;
    name = new MergedPerson.Name[0];
    photo = new MergedPerson.Photo[0];
    gender = new MergedPerson.Gender[0];
    email = new MergedPerson.Email[0];
    phone = new MergedPerson.Phone[0];
    fingerprint = null;
    coverPhoto = new MergedPerson.CoverPhoto[0];
    extendedData = null;
    inAppNotificationTarget = new MergedPerson.InAppNotificationTarget[0];
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Null string and message fields are omitted entirely; an empty string is still written
    // because only null is checked.
    if (this.personId != null) {
      output.writeString(1, this.personId);
    }
    if (this.metadata != null) {
      output.writeMessageLite(2, this.metadata);
    }
    // Each non-null element is written as its own length-delimited record under the same field
    // number, so three names produce three field-3 records. Null slots are skipped, and the size
    // method applies the same check.
    if (this.name != null && this.name.length > 0) {
      for (int i = 0; i < this.name.length; i++) {
        MergedPerson.Name element = this.name[i];
        if (element != null) {
          output.writeMessageLite(3, element);
        }
      }
    }
    if (this.photo != null && this.photo.length > 0) {
      for (int i = 0; i < this.photo.length; i++) {
        MergedPerson.Photo element = this.photo[i];
        if (element != null) {
          output.writeMessageLite(4, element);
        }
      }
    }
    if (this.gender != null && this.gender.length > 0) {
      for (int i = 0; i < this.gender.length; i++) {
        MergedPerson.Gender element = this.gender[i];
        if (element != null) {
          // Field numbers are not contiguous (9, 10, 12, 26, 31, 38, 46), and the writes still go
          // in ascending field order.
          output.writeMessageLite(9, element);
        }
      }
    }
    if (this.email != null && this.email.length > 0) {
      for (int i = 0; i < this.email.length; i++) {
        MergedPerson.Email element = this.email[i];
        if (element != null) {
          output.writeMessageLite(10, element);
        }
      }
    }
    if (this.phone != null && this.phone.length > 0) {
      for (int i = 0; i < this.phone.length; i++) {
        MergedPerson.Phone element = this.phone[i];
        if (element != null) {
          output.writeMessageLite(12, element);
        }
      }
    }
    if (this.fingerprint != null) {
      output.writeString(26, this.fingerprint);
    }
    if (this.coverPhoto != null && this.coverPhoto.length > 0) {
      for (int i = 0; i < this.coverPhoto.length; i++) {
        MergedPerson.CoverPhoto element = this.coverPhoto[i];
        if (element != null) {
          output.writeMessageLite(31, element);
        }
      }
    }
    if (this.extendedData != null) {
      // extendedData is a nano message, so it uses the nano writeMessage rather than
      // writeMessageLite.
      output.writeMessage(38, this.extendedData);
    }
    if (this.inAppNotificationTarget != null && this.inAppNotificationTarget.length > 0) {
      for (int i = 0; i < this.inAppNotificationTarget.length; i++) {
        MergedPerson.InAppNotificationTarget element = this.inAppNotificationTarget[i];
        if (element != null) {
          output.writeMessageLite(46, element);
        }
      }
    }
    // Unknown fields kept by the superclass during parsing are written after all known fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starting from the superclass size counts the stored unknown fields that writeTo emits last.
    int size = super.computeSerializedSize();
    if (this.personId != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.personId);
    }
    if (this.metadata != null) {
      // Lite messages are sized with CodedOutputStream.computeMessageSize, which counts the tag,
      // the length prefix and the body, matching what writeMessageLite emits.
      size += CodedOutputStream.computeMessageSize(2, this.metadata);
    }
    if (this.name != null && this.name.length > 0) {
      for (int i = 0; i < this.name.length; i++) {
        MergedPerson.Name element = this.name[i];
        if (element != null) {
          size += CodedOutputStream.computeMessageSize(3, element);
        }
      }
    }
    if (this.photo != null && this.photo.length > 0) {
      for (int i = 0; i < this.photo.length; i++) {
        MergedPerson.Photo element = this.photo[i];
        if (element != null) {
          size += CodedOutputStream.computeMessageSize(4, element);
        }
      }
    }
    if (this.gender != null && this.gender.length > 0) {
      for (int i = 0; i < this.gender.length; i++) {
        MergedPerson.Gender element = this.gender[i];
        if (element != null) {
          size += CodedOutputStream.computeMessageSize(9, element);
        }
      }
    }
    if (this.email != null && this.email.length > 0) {
      for (int i = 0; i < this.email.length; i++) {
        MergedPerson.Email element = this.email[i];
        if (element != null) {
          size += CodedOutputStream.computeMessageSize(10, element);
        }
      }
    }
    if (this.phone != null && this.phone.length > 0) {
      for (int i = 0; i < this.phone.length; i++) {
        MergedPerson.Phone element = this.phone[i];
        if (element != null) {
          size += CodedOutputStream.computeMessageSize(12, element);
        }
      }
    }
    if (this.fingerprint != null) {
      size += CodedOutputByteBufferNano.computeStringSize(26, this.fingerprint);
    }
    if (this.coverPhoto != null && this.coverPhoto.length > 0) {
      for (int i = 0; i < this.coverPhoto.length; i++) {
        MergedPerson.CoverPhoto element = this.coverPhoto[i];
        if (element != null) {
          size += CodedOutputStream.computeMessageSize(31, element);
        }
      }
    }
    if (this.extendedData != null) {
      // The nano size helper is used here because extendedData is written with the nano
      // writeMessage.
      size += CodedOutputByteBufferNano.computeMessageSize(38, this.extendedData);
    }
    if (this.inAppNotificationTarget != null && this.inAppNotificationTarget.length > 0) {
      for (int i = 0; i < this.inAppNotificationTarget.length; i++) {
        MergedPerson.InAppNotificationTarget element = this.inAppNotificationTarget[i];
        if (element != null) {
          size += CodedOutputStream.computeMessageSize(46, element);
        }
      }
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // readTag returns 0 at the end of the input, which ends the loop through case 0.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;

        default:
          // storeUnknownField keeps unrecognised fields for re-serialisation; when it returns
          // false, parsing stops and the message read so far is returned.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;

        // Each tag is the field number shifted left by three, ORed with wire type 2 for
        // length-delimited data: field 1 gives 1*8+2 = 10, and field 46 gives 46*8+2 = 370.
        case 10:
          // A repeated occurrence of a string field replaces the earlier value instead of
          // combining with it.
          this.personId = input.readString();
          break;
        case 18:
          {
            MergedPerson.PersonMetadata readMetadata = (MergedPerson.PersonMetadata) input.readMessageLite((Parser) MergedPerson.PersonMetadata.DEFAULT_INSTANCE.getParserForType());
            // If metadata appears twice, the second copy is merged into the first instead of
            // replacing it. A builder is seeded with the existing value, the new message is merged
            // over it and the result is built, so set fields in the later copy win and repeated
            // fields accumulate.
            if (this.metadata != null) {
              // Merge the newly read metadata into a builder seeded with the existing value.
              GeneratedMessageLite existing = this.metadata;
              GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) existing.createBuilder();
              builder.mergeFrom(existing);
              readMetadata = (MergedPerson.PersonMetadata)((MessageLite$Builder)((MergedPerson.PersonMetadata.Builder) builder).mergeFrom(readMetadata))
                .build();
            }
            this.metadata = readMetadata;
          }
          break;
        case 26:
          {
            // getRepeatedFieldArrayLength counts how many consecutive records with this same tag
            // follow, including the current one, and leaves the read position where it was. This
            // lets the array be sized once for the whole run.
            int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            // A null array is treated as having length 0, so the new array simply holds the run
            // being read.
            int length = this.name == null ? 0 : this.name.length;
            MergedPerson.Name[] newArray = new MergedPerson.Name[repeatedFieldArrayLength + length];
            if (length != 0) {
              System.arraycopy(this.name, 0, newArray, 0, length);
            }
            // Worked case: with 2 existing names and a run of 3 name records, newArray has length
            // 5 and indices 0 and 1 are copied. Indices 2 and 3 are each parsed and then followed
            // by readTag, which consumes the repeated tag ahead of the next record. Index 4 is
            // parsed without reading a tag, so the outer loop's readTag sees whatever field
            // follows.
            for (; length < newArray.length - 1; length++) {
              newArray[length] = (MergedPerson.Name) input.readMessageLite((Parser) MergedPerson.Name.DEFAULT_INSTANCE.getParserForType());
              input.readTag();
            }
            newArray[length] = (MergedPerson.Name) input.readMessageLite((Parser) MergedPerson.Name.DEFAULT_INSTANCE.getParserForType());
            this.name = newArray;
          }
          break;
        case 34:
          {
            // Same append-by-run scheme as names, applied to photos under tag 34 (field 4).
            int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int length2 = this.photo == null ? 0 : this.photo.length;
            MergedPerson.Photo[] newArray2 = new MergedPerson.Photo[repeatedFieldArrayLength2 + length2];
            if (length2 != 0) {
              System.arraycopy(this.photo, 0, newArray2, 0, length2);
            }
            for (; length2 < newArray2.length - 1; length2++) {
              newArray2[length2] = (MergedPerson.Photo) input.readMessageLite((Parser) MergedPerson.Photo.DEFAULT_INSTANCE.getParserForType());
              input.readTag();
            }
            newArray2[length2] = (MergedPerson.Photo) input.readMessageLite((Parser) MergedPerson.Photo.DEFAULT_INSTANCE.getParserForType());
            this.photo = newArray2;
          }
          break;
        case 74:
          {
            // Genders use tag 74 (field 9); the new array again keeps the existing entries ahead
            // of the ones just read.
            int repeatedFieldArrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
            int length3 = this.gender == null ? 0 : this.gender.length;
            MergedPerson.Gender[] newArray3 = new MergedPerson.Gender[repeatedFieldArrayLength3 + length3];
            if (length3 != 0) {
              System.arraycopy(this.gender, 0, newArray3, 0, length3);
            }
            for (; length3 < newArray3.length - 1; length3++) {
              newArray3[length3] = (MergedPerson.Gender) input.readMessageLite((Parser) MergedPerson.Gender.DEFAULT_INSTANCE.getParserForType());
              input.readTag();
            }
            newArray3[length3] = (MergedPerson.Gender) input.readMessageLite((Parser) MergedPerson.Gender.DEFAULT_INSTANCE.getParserForType());
            this.gender = newArray3;
          }
          break;
        case 82:
          {
            // Emails use tag 82 (field 10) with the same run-length sizing.
            int repeatedFieldArrayLength4 = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
            int length4 = this.email == null ? 0 : this.email.length;
            MergedPerson.Email[] newArray4 = new MergedPerson.Email[repeatedFieldArrayLength4 + length4];
            if (length4 != 0) {
              System.arraycopy(this.email, 0, newArray4, 0, length4);
            }
            for (; length4 < newArray4.length - 1; length4++) {
              newArray4[length4] = (MergedPerson.Email) input.readMessageLite((Parser) MergedPerson.Email.DEFAULT_INSTANCE.getParserForType());
              input.readTag();
            }
            newArray4[length4] = (MergedPerson.Email) input.readMessageLite((Parser) MergedPerson.Email.DEFAULT_INSTANCE.getParserForType());
            this.email = newArray4;
          }
          break;
        case 98:
          {
            // Phones use tag 98 (field 12) with the same run-length sizing.
            int repeatedFieldArrayLength5 = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
            int length5 = this.phone == null ? 0 : this.phone.length;
            MergedPerson.Phone[] newArray5 = new MergedPerson.Phone[repeatedFieldArrayLength5 + length5];
            if (length5 != 0) {
              System.arraycopy(this.phone, 0, newArray5, 0, length5);
            }
            for (; length5 < newArray5.length - 1; length5++) {
              newArray5[length5] = (MergedPerson.Phone) input.readMessageLite((Parser) MergedPerson.Phone.DEFAULT_INSTANCE.getParserForType());
              input.readTag();
            }
            newArray5[length5] = (MergedPerson.Phone) input.readMessageLite((Parser) MergedPerson.Phone.DEFAULT_INSTANCE.getParserForType());
            this.phone = newArray5;
          }
          break;
        case 210:
          // The fingerprint is field 26 (tag 210), and a later occurrence overwrites an earlier
          // one.
          this.fingerprint = input.readString();
          break;
        case 250:
          {
            // Cover photos use tag 250 (field 31) with the same run-length sizing.
            int repeatedFieldArrayLength6 = WireFormatNano.getRepeatedFieldArrayLength(input, 250);
            int length6 = this.coverPhoto == null ? 0 : this.coverPhoto.length;
            MergedPerson.CoverPhoto[] newArray6 = new MergedPerson.CoverPhoto[repeatedFieldArrayLength6 + length6];
            if (length6 != 0) {
              System.arraycopy(this.coverPhoto, 0, newArray6, 0, length6);
            }
            for (; length6 < newArray6.length - 1; length6++) {
              newArray6[length6] = (MergedPerson.CoverPhoto) input.readMessageLite((Parser) MergedPerson.CoverPhoto.DEFAULT_INSTANCE.getParserForType());
              input.readTag();
            }
            newArray6[length6] = (MergedPerson.CoverPhoto) input.readMessageLite((Parser) MergedPerson.CoverPhoto.DEFAULT_INSTANCE.getParserForType());
            this.coverPhoto = newArray6;
          }
          break;
        case 306:
          // extendedData is created lazily and then parsed in place, so a second occurrence merges
          // into the same object rather than replacing it.
          if (this.extendedData == null) {
            this.extendedData = new PersonExtendedDataLite();
          }
          input.readMessage(this.extendedData);
          break;
        case 370:
          {
            // Notification targets use tag 370 (field 46), the highest field handled, with the
            // same run-length sizing as the other repeated fields.
            int repeatedFieldArrayLength7 = WireFormatNano.getRepeatedFieldArrayLength(input, 370);
            int length7 = this.inAppNotificationTarget == null ? 0 : this.inAppNotificationTarget.length;
            MergedPerson.InAppNotificationTarget[] newArray7 = new MergedPerson.InAppNotificationTarget[repeatedFieldArrayLength7 + length7];
            if (length7 != 0) {
              System.arraycopy(this.inAppNotificationTarget, 0, newArray7, 0, length7);
            }
            for (; length7 < newArray7.length - 1; length7++) {
              newArray7[length7] = (MergedPerson.InAppNotificationTarget) input.readMessageLite((Parser) MergedPerson.InAppNotificationTarget.DEFAULT_INSTANCE.getParserForType());
              input.readTag();
            }
            newArray7[length7] = (MergedPerson.InAppNotificationTarget) input.readMessageLite((Parser) MergedPerson.InAppNotificationTarget.DEFAULT_INSTANCE.getParserForType());
            this.inAppNotificationTarget = newArray7;
          }
          break;
      }
    }
  }
}
