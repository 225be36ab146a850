/*
 * Maps any callback delay status to null and discards it. Used as a transform, this turns a future
 * of a status into a future with a null result, for callers that only need to know it completed.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata$CallbackDelayStatus;
import com.google.common.base.Function;

final class TopNResultProvider$$Lambda$4 implements Function {
   static final Function $instance = new TopNResultProvider$$Lambda$4();

   private TopNResultProvider$$Lambda$4() {
   }

   @Override
   public final Object apply(Object input) {
      AutocompletionCallbackMetadata$CallbackDelayStatus state = (AutocompletionCallbackMetadata$CallbackDelayStatus)input;
      return null;
   }
}
