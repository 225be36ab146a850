/*
 * Runnable whose body is skipped once canceled is set; the field is volatile so a cancel from
 * another thread is seen.
 */
package com.google.apps.dots.android.modules.articleblocking;

abstract class Knowable$CancelRunnable implements Runnable {
   public volatile boolean canceled = false;

   public final void run() {
      if (!this.canceled) {
         this.runImpl();
      }

   }

   public Knowable$CancelRunnable() {
   }

   protected abstract void runImpl();
}
