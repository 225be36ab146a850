/*
 * Decides whether an article must be blocked and applies that decision on the main thread. Five
 * Knowable inputs (article meter state, edition summary, purchase status, user read state and
 * rentability) feed reevaluate. reevaluate is scheduled through requestEval or requestEvalRunnable
 * and turns the inputs into an EvaluationResult. The result goes to the ArticleBlockingManager
 * held by evaluationCallback, which shows or hides the shading overlay and meter dialog and marks
 * the article read when it is unblocked. The manager's final future receives the result once an
 * evaluation is complete. evaluationCallback must be set before the first reevaluate runs.
 */
package com.google.apps.dots.android.modules.articleblocking;

import android.view.View;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.ReadingType;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.analytics.trackable.MeteredReadEvent;
import com.google.apps.dots.android.newsstand.reading.ArticleBlockingManager;
import com.google.apps.dots.android.newsstand.reading.ArticleBlockingManager$$ExternalSyntheticLambda1;
import com.google.apps.dots.android.newsstand.reading.ArticleBlockingManager$3;
import com.google.apps.dots.android.newsstand.reading.ArticleBlockingManager$ArticleBlockingEventListener;
import com.google.apps.dots.android.newsstand.util.MeteredUtil;
import com.google.apps.dots.android.newsstand.widget.ArticleBlockingDialog;
import com.google.apps.dots.android.newsstand.widget.meter.MeterDialog;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$MeteredPolicy;
import com.google.apps.dots.proto.DotsShared$MeteredPolicy$Type;
import com.google.common.util.concurrent.ListenableFuture;

public final class EvaluatorRunner {
   /**
    * Runs reevaluate on the main thread handler; requestEval posts it with no delay.
    */
   public final DelayedRunnable reevaluateRunnable;
   public final Runnable requestEvalRunnable;
   /**
    * Must be assigned before any evaluation runs, since reevaluate dereferences it without a null
    * check.
    */
   public ArticleBlockingManager$$ExternalSyntheticLambda1 evaluationCallback$ar$class_merging;
   public final Knowable articleMeterStateKnowable;
   public final Knowable editionSummaryKnowable;
   public final Knowable purchaseStatusKnowable;
   public final Knowable userReadStateKnowable;
   public final Knowable rentableKnowable;

   public EvaluatorRunner(Knowable articleMeterStateKnowable, Knowable editionSummaryKnowable, Knowable purchaseStatusKnowable, Knowable userReadStateKnowable, Knowable rentableKnowable) {
      // A Runnable form of requestEval so it can be registered as a callback.
      this.requestEvalRunnable = this::requestEval;
      this.reevaluateRunnable = new DelayedRunnable(AsyncUtil.mainThreadHandler(), this::reevaluate);
      this.articleMeterStateKnowable = articleMeterStateKnowable;
      this.editionSummaryKnowable = editionSummaryKnowable;
      this.purchaseStatusKnowable = purchaseStatusKnowable;
      this.userReadStateKnowable = userReadStateKnowable;
      this.rentableKnowable = rentableKnowable;
   }

   public final void requestEval() {
      this.reevaluateRunnable.postDelayed$ar$ds(0L, 0);
   }

