/*
 * Maps a token to its string value. It holds no state, so one shared instance serves every caller.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.common.base.Function;
import com.google.social.graph.peoplestack.tokenization.StringToken;

final class TopNResultProvider$$Lambda$19 implements Function {
   static final Function $instance = new TopNResultProvider$$Lambda$19();

   private TopNResultProvider$$Lambda$19() {
   }

   @Override
   public final Object apply(Object input) {
      return ((StringToken)input).value;
   }
}
