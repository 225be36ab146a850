/*
 * Holds a value that may not be known yet and runs the registered callbacks each time the value is
 * set to something new. Values arrive through update, either directly or from a future via
 * listenToFuture. Readers check isKnown before calling getKnown, or use knownEquals, which is
 * false while the value is unknown.
 */
package com.google.apps.dots.android.modules.articleblocking;

import com.google.apps.dots.android.modules.async.Async;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class Knowable {
   /**
    * Set only by known or update; once true it never goes back to false.
    */
   public boolean isKnown;
   private Object knownValue;
   private final List callbacks;

   private Knowable() {
      this.callbacks = new ArrayList();
   }

   public static Knowable known(Object knownValue) {
      Knowable knowable = new Knowable();
      knowable.isKnown = true;
      knowable.knownValue = knownValue;
      return knowable;
   }

   /**
    * Starts unknown with no callbacks; the value becomes known through update.
    */
   public static Knowable unknown$ar$ds() {
      return new Knowable();
   }

   public final void addListener(Runnable runnable) {
      this.callbacks.add(runnable);
   }

   public final Object getKnown() {
      // A known value may itself be null, so isKnown, not the returned value, tells whether it is
      // known.
      if (!this.isKnown) {
         throw new IllegalStateException("Called getKnownValue on unknown knowable");
      } else {
         return this.knownValue;
      }
   }

   public final boolean knownEquals(Object value) {
      boolean equal;
      if (this.isKnown && Objects.equal(this.knownValue, value)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public final void listenToFuture$ar$ds(ListenableFuture future) {
      Knowable$CancelRunnable updateRunnable = new Knowable$CancelRunnable() {
         @Override
         protected final void runImpl() {
            // A canceled future leaves the value untouched.
            if (!future.isCancelled()) {
               try {
                  Knowable.this.update$ar$ds$a77d3b0f_0(Futures.getUnchecked(future));
               } catch (RuntimeException e) {
                  // A failed future leaves the value as it is.
               }
            }

         }
      };
      // Once a value becomes known, the pending future update is canceled.
      this.addListener(new Runnable() {
         @Override
         public final void run() {
            updateRunnable.canceled = true;
            // Runs once: after canceling the update, it unregisters itself.
            Knowable.this.removeListener(this);
         }
      });
      Async.addListener$ar$ds$51e5f4bd_0(future, updateRunnable);
   }

   public final void removeListener(Runnable runnable) {
      this.callbacks.remove(runnable);
   }

   public final void update$ar$ds$a77d3b0f_0(Object knownValue) {
      // Setting the same value again fires no callbacks; Objects.equal also treats two nulls as
      // the same.
      if (!this.isKnown || !Objects.equal(this.knownValue, knownValue)) {
         this.knownValue = knownValue;
         this.isKnown = true;

         // Iterates backwards so callbacks may remove themselves while running.
         for(int i = this.callbacks.size() - 1; i >= 0; --i) {
            ((Runnable)this.callbacks.get(i)).run();
         }
      }

   }
}