   private void reevaluate() {
      // Throws if called off the main thread, since the manager's views are changed below.
      AsyncUtil.checkMainThread();
      ArticleBlockingManager$$ExternalSyntheticLambda1 callback = this.evaluationCallback$ar$class_merging;
      Knowable articleMeterState = this.articleMeterStateKnowable;

      // Derive the edition's meter state from its metered policy, if it has one.
      Knowable editionMeterState;
      if (this.editionSummaryKnowable.isKnown) {
         DotsShared$AppFamilySummary appFamilySummary = ((EditionSummary)this.editionSummaryKnowable.getKnown()).appFamilySummary;
         MeterState state;
         // Bit 0x800000 marks that the summary carries a metered policy; a null policy is read as
         // the default instance.
         if ((appFamilySummary.bitField0_ & 0x800000) != 0) {
            DotsShared$MeteredPolicy meteredPolicy = appFamilySummary.meteredPolicy_;
            int policyType = DotsShared$MeteredPolicy$Type.forNumber$ar$edu$9d178be8_0((meteredPolicy == null ? DotsShared$MeteredPolicy.DEFAULT_INSTANCE : meteredPolicy).type_);
            // Policy type number 2 means premium; any other type number, including one the lookup
            // does not recognize, means metered.
            state = policyType == 2 ? MeterState.PREMIUM : MeterState.METERED;
         } else {
            state = MeterState.NOT_METERED;
         }
         editionMeterState = Knowable.known(state);
      } else {
         editionMeterState = Knowable.unknown$ar$ds();
      }

      // The article only counts as metered when its edition is metered as well.
      if (articleMeterState.isKnown && editionMeterState.isKnown) {
         if (!((MeterState)articleMeterState.getKnown()).isMeteredOrPremium() || !((MeterState)editionMeterState.getKnown()).isMeteredOrPremium()) {
            articleMeterState = Knowable.known(MeterState.NOT_METERED);
         }
      } else {
         // If either state is unknown, the combined article state is unknown; unless an earlier
         // case below applies, this gives an incomplete shading-overlay result.
         articleMeterState = Knowable.unknown$ar$ds();
      }

      EvaluationResult result;
      // Cases are tried in order and the first match wins. A read user, a user consuming a metered
      // read, a rental of a rentable article, a purchase and a PSV state all unblock before the
      // meter state is consulted. The third argument is the access reason: 6, 5, 9, 3 and 4
      // respectively.
      if (this.userReadStateKnowable.knownEquals(UserReadState.READ)) {
         result = EvaluationResult.create$ar$edu$a1526268_0(BlockingMode.UNBLOCKED, 2, 6, true);
      } else if (this.userReadStateKnowable.knownEquals(UserReadState.CONSUMING_METERED_READ)) {
         result = EvaluationResult.create$ar$edu$a1526268_0(BlockingMode.UNBLOCKED, 2, 5, true);
      } else if (this.purchaseStatusKnowable.isKnown && this.rentableKnowable.isKnown && (Boolean)this.rentableKnowable.getKnown() && this.purchaseStatusKnowable.knownEquals(PurchaseState.RENTED)) {
         result = EvaluationResult.create$ar$edu$a1526268_0(BlockingMode.UNBLOCKED, 2, 9, true);
      } else if (this.purchaseStatusKnowable.knownEquals(PurchaseState.PURCHASED)) {
         result = EvaluationResult.create$ar$edu$a1526268_0(BlockingMode.UNBLOCKED, 2, 3, true);
      } else if (this.purchaseStatusKnowable.knownEquals(PurchaseState.PSV)) {
         result = EvaluationResult.create$ar$edu$a1526268_0(BlockingMode.UNBLOCKED, 2, 4, true);
      } else if (articleMeterState.isKnown && ((MeterState)articleMeterState.getKnown()).isMeteredOrPremium()) {
         int restrictionType = ((MeterState)articleMeterState.getKnown()).toArticleRestrictionType$ar$edu();
         // While the user's read state is still unknown, only the overlay is shown and the result
         // is marked incomplete, so a later evaluation can still decide.
         if (!this.userReadStateKnowable.isKnown) {
            result = EvaluationResult.create$ar$edu$a1526268_0(BlockingMode.JUST_SHADING_OVERLAY, restrictionType, 7, false);
         } else {
            result = EvaluationResult.create$ar$edu$a1526268_0(BlockingMode.METER_DIALOG, restrictionType, 7, true);
         }
      } else if (!articleMeterState.isKnown) {
         // Meter state unknown: shade with restriction type 1 and keep the result incomplete.
         result = EvaluationResult.create$ar$edu$a1526268_0(BlockingMode.JUST_SHADING_OVERLAY, 1, 7, false);
      } else {
         // Meter state known and not metered: unblocked with access reason 2.
         result = EvaluationResult.create$ar$edu$a1526268_0(BlockingMode.UNBLOCKED, 2, 2, true);
      }

      ArticleBlockingManager manager = callback.f$0;
      AutoValue_EvaluationResult evaluation = (AutoValue_EvaluationResult)result;
      // Any mode other than UNBLOCKED replaces a current dialog of a different mode.
      if (evaluation.blockingMode != BlockingMode.UNBLOCKED) {
         ArticleBlockingDialog currentDialog = manager.currentDialog;
         if (currentDialog != null) {
            if (currentDialog.getBlockingMode() == evaluation.blockingMode) {
               // The same mode is already shown, so nothing changes; this early return also skips
               // recording the result in the final future.
               return;
            }
            manager.dismissCurrentDialog();
         }
         BlockingMode blockingMode = evaluation.blockingMode;
         Preconditions.checkArgument(blockingMode != BlockingMode.UNBLOCKED);
         manager.dialogInstantiatingScope.restart$ar$ds();
         manager.articleIsBlocked = true;
         ArticleBlockingManager$ArticleBlockingEventListener listener = manager.optArticleBlockingEventListener;
         if (listener != null) {
            listener.onArticleBlockedByDialog();
         }
         manager.shadingOverlay.setVisibility(View.VISIBLE);
         // Only METER_DIALOG goes on to build a dialog, which ArticleBlockingManager$3 does once
         // the original edition summary future is done.
         if (blockingMode != BlockingMode.JUST_SHADING_OVERLAY) {
            manager.dialogInstantiatingScope.token().addInlineCallback$ar$ds(manager.originalEditionSummaryFuture, new ArticleBlockingManager$3(manager));
         }
      } else if (manager.articleIsBlocked) {
         manager.articleIsBlocked = false;
         manager.container.setVisibility(View.GONE);
         manager.shadingOverlay.setVisibility(View.GONE);
         // The article is marked read only while it is visible to the user and loaded.
         if (manager.userVisibleHint && (Boolean)manager.articleIsLoadedProvider.get()) {
            ReadingType readingType = ReadingType.NON_METERED;
            ArticleBlockingDialog currentDialog = manager.currentDialog;
            // The metered read event reads from the meter dialog while it is still attached, which
            // is why the dialog is dismissed only after this block.
            if (currentDialog instanceof MeterDialog && manager.userIsSpendingMeteredRead) {
               Preconditions.checkNotNull$ar$ds$4e7b8cd1_4(currentDialog.getParent(), "meterDialog is detached in markPostAsRead()");
               MeteredUtil.addMonetizationInfoPlaceholders(manager.currentDialog, (View)manager.container.getParent());
               readingType = ReadingType.METERED_FREE_READ;
               // Counts the read being spent now, so 3 articles remaining on the dialog gives 2.
               int articlesRemaining = manager.currentDialog.getMeteredArticlesRemaining() - 1;
               ListenableFuture monetizationInfoFuture = MeteredUtil.getMonetizationInfoFuture(manager.lifetimeScope.token(), manager, articlesRemaining);
               new MeteredReadEvent(manager.article, readingType.toString(), articlesRemaining, monetizationInfoFuture).fromView(manager.currentDialog).track$ar$ds$26e7d567_0(true);
            }
            manager.article.markRead(NSAsyncScope.user().account(), manager.readingEdition, readingType);
         }
         ArticleBlockingManager$ArticleBlockingEventListener listener = manager.optArticleBlockingEventListener;
         if (listener != null) {
            listener.onArticleBlockingDialogDismissed();
         }
         if (manager.currentDialog != null) {
            manager.dismissCurrentDialog();
         }
         manager.dialogInstantiatingScope.restart$ar$ds();
      }

      // Only complete results settle the final future; overlay-only results with unknown inputs
      // wait for a later evaluation.
      if (evaluation.complete) {
         manager.finalEvalResultFuture.set(result);
      }
   }
}
