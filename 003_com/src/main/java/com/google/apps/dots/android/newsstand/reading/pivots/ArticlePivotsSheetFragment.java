/*
 * Shows a bottom sheet with an article's title, publisher, image and a card list of related
 * collection content, driven by a small integer UI state kept in the fragment's state object.
 * Taps, back presses and BottomSheetBehavior callbacks all write a new state through setUiState,
 * and updateViews reacts to each change by moving the sheet, refreshing the header and, when the
 * post or its display bit changes, restarting the list load in a fresh async scope. Sliding the
 * sheet turns its position into an offset that drives the scrim fade and the crossfade between the
 * expand and close buttons, and a slide above the peek position loads the list if it has not been
 * loaded yet. onViewCreated must run before onStart, which binds the behavior that the slide and
 * scrim code read.
 */
package com.google.apps.dots.android.newsstand.reading.pivots;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.card.CardGroupBuilder;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.collectionlayout.CollectionLayoutGroup;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticlePivotsSheetExpandEvent;
import com.google.apps.dots.android.newsstand.analytics2.A2CollectionElements;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.newsstand.card.NSCardGroupBuilder;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.edition.ArticlePivotsEdition;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.common.base.Objects;

/**
 * A bottom sheet fragment that displays the pivots collection for an article.
 */
public final class ArticlePivotsSheetFragment extends StatefulFragment {

  private static final Logd LOGD = Logd.get("ArticlePivotsSheetFragment");

  public ViewGroup bottomSheet;
  private NSTextView titleView;
  private NSTextView publisherTextView;
  private CacheableAttachmentView imageView;
  public ProgressBar progressBar;

  private CollectionDataAdapter adapter;
  public NSRecyclerView recyclerView;
  /**
   * Set once the card list has been handed to the adapter for the current post; updateViews clears
   * it whenever the post or the display bit changes, so renderIfNecessary builds the list at most
   * once per such change.
   */
  private boolean isRendered = false;
  /**
   * Scope whose token guards the first-refresh callback of the current list; updateViews stops it
   * and replaces it, so a callback from an older post's list is tied to a stopped scope.
   */
  private AsyncScope articleScope;

  // Button
  private View expandButton;
  private View closeButton;

  /**
   * Stays null until onStart, so the slide callback, updateScrim and the peek animation all check
   * it before use.
   */
  public BottomSheetBehavior bottomSheetBehavior;
  /**
   * When true, updateViews only clears the list and leaves loading to the first slide above the
   * peek position.
   */
  public boolean enableDelayedRendering = false;

  private View shadow;
  /**
   * Its background must be a ColorDrawable, because updateScrim casts it and recolors it in place.
   */
  private View scrimView;

  public ArticlePivotsSheetFragment() {
    super(null, "ArticlePivotsSheetFragment_state", -559038737);
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return true;
  }

  /**
   * Without a post there is no edition, so no analytics context is built; otherwise the collection
   * path gets the given path attached as its sync path.
   */
  @Override
  protected A2Context a2Context(A2Path a2Path) {
    ArticlePivotsEdition edition = getEdition();
    if (edition == null) {
      return null;
    }
    A2Path path = A2CollectionElements.collection(edition);
    if (a2Path != null) {
      path.setSyncPath$ar$ds(a2Path);
    }
    return NSDepend.a2ContextFactory().fromPath(path);
  }

