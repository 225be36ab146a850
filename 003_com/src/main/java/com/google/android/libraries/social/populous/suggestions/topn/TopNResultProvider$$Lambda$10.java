/*
 * Merges the result lists of several lookups into one sorted list, after logging how long they
 * took. The input is a list whose elements are ImmutableLists. Each one is appended in turn to a
 * mutable buffer, and the whole buffer is then sorted by natural ordering, so the order of
 * elements within each input is not kept.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.base.Function;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TopNResultProvider$$Lambda$10 implements Function {
   private final TopNResultProvider provider;
   private final Stopwatch stopwatch;
   private final QueryState state;

   public TopNResultProvider$$Lambda$10(TopNResultProvider provider, Stopwatch stopwatch, QueryState state) {
      this.provider = provider;
      this.stopwatch = stopwatch;
      this.state = state;
   }

   @Override
   public final Object apply(Object input) {
      TopNResultProvider provider = this.provider;
      Stopwatch stopwatch = this.stopwatch;
      QueryState state = this.state;
      List lists = (List)input;
      // Latency is logged before merging, so the recorded time covers the lookups but not the
      // concatenation or the sort.
      MetricLogger$_CC.$default$logLatency$ar$edu(provider.metricLogger, 24, stopwatch, state.autocompleteExtensionLoggingIds);
      List combinedResults = new ArrayList<>();
      Iterator iterator = lists.iterator();

      while(iterator.hasNext()) {
         combinedResults.addAll((ImmutableList)iterator.next());
      }

      // sortedCopyOf needs mutually comparable elements and rejects nulls; an empty input list
      // gives an empty list.
      return ImmutableList.sortedCopyOf(combinedResults);
   }
}
