/*
 * A ClosingFunction that hands the closer and cursor straight to
 * DirectoryInfoListFunction.INSTANCE, so a ClosingFuture step can turn a directory cursor into its
 * result. The shared INSTANCE holds no state.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.common.util.concurrent.ClosingFuture$ClosingFunction;
import com.google.common.util.concurrent.ClosingFuture$DeferredCloser;

/** Reads the directories of a directory cursor (see DirectoryInfoListFunction). */
public final class DirectoryContactUtil$$ExternalSyntheticLambda1 implements ClosingFuture$ClosingFunction {
  public static final DirectoryContactUtil$$ExternalSyntheticLambda1 INSTANCE =
      new DirectoryContactUtil$$ExternalSyntheticLambda1();

  @Override
  public final Object apply(ClosingFuture$DeferredCloser closer, Object cursor) {
    return DirectoryInfoListFunction.INSTANCE.apply(closer, cursor);
  }
}
