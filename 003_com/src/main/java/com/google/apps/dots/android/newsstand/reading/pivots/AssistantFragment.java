/*
 * Shows an assistant conversation for a post in a bottom sheet that sits over a dimmed scrim. When
 * the fragment state's post identifier changes, updateViews builds a conversation DataList through
 * DataSources and binds it to a recycler view that fills from the bottom. On the first refresh it
 * fades out the progress bar, fades in the chat input and grows the sheet's peek height to fit the
 * content. Sliding the sheet sets the scrim alpha, hiding it finishes the activity, and the send
 * action passes the typed text to the conversation list. updateViews and onStart use the views and
 * adapter that onViewCreated sets up, so they depend on it having run first.
 */
package com.google.apps.dots.android.newsstand.reading.pivots;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.common.base.Objects;

/**
 * Fragment for the Assistant
 */
public final class AssistantFragment extends StatefulFragment {

  public AssistantFragment() {
    // Hands the superclass a state key string and the fragment_assistant layout; the first
    // argument is null.
    super(null, "AssistantFragment_state", R.layout.fragment_assistant);
  }

  private static final Logd LOGD = Logd.get("AssistantFragment");

  /**
   * Set only in onStart; until then onSlide skips the scrim, updateScrim treats the sheet as
   * hidden, and updatePeekHeightForContent does nothing.
   */
  public BottomSheetBehavior bottomSheetBehavior;
  /**
   * Non-null while a peek-height animation runs; updatePeekHeightForContent starts no new
   * animation until the end listener clears it.
   */
  public ObjectAnimator bottomSheetAnimation;
  public ViewGroup bottomSheet;

  public NSRecyclerView recyclerView;
  /**
   * Built in updateViews for the current post; the send action casts it to
   * AssistantConversationList.
   */
  public DataList dataList;
  public ProgressBar progressBar;
  private CollectionDataAdapter adapter;

  public EditText chatInputView;
  public View chatMicInputButton;

  private View scrimView;
  private AsyncScope articleScope;
  /**
   * Cleared when the post identifier changes and set once loading of the new list has been
   * started.
   */
  private boolean isRendered;

  /**
   * Keeps the newest item in view by jumping, without animation, to the last position whenever the
   * adapter reports a change.
   */
  private final BindRecyclerView.BindAdapterObserver adapterDataObserver =
      new BindRecyclerView.BindAdapterObserver() {
    @Override
    public void onChanged() {
      scrollToBottom(false);
    }
  };

  /**
   * Alpha bounds on the 0 to 255 scale; updateScrim maps a fraction from 0 to 1 linearly onto 120
   * to 220.
   */
  private static final float SCRIM_MIN_ALPHA = 120;
  private static final float SCRIM_MAX_ALPHA = 220;
  /**
   * Used for red, green and blue alike, so the scrim is a gray tint.
   */
  private static final int SCRIM_RGB = 33; // 212121

