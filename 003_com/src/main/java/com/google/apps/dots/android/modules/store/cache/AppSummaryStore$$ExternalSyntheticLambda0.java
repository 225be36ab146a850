/*
 * Guava supplier that gives the store the protobuf Parser for DotsShared$ApplicationSummary, read
 * from the message's default instance on each get call.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Supplier;
import com.google.protobuf.Parser;

/** Supplies the parser of the messages this store holds. */
public final class AppSummaryStore$$ExternalSyntheticLambda0 implements Supplier {
  public AppSummaryStore$$ExternalSyntheticLambda0() {}

  @Override
  public final Object get() {
    return (Parser) DotsShared$ApplicationSummary.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7);
  }
}
