/*
 * Shows an article's publisher info list inside a bottom sheet over a grey scrim. When the
 * fragment state names a new article, updateViews builds a fresh data list for it, swaps it into
 * the adapter and, on the first refresh, hides the progress bar and grows the sheet's peek height.
 * onViewCreated wires up the views and adapter and onStart attaches the BottomSheetBehavior, so
 * both must run before the slide callback or updatePeekHeightForContent can act. Dragging the
 * sheet darkens or lightens the scrim, and hiding the sheet finishes the activity. a2Context turns
 * the article identifier into an analytics path.
 */
package com.google.apps.dots.android.newsstand.reading.publisherinfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.flags.Flags;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.RegularArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.RegularVideoIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

/**
 * Fragment that displays the publisher info list.
 */
public final class PublisherInfoFragment extends StatefulFragment {
    private static final Logd LOGD = Logd.get("PublisherInfoFragment");

    /**
     * bottomSheet, recyclerView, progressBar and scrimView are found in onViewCreated;
     * bottomSheetBehavior stays null until onStart.
     */
    public ViewGroup bottomSheet;
    public NSRecyclerView recyclerView;
    public ProgressBar progressBar;
    private CollectionDataAdapter adapter;
    private DataList dataList;
    private View scrimView;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Non-null only while a peek-height animation is running; updatePeekHeightForContent uses it
     * as a guard against starting a second one.
     */
    public ObjectAnimator bottomSheetAnimation;
    /**
     * Child of lifetimeScope that owns the first-refresh callback for the current article; it is
     * stopped and replaced each time the article changes.
     */
    private AsyncScope articleScope;

    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_HIDDEN:
                    // Swiping the sheet fully away closes the whole activity, not just the sheet.
                    getActivity().supportFinishAfterTransition();
                    break;
            }
        }
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            // Each slide step forces a scroll event on the list so that listeners see the movement
            // even though the list itself did not scroll.
            recyclerView.forceScrollEvent();
            if (bottomSheetBehavior != null) {
                View parent = (View) bottomSheet.getParent();
                float sheetTop = bottomSheet.getTop();
                float parentHeight = parent.getHeight();
                float peekHeight = bottomSheetBehavior.getPeekHeight();
                // A peek height at or above the parent height is treated as zero, which keeps the
                // denominator below positive.
                peekHeight = (peekHeight < parentHeight ? peekHeight : 0);
                // Maps the sheet position to the fraction of the travel above the peek point; for
                // example, parent 1000, peek 300 and sheet top 400 give (1000-400-300)/700 ≈ 0.43.
                float normalized = (parentHeight - sheetTop - peekHeight) /
                            (parentHeight - peekHeight);
                updateScrim(normalized);
            }
        }
    };

    /**
     * Sets the scrim to a dark grey whose alpha runs linearly from 120 at normalized 0 to 220 at
     * normalized 1.
     */
    final void updateScrim(float normalized) {
        boolean isVisible = (bottomSheetBehavior != null
                && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN);
        int startAlpha = 120;
        int endAlpha = 220;
        float alphaRatio = 0.0f;
        // A missing behaviour or a hidden sheet forces the ratio to 0, so the scrim falls back to
        // its lightest alpha of 120; otherwise out-of-range slide values are clamped into 0..1.
        if (isVisible) {
            alphaRatio = MathUtil.clamp(normalized, 0.0f, 1.0f);
        }
        // For example, normalized 0.5 gives round(120 + 0.5 * 100) = 170.
        int alpha = Math.round(startAlpha + alphaRatio * (endAlpha - startAlpha));
        int gray = 33;
        int scrimColor = Color.argb(alpha, gray, gray, gray);
        ColorDrawable drawable = (ColorDrawable) scrimView.getBackground();
        // mutate() lets the colour change without touching other views that may share the same
        // background drawable.
        drawable.mutate();
        drawable.setColor(scrimColor);
        scrimView.setVisibility(alpha == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public final void updateViews(Parcelable newFragmentState, Parcelable oldFragmentState) {
        PublisherInfoFragmentState oldState = (PublisherInfoFragmentState) oldFragmentState;
        PublisherInfoFragmentState newState = (PublisherInfoFragmentState) newFragmentState;
        // The state counts as changed when there was no old state or when the article identifier
        // differs; other state changes leave the loaded list alone.
        boolean fragmentStateChanged = !(oldState != null && Objects.equal(
                oldState.articleIdentifier, newState.articleIdentifier));
        if (fragmentStateChanged) {
            // Stopping the previous scope detaches the old article's pending callback before the
            // new list is loaded.
            if (articleScope != null) {
                articleScope.stop$ar$ds();
            }
            articleScope = lifetimeScope.inherit();
            progressBar.setVisibility(View.VISIBLE);
            // The list is built from state(), the fragment's current state, and is keyed by the
            // article identifier string.
            dataList = DataSources.publisherInfoList(getContext(),
                    ((PublisherInfoFragmentState) state()).articleIdentifier.getIdentifierString());
            adapter.setDataList(dataList);

            ListenableFuture<?> firstRefresh = DataListUtil.whenDataListFirstRefreshed(dataList);
            Async.addCallback(firstRefresh, new NullingCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // On the first refresh the list returns to the top, the spinner fades out and
                    // is then removed from layout, and the peek height is sized to the new
                    // content.
                    recyclerView.smoothScrollToPosition(0);
                    ViewCompat.animate(progressBar).alpha(0.0f).withEndAction(() -> progressBar.setVisibility(View.GONE));
                    updatePeekHeightForContent();
                }
            }, articleScope.token());
        }
    }

    public PublisherInfoFragment() {
        super(null, "PublisherInfoFragment_state", R.layout.fragment_publisher_info);
        // Creating the fragment requires the publisherInfo flag to be on.
        Preconditions.checkState(Flags.publisherInfo(), true);
    }

    @Override
    protected final A2Context a2Context(A2Path parentPath) {
        // With no state yet there is no article to describe, so no analytics context is produced.
        if (state() == null) {
            return null;
        }
        PageIdentifier articleIdentifier = ((PublisherInfoFragmentState) state()).articleIdentifier;
        A2Path path = A2Elements.create(DotsConstants$ElementType.PUBLISHER_INFO_COLLECTION);
        PlayNewsstand$ContentId$Builder contentIdBuilder = A2Elements.contentId(path.target());
        // copyOnWrite is called before writing directly into the builder's instance, so the
        // builder holds its own copy before any field changes.
        contentIdBuilder.copyOnWrite();
        PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
        // Each kind of identifier sets its own bit in bitField0_ and stores the identifier string
        // in the matching content-id field: post id, web URL or video URL.
        if (articleIdentifier instanceof RegularArticleIdentifier) {
            contentId.bitField0_ |= 8;
            contentId.postId_ = articleIdentifier.getIdentifierString();
        } else if (articleIdentifier instanceof WebArticleIdentifier) {
            contentId.bitField0_ |= 0x100;
            contentId.webUrl_ = articleIdentifier.getIdentifierString();
        } else if (articleIdentifier instanceof RegularVideoIdentifier) {
            contentId.bitField0_ |= 0x4000000;
            contentId.videoUrl_ = articleIdentifier.getIdentifierString();
        } else {
            // Any other PageIdentifier subtype is rejected instead of logging an element without a
            // content id.
            throw new IllegalStateException(String.format("Unrecognized articleIdentifier: %s",
                    articleIdentifier));
        }
        PlayNewsstand$Element$Builder target = path.target();
        target.copyOnWrite();
        PlayNewsstand$Element element = target.instance;
        // The built content id is stored on the path's target element, together with its bit in
        // bitField0_.
        element.contentId_ = contentIdBuilder.build();
        element.bitField0_ |= 4;
        // When a parent path is given, it is linked to the new path; with no parent the path
        // stands on its own.
        if (parentPath != null) {
            path.setSyncPath$ar$ds(parentPath);
        }
        return NSDepend.a2ContextFactory().fromPath(path);
    }

    @Override
    public final void onViewCreated(View view) {
        bottomSheet = (ViewGroup) view.findViewById(R.id.bottom_sheet_container);
        recyclerView = (NSRecyclerView) view.findViewById(R.id.play_header_listview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        scrimView = view.findViewById(R.id.article_pivots_scrim);
        adapter = new CollectionDataAdapter(CardSpacer.SpacerType.DEFAULT);
        // The adapter's own loading and empty views are switched off; progressBar takes over the
        // loading indication.
        adapter.supportsLoadingView = false;
        adapter.supportsEmptyView = false;
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(lm);
        // The list shares the activity's recycled view pool.
        recyclerView.setRecycledViewPool(getNSActivity().viewPool());
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a change in the list's height triggers resizing; a pure move with the same
            // height does not.
            if (oldBottom - oldTop - (bottom - top) != 0) {
                updatePeekHeightForContent();
            }
        });
        scrimView.setVisibility(View.VISIBLE);
        // The scrim starts at normalized 0, the lightest alpha, before the sheet has moved.
        updateScrim(0.0f);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The behaviour is attached here rather than in onViewCreated; until then
        // bottomSheetBehavior is null and the slide and peek-height code returns early.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        bottomSheet.requestLayout();
    }

    @Override
    public final void onDestroy() {
        // Detaching the adapter releases the list's cards, since the recycled view pool belongs to
        // the activity.
        recyclerView.setAdapter(null);
        scrimView = null;
        super.onDestroy();
    }

    @Override
    protected final Logd logd() {
        return LOGD;
    }

    @Override
    protected final boolean getHasOptionsMenu() {
        return false;
    }

    /**
     * Grows the sheet's peek height to two-thirds of the list height; it never shrinks it. For
     * example, with a list height of 900 and a current peek of 200, the target is 600 and the
     * difference is 400.
     */
    final void updatePeekHeightForContent() {
        // Returns early if the behaviour is not attached yet or an animation is already running.
        if (bottomSheetBehavior == null || bottomSheetAnimation != null) {
            return;
        }
        final int curPeekHeight = bottomSheetBehavior.getPeekHeight();
        int recyclerSize = recyclerView.getHeight();
        int desiredPeekHeight = (int) (0.6666667f * recyclerSize);
        final int diff = desiredPeekHeight - curPeekHeight;
        // A target at or below the current peek height leaves the sheet unchanged.
        if (diff > 0) {
            switch (bottomSheetBehavior.getState()) {
                case BottomSheetBehavior.STATE_DRAGGING:
                case BottomSheetBehavior.STATE_SETTLING:
                case BottomSheetBehavior.STATE_HIDDEN:
                    // While the sheet is being dragged, settling or hidden, the new height is
                    // applied at once without animation.
                    bottomSheetBehavior.setPeekHeight(curPeekHeight + diff);
                    bottomSheet.requestLayout();
                    break;
                default:
                    final int finalPeekHeight = curPeekHeight + diff;
                    if (bottomSheetBehavior != null) {
                        // In the other states the peekHeight property is animated up to the
                        // target, and every frame requests a layout so the sheet follows.
                        bottomSheetAnimation = ObjectAnimator.ofInt(bottomSheetBehavior, "peekHeight", finalPeekHeight);
                        bottomSheetAnimation.addUpdateListener(animator -> bottomSheet.requestLayout());
                        bottomSheetAnimation.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Clearing the field on completion allows later size changes to
                                // start a new animation.
                                bottomSheetAnimation = null;
                            }
                        });
                        bottomSheetAnimation.start();
                    }
                    break;
            }
        }
    }
}
