/*
 * Decides whether an article is shown behind a blocking dialog and manages that dialog. The
 * constructor builds five Knowables: meter state, edition summary, purchase status, user read
 * state and rentability. It hands them to an EvaluatorRunner and subscribes its
 * requestEvalRunnable to each, so any change asks for a new evaluation. Purchase status is
 * refreshed from the library snapshot future and from a filtered subscriptions data row. Dialog
 * dismissal requests come back through dialogEventListener as read-state updates. destroy, which
 * asserts the main thread, undoes the constructor's registrations and sets isDestroyed, which
 * callbacks check before touching the views.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.FilteredDataRow;
import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.articleblocking.EvaluatorRunner;
import com.google.apps.dots.android.modules.articleblocking.Knowable;
import com.google.apps.dots.android.modules.articleblocking.PurchaseState;
import com.google.apps.dots.android.modules.articleblocking.UserReadState;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.collection.edition.normal.FreshAppFamilySummaryFunction;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.modules.store.cache.AbstractTypedCache;
import com.google.apps.dots.android.modules.store.cache.AppSummaryStore;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.widget.ArticleBlockingDialog;
import com.google.apps.dots.android.newsstand.widget.ArticleBlockingDialog$DialogEventListener;
import com.google.apps.dots.android.newsstand.widget.meter.MeterDialog;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

public final class ArticleBlockingManager {
    public static final Logd LOGD = Logd.get("ArticleBlockingManager");
    /**
     * Not final because destroy sets it to null.
     */
    public Context context;
    public final FrameLayout container;
    public final Article article;
    public final Edition readingEdition;
    public final ArticleBlockingManager$BlockableArticleRenderer blockableArticleRenderer;
    public final ArticleBlockingManager$ArticleBlockingEventListener optArticleBlockingEventListener;
    public final Provider articleIsLoadedProvider;
    public final View shadingOverlay;
    /**
     * Inherited from the caller's scope; the read state, the original edition summary and
     * finalEvalResultFuture are tied to its token.
     */
    public final AsyncScope lifetimeScope;
    /**
     * Child of lifetimeScope; destroy stops this scope.
     */
    public final AsyncScope dialogInstantiatingScope;
    public final boolean useFrictionlessMeter;
    /**
     * Starts known from the current library snapshot and is later replaced by the snapshot
     * future's result and by data-row changes.
     */
    public final Knowable purchaseStatusKnowable;
    /**
     * Starts unknown and is filled from the article's read state; a user-driven dismissal sets it
     * to CONSUMING_METERED_READ.
     */
    public final Knowable userReadStateKnowable;
    private final EvaluatorRunner evaluator;
    /**
     * For a NormalEdition this resolves through the app summary cache; otherwise it is the
     * edition's own summary future.
     */
    public final ListenableFuture originalEditionSummaryFuture;
  public final NSSettableFuture finalEvalResultFuture;
    /**
     * A dismissal request never removes the dialog directly. Updating userReadStateKnowable fires
     * the evaluator listener, so the dismissal goes through a new evaluation.
     */
    public final ArticleBlockingDialog$DialogEventListener dialogEventListener = new ArticleBlockingDialog$DialogEventListener() {
        @Override
        public final void requestUserDrivenDismissal(ArticleBlockingDialog dialog) {
            ArticleBlockingManager manager = ArticleBlockingManager.this;
            if (manager.isDestroyed) {
                return;
            } else if (dialog == manager.currentDialog) {
                // Only a MeterDialog marks a metered read as being spent, but every dialog updates
                // the read state.
                if (dialog instanceof MeterDialog) {
                    manager.userIsSpendingMeteredRead = true;
                }
                manager.userReadStateKnowable.update$ar$ds$a77d3b0f_0(UserReadState.CONSUMING_METERED_READ);
                return;
            }
          ArticleBlockingManager.LOGD.w("An ArticleBlockingDialog (%s) other than the currentDialog (%s) requested dismissal.",
              dialog, manager.currentDialog);
        }

        @Override
        public final void snapArticleBackToTop(long delayMs) {
            ArticleBlockingManager.this.blockableArticleRenderer.snapArticleBackToTop(delayMs);
        }
    };
    /**
     * Set only by destroy; dialogEventListener and the callback classes return early once it is
     * true.
     */
    public boolean isDestroyed;
    private final DataObserver editionStateChangeListener;
    /**
     * Created once in the constructor and set to null in destroy after its observer is
     * unregistered.
     */
    private FilteredDataRow editionStateDataRow;
  public boolean userIsSpendingMeteredRead;
    public boolean articleIsBlocked;
    public boolean userVisibleHint;
    /**
     * Set by the dialog-building callback and cleared by dismissCurrentDialog.
     */
    public ArticleBlockingDialog currentDialog;

    /**
     * Must run on the main thread, since the evaluator wiring calls AsyncUtil.checkMainThread.
     */
    public ArticleBlockingManager(Context context, FrameLayout container, Article article, Edition readingEdition, ArticleBlockingManager$BlockableArticleRenderer blockableArticleRenderer, ArticleBlockingManager$ArticleBlockingEventListener optArticleBlockingEventListener, Provider articleIsLoadedProvider, View shadingOverlay, AsyncScope lifetimeScope, boolean useFrictionlessMeter, boolean userVisibleHint) {
        this.context = context;
        this.container = container;
        this.article = article;
        this.readingEdition = readingEdition;
        this.blockableArticleRenderer = blockableArticleRenderer;
        this.optArticleBlockingEventListener = optArticleBlockingEventListener;
        this.articleIsLoadedProvider = articleIsLoadedProvider;
        // shadingOverlay is the only argument checked for null here.
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(shadingOverlay);
        this.shadingOverlay = shadingOverlay;
        this.lifetimeScope = lifetimeScope.inherit();
        this.dialogInstantiatingScope = this.lifetimeScope.inherit();
        this.useFrictionlessMeter = useFrictionlessMeter;
        this.userVisibleHint = userVisibleHint;
        // Seeding from the snapshot already in hand gives the evaluator a known purchase state
        // before the asynchronous snapshot arrives.
        purchaseStatusKnowable = Knowable.known(getPurchaseState$ar$ds(NSDepend.subscriptionUtil().getLibrarySnapshot(), article.getOriginalEdition()));
        purchaseStatusKnowable.listenToFuture$ar$ds(Async.transform(NSDepend.subscriptionUtil().getLibrarySnapshotFuture(false), new Function() {
            @Override
            public final Object apply(Object input) {
                return getPurchaseState$ar$ds((LibrarySnapshot) input, article.getOriginalEdition());
            }
        }));
        userReadStateKnowable = Knowable.unknown$ar$ds();
        userReadStateKnowable.listenToFuture$ar$ds(article.getReadState(this.lifetimeScope.token()));
      // Meter state and rentability are read once and never updated in this class, so only the
      // other three Knowables change after construction.
      Knowable meterStateKnowable = Knowable.known(article.getMeterState());
      // The edition summary is tracked with the caller's scope rather than the inherited lifetime scope.
      Knowable editionSummaryKnowable = Knowable.unknown$ar$ds();
      editionSummaryKnowable.listenToFuture$ar$ds(article.getOriginalEdition().editionSummaryFuture(lifetimeScope.token()));
      evaluator = new EvaluatorRunner(meterStateKnowable,
          editionSummaryKnowable, purchaseStatusKnowable, userReadStateKnowable,
          Knowable.known(article.isRentable()));
        blockableArticleRenderer.registerArticleBlockingManagerForTouchSpying(this);
        // A NormalEdition's summary is fetched fresh from AppSummaryStore by app id and mapped
        // through FreshAppFamilySummaryFunction, all under the lifetime token.
        if (article.getOriginalEdition() instanceof NormalEdition) {
            NormalEdition edition = (NormalEdition) article.getOriginalEdition();
            AsyncToken token = this.lifetimeScope.token();
            AbstractTypedCache cache = (AppSummaryStore) NSInject.get(AppSummaryStore.class);
            originalEditionSummaryFuture = Async.transform(cache.getFresh(token, edition.getAppId()), new FreshAppFamilySummaryFunction(edition, token));
        } else {
            originalEditionSummaryFuture = article.getOriginalEdition().editionSummaryFuture(this.lifetimeScope.token());
        }
        this.userIsSpendingMeteredRead = false;
      // Tracking the future on the lifetime token ties its lifetime to that scope.
      finalEvalResultFuture = NSSettableFuture.create();
      this.lifetimeScope.token().track$ar$ds$ae9f39d1_0(finalEvalResultFuture);
      // Once the final evaluation settles, a dialog still blocking the article logs that it was shown.
      this.lifetimeScope.token().addInlineCallback$ar$ds(finalEvalResultFuture, new ArticleBlockingManager$4(this));
      // The result callback is assigned before the five listeners are attached and before the
      // first requestEval; destroy removes the same five listeners and clears this callback.
      ArticleBlockingManager$$ExternalSyntheticLambda1 evaluationCallback = new ArticleBlockingManager$$ExternalSyntheticLambda1(this);
      AsyncUtil.checkMainThread();
      evaluator.evaluationCallback$ar$class_merging = evaluationCallback;
      evaluator.articleMeterStateKnowable.addListener(evaluator.requestEvalRunnable);
      evaluator.editionSummaryKnowable.addListener(evaluator.requestEvalRunnable);
      evaluator.purchaseStatusKnowable.addListener(evaluator.requestEvalRunnable);
      evaluator.userReadStateKnowable.addListener(evaluator.requestEvalRunnable);
      evaluator.rentableKnowable.addListener(evaluator.requestEvalRunnable);
      evaluator.requestEval();

        // Guards against the data row being created twice.
        Preconditions.checkState(editionStateDataRow == null);
        // Watches this edition's row in the combined subscriptions list, limited to the edition,
        // purchased, pending-PSV and rental columns.
        editionStateDataRow = NSDepend.dataSources(this.lifetimeScope.account()).combinedSubscriptionsList().filterRow(article.getOriginalEdition(), new int[]{ApplicationList.DK_EDITION.key, ApplicationList.DK_IS_PURCHASED.key, ApplicationList.DK_PSV_PENDING.key, ApplicationList.DK_IS_RENTAL.key});
        editionStateDataRow.setEmptyWhenNone$ar$ds();
        editionStateChangeListener = new DataObserver() {
            @Override
            public final void onDataChanged(DataChange dataChange) {
                // Recomputes from the current library snapshot rather than from the change itself.
                purchaseStatusKnowable.update$ar$ds$a77d3b0f_0(getPurchaseState$ar$ds(NSDepend.subscriptionUtil().getLibrarySnapshot(), article.getOriginalEdition()));
            }
        };
        editionStateDataRow.registerDataObserver(editionStateChangeListener);
    }

  /**
   * Checks run in a fixed order of PSV, then purchased, then rented, so a snapshot that is both
   * purchased and rented gives PURCHASED, and one matching none gives NONE.
   */
  public static final PurchaseState getPurchaseState$ar$ds(LibrarySnapshot librarySnapshot,
      Edition edition) {
    if (librarySnapshot.psvActive(edition)) {
      return PurchaseState.PSV;
    } else if (librarySnapshot.isPurchased(edition)) {
      return PurchaseState.PURCHASED;
    } else if (librarySnapshot.isRental(edition)) {
      return PurchaseState.RENTED;
    } else {
      return PurchaseState.NONE;
    }
  }

    /**
     * isDestroyed is set first so that callbacks still in flight return before reading the context
     * that is cleared next. The rest reverses the constructor: it stops dialog creation,
     * unregisters the data observer, clears touch spying, and detaches the evaluator listeners,
     * its pending re-evaluation and its callback.
     */
    public final void destroy() {
        isDestroyed = true;
        this.context = null;
        dialogInstantiatingScope.stop$ar$ds$5d897811_0();
        if (editionStateDataRow != null) {
            editionStateDataRow.unregisterDataObserver(editionStateChangeListener);
            editionStateDataRow = null;
        }
        if (blockableArticleRenderer != null) {
            blockableArticleRenderer.registerArticleBlockingManagerForTouchSpying(null);
        }
        AsyncUtil.checkMainThread();
        evaluator.articleMeterStateKnowable.removeListener(evaluator.requestEvalRunnable);
        evaluator.editionSummaryKnowable.removeListener(evaluator.requestEvalRunnable);
        evaluator.purchaseStatusKnowable.removeListener(evaluator.requestEvalRunnable);
        evaluator.userReadStateKnowable.removeListener(evaluator.requestEvalRunnable);
        evaluator.rentableKnowable.removeListener(evaluator.requestEvalRunnable);
        evaluator.reevaluateRunnable.cancel();
        evaluator.evaluationCallback$ar$class_merging = null;
    }

    /**
     * articleIsBlocked defaults to false, so this reports true until something marks the article
     * blocked.
     */
    public final boolean isDismissed() {
        return !articleIsBlocked;
    }

    /**
     * Only dialogs built after this call read the new hint for the frictionless-meter choice; an
     * existing dialog is just told about the visibility change.
     */
    public final void setUserVisibleHint(boolean userVisibleHint) {
        this.userVisibleHint = userVisibleHint;
        maybeRequestFocus();
        if (currentDialog != null) {
            currentDialog.onArticleVisibilityChanged(userVisibleHint);
        }
    }

    /**
     * Focus moves only when the article is visible, a dialog exists and touch exploration is on.
     */
    public final void maybeRequestFocus() {
        if (!userVisibleHint || currentDialog == null || !A11yUtil.isTouchExplorationEnabled(context)) {
            return;
        }
        currentDialog.requestFocus();
    }

    /**
     * Reports true for any touch while the article is blocked and no dialog exists yet; with a
     * dialog, the dialog's own handler decides. When the article is not blocked, it reports false.
     */
    public final boolean handleArticleTouchEvent(MotionEvent event) {
        return articleIsBlocked && (currentDialog == null || currentDialog.handleArticleTouchEvent(event));
    }

    /**
     * Throws if no dialog is current. It removes every child of the container, not just the
     * dialog, and leaves both the container's visibility and articleIsBlocked unchanged.
     */
    public final void dismissCurrentDialog() {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_4(currentDialog, "Tried to dismiss null currentDialog.");
        container.removeAllViews();
        currentDialog = null;
    }
}
