package com.google.apps.dots.android.modules.async;

import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.List;

/** Collects the values of the given futures into a list once all of them are done. */
final class Async$10 extends Async$OnSuccess {
  final Collection futures;

  public Async$10(Collection futures) {
    this.futures = futures;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    // Sized for one entry per input, added in the collection's iteration order.
    List<Object> list = Lists.newArrayListWithCapacity(futures.size());
    for (ListenableFuture future : (Collection<ListenableFuture>) futures) {
      // Only reached after the attached AllDoneFuture succeeds, which happens only once every
      // input has finished.
      list.add(AsyncUtil.nullingGet(future));
    }
    return Futures.immediateFuture(list);
  }
}
