package com.google.apps.dots.android.modules.util.collections;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * {@code Object}-based range locking mechanism. Two keys conflict when
 * {@link #intersects(Object, Object)} returns true for them. Performing
 * {@link #lock(Object, boolean)} with a key will prevent conflicting exclusive locks, and for an
 * exclusive lock also conflicting inclusive locks, from being taken out until it is unlocked.
 */
public class LockSpace {

  /**
   * Monitor guarding both lists. Every wait and notify goes through it.
   */
  public final Object lock = new Object();
  /**
   * Holds one entry per lock taken. Equal keys may appear more than once, and unlocking removes a
   * single occurrence.
   */
  public final List<Object> inclusiveLocks = new ArrayList<Object>();
  public final List<Object> exclusiveLocks = new ArrayList<Object>();

  // Override this to have non-identity overlap algorithms.
  protected boolean intersects(Object lock1, Object lock2) {
    // Default conflict is equality. The key is the receiver, so it must not be null.
    return lock1.equals(lock2);
  }

  /**
   * Locks the range specified by {@code key}.  If locking exclusively, takes out an exclusive lock
   * that a) waits for any other exclusive locks to return and b) any other locks taken out on or
   * subsets of {@code key} to return.
   * @param key key which specifies the lock range.
   * @param exclusive {@code false} implies an inclusive (e.g. read) lock.  {@code true} implies an
   *                  exclusive (e.g. write) lock.
   * @return disposable lock for this key range.
   */
  public final LockSpace$Lock lock(final Object key, final boolean exclusive) {
    final boolean isExclusive = exclusive;
    synchronized (lock) {
      // Conflicts are rechecked after every wake-up, since another waiter may have taken a
      // conflicting lock first.
      while (true) {
        boolean pending = false;
        for (int i = 0, n = exclusiveLocks.size(); i < n; i++) {
          Object other = exclusiveLocks.get(i);
          if (intersects(key, other)) {
            pending = true;
            break;
          }
        }
        // Inclusive requests conflict only with exclusive locks. Exclusive requests conflict with
        // both kinds.
        if (isExclusive) {
          for (int i = 0, n = inclusiveLocks.size(); i < n; i++) {
            Object other = inclusiveLocks.get(i);
            if (intersects(key, other)) {
              pending = true;
              break;
            }
          }
        }
        if (pending) {
          // Wait for some conflicting locks to return.
          try {
            // Releases the monitor while waiting, so unlock can run.
            lock.wait();
          } catch (InterruptedException e) {
            // Interruption doesn't give up the wait; the conflicts are checked again.
          }
        } else {
          break;  // No conflicting locks, get ready to take one out.
        }
      }

      (isExclusive ? exclusiveLocks : inclusiveLocks).add(key);
    }

    return
      new LockSpace$Lock() {
        private boolean locked = true;

        @Override
        public final String toString() {
          MoreObjects$ToStringHelper toStringHelper = MoreObjects.toStringHelper(LockSpace$Lock.class);
          toStringHelper.addHolder$ar$ds$765292d4_0("region", key);
          toStringHelper.add$ar$ds$33d1e37e_0("locked", locked);
          return toStringHelper.toString();
        }

        @Override
        public final void unlock() {
          // A second unlock on the same handle fails this check.
          Preconditions.checkState(locked);
          synchronized (lock) {
            locked = false;
            (isExclusive ? exclusiveLocks : inclusiveLocks).remove(key);
            // notifyAll is used because waiters hold different keys. Waking just one could pick a
            // waiter whose conflict remains.
            lock.notifyAll();
          }
        }};
  }
}
