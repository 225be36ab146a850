// Stand-in for the protobuf lite runtime's Reader: the input a Schema reads from.
package com.google.protobuf;

public interface Reader {
  CodedInputStream input();
}
