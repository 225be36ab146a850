// Stand-in for the protobuf lite runtime's AbstractMessageLite.Builder: the members this program
// calls.
package com.google.protobuf;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMessageLite$Builder<
        MessageType extends AbstractMessageLite<MessageType, BuilderType>,
        BuilderType extends AbstractMessageLite$Builder<MessageType, BuilderType>>
    implements MessageLite$Builder {

  /** Appends values to list; a null element is refused and the list is left as it was. */
  public static <T> void addAll(Iterable<T> values, List<? super T> list) {
    if (values == null) {
      throw new NullPointerException();
    }
    List<T> copy = new ArrayList<>();
    for (T value : values) {
      if (value == null) {
        throw new NullPointerException("Element cannot be null.");
      }
      copy.add(value);
    }
    if (list instanceof ArrayList) {
      ((ArrayList<?>) list).ensureCapacity(list.size() + copy.size());
    }
    list.addAll(copy);
  }
}
