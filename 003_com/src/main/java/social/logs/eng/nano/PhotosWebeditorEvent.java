/*
 * A message with no declared fields, so its content is only whatever unknown-field data parsing
 * kept. mergeFrom sends every tag to the base class, and writeTo and computeSerializedSize cover
 * only that kept data. emptyArray returns a shared zero-length array that it creates lazily under
 * a class-level lock.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class PhotosWebeditorEvent extends ExtendableMessageNano<PhotosWebeditorEvent> {
  private static volatile PhotosWebeditorEvent[] _emptyArray;

  /**
   * Double-checked locking on a volatile field: one array is created, and every call after that
   * returns it without entering the lock.
   */
  public static PhotosWebeditorEvent[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (PhotosWebeditorEvent.class) {
        if (_emptyArray == null) {
          _emptyArray = new PhotosWebeditorEvent[0];
        }
      }
    }
    return _emptyArray;
  }

  public PhotosWebeditorEvent() {
    unknownFieldData = null;
    // No unknown data yet and size not computed.
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Only the base class's unknown-field bytes are counted, which is 0 for a new instance.
    return size;
  }

  @Override
  public PhotosWebeditorEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // A false result from the base class ends parsing.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
