package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class SignedOutExperimentEvent extends ExtendableMessageNano<SignedOutExperimentEvent> {
  private static volatile SignedOutExperimentEvent[] _emptyArray;

  public static SignedOutExperimentEvent[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (SignedOutExperimentEvent.class) {
        if (_emptyArray == null) {
          _emptyArray = new SignedOutExperimentEvent[0];
        }
      }
    }
    return _emptyArray;
  }

  public SignedOutExperimentEvent() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    return size;
  }

  @Override
  public SignedOutExperimentEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
