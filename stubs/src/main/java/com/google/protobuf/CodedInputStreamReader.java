// Stand-in for the protobuf lite runtime's CodedInputStreamReader: a Reader over a CodedInputStream.
package com.google.protobuf;

public final class CodedInputStreamReader implements Reader {
  private final CodedInputStream input;

  private CodedInputStreamReader(CodedInputStream input) {
    this.input = input;
  }

  public static CodedInputStreamReader forCodedInput(CodedInputStream input) {
    return new CodedInputStreamReader(input);
  }

  @Override
  public CodedInputStream input() {
    return input;
  }
}
