/*
 * Stateless Supplier for AppFamilySummaryStore whose single INSTANCE returns the Parser that
 * DotsShared$AppFamilySummary's default instance gives back from dynamicMethod$ar$edu(7).
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.common.base.Supplier;
import com.google.protobuf.Parser;

public final /* synthetic */ class AppFamilySummaryStore$$ExternalSyntheticLambda0
    implements Supplier {
  public static final /* synthetic */ AppFamilySummaryStore$$ExternalSyntheticLambda0
      INSTANCE =
      new AppFamilySummaryStore$$ExternalSyntheticLambda0();

  /**
   * Private, so INSTANCE is the only object.
   */
  private /* synthetic */ AppFamilySummaryStore$$ExternalSyntheticLambda0() {}

  @Override
  public final Object get() {
    return (Parser) DotsShared$AppFamilySummary.DEFAULT_INSTANCE.
        dynamicMethod$ar$edu(7);
  }
}
