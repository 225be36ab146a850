/*
 * Guava supplier that gives the store the protobuf Parser for DotsShared$Post, read from the
 * message's default instance on each get call.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.proto.DotsShared$Post;
import com.google.common.base.Supplier;
import com.google.protobuf.Parser;

/** Supplies the parser of the messages this store holds. */
public final class PostStore$$ExternalSyntheticLambda0 implements Supplier {
  public PostStore$$ExternalSyntheticLambda0() {}

  @Override
  public final Object get() {
    return (Parser) DotsShared$Post.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7);
  }
}
