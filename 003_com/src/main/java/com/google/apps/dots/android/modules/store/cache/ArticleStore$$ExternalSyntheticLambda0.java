/*
 * Stateless Supplier for ArticleStore whose single INSTANCE returns the Parser from
 * DotsPostRendering$Article's default instance via dynamicMethod$ar$edu(7).
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.common.base.Supplier;
import com.google.protobuf.Parser;

public final /* synthetic */ class ArticleStore$$ExternalSyntheticLambda0 implements Supplier {
  public static final /* synthetic */ ArticleStore$$ExternalSyntheticLambda0
      INSTANCE =
      new ArticleStore$$ExternalSyntheticLambda0();

  /**
   * Private, so INSTANCE is the only object.
   */
  private /* synthetic */ ArticleStore$$ExternalSyntheticLambda0() {}

  @Override
  public final Object get() {
    return (Parser) DotsPostRendering$Article.DEFAULT_INSTANCE.
        dynamicMethod$ar$edu(7);
  }
}
