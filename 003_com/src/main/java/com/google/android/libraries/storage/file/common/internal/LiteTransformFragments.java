package com.google.android.libraries.storage.file.common.internal;

import java.util.List;

/** The transform part of a file URI: its transform specs joined by "+" (empty for none). */
public final class LiteTransformFragments {
  private LiteTransformFragments() {}

  public static String joinTransformSpecs(List<String> specs) {
    return String.join("+", specs);
  }
}
