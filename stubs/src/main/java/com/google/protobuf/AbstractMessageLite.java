// Stand-in for the protobuf lite runtime's AbstractMessageLite: the members this program calls.
package com.google.protobuf;

import java.util.Collection;
import java.util.List;

public abstract class AbstractMessageLite<
        MessageType extends AbstractMessageLite<MessageType, BuilderType>,
        BuilderType extends AbstractMessageLite$Builder<MessageType, BuilderType>>
    implements MessageLite {

  /** Appends values to list, refusing nulls as the generated addAll methods expect. */
  public static <T> void addAll(Iterable<T> values, List<? super T> list) {
    AbstractMessageLite$Builder.addAll(values, list);
  }

  static void checkNoNulls(Collection<?> values) {
    for (Object value : values) {
      if (value == null) {
        throw new NullPointerException("Element cannot be null.");
      }
    }
  }
}
