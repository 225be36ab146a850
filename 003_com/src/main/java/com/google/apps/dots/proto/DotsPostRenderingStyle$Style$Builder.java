/*
 * Builds Style messages by editing a private copy of the message held in instance. Both methods
 * call copyOnWrite first, so a message returned by an earlier build is not changed. Each then
 * swaps an unmodifiable list, such as the shared empty list, for a mutable copy before adding to
 * it. addAllFontFamily chooses its path by the runtime type of values, and addStyleSets rejects
 * null and appends one entry.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DotsPostRenderingStyle$Style$Builder extends
    GeneratedMessageLite$Builder<DotsPostRenderingStyle$Style, DotsPostRenderingStyle$Style$Builder> implements
    MessageLiteOrBuilder {
  /**
   * Package-private; callers get a builder from Style.newBuilder, which calls createBuilder on the
   * default instance.
   */
  DotsPostRenderingStyle$Style$Builder() {
    super(DotsPostRenderingStyle$Style.DEFAULT_INSTANCE);
  }

  // Appends every value; a null element rolls back what was added and throws.
  public final DotsPostRenderingStyle$Style$Builder addAllFontFamily(Iterable<? extends DotsPostRenderingStyle$FontFamily> values) {
    copyOnWrite();
    DotsPostRenderingStyle$Style message = instance;
    // A fresh message holds the shared immutable empty list, so that list is replaced by a mutable
    // copy before anything is appended.
    if (!message.fontFamily_.isModifiable()) {
      message.fontFamily_ = GeneratedMessageLite.mutableCopy(message.fontFamily_);
    }
    List target = message.fontFamily_;
    Internal.checkNotNull(values);
    if (values instanceof LazyStringList) {
      List underlyingElements = ((LazyStringList) values).getUnderlyingElements();
      LazyStringList list = (LazyStringList) target;
      int startSize = target.size();
      for (Object element : underlyingElements) {
        if (element == null) {
          // The reported index is the position of the null within values. With startSize 5 and
          // values a, b, null, the list has grown to 7, so the message says index 2 and indices 6
          // and 5 are removed.
          String error = "Element at index " + (list.size() - startSize) + " is null.";
          for (int index = list.size() - 1; index >= startSize; index--) {
            list.remove(index);
          }
          throw new NullPointerException(error);
        }
        if (element instanceof ByteString) {
          list.add((ByteString) element);
          continue;
        }
        list.add((String) element);
      }
    } else if (values instanceof PrimitiveNonBoxingCollection) {
      // This path adds the whole collection in one call, with no per-element null check or
      // rollback.
      target.addAll((Collection) values);
    } else {
      // When the size of values is known, capacity is reserved once instead of growing repeatedly.
      if (target instanceof ArrayList && values instanceof Collection) {
        ((ArrayList) target).ensureCapacity(target.size() + ((Collection) values).size());
      }
      int startSize = target.size();
      for (Object element : values) {
        if (element == null) {
          String error = "Element at index " + (target.size() - startSize) + " is null.";
          for (int index = target.size() - 1; index >= startSize; index--) {
            target.remove(index);
          }
          throw new NullPointerException(error);
        }
        target.add(element);
      }
    }
    return this;
  }

  public final DotsPostRenderingStyle$Style$Builder addStyleSets(DotsPostRenderingStyle$StyleSet value) {
    copyOnWrite();
    DotsPostRenderingStyle$Style message = instance;
    if (value == null) {
      throw new NullPointerException();
    }
    if (!message.styleSets_.isModifiable()) {
      message.styleSets_ = GeneratedMessageLite.mutableCopy(message.styleSets_);
    }
    message.styleSets_.add(value);
    return this;
  }
}
