/*
 * Reads and writes a nano protobuf response holding a repeated list of PersonLiteResponse records
 * as field 1, and exposes it as an extension of DataResponse. Each record carries a person id, a
 * status number, a lite PersonLite and a private debug string. When a record is parsed, repeated
 * person messages are merged, and status numbers it does not accept are kept as unknown fields.
 * mergeFrom appends records to the existing array, writeTo emits non-null records followed by
 * base-class unknown fields, and computeSerializedSize mirrors writeTo so the cached size matches
 * the bytes written.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.framework.data.proto.nano.DataResponse;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.social.graph.wire.people.lite.proto.MergedPersonLite;

import java.io.IOException;

public final class GetMergedPeopleLiteResponse extends ExtendableMessageNano<GetMergedPeopleLiteResponse> {
  /**
   * Accessor for this message inside a DataResponse; its long tag value equals the one used by the
   * GetMergedPeopleLiteRequest extension on DataRequest.
   */
  public static final Extension<DataResponse, GetMergedPeopleLiteResponse> getMergedPeopleLiteResponse = Extension.createMessageTyped(11, GetMergedPeopleLiteResponse.class, 1464661386L);
  /**
   * Defaults to the shared zero-length array; mergeFrom replaces it with a new, longer array and
   * never edits it in place.
   */
  public PersonLiteResponse[] people = PersonLiteResponse.emptyArray();

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
    while (true) {
      int i = codedInputByteBufferNano.readTag();
      if (i == 0) {
        return this;
      } else if (i != 10) {
        if (!super.storeUnknownField(codedInputByteBufferNano, i)) {
          return this;
        }
      } else {
        // Sizes the new array once from the run of consecutive tag-10 elements: with 1 existing
        // record and 2 incoming, the array has length 3 and indices 1 and 2 are filled.
        int length = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
        int length2 = this.people == null ? 0 : this.people.length;
        PersonLiteResponse[] personLiteResponses = new PersonLiteResponse[length + length2];
        if (length2 != 0) {
          System.arraycopy(this.people, 0, personLiteResponses, 0, length2);
        }
        int i2 = length2;
        // The tag after every element but the last is consumed here because it is known to be
        // another tag 10; the last element leaves the next tag for the outer readTag.
        while (i2 < personLiteResponses.length - 1) {
          personLiteResponses[i2] = new PersonLiteResponse();
          codedInputByteBufferNano.readMessage(personLiteResponses[i2]);
          codedInputByteBufferNano.readTag();
          i2++;
        }
        personLiteResponses[i2] = new PersonLiteResponse();
        codedInputByteBufferNano.readMessage(personLiteResponses[i2]);
        this.people = personLiteResponses;
      }
    }
  }

  public GetMergedPeopleLiteResponse() {
    // The size cache starts unset at -1, so the first serialization computes it.
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
    // Records are written in array order as field 1, skipping null slots, before the unknown
    // fields.
    if (this.people != null && this.people.length > 0) {
      for (int i = 0; i < this.people.length; i++) {
        PersonLiteResponse personLiteResponse = this.people[i];
        if (personLiteResponse != null) {
          codedOutputByteBufferNano.writeMessage(1, personLiteResponse);
        }
      }
    }
    super.writeTo(codedOutputByteBufferNano);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must stay in step with writeTo: each non-null record adds its tag, length prefix and body
    // size.
    int computeSerializedSize = super.computeSerializedSize();
    if (this.people != null && this.people.length > 0) {
      for (int i = 0; i < this.people.length; i++) {
        PersonLiteResponse personLiteResponse = this.people[i];
        if (personLiteResponse != null) {
          computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, personLiteResponse);
        }
      }
    }
    return computeSerializedSize;
  }

  /**
   * One person record: personId is field 1, status is field 2 as a varint, person is field 3 and
   * debugInfo is field 4; each is omitted on write while null.
   */
  public static final class PersonLiteResponse extends ExtendableMessageNano<PersonLiteResponse> {
    private static volatile PersonLiteResponse[] _emptyArray;
    private String debugInfo = null;
    public com.google.social.frontend.socialgraph.peopleapis.peopleapidata.GetMergedPeopleLiteResponse.PersonLiteResponse.Status status;
    public MergedPersonLite.PersonLite person;
    public String personId = null;

    public static PersonLiteResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PersonLiteResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      while (true) {
        int i = codedInputByteBufferNano.readTag();
        if (i == 0) {
          return this;
        }
        // Tags map as follows: 10 to personId, 16 to status (field 2, varint), 26 to person and 34
        // to debugInfo; a later string replaces an earlier one.
        if (i != 10) {
          if (i != 16) {
            if (i != 26) {
              if (i != 34) {
                if (!super.storeUnknownField(codedInputByteBufferNano, i)) {
                  return this;
                }
              } else {
                this.debugInfo = codedInputByteBufferNano.readString();
              }
            } else {
              MergedPersonLite.PersonLite personLite = codedInputByteBufferNano.readMessageLite(MergedPersonLite.PersonLite.parser());
              // Repeated person fields are combined by protobuf merge rules, so later set scalars
              // win and repeated subfields accumulate.
              if (this.person != null) {
                // Merge the new person into a copy of the existing one.
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.person.createBuilder();
                builder.mergeFrom(this.person);
                personLite = (MergedPersonLite.PersonLite) ((MergedPersonLite.PersonLite.Builder) builder).mergeFrom(personLite).build();
              }
              this.person = personLite;
            }
          } else {
            // The position is saved before the varint is read, so that a number that isn't
            // accepted can be re-read whole as an unknown field.
            int i2 = codedInputByteBufferNano.getPosition();
            int i3 = codedInputByteBufferNano.readRawVarint32();
            // Only 0, 1, 3 and 4 are accepted; any other number, such as 2, is rewound and stored
            // as unknown so that super.writeTo emits it again, and status keeps its previous
            // value.
            if (i3 != 0 && i3 != 1 && i3 != 3 && i3 != 4) {
              codedInputByteBufferNano.rewindToPosition(i2);
              storeUnknownField(codedInputByteBufferNano, i);
            } else {
              // forNumber turns the accepted number into the matching lite enum constant.
              this.status = com.google.social.frontend.socialgraph.peopleapis.peopleapidata.GetMergedPeopleLiteResponse.PersonLiteResponse.Status.forNumber(i3);
            }
          }
        } else {
          this.personId = codedInputByteBufferNano.readString();
        }
      }
    }

    public PersonLiteResponse() {
      this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      if (this.personId != null) {
        codedOutputByteBufferNano.writeString(1, this.personId);
      }
      if (this.status != null && this.status != null) {
        // Status is written as its enum number in an int32 on field 2, so a status whose number is
        // 0 is still emitted whenever the field is non-null.
        codedOutputByteBufferNano.writeInt32(2, this.status.getNumber());
      }
      if (this.person != null) {
        codedOutputByteBufferNano.writeMessageLite(3, this.person);
      }
      if (this.debugInfo != null) {
        codedOutputByteBufferNano.writeString(4, this.debugInfo);
      }
      // Stored unknown fields, including rejected status numbers, follow the known fields.
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
      // Counts the same four fields under the same null checks as writeTo, plus the bytes of
      // base-class unknown fields.
      int computeSerializedSize = super.computeSerializedSize();
      if (this.personId != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.personId);
      }
      if (this.status != null && this.status != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.status.getNumber());
      }
      if (this.person != null) {
        computeSerializedSize += CodedOutputStream.computeMessageSize(3, this.person);
      }
      if (this.debugInfo != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.debugInfo);
      }
      return computeSerializedSize;
    }
  }
}
