/*
 * Records how far the reader got through a post and saves it a short time later. Each call to
 * queueStorePageFraction stores the latest fraction in a field and posts a delayed runnable for
 * 250 ms. When the runnable runs, it finds the post's application id and hands the fraction to a
 * disk-queue task. That task marks the post as read with that fraction for the account.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.accounts.Account;
import android.icumessageformat.impl.ICUData;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.modules.async.AsyncUtil$$ExternalSyntheticLambda4;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.reading.ReadStateUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.common.base.Platform;

/** Helper to store the page fraction progress of a post. */
public final class PageFractionHelper {

  private final DelayedRunnable storePageFractionRunnable;
  public final Account account;
  public final String postId;
  /**
   * Written by queueStorePageFraction and read only when the delayed runnable runs, so the value
   * saved is the one queued most recently by then.
   */
  public float queuedPageFraction;

  public PageFractionHelper(Account account, String postId) {
    this.account = account;
    this.postId = postId;
    storePageFractionRunnable = new DelayedRunnable(AsyncUtil$$ExternalSyntheticLambda4.INSTANCE, new Runnable() {
      @Override
      public void run() {
        // This check sits before the try block, so an empty or null post id fails here instead of
        // reaching the catch below.
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(postId));
        try {
          // The application id is the post id's ancestor of type APPLICATION; an
          // IllegalArgumentException while parsing or searching is logged at severe level, and
          // nothing is written.
          String appId = new ObjectId(postId)
              .findAncestorOfType(DotsObjectId$ObjectIdProto$Type.APPLICATION).id;
          // Copies the field into a final local before the disk task is queued, so a later queue
          // call cannot change the value this task writes.
          final float pageFraction = queuedPageFraction;
          new QueueTask(Queues.disk()) {
            @Override
            protected final void doInBackground() {
              NSInject.get(ReadStateUtil.class)
                  .markPostAsReadWithPageFraction(account, appId, postId, pageFraction);
            }
          }.execute(NSAsyncScope.userWriteToken());
        } catch (IllegalArgumentException e) {
          ICUData.ICUData$ar$MethodOutlining(MagazineEdition.logger.atSevere(),
              "Illegal PostId when trying to set pageFraction for Post.",
              "com/google/apps/dots/android/newsstand/edition/MagazineEdition", "setPageFractionForPost",
              '\u00d0', "MagazineEdition.java", e);
        }
      }
    });
  }

  /**
   * Sets the value first and then schedules the write, so the runnable always sees this value or a
   * newer one.
   */
  public final void queueStorePageFraction(float pageFraction) {
    queuedPageFraction = pageFraction;
    storePageFractionRunnable.postDelayed$ar$ds(250L, 1);
  }
}
