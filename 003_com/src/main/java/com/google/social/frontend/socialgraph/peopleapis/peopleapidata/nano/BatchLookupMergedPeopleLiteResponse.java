/*
 * Reads and writes a nano protobuf response with two repeated fields: lite-proto Match messages as
 * field 1, and PeopleEntry records as field 2, each pairing a string key with a lite PersonLite.
 * mergeFrom appends parsed elements to any arrays already present. writeTo emits non-null elements
 * in field order, followed by unknown fields kept by the base class. computeSerializedSize must
 * count exactly the bytes writeTo emits. The static extension lets the message be carried inside a
 * DataResponse.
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

public final class BatchLookupMergedPeopleLiteResponse extends ExtendableMessageNano<BatchLookupMergedPeopleLiteResponse> {
  /**
   * Accessor for finding or setting this message inside a DataResponse; unlike the request-side
   * extensions, it is built from this nano class rather than from a lite class and default
   * instance.
   */
  public static final Extension<DataResponse, BatchLookupMergedPeopleLiteResponse> batchLookupMergedPeopleLiteResponse = Extension.createMessageTyped(11, BatchLookupMergedPeopleLiteResponse.class, 1319268074L);
  /**
   * Defaults to a fresh empty array for each instance; null elements are allowed and are skipped
   * both on write and in the size count.
   */
  public com.google.social.frontend.socialgraph.peopleapis.peopleapidata.BatchLookupMergedPeopleLiteResponse.Match[] matches = new com.google.social.frontend.socialgraph.peopleapis.peopleapidata.BatchLookupMergedPeopleLiteResponse.Match[0];
  /**
   * Starts as the shared zero-length array from emptyArray; mergeFrom always builds a new array
   * rather than changing this one.
   */
  public PeopleEntry[] people = PeopleEntry.emptyArray();

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
    while (true) {
      // Tags combine field number and wire type as (field << 3) | type, so 10 is field 1 and 18 is
      // field 2, both length-delimited; 0 means the input is exhausted.
      int i = codedInputByteBufferNano.readTag();
      if (i == 0) {
        return this;
      } else if (i == 10) {
        // Counts how many consecutive elements on the wire carry this same tag, so the array grows
        // only once; for example, 2 existing matches plus 3 incoming give a length-5 array with
        // the new items at indices 2 to 4.
        int length = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
        int length2 = this.matches == null ? 0 : this.matches.length;
        com.google.social.frontend.socialgraph.peopleapis.peopleapidata.BatchLookupMergedPeopleLiteResponse.Match[] matches = new com.google.social.frontend.socialgraph.peopleapis.peopleapidata.BatchLookupMergedPeopleLiteResponse.Match[length + length2];
        if (length2 != 0) {
          System.arraycopy(this.matches, 0, matches, 0, length2);
        }
        int i2 = length2;
        // After every element but the last, the next tag is read and dropped, since it is known to
        // be the repeated tag just counted; the last element is read without it, so the outer
        // loop's readTag picks up the next field.
        while (i2 < matches.length - 1) {
          matches[i2] = codedInputByteBufferNano.readMessageLite(com.google.social.frontend.socialgraph.peopleapis.peopleapidata.BatchLookupMergedPeopleLiteResponse.Match.parser());
          codedInputByteBufferNano.readTag();
          i2++;
        }
        matches[i2] = codedInputByteBufferNano.readMessageLite(com.google.social.frontend.socialgraph.peopleapis.peopleapidata.BatchLookupMergedPeopleLiteResponse.Match.parser());
        this.matches = matches;
      } else if (i == 18) {
        int length3 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
        int length4 = this.people == null ? 0 : this.people.length;
        PeopleEntry[] peopleEntries = new PeopleEntry[length3 + length4];
        if (length4 != 0) {
          System.arraycopy(this.people, 0, peopleEntries, 0, length4);
        }
        int i3 = length4;
        while (i3 < peopleEntries.length - 1) {
          peopleEntries[i3] = new PeopleEntry();
          codedInputByteBufferNano.readMessage(peopleEntries[i3]);
          codedInputByteBufferNano.readTag();
          i3++;
        }
        peopleEntries[i3] = new PeopleEntry();
        codedInputByteBufferNano.readMessage(peopleEntries[i3]);
        this.people = peopleEntries;
      } else if (!super.storeUnknownField(codedInputByteBufferNano, i)) {
        return this;
      }
    }
  }

  public BatchLookupMergedPeopleLiteResponse() {
    // -1 marks the serialized size as not yet computed, so the first size request runs
    // computeSerializedSize.
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
    // Each non-null match is written as field 1 and each non-null entry as field 2, in array
    // order; stored unknown fields go last, through super.writeTo.
    if (this.matches != null && this.matches.length > 0) {
      for (int i = 0; i < this.matches.length; i++) {
        com.google.social.frontend.socialgraph.peopleapis.peopleapidata.BatchLookupMergedPeopleLiteResponse.Match match = this.matches[i];
        if (match != null) {
          codedOutputByteBufferNano.writeMessageLite(1, match);
        }
      }
    }
    if (this.people != null && this.people.length > 0) {
      for (int i2 = 0; i2 < this.people.length; i2++) {
        PeopleEntry peopleEntry = this.people[i2];
        if (peopleEntry != null) {
          codedOutputByteBufferNano.writeMessage(2, peopleEntry);
        }
      }
    }
    super.writeTo(codedOutputByteBufferNano);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the base-class size of stored unknown fields and adds the same non-null elements
    // that writeTo emits, so the two methods must change together.
    int computeSerializedSize = super.computeSerializedSize();
    if (this.matches != null && this.matches.length > 0) {
      for (int i = 0; i < this.matches.length; i++) {
        com.google.social.frontend.socialgraph.peopleapis.peopleapidata.BatchLookupMergedPeopleLiteResponse.Match match = this.matches[i];
        if (match != null) {
          // Match is a full-protobuf lite message, so its size comes from CodedOutputStream, while
          // the nano entries are sized with CodedOutputByteBufferNano.
          computeSerializedSize += CodedOutputStream.computeMessageSize(1, match);
        }
      }
    }
    if (this.people != null && this.people.length > 0) {
      for (int i2 = 0; i2 < this.people.length; i2++) {
        PeopleEntry peopleEntry = this.people[i2];
        if (peopleEntry != null) {
          computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, peopleEntry);
        }
      }
    }
    return computeSerializedSize;
  }

  /**
   * Holds one keyed person record: a string key as field 1 and a PersonLite as field 2; both stay
   * null until parsed or set, and null fields are omitted on write.
   */
  public static final class PeopleEntry extends ExtendableMessageNano<PeopleEntry> {
    private static volatile PeopleEntry[] _emptyArray;
    public MergedPersonLite.PersonLite value;
    public String key = null;

    /**
     * Lazily creates one zero-length array shared by all callers; the volatile field and the
     * second null check under the shared nano lock keep two threads from publishing different
     * arrays.
     */
    public static PeopleEntry[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PeopleEntry[0];
          }
        }
      }
      return _emptyArray;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
      while (true) {
        // Tag 10 is the key (field 1, length-delimited) and 18 is the value (field 2); when the
        // key appears more than once, the last string read is kept.
        int i = codedInputByteBufferNano.readTag();
        if (i == 0) {
          return this;
        } else if (i == 10) {
          this.key = codedInputByteBufferNano.readString();
        } else if (i == 18) {
          MergedPersonLite.PersonLite personLite = codedInputByteBufferNano.readMessageLite(MergedPersonLite.PersonLite.parser());
          // When field 2 appears more than once, the occurrences are combined by protobuf merge
          // rules instead of the last one winning: set scalars from the newer message override,
          // and repeated subfields are concatenated.
          if (this.value != null) {
            // Merge the new value into a copy of the existing one.
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.value.createBuilder();
            builder.mergeFrom(this.value);
            personLite = (MergedPersonLite.PersonLite) ((MergedPersonLite.PersonLite.Builder) builder).mergeFrom(personLite).build();
          }
          this.value = personLite;
        } else if (!super.storeUnknownField(codedInputByteBufferNano, i)) {
          return this;
        }
      }
    }

    public PeopleEntry() {
      this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
      // Writes key then value, each only when non-null, then any stored unknown fields;
      // computeSerializedSize below counts the same fields under the same checks.
      if (this.key != null) {
        codedOutputByteBufferNano.writeString(1, this.key);
      }
      if (this.value != null) {
        codedOutputByteBufferNano.writeMessageLite(2, this.value);
      }
      super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      if (this.key != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.key);
      }
      if (this.value != null) {
        computeSerializedSize += CodedOutputStream.computeMessageSize(2, this.value);
      }
      return computeSerializedSize;
    }
  }
}
