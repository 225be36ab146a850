package com.google.apps.dots.android.newsstand.diskcache;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Provides reader-writer-style locks on regions of a lock space. A region is represented by some
 * value of type R; two regions conflict when intersects() returns true, which by default is
 * equality.
 *
 * An exclusive lock waits until no held lock intersects its region. An inclusive lock waits only
 * until no held exclusive lock intersects its region.
 */
public class LockSpace<R> {
  public interface Lock {
    // Releases this lock, waking up waiters on intersecting regions.
    public void unlock();
  }

  /**
   * This is called with the requested region first and the held region second.
   */
  protected boolean intersects(R region1, R region2) {
    return region1.equals(region2);
  }

  private final Object lock = new Object();
  private final List<R> inclusiveLocks = Lists.newArrayList();
  private final List<R> exclusiveLocks = Lists.newArrayList();

  public Lock lock(final R region, final boolean exclusive) {

    synchronized (lock) {
      // The condition is rechecked after every wake, since notifyAll wakes all waiters. Interrupts
      // are swallowed, so lock() only returns once the lock is granted.
      while (locked(region, exclusive)) {
        try {
          lock.wait();
        } catch (InterruptedException ignored) {
        }
      }

      List<R> locks = (exclusive ? exclusiveLocks : inclusiveLocks);
      // Duplicates are allowed. Each inclusive lock on the same region adds its own entry.
      locks.add(region);
    }

    return new Lock() {
      private boolean locked = true;

      @Override
      public void unlock() {
        // A second unlock throws IllegalStateException.
        Preconditions.checkState(locked);

        synchronized (lock) {
          locked = false;

          List<R> locks = (exclusive ? exclusiveLocks : inclusiveLocks);
          // remove(Object) drops one equal entry, which leaves other holders of an equal region in
          // place.
          locks.remove(region);
          // Every waiter is woken, because any of them may now fit.
          lock.notifyAll();
        }
      }

      @Override
      public String toString() {
        return Objects.toStringHelper(Lock.class)
            .add("region", region)
            .add("locked", locked)
            .toString();
      }
    };
  }

  private boolean locked(R region, boolean exclusive) {
    // A region may be locked if it doesn't intersect any conflicting held locks.
    for (int i = 0; i < exclusiveLocks.size(); i++) {
      if (intersects(region, exclusiveLocks.get(i))) {
        return true;
      }
    }
    if (exclusive) {
      for (int i = 0; i < inclusiveLocks.size(); i++) {
        if (intersects(region, inclusiveLocks.get(i))) {
          return true;
        }
      }
    }
    return false;
  }
}
