/*
 * Stateless Supplier for AvailableEditionsStore whose single INSTANCE returns the Parser from
 * DotsContentLocale$ClientContentLocaleConfiguration's default instance via
 * dynamicMethod$ar$edu(7).
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocaleConfiguration;
import com.google.common.base.Supplier;
import com.google.protobuf.Parser;

public final /* synthetic */ class AvailableEditionsStore$$ExternalSyntheticLambda0
    implements Supplier {
  public static final /* synthetic */ AvailableEditionsStore$$ExternalSyntheticLambda0
      INSTANCE =
      new AvailableEditionsStore$$ExternalSyntheticLambda0();

  /**
   * Private, so INSTANCE is the only object.
   */
  private /* synthetic */ AvailableEditionsStore$$ExternalSyntheticLambda0() {}

  @Override
  public final Object get() {
    return (Parser) DotsContentLocale$ClientContentLocaleConfiguration.DEFAULT_INSTANCE.
        dynamicMethod$ar$edu(7);
  }
}
