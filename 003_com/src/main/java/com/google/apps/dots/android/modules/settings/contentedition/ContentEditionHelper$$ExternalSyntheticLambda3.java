/*
 * Maps a content edition to its edition id, read straight from the proto's field.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;

import java.util.function.Function;

/** A content edition's id. */
public final class ContentEditionHelper$$ExternalSyntheticLambda3 implements Function {
  @Override
  public final Object apply(Object obj) {
    // Any object that is not a content edition fails this cast with a ClassCastException.
    return ((DotsContentLocale$ClientContentLocale) obj).dotsContentEditionId_;
  }
}