  private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
      new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View view, float v) {
          recyclerView.forceScrollEvent();
          if (bottomSheetBehavior != null) {
            View sheetParent = (View) view.getParent();
            float viewTop = view.getTop();
            float parentHeight = sheetParent.getHeight();
            float peekHeight = bottomSheetBehavior.getPeekHeight();
            // A peek height that fills the parent would make the denominator zero or negative, so
            // travel is then measured from the bottom of the parent.
            if (peekHeight >= parentHeight) {
              peekHeight = 0;
            }
            // Fraction of the sheet's travel above its peek position: with parent 1000, peek 200
            // and top 600, (1000 - 600 - 200) / 800 = 0.25; top at 800 gives 0 and fully open (top
            // 0) gives 1.
            float percentHidden = (parentHeight - viewTop - peekHeight) / (parentHeight - peekHeight);
            updateScrim(percentHidden);
          }
        }

        @Override
        public void onStateChanged(View view, int newState) {
          switch (newState) {
            case BottomSheetBehavior.STATE_HIDDEN:
              // Need to finish activity if the sheet gets dismissed by swipe down.
              getActivity().supportFinishAfterTransition();
              break;
            default:
              break;
          }
        }
      };

  /**
   * Example: 0.5 with a shown sheet gives round(0.5 * 100 + 120) = 170; a hidden sheet or a null
   * behavior forces the fraction to 0, giving alpha 120. Inputs outside 0 to 1 are clamped.
   */
  void updateScrim(float fractionalHeight) {
    if (scrimView != null) {
      // A missing behavior counts as a hidden sheet.
      boolean scrimVisible = bottomSheetBehavior != null && bottomSheetBehavior.getState() !=
          BottomSheetBehavior.STATE_HIDDEN;
      int scrimAlpha = Math.round(
          (scrimVisible ? MathUtil.clamp(fractionalHeight, 0, 1) : 0) *
              (SCRIM_MAX_ALPHA - SCRIM_MIN_ALPHA) + SCRIM_MIN_ALPHA);
      int scrimColor = Color.argb(scrimAlpha, SCRIM_RGB, SCRIM_RGB, SCRIM_RGB);
      ColorDrawable backgroundColor = ((ColorDrawable) scrimView.getBackground());
      // Mutating first keeps the color change from reaching other drawables that share this
      // drawable's constant state.
      backgroundColor.mutate();
      backgroundColor.setColor(scrimColor);
      scrimView.setVisibility(scrimAlpha == 0 ? View.INVISIBLE : View.VISIBLE);
    }
  }

  @Override
  public void updateViews(Parcelable newParcelable, Parcelable oldParcelable) {
    AssistantFragmentState newState = (AssistantFragmentState) newParcelable;
    AssistantFragmentState oldState = (AssistantFragmentState) oldParcelable;

    // Only a different post identifier, or the first state, reloads; a change in metadata alone
    // leaves the list as it is.
    boolean stateChanged =
        oldState == null || !Objects.equal(oldState.postIdentifier, newState.postIdentifier);
    if (stateChanged) {
      isRendered = false;

      if (articleScope != null) {
        articleScope.stop$ar$ds();
      }
      // A fresh child of lifetimeScope for this post; the first-refresh callback below is
      // registered with a token from it.
      articleScope = lifetimeScope.inherit();

      if (getPostIdentifier() == null) {
        progressBar.setVisibility(View.GONE);
        // No post: hide the spinner and clear the list.
        adapter.setDataList(null);
      } else {
        adapter.setDataList(null);
        if (!isRendered && getPostIdentifier() != null) {
          progressBar.setVisibility(View.VISIBLE);
          dataList = DataSources.assistantConversationList(
              getContext(), (((AssistantFragmentState) state())).postIdentifier,
                  (((AssistantFragmentState) state())).metadata);
          adapter.setDataList(dataList);
          dataList.startAutoRefresh();
          // Auto refresh plus this invalidation start the load whose first completion the callback
          // below waits for.
          dataList.invalidateData(false, 1);
          AsyncToken token = articleScope.token();
          // Runs once, after the list's first refresh, with the callback tied to this post's
          // token.
          Async.addCallback(
              DataListUtil.whenDataListFirstRefreshed(dataList), new NullingCallback<Object>() {
                @Override
                public void onSuccess(Object unused) {
                  recyclerView.smoothScrollToPosition(0);
                  final AssistantFragment fragment = AssistantFragment.this;
                  ViewCompat.animate(progressBar)
                      .alpha(0.0f)
                      .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                          progressBar.setVisibility(View.GONE);
                        }
                      });
                  chatInputView.animate().alpha(1.0f);
                  chatMicInputButton.animate().alpha(1.0f);
                  // Called after the content appears, so the recycler height it reads reflects the
                  // loaded items.
                  fragment.updatePeekHeightForContent();
                }
              }, token);
          isRendered = true;
        }
      }
    }
  }

  @Override
  public void onViewCreated(View view) {
    bottomSheet = (ViewGroup) view.findViewById(R.id.bottom_sheet_container);

    recyclerView = (NSRecyclerView) view.findViewById(R.id.play_header_listview);
    progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

    chatInputView = (EditText) view
        .findViewById(R.id.chat_input_text);
    chatMicInputButton = view.findViewById(R.id.chat_mic_input_button);

    adapter = new CollectionDataAdapter(CardSpacer.SpacerType.DEFAULT);
    // Loading and empty views are turned off; the progress bar serves as the loading indicator
    // instead.
    adapter.supportsLoadingView = false;
    adapter.supportsEmptyView = false;
    adapter.registerAdapterDataObserver(adapterDataObserver);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    // Items are laid out from the bottom of the list, so a short conversation sits against the
    // input.
    layoutManager.setStackFromEnd(true);
    layoutManager.setReverseLayout(false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setRecycledViewPool(getNSActivity().viewPool());;
    recyclerView.setAdapter(adapter);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
          int oldTop, int oldRight, int oldBottom) {
        // Old height minus new: a list growing from 400 to 600 gives -200, which is non-zero, so
        // the peek height is rechecked.
        int heightDifference = oldBottom - oldTop - (bottom - top);
        if (heightDifference != 0) {
          updatePeekHeightForContent();
        }
        // With more than one item, the list jumps to the last one after each layout change.
        if (recyclerView.getAdapter() != null && ((RecyclerViewAdapter) recyclerView.getAdapter()).getItemCount() > 1) {
          int lastPosition = ((RecyclerViewAdapter) recyclerView.getAdapter()).getItemCount() - 1;
          recyclerView.scrollToPosition(lastPosition);
        }
      }
    });

    // Hidden until the first refresh fades them in, so input is not offered before the
    // conversation loads.
    chatInputView.setAlpha(0);
    chatMicInputButton.setAlpha(0);
    chatMicInputButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // TODO: Implement this later.
      }
    });
    chatInputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // Only the send action is handled: it scrolls smoothly to the end, passes the text to the
        // list and clears the field; other actions return false so default handling applies.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
          String utterance = chatInputView.getText().toString();
          scrollToBottom(true);
          ((AssistantConversationList) dataList).addQuery(utterance);
          chatInputView.setText(null);
          handled = true;
        }
        return handled;
      }
    });



    View scrim = view.findViewById(R.id.article_pivots_scrim);
    scrim.setVisibility(View.VISIBLE);
    if (scrim != null) {
      // updateScrim casts this background to ColorDrawable, so any other drawable type is rejected
      // here.
      Preconditions.checkArgument(
          scrim.getBackground() instanceof ColorDrawable,
          "View must have ColorDrawable background");
    }
    scrimView = scrim;

    // Sets the starting scrim; the behavior is still null here, so this gives alpha 120.
    updateScrim(0);
  }

  @Override
  public void onStart() {
    super.onStart();
    // BottomSheetBehavior.from throws IllegalArgumentException unless the container's layout
    // params carry a BottomSheetBehavior.
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
    // Requests a layout so the sheet is laid out again now that the behavior and callback are
    // attached.
    bottomSheet.requestLayout();
  }


  void scrollToBottom(boolean smooth) {
    // Last position is item count minus one; the adapter is cast to RecyclerViewAdapter, so it
    // must be set.
    int lastPosition = ((RecyclerViewAdapter) recyclerView.getAdapter()).getItemCount() - 1;
    if (smooth) {
      recyclerView.smoothScrollToPosition(lastPosition);
    } else {
      recyclerView.scrollToPosition(lastPosition);
    }
  }

  private String getPostIdentifier() {
    // Null when there is no state yet, or when the state's identifier was empty.
    return state() != null ? ((AssistantFragmentState) state()).postIdentifier : null;
  }

  @Override
  public void onDestroy() {
    // Detaching the adapter and its observer stops change events from scrolling the list after
    // destruction.
    recyclerView.setAdapter(null);
    scrimView = null;
    if (adapter != null) {
      adapter.unregisterAdapterDataObserver(adapterDataObserver);
    }
    super.onDestroy();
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
   * If the content is taller than the peek height, grows the peek height so the whole
   * content fits.
   */
  void updatePeekHeightForContent() {
    // Example: peek 300 with a 500-pixel-high recycler view gives a difference of 200 and a new
    // peek of 500. The peek height only grows: a difference of zero or less changes nothing. While
    // the sheet is dragging, settling or hidden the height is set at once; otherwise
    // ObjectAnimator animates the "peekHeight" property through setPeekHeight, requesting a layout
    // on every frame.
    if (bottomSheetBehavior != null) {
      if (bottomSheetAnimation == null) {
        int peekHeight = bottomSheetBehavior.getPeekHeight();
        int fullHeight = recyclerView.getHeight();
        int difference = fullHeight - peekHeight;
        if (difference > 0) {
          switch (bottomSheetBehavior.getState()) {
            case BottomSheetBehavior.STATE_DRAGGING:
            case BottomSheetBehavior.STATE_SETTLING:
            case BottomSheetBehavior.STATE_HIDDEN:
              bottomSheetBehavior.setPeekHeight(peekHeight + difference);
              bottomSheet.requestLayout();
              break;
            default:
              int newPeekHeight = peekHeight + difference;
              if (bottomSheetBehavior != null) {
                bottomSheetAnimation =
                    ObjectAnimator.ofInt(bottomSheetBehavior, "peekHeight", newPeekHeight);
                bottomSheetAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                  @Override
                  public void onAnimationUpdate(ValueAnimator animation) {
                    bottomSheet.requestLayout();
                  }
                });
                bottomSheetAnimation.addListener(new AnimatorListenerAdapter() {
                  @Override
                  public void onAnimationEnd(Animator animation) {
                    // Clearing the field lets the next call start another animation.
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
  }
}
