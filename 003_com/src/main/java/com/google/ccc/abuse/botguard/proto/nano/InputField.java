/*
 * Reads and writes a nano protocol buffer message of eleven fields: strings, Boolean flags, an
 * int32 and a repeated int32 list. A null String or boxed field means absent and is neither
 * written nor counted. writeTo emits present fields in field-number order, not declaration order,
 * and computeSerializedSize mirrors it byte for byte. mergeFrom reads tags until end of input,
 * overwriting single fields with the last value seen and appending to children. emptyArray hands
 * out one shared zero-length array.
 */
package com.google.ccc.abuse.botguard.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class InputField extends ExtendableMessageNano<InputField> {
  /**
   * The array is created lazily and shared by all callers; volatile makes a thread that sees it
   * non-null also see the finished array.
   */
  private static volatile InputField[] _emptyArray;
  public String id = null;
  public int[] children = WireFormatNano.EMPTY_INT_ARRAY;
  public String queryParameterName = null;
  public String value = null;
  public Boolean hash = null;
  public Boolean countEvents = null;
  public Boolean logEvents = null;
  public Integer logEventsLimit = null;
  public Boolean remove = null;
  public Boolean cache = null;
  public Boolean optional = null;

  public static InputField[] emptyArray() {
    // Double-checked locking: the outer check skips the lock once the array exists, and the inner
    // check keeps two racing threads from both creating it.
    if (_emptyArray == null) {
      Object obj = InternalNano.LAZY_INIT_LOCK;
      synchronized (obj) {
        if (_emptyArray == null) {
          _emptyArray = new InputField[0];
        }
      }
    }
    return _emptyArray;
  }

  public InputField() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    String idValue = this.id;
    if (idValue != null) {
      output.writeString(1, idValue);
    }
    String valueString = this.value;
    if (valueString != null) {
      output.writeString(2, valueString);
    }
    Boolean hashFlag = this.hash;
    if (hashFlag != null) {
      // Any non-null Boolean is written as a one-byte varint, so false is still present on the
      // wire and differs from absent.
      output.writeBool(3, hashFlag.booleanValue());
    }
    Boolean countEventsFlag = this.countEvents;
    if (countEventsFlag != null) {
      output.writeBool(4, countEventsFlag.booleanValue());
    }
    Boolean logEventsFlag = this.logEvents;
    if (logEventsFlag != null) {
      output.writeBool(5, logEventsFlag.booleanValue());
    }
    Integer limitValue = this.logEventsLimit;
    if (limitValue != null) {
      // writeInt32 encodes a negative value as a ten-byte sign-extended varint.
      output.writeInt32(6, limitValue.intValue());
    }
    Boolean removeFlag = this.remove;
    if (removeFlag != null) {
      output.writeBool(7, removeFlag.booleanValue());
    }
    if (this.children != null && this.children.length > 0) {
      int i = 0;
      while (true) {
        if (i >= this.children.length) {
          break;
        }
        // children is written unpacked, one tag 64 per value, while mergeFrom also accepts the
        // packed form under tag 66.
        output.writeInt32(8, this.children[i]);
        i++;
      }
    }
    Boolean cacheFlag = this.cache;
    if (cacheFlag != null) {
      output.writeBool(9, cacheFlag.booleanValue());
    }
    String queryParameter = this.queryParameterName;
    if (queryParameter != null) {
      output.writeString(10, queryParameter);
    }
    Boolean optionalFlag = this.optional;
    if (optionalFlag != null) {
      output.writeBool(11, optionalFlag.booleanValue());
    }
    // Retained unknown fields and extensions follow the known fields.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    String idValue = this.id;
    if (idValue != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, idValue);
    }
    String valueString = this.value;
    if (valueString != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, valueString);
    }
    Boolean hashFlag = this.hash;
    if (hashFlag != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, hashFlag.booleanValue());
    }
    Boolean countEventsFlag = this.countEvents;
    if (countEventsFlag != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(4, countEventsFlag.booleanValue());
    }
    Boolean logEventsFlag = this.logEvents;
    if (logEventsFlag != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(5, logEventsFlag.booleanValue());
    }
    Integer limitValue = this.logEventsLimit;
    if (limitValue != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, limitValue.intValue());
    }
    Boolean removeFlag = this.remove;
    if (removeFlag != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(7, removeFlag.booleanValue());
    }
    if (this.children != null && this.children.length > 0) {
      int dataSize = 0;
      int i = 0;
      while (true) {
        int[] childArray = this.children;
        if (i >= childArray.length) {
          break;
        }
        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(childArray[i]);
        i++;
      }
      // One tag byte is added per element, because field 8 fits a one-byte tag; children [1, 200]
      // cost 1+2 data bytes plus 2 tag bytes, 5 in all.
      computeSerializedSize = computeSerializedSize + dataSize + (this.children.length * 1);
    }
    Boolean cacheFlag = this.cache;
    if (cacheFlag != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(9, cacheFlag.booleanValue());
    }
    String queryParameter = this.queryParameterName;
    if (queryParameter != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(10, queryParameter);
    }
    Boolean optionalFlag = this.optional;
    if (optionalFlag != null) {
      return computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(11, optionalFlag.booleanValue());
    }
    return computeSerializedSize;
  }

  @Override
  public InputField mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Tags are field number times 8 plus wire type, so 24 is field 3 as a varint, 66 is field 8
      // packed and 82 is field 10 length-delimited; each branch below handles one tag.
      int tag = input.readTag();
      if (tag != 0) {
        if (tag != 10) {
          if (tag != 18) {
            if (tag != 24) {
              if (tag != 32) {
                if (tag != 40) {
                  if (tag != 48) {
                    if (tag != 56) {
                      if (tag != 64) {
                        if (tag != 66) {
                          if (tag != 72) {
                            if (tag != 82) {
                              if (tag != 88) {
                                // Unrecognized tags are stored by the superclass; a false return
                                // ends parsing and returns the instance as read so far.
                                if (!super.storeUnknownField(input, tag)) {
                                  return this;
                                }
                              } else {
                                // Single-valued fields are overwritten, so when a tag repeats, its
                                // last occurrence wins.
                                this.optional = Boolean.valueOf(input.readBool());
                              }
                            } else {
                              this.queryParameterName = input.readString();
                            }
                          } else {
                            this.cache = Boolean.valueOf(input.readBool());
                          }
                        } else {
                          // packed encoding of children
                          int limit = input.pushLimit(input.readRawVarint32());
                          int arrayLength = 0;
                          int startPos = input.getPosition();
                          // This counting pass reads values only to size the array;
                          // rewindToPosition then returns to the payload start for the filling
                          // pass. Example: a payload for [5, 300] is 3 bytes but holds 2 values,
                          // so an existing array of 1 grows to 3.
                          while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                          }
                          input.rewindToPosition(startPos);
                          int[] currentChildren = this.children;
                          int j = currentChildren == null ? 0 : currentChildren.length;
                          int[] newArray = new int[(j + arrayLength)];
                          // Existing children are kept in front, so packed and unpacked runs
                          // append in arrival order.
                          if (j != 0) {
                            System.arraycopy(this.children, 0, newArray, 0, j);
                          }
                          while (j < newArray.length) {
                            newArray[j] = input.readInt32();
                            j++;
                          }
                          this.children = newArray;
                          input.popLimit(limit);
                        }
                      } else {
                        // Unpacked children: getRepeatedFieldArrayLength counts the run of
                        // consecutive tag-64 values starting here, so the array is allocated once
                        // per run.
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 64);
                        int[] currentChildren = this.children;
                        int i = currentChildren == null ? 0 : currentChildren.length;
                        int[] newArray2 = new int[(i + arrayLength2)];
                        if (i != 0) {
                          System.arraycopy(this.children, 0, newArray2, 0, i);
                        }
                        // readTag after each value but the last consumes the next identical tag;
                        // the last is left for the outer loop so it reads the following tag.
                        while (i < newArray2.length - 1) {
                          newArray2[i] = input.readInt32();
                          input.readTag();
                          i++;
                        }
                        newArray2[i] = input.readInt32();
                        this.children = newArray2;
                      }
                    } else {
                      this.remove = Boolean.valueOf(input.readBool());
                    }
                  } else {
                    int value = input.readInt32();
                    this.logEventsLimit = Integer.valueOf(value);
                  }
                } else {
                  this.logEvents = Boolean.valueOf(input.readBool());
                }
              } else {
                this.countEvents = Boolean.valueOf(input.readBool());
              }
            } else {
              this.hash = Boolean.valueOf(input.readBool());
            }
          } else {
            this.value = input.readString();
          }
        } else {
          this.id = input.readString();
        }
      } else {
        // Tag 0 marks the end of input or of the enclosing limit.
        return this;
      }
    }
  }
}
