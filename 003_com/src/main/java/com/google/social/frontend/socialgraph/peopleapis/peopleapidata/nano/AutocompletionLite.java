/*
 * Nano protobuf message for one autocomplete suggestion. It carries a suggestion string, an object
 * type string, an optional nested person message, an optional nested group message and a repeated
 * list of matched fields. mergeFrom dispatches on wire tags, writeTo emits the same fields in
 * field-number order, and computeSerializedSize must count exactly what writeTo writes. A shared
 * zero-length array is created lazily for callers that need an empty instance.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.AutocompleteDisplayableFieldLite;
import com.google.social.graph.wire.people.lite.proto.nano.PersonLite;

import java.io.IOException;

/**
 * A single autocompletion.
 */
public final class AutocompletionLite extends ExtendableMessageNano<AutocompletionLite> {

  /**
   * The suggestion the user might want.
   */
  private String suggestion = null;

  /**
   * The type of entry we're suggesting.
   */
  public String objectType = null;

  /**
   * Information related to this entry.
   */
  public PersonLite person = null;

  /**
   * Information related to this entry, if it is a Google Group.
   */
  public AutocompleteGoogleGroupLite googleGroup = null;

  /**
   * The fields which matched the query.
   */
  private AutocompleteDisplayableFieldLite[] matches = new AutocompleteDisplayableFieldLite[0];

  @Override
  public final MessageNano mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 and tag 26 is field 3, both length-delimited; tag 18 (field 2) has no
        // case here and falls to the unknown-field branch.
        case 10:
          this.suggestion = input.readString();
          break;
        case 26:
          this.objectType = input.readString();
          break;
        // Nested messages are created on first sight and then merged into, so a repeated
        // occurrence of field 4 or 5 combines with the earlier one.
        case 34:
          if (this.person == null) {
            this.person = new PersonLite();
          }
          input.readMessage(this.person);
          break;
        case 42:
          if (this.googleGroup == null) {
            this.googleGroup = new AutocompleteGoogleGroupLite();
          }
          input.readMessage(this.googleGroup);
          break;
        case 50:
          // Counts the run of consecutive tag-50 entries so the matches array is resized once and
          // existing entries are kept ahead of the new ones.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
          int i = this.matches == null ? 0 : this.matches.length;
          AutocompleteDisplayableFieldLite[] arrayOfAutocompleteDisplayableFieldLite =
              new AutocompleteDisplayableFieldLite[arrayLength + i];
          if (i != 0) {
            System.arraycopy(this.matches, 0, arrayOfAutocompleteDisplayableFieldLite, 0, i);
          }
          // Each element except the last is followed by a readTag that consumes the next repeated
          // tag. The final element is read below without one, so the tag after the run is left for
          // the outer loop. Example: 1 existing match and a run of 2 give a 3-slot array, with
          // slot 1 read here and slot 2 after the loop.
          for (;i < arrayOfAutocompleteDisplayableFieldLite.length - 1; i++)
          {
            arrayOfAutocompleteDisplayableFieldLite[i] =
                ((AutocompleteDisplayableFieldLite) input.readMessageLite(
                    (Parser)AutocompleteDisplayableFieldLite.DEFAULT_INSTANCE.getParserForType()));

            input.readTag();
          }
          arrayOfAutocompleteDisplayableFieldLite[i] =
            ((AutocompleteDisplayableFieldLite)input.readMessageLite(
                                                (Parser)AutocompleteDisplayableFieldLite.DEFAULT_INSTANCE.getParserForType()));

          this.matches = arrayOfAutocompleteDisplayableFieldLite;

          break;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * Returns an empty array of {@code AutocompletionLite}, lazily created using double-check
   * locking. The empty array can be safely stored and reused, but <b>the values must never be
   * changed</b>.
   */
  public static AutocompletionLite[] emptyArray() {
    // The fast path reads the volatile field without locking once the array exists.
    if (AutocompletionLite._emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        // Checking again under the lock keeps two racing threads from each creating their own
        // array.
        if (AutocompletionLite._emptyArray == null) {
          AutocompletionLite._emptyArray = new AutocompletionLite[0];
        }
      }
    }
    return AutocompletionLite._emptyArray;
  }

  /**
   * A cachedSize of -1 marks the serialized size as not yet computed.
   */
  public AutocompletionLite() {
    this.cachedSize = -1;
  }

  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.suggestion != null) {
      output.writeString(1, this.suggestion);
    }
    if (this.objectType != null) {
      output.writeString(3, this.objectType);
    }
    if (this.person != null) {
      output.writeMessage(4, this.person);
    }
    if (this.googleGroup != null) {
      output.writeMessage(5, this.googleGroup);
    }
    // Null entries in matches are skipped, so they do not appear in the output.
    if ((this.matches != null) && (this.matches.length > 0)) {
      for (int i = 0; i < this.matches.length; i++)
      {
        AutocompleteDisplayableFieldLite localAutocompleteDisplayableFieldLite = this.matches[i];
        if (localAutocompleteDisplayableFieldLite != null) {
          output.writeMessageLite(6, localAutocompleteDisplayableFieldLite);
        }
      }
    }
    // Unknown fields and extensions kept from parsing are written after the known fields.
    super.writeTo(output);
  }

  /**
   * Mirrors writeTo field by field, including the null checks. Each message size covers its tag,
   * length prefix and body.
   */
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.suggestion != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.suggestion);
    }
    if (this.objectType != null) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.objectType);
    }
    if (this.person != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, this.person);
    }
    if (this.googleGroup != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(5, this.googleGroup);
    }
    if ((this.matches != null) && (this.matches.length > 0)) {
      for (int i = 0; i < this.matches.length; i++)
      {
        AutocompleteDisplayableFieldLite localAutocompleteDisplayableFieldLite = this.matches[i];
        if (localAutocompleteDisplayableFieldLite != null) {
          size += CodedOutputStream.computeMessageSize(
              6,
              localAutocompleteDisplayableFieldLite);
        }
      }
    }
    return size;
  }

  /**
   * The field is volatile so that an array published inside the lock is seen correctly by threads
   * taking the unlocked path.
   */
  private static volatile AutocompletionLite[] _emptyArray;
}
