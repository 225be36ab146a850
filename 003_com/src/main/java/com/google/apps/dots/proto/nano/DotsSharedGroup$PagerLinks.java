/*
 * Holds a list of client links as a protocol buffer nano message with one repeated field, number
 * 1, and converts it to and from the wire format. mergeFrom appends incoming links to pagerLink,
 * writeTo and computeSerializedSize emit each non-null entry under field 1, and clone, equals and
 * hashCode work over the array entry by entry. Unknown fields are kept in the base class and
 * written after the links.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsSharedGroup$PagerLinks extends ExtendableMessageNano<DotsSharedGroup$PagerLinks> implements Cloneable {

     /**
      * Starts as the array returned by emptyArray(); parsing replaces it with a longer array
      * rather than writing into it, and every use here checks it for null.
      */
     public DotsShared$ClientLink[] pagerLink;

      public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          if (tag == 0) {
            return this;
          }
          // Tag 10 is field 1 with wire type 2. getRepeatedFieldArrayLength counts the run of
          // consecutive tag-10 entries from this one; for example, with 1 link held and 2
          // incoming, newArray has length 3, the loop reads index 1 and consumes the next tag, and
          // index 2 is read after the loop.
          if (tag == 10) {
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.pagerLink == null ? 0 : this.pagerLink.length;
            DotsShared$ClientLink[] newArray = new DotsShared$ClientLink[(i + length)];
            if (i != 0) {
              System.arraycopy(this.pagerLink, 0, newArray, 0, i);
            }
            while (i < newArray.length - 1) {
              newArray[i] = new DotsShared$ClientLink();
              input.readMessage(newArray[i]);
              input.readTag();
              i++;
            }
            // The final entry is read without reading the next tag, leaving it for the outer loop.
            newArray[i] = new DotsShared$ClientLink();
            input.readMessage(newArray[i]);
            this.pagerLink = newArray;
          } else if (!super.storeUnknownField(input, tag)) {
            return this;
          }
        }
      }
  public DotsSharedGroup$PagerLinks() {
      this.pagerLink = DotsShared$ClientLink.emptyArray();
      this.unknownFieldData = null;
      this.cachedSize = -1;
  }
      /**
       * Builds a new array in which each non-null link is replaced by its clone, so the copy holds
       * no link objects of the original; the catch is not expected to run because the class
       * implements Cloneable.
       */
      public final DotsSharedGroup$PagerLinks clone() {
      DotsSharedGroup$PagerLinks cloned;
      try {
          cloned = super.clone();
      } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
      }
      if (this.pagerLink != null && this.pagerLink.length > 0) {
          cloned.pagerLink = new DotsShared$ClientLink[this.pagerLink.length];
          for (int i = 0; i < this.pagerLink.length; i++) {
              if (this.pagerLink[i] != null) {
                  cloned.pagerLink[i] = this.pagerLink[i].clone();
              }
          }
      }
      return cloned;
        }
      /**
       * Null entries are skipped, so an array with holes serializes as if they were absent;
       * computeSerializedSize skips them the same way so the sizes agree.
       */
      public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.pagerLink != null && this.pagerLink.length > 0) {
          for (int i = 0; i < this.pagerLink.length; i++) {
              DotsShared$ClientLink element = this.pagerLink[i];
              if (element != null) {
                  output.writeMessage(1, element);
              }
          }
      }
      super.writeTo(output);
        }
      protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.pagerLink != null && this.pagerLink.length > 0) {
          for (int i = 0; i < this.pagerLink.length; i++) {
              DotsShared$ClientLink element = this.pagerLink[i];
              if (element != null) {
                  size += CodedOutputByteBufferNano.computeMessageSize(1, element);
              }
          }
      }
      return size;
        }
      public final boolean equals(Object o) {
      if (o == this) {
          return true;
      }
      if (!(o instanceof DotsSharedGroup$PagerLinks)) {
          return false;
      }
      DotsSharedGroup$PagerLinks other = (DotsSharedGroup$PagerLinks) o;
      if (!InternalNano.equals((Object[]) this.pagerLink, (Object[]) other.pagerLink)) {
          return false;
      }
      if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
          if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
              return false;
          }
      } else if (!this.unknownFieldData.equals(other.unknownFieldData)) {
          return false;
      }
      return true;
        }
      /**
       * Seeds with 527 plus the class name hash, folds in the InternalNano array hash times 31,
       * then adds the unknown field hash, using 0 for null or empty unknown data as equals treats
       * them alike.
       */
      public final int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      int hashCode = ((result * 31) + InternalNano.hashCode((Object[]) this.pagerLink)) * 31;
      result = (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode();
      return hashCode + result;
        }
    }
