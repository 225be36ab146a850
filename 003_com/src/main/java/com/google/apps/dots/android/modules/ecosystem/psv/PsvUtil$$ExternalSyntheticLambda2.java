/*
 * A stateless Guava Function that forwards each start response root to the shared
 * PsvStartExtractor, so the single INSTANCE can be reused wherever a Function is expected.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import com.google.apps.dots.proto.DotsShared$PsvStart;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Function;

/** The PSV start of a start response (the built PsvStartExtractor's work). */
public final class PsvUtil$$ExternalSyntheticLambda2 implements Function<DotsSyncV3$Root, DotsShared$PsvStart> {
  public static final PsvUtil$$ExternalSyntheticLambda2 INSTANCE = new PsvUtil$$ExternalSyntheticLambda2();

  @Override
  public final DotsShared$PsvStart apply(DotsSyncV3$Root root) {
    // Delegates unchanged; the result is exactly the extractor's.
    return PsvStartExtractor.INSTANCE.apply(root);
  }
}
