package com.google.apps.dots.android.dotslib.sync;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * A sync step with children: syncSelf does the step's own work and may add children; the
 * children then run in the order added. Each child's weight is its share of the node's progress.
 */
public class BaseSyncNode implements SyncNode {
  private final List<SyncNode> children = Lists.newArrayList();
  private final List<Integer> weights = Lists.newArrayList();
  private volatile boolean cancelled;
  private volatile boolean selfDone;
  private volatile int current = -1;

  protected void addChild(SyncNode child) {
    addChild(1, child);
  }

  protected synchronized void addChild(int weight, SyncNode child) {
    children.add(child);
    weights.add(Math.max(1, weight));
    if (cancelled) {
      child.cancel();
    }
  }

  /**
   * The node's own work. Returns a node to run before the children, or null; this base does
   * nothing and returns null.
   */
  protected SyncNode syncSelf() throws SyncException {
    return null;
  }

  @Override
  public void sync() throws SyncException {
    if (cancelled) {
      return;
    }
    SyncNode next = syncSelf();
    selfDone = true;
    if (next != null && !cancelled) {
      next.sync();
    }
    for (int i = 0; ; i++) {
      SyncNode child;
      synchronized (this) {
        if (i >= children.size() || cancelled) {
          return;
        }
        child = children.get(i);
        current = i;
      }
      child.sync();
    }
  }

  @Override
  public synchronized void cancel() {
    cancelled = true;
    for (SyncNode child : children) {
      child.cancel();
    }
  }

  @Override
  public boolean isCancelled() {
    return cancelled;
  }

  @Override
  public synchronized float getProgress() {
    if (!selfDone) {
      return 0;
    }
    int total = 0;
    float done = 0;
    for (int i = 0; i < children.size(); i++) {
      int weight = weights.get(i);
      total += weight;
      if (i < current) {
        done += weight;
      } else if (i == current) {
        done += weight * children.get(i).getProgress();
      }
    }
    return total == 0 ? 1 : done / total;
  }
}
