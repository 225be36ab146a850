package com.google.apps.dots.android.newsstand.sync;

import android.accounts.Account;
import android.util.SparseIntArray;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.diskcache.DiskCache;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * The disk space an account's pinned editions take, for the system health report. The disk cache
 * keeps one pinned flag per blob and no pin id, so the size is the pinned blobs' total, under one
 * entry naming how many editions the account pins.
 */
public final class Pinner$3 implements Callable {
  private final Pinner pinner;
  private final Account account;
  private final SparseIntArray collectionSnapshotIds;
  private final Collection pinnedItems;

  public Pinner$3(Pinner pinner, Account account, SparseIntArray collectionSnapshotIds,
      Collection pinnedItems) {
    this.pinner = pinner;
    this.account = account;
    this.collectionSnapshotIds = collectionSnapshotIds;
    this.pinnedItems = pinnedItems;
  }

  @Override
  public Object call() throws Exception {
    if (pinnedItems.isEmpty()) {
      return ImmutableMap.of();
    }
    long[] pinnedSize = {0};
    ((DiskCache) NSDepend.diskCache()).visit((key, creationTime, accessTime, size, dontEvict) -> {
      if (dontEvict) {
        pinnedSize[0] += size;
      }
    });
    return ImmutableMap.of(pinnedItems.size() + " pinned editions", pinnedSize[0]);
  }
}
