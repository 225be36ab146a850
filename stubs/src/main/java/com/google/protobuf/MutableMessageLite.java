// Stand-in for the protobuf lite runtime's MutableMessageLite: the members the program's
// AbstractMutableMessageLite implements.
package com.google.protobuf;

public interface MutableMessageLite extends Cloneable {
}
