package com.google.apps.dots.android.modules.media.bitmap;

import com.google.common.base.Function;

/** A finished store write as a boolean: it happened. */
final class TransformUtil$4 implements Function {
  @Override
  public Object apply(Object input) {
    return true;
  }
}
