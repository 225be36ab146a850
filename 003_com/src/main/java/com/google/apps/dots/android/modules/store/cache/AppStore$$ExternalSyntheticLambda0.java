/*
 * Stateless Supplier for AppStore whose single INSTANCE returns the Parser obtained from
 * DotsShared$Application's default instance via dynamicMethod$ar$edu(7).
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.proto.DotsShared$Application;
import com.google.common.base.Supplier;
import com.google.protobuf.Parser;

public final /* synthetic */ class AppStore$$ExternalSyntheticLambda0 implements Supplier {
  public static final /* synthetic */ AppStore$$ExternalSyntheticLambda0
      INSTANCE =
      new AppStore$$ExternalSyntheticLambda0();

  /**
   * Private, so INSTANCE is the only object.
   */
  private /* synthetic */ AppStore$$ExternalSyntheticLambda0() {}

  @Override
  public final Object get() {
    return (Parser) DotsShared$Application.DEFAULT_INSTANCE.
        dynamicMethod$ar$edu(7);
  }
}