  @Override
  public void onViewCreated(View rootView) {
    bottomSheet = (ViewGroup) rootView.findViewById(R.id.bottom_sheet_container);
    titleView = (NSTextView) rootView.findViewById(R.id.title);
    publisherTextView = (NSTextView) rootView.findViewById(R.id.source_name);
    imageView = (CacheableAttachmentView) rootView.findViewById(R.id.image);
    progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
    recyclerView = (NSRecyclerView) rootView.findViewById(R.id.play_header_listview);
    expandButton = rootView.findViewById(-559038737);
    closeButton = rootView.findViewById(R.id.close_button);
    shadow = rootView.findViewById(R.id.shadow);

    // A tap on the sheet or the expand button expands the sheet only from the collapsed state 3;
    // in other states it does nothing.
    View.OnClickListener onTapListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (getUiState() == 3) {
          setUiState(7);
        }
      }
    };
    bottomSheet.setOnClickListener(onTapListener);
    expandButton.setOnClickListener(onTapListener);
    // Close acts only while expanded, state 7, and hide picks the state to fall back to.
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (getUiState() == 7) {
          hide();
        }
      }
    });

    CardLinearLayout collectionCardView = (CardLinearLayout) rootView.findViewById(-559038737);
    collectionCardView.unregisterOnCardSeenListener("AnalyticsOnCardSeenListener");

    progressBar.setVisibility(View.VISIBLE);
    adapter = new CollectionDataAdapter(CardSpacer.SpacerType.DEFAULT);
    // The list does not show its own loading row, because progressBar reports loading instead.
    adapter.supportsLoadingView = false;
    recyclerView.setAdapter(adapter);
    // With no item animator, data changes appear in the list without item animations.
    recyclerView.setItemAnimator(null);
  }

  @Override
  public void onStart() {
    super.onStart();

    // The behavior is taken from the sheet's layout params here, after the views exist, and
    // updateWidgetsFromUiState then pushes the current state into it.
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
    bottomSheet.requestLayout();
    updateWidgetsFromUiState();
  }

  /**
   * Returns whether the back press was handled by hiding the expanded sheet.
   */
  @Override
  public boolean handleOnBackPressed() {
    if (getUiState() == 7) {
      hide();
      return true;
    } else {
      return false;
    }
  }

  /**
   * Inside ArticlePivotsActivity the sheet goes to state 1, which maps to hidden and ends the
   * activity through the hidden callback; elsewhere it drops back to collapsed state 3.
   */
  void hide() {
    setUiState(getNSActivity() instanceof ArticlePivotsActivity ? 1 : 3);
  }

  /**
   * Copies every other field of the current state so that only uiState changes; if there is no
   * state yet the copied fields are all null.
   */
  void setUiState(int uiState) {
    changeState(new ArticlePivotsSheetFragmentState(getPostId(), getPostTitle(), getPublisherName(),
        getAttachmentId(), uiState), true);
  }

  /**
   * Returns 0 before any state exists, which updateWidgetsFromUiState treats the same as state 1:
   * sheet hidden.
   */
  public int getUiState() {
    return state() != null ? ((ArticlePivotsSheetFragmentState) state()).uiState : 0;
  }

  private String getPostId() {
    return state() != null ? ((ArticlePivotsSheetFragmentState) state()).postIdentifier : null;
  }

  private String getPostTitle() {
    return state() != null ? ((ArticlePivotsSheetFragmentState) state()).postTitle : null;
  }

  private String getAttachmentId() {
    return state() != null ? ((ArticlePivotsSheetFragmentState) state()).attachmentId : null;
  }

  private String getPublisherName() {
    return state() != null ? ((ArticlePivotsSheetFragmentState) state()).publisherName : null;
  }

  /**
   * Null when there is no post, which callers use to skip analytics and rendering.
   */
  private ArticlePivotsEdition getEdition() {
    String postId = getPostId();
    return postId != null ? EditionUtil.articlePivotsEdition(postId) : null;
  }

  /**
   * Null is accepted and turns the scrim off, since updateScrim returns early without a view.
   */
  public void setScrimView(View scrimView) {
    if (scrimView != null) {
      Preconditions.checkArgument(scrimView.getBackground() instanceof ColorDrawable,
          "View must have ColorDrawable background");
    }
    this.scrimView = scrimView;
  }

  private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
      new BottomSheetBehavior.BottomSheetCallback() {
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
      if (bottomSheetBehavior == null) {
        return;
      }
      // Offsets are worked out from the sheet's top edge rather than taken from slideOffset, so
      // that 0 means at peek height and 1 means fully expanded.
      View parentView = (View) bottomSheet.getParent();
      float yOfBottom = bottomSheet.getTop();
      float yOfBottomExpanded = parentView.getHeight();
      float yOfBottomCollapsed = bottomSheetBehavior.getPeekHeight();
      // If the peek height is not below the parent's height, it is treated as 0 so the divisor
      // stays positive.
      if (yOfBottomCollapsed >= yOfBottomExpanded) {
        yOfBottomCollapsed = 0;
      }
      // For a parent 1000 px tall, peek 200 and sheet top at 400, the offset is (1000 - 400 - 200)
      // / 800 = 0.5.
      float slideOffsetInvEnd = yOfBottomExpanded - yOfBottomCollapsed;
      // Fraction of the space above the peek height that the sheet currently covers.
      slideOffset = (yOfBottomExpanded - yOfBottom - yOfBottomCollapsed) / slideOffsetInvEnd;
      updateScrim(slideOffset);
      updateButtons(slideOffset);
      // Only a position above the peek height triggers the deferred load; collapsed or lower
      // offsets are 0 or negative.
      if (slideOffset > 0) {
        renderIfNecessary();
      }
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
      // Settled states are written back into the fragment state; dragging and settling states are
      // ignored.
      switch (newState) {
        case BottomSheetBehavior.STATE_COLLAPSED:
          setUiState(3);
          break;

        case BottomSheetBehavior.STATE_EXPANDED:
          setUiState(7);
          break;

        // Hiding ends the activity only in ArticlePivotsActivity; in other hosts the hidden sheet
        // simply stays hidden.
        case BottomSheetBehavior.STATE_HIDDEN:
          if (getNSActivity() instanceof ArticlePivotsActivity) {
            getActivity().supportFinishAfterTransition();
          }
          break;
      }
    }
  };

  void renderIfNecessary() {
    // Skipped when the list is already built for this post or there is no post to load.
    if (isRendered || getPostId() == null) {
      return;
    }
    progressBar.setVisibility(View.VISIBLE);
    final CollectionEdition edition = getEdition();
    if (edition == null) {
      return;
    }

    CardGroupBuilder cardGroupBuilder = new NSCardGroupBuilder(getActivity());
    cardGroupBuilder.append(new CollectionLayoutGroup(getContext(),
        edition.rawCardList(getActivity(), this.lifetimeScope)));
    cardGroupBuilder = cardGroupBuilder.finishUpdate();

    // The adapter must receive its data list on the main thread.
    AsyncUtil.checkMainThread();
    DataList data = cardGroupBuilder.cardList;
    adapter.setDataList(data);

    // The token comes from articleScope, so the callback below belongs to the current post's load
    // only.
    AsyncToken token = articleScope.token();
    Async.addCallback(DataListUtil.whenDataListFirstRefreshed(data), new NullingCallback<Object>() {
      @Override
      public void onSuccess(Object result) {
        // After the first refresh the list is scrolled back to the top and the spinner is removed.
        recyclerView.smoothScrollToPosition(0);
        progressBar.setVisibility(View.GONE);
        if (getNSActivity() instanceof ArticlePivotsActivity
            && bottomSheetBehavior != null) {
          // Animates the behavior's peekHeight from its current value to the loaded height; the
          // sheet is re-laid out on every frame so the new peek is visible while it animates.
          ObjectAnimator animator = ObjectAnimator.ofInt(bottomSheetBehavior,
              "peekHeight", NSDepend.resources().getDimensionPixelSize(
                  R.dimen.article_pivots_activity_loaded_peek_height));
          animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
              bottomSheet.requestLayout();
            }
          });
          animator.start();
        }
      }
    }, token);

    isRendered = true;
  }

  @Override
  public void onDestroy() {
    // Detaches the adapter from the list and drops the scrim view reference before the fragment is
    // destroyed.
    recyclerView.setAdapter(null);
    scrimView = null;
    super.onDestroy();
  }

  /**
   * Tests bit 1 of the state: states 1, 3 and 7 have it, state 0 does not.
   */
  private static boolean isDisplayAllowedState(int uiState) {
    return (uiState & 1) != 0;
  }

  @Override
  public void updateViews(Parcelable newState, Parcelable oldState) {
    updateViews((ArticlePivotsSheetFragmentState) newState,
        (ArticlePivotsSheetFragmentState) oldState);
  }

  @Override
  public void updateViews(Object newState, Object oldState) {
    updateViews((ArticlePivotsSheetFragmentState) newState,
        (ArticlePivotsSheetFragmentState) oldState);
  }

  private void updateViews(ArticlePivotsSheetFragmentState newState,
      ArticlePivotsSheetFragmentState oldState) {
    // A null old state counts as a change on every axis, so the first update always positions the
    // sheet and starts a load.
    boolean uiStateChanged = oldState == null || oldState.uiState != newState.uiState;
    boolean visibilityChanged = oldState == null
        || isDisplayAllowedState(oldState.uiState) != isDisplayAllowedState(newState.uiState);
    boolean itemIdChanged = oldState == null
        || !Objects.equal(oldState.postIdentifier, newState.postIdentifier);
    if (uiStateChanged) {
      updateWidgetsFromUiState();
    }
    if (visibilityChanged || itemIdChanged) {
      isRendered = false;
      if (articleScope != null) {
        articleScope.stop$ar$ds();
      }
      // The new scope is a child of lifetimeScope, so it also ends with the fragment.
      articleScope = lifetimeScope.inherit();
      // A load is started only when the state is nonzero and a post exists; otherwise the spinner
      // is hidden and the list emptied.
      if (getUiState() != 0 && getPostId() != null) {
        adapter.setDataList(null);
        if (!enableDelayedRendering) {
          renderIfNecessary();
        }
      } else {
        progressBar.setVisibility(View.GONE);
        adapter.setDataList(null);
      }
    }
    String postTitle = getPostTitle();
    String attachmentId = getAttachmentId();
    String publisherName = getPublisherName();
    titleView.setText(postTitle);
    publisherTextView.setText(publisherName);
    imageView.setAttachmentId(attachmentId);
    ((View) imageView.getParent()).setVisibility(
            attachmentId == null ? View.GONE : View.VISIBLE);

    // This runs only on the change into state 7.
    if (uiStateChanged && getUiState() == 7) {
      ArticlePivotsEdition edition = getEdition();
      if (edition != null) {
        new ArticlePivotsSheetExpandEvent(edition).fromView(rootView()).track(false);
      }
    }
  }

  /**
   * Maps the integer state onto the behavior and the scrim and buttons: 7 is expanded with offset
   * 1, 3 is collapsed with offset 0, and 1 and 0 are hidden with offset 0.
   */
  private void updateWidgetsFromUiState() {
    int uiState = getUiState();
    // NaN marks a state with no mapping, leaving the scrim and buttons as they were; a null sheet
    // state likewise leaves the behavior untouched.
    float slideOffset = Float.NaN;
    Integer bottomSheetState = null;
    switch (uiState) {
      case 7:
        bottomSheetState = BottomSheetBehavior.STATE_EXPANDED;
        slideOffset = 1;
        break;
      case 3:
        bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED;
        slideOffset = 0;
        break;
      case 1:
      case 0:
        bottomSheetState = BottomSheetBehavior.STATE_HIDDEN;
        slideOffset = 0;
        break;
    }
    if (bottomSheetBehavior != null && bottomSheetState != null) {
      bottomSheetBehavior.setState(bottomSheetState);
    }
    if (!Float.isNaN(slideOffset)) {
      updateScrim(slideOffset);
      updateButtons(slideOffset);
    }
    // The shadow shows for states with bit 2 set, which among the mapped states are 3 and 7.
    if (shadow != null) {
      shadow.setVisibility((uiState & 2) != 0 ? View.VISIBLE : View.INVISIBLE);
    }
  }

  void updateScrim(float slideOffset) {
    if (scrimView == null) {
      return;
    }
    // Without a behavior the sheet is treated as hidden, which zeroes the offset.
    int state = bottomSheetBehavior != null ? bottomSheetBehavior.getState()
        : BottomSheetBehavior.STATE_HIDDEN;
    boolean apply;
    switch (state) {
      case BottomSheetBehavior.STATE_HIDDEN:
        apply = false;
        break;
      case BottomSheetBehavior.STATE_COLLAPSED:
        // A collapsed sheet keeps its scrim only inside ArticlePivotsActivity.
        apply = getNSActivity() instanceof ArticlePivotsActivity;
        break;
      default:
        apply = true;
        break;
    }
    if (apply) {
      // Clamp to [0, 1] to keep the alpha in range.
      slideOffset = MathUtil.clamp(slideOffset, 0, 1);
    } else {
      slideOffset = 0;
    }
    int fullAlpha = 200;
    // ArticlePivotsActivity keeps a faint scrim even at offset 0; for offset 0.5 the alpha there
    // is round(0.5 * 140 + 60) = 130, and elsewhere it is round(0.5 * 200) = 100.
    int minAlpha = (getNSActivity() instanceof ArticlePivotsActivity) ? 60 : 0;
    int alpha = Math.round(slideOffset * (fullAlpha - minAlpha) + minAlpha);
    int scrimColor = Color.argb(alpha, 0x21, 0x21, 0x21);
    ColorDrawable background = (ColorDrawable) scrimView.getBackground();
    // The drawable is mutated before recoloring so the color change does not reach other drawables
    // sharing its state.
    background.mutate();
    background.setColor(scrimColor);
    // Alpha reaches 0 only when the minimum is 0 and the offset is 0, and then the scrim is made
    // invisible.
    int visibility = alpha == 0 ? View.INVISIBLE : View.VISIBLE;
    scrimView.setVisibility(visibility);
  }

  void updateButtons(float slideOffset) {
    // Each button fades over 20% of the slide range.
    float btnFadeWidthExpanded = 0.2f;
    float fadeOutStart = 0.1f;
    // The expand button is fully visible up to offset 0.1, half visible at 0.2 and gone from 0.3;
    // the close button starts at 0.31, is half visible at 0.41 and fully visible from 0.51.
    float expandAlpha = MathUtil.clamp(1.0f - (slideOffset - fadeOutStart) / btnFadeWidthExpanded,
        0.0f, 1.0f);
    float fadeInStart = 0.31f;
    float closeAlpha = MathUtil.clamp((slideOffset - fadeInStart) / btnFadeWidthExpanded,
        0.0f, 1.0f);

    expandButton.setAlpha(expandAlpha);
    // A button takes taps only when its alpha is above 0.9, so expand is clickable below an offset
    // of about 0.12 and close above about 0.49.
    expandButton.setClickable(expandAlpha > 0.9);

    closeButton.setAlpha(closeAlpha);
    closeButton.setClickable(closeAlpha > 0.9);
  }
}
