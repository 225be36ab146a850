/*
 * Edits StyleSet messages through a private copy held in instance, and each method calls
 * copyOnWrite before touching a list. clearArticleBackground resets that list to the shared empty
 * one, and addAllArticleBackground appends many backgrounds at once. The four set methods replace
 * one entry of blockStyles_, horizontalRuleStyles_, imageStyles_ or spanStyles_ at a given index.
 * A list is copied by mutableCopy only when isModifiable reports it cannot be changed, so
 * unchanged lists stay shared.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protobuf.ProtobufArrayList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DotsPostRenderingStyle$StyleSet$Builder extends
    GeneratedMessageLite$Builder<DotsPostRenderingStyle$StyleSet, DotsPostRenderingStyle$StyleSet$Builder> implements
    MessageLiteOrBuilder {
  /**
   * Starts from the default instance, where all nine lists are the shared empty list.
   */
  DotsPostRenderingStyle$StyleSet$Builder() {
    super(DotsPostRenderingStyle$StyleSet.DEFAULT_INSTANCE);
  }

  public final DotsPostRenderingStyle$StyleSet$Builder clearArticleBackground() {
    copyOnWrite();
    // Assigning the shared empty list instead of clearing in place means the next add must go
    // through mutableCopy again, as addAllArticleBackground does.
    instance.articleBackground_ = (Internal$ProtobufList<DotsPostRenderingStyle$Background>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    return this;
  }

  // Appends every value; a null element rolls back what was added and throws.
  public final DotsPostRenderingStyle$StyleSet$Builder addAllArticleBackground(Iterable<? extends DotsPostRenderingStyle$Background> values) {
    copyOnWrite();
    DotsPostRenderingStyle$StyleSet message = instance;
    if (!message.articleBackground_.isModifiable()) {
      message.articleBackground_ = GeneratedMessageLite.mutableCopy(message.articleBackground_);
    }
    List target = message.articleBackground_;
    Internal.checkNotNull(values);
    // A LazyStringList source is walked through its raw elements, so ByteString entries are added
    // as bytes without being turned into String.
    if (values instanceof LazyStringList) {
      List underlyingElements = ((LazyStringList) values).getUnderlyingElements();
      LazyStringList list = (LazyStringList) target;
      int startSize = target.size();
      for (Object element : underlyingElements) {
        if (element == null) {
          // The index counts only entries added in this call: with startSize 2 and values x, null,
          // the size is 3, the message says index 1, and index 2 is removed.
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
      target.addAll((Collection) values);
    } else {
      // When values is a Collection its size is known, so capacity is reserved once.
      if (target instanceof ArrayList && values instanceof Collection) {
        ((ArrayList) target).ensureCapacity(target.size() + ((Collection) values).size());
      }
      int startSize = target.size();
      for (Object element : values) {
        if (element == null) {
          String error = "Element at index " + (target.size() - startSize) + " is null.";
          // Removing from the end back to startSize drops only this call's entries and keeps those
          // present before it.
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

  public final DotsPostRenderingStyle$StyleSet$Builder setBlockStyles(int index, DotsPostRenderingStyle$BlockStyle value) {
    copyOnWrite();
    DotsPostRenderingStyle$StyleSet message = instance;
    // The index must lie within the current list, because List.set throws
    // IndexOutOfBoundsException otherwise; set replaces an entry and does not grow the list.
    if (value == null) {
      throw new NullPointerException();
    }
    if (!message.blockStyles_.isModifiable()) {
      message.blockStyles_ = GeneratedMessageLite.mutableCopy(message.blockStyles_);
    }
    message.blockStyles_.set(index, value);
    return this;
  }

  public final DotsPostRenderingStyle$StyleSet$Builder setHorizontalRuleStyles(int index, DotsPostRenderingStyle$HorizontalRuleStyle value) {
    copyOnWrite();
    DotsPostRenderingStyle$StyleSet message = instance;
    // Same shape as setBlockStyles: null is rejected before the list is copied or changed.
    if (value == null) {
      throw new NullPointerException();
    }
    if (!message.horizontalRuleStyles_.isModifiable()) {
      message.horizontalRuleStyles_ = GeneratedMessageLite.mutableCopy(message.horizontalRuleStyles_);
    }
    message.horizontalRuleStyles_.set(index, value);
    return this;
  }

  public final DotsPostRenderingStyle$StyleSet$Builder setImageStyles(int index, DotsPostRenderingStyle$ImageStyle value) {
    copyOnWrite();
    DotsPostRenderingStyle$StyleSet message = instance;
    if (value == null) {
      throw new NullPointerException();
    }
    // The copy is made only on the first change, so a list still shared with another message is
    // copied before set runs.
    if (!message.imageStyles_.isModifiable()) {
      message.imageStyles_ = GeneratedMessageLite.mutableCopy(message.imageStyles_);
    }
    message.imageStyles_.set(index, value);
    return this;
  }

  public final DotsPostRenderingStyle$StyleSet$Builder setSpanStyles(int index, DotsPostRenderingStyle$SpanStyle value) {
    copyOnWrite();
    DotsPostRenderingStyle$StyleSet message = instance;
    // The new span style replaces the old entry as a whole message; its fields are not merged with
    // those of the old one.
    if (value == null) {
      throw new NullPointerException();
    }
    if (!message.spanStyles_.isModifiable()) {
      message.spanStyles_ = GeneratedMessageLite.mutableCopy(message.spanStyles_);
    }
    message.spanStyles_.set(index, value);
    return this;
  }
}
