/*
 * Converts the result of a completed void future into the WAITED_FOR_RESULTS delay status and
 * ignores the input. One shared stateless instance serves every use, reporting that results were
 * awaited once the wait finishes.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata$CallbackDelayStatus;
import com.google.common.base.Function;

final class TopNResultProvider$$Lambda$7 implements Function {
   static final Function $instance = new TopNResultProvider$$Lambda$7();

   private TopNResultProvider$$Lambda$7() {
   }

   @Override
   public final Object apply(Object input) {
      Void ignored = (Void)input;
      return AutocompletionCallbackMetadata$CallbackDelayStatus.WAITED_FOR_RESULTS;
   }
}
