package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the ArticleFlag enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$ArticleCredibilityInfo$ArticleFlag$ArticleFlagVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$ArticleCredibilityInfo$ArticleFlag$ArticleFlagVerifier();

  private DotsShared$ArticleCredibilityInfo$ArticleFlag$ArticleFlagVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
