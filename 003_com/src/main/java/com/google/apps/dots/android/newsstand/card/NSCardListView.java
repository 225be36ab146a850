/*
 * Extends the card list view with a one-time shuffle animation and with touch forwarding to the
 * audio fragment. A pending-shuffle flag is set either directly or by an observer that watches the
 * adapter until its first non-empty, refreshed load. While the flag is set it suppresses the
 * default invalidation animation, and the next animation pass with more than one item runs the
 * shuffle and clears it. The observer follows the adapter through setAdapter and
 * setShuffleOnFirstLoad and removes itself after firing. Each touch is first offered to the audio
 * fragment, which is looked up lazily from the hosting activity.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.JankLock;
import com.google.android.libraries.bind.data.BaseDataSetObserver;
import com.google.android.libraries.bind.data.DataAdapter;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.android.libraries.bind.widget.BindingLinearLayout;
import com.google.android.libraries.bind.widget.BindingRelativeLayout;
import com.google.android.play.animation.DefaultAnimationGroupEvaluator;
import com.google.android.play.animation.ShuffleAnimation;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.audio.AudioFragment;

/**
 * Custom card list view to support shuffle animation and animation data set behavior.
 */
public class NSCardListView extends CardListView {
  /**
   * Set by shuffleAnimationOnNextInvalidation and cleared only in animateIfNeeded once the shuffle
   * has run.
   */
  private boolean shuffleAnimationOnNextInvalidation;
  private boolean shuffleOnFirstLoad = false;

  private AudioFragment audioFragment;
  private View.OnTouchListener audioTouchListener;

  /**
   * Registered only while shuffleOnFirstLoad is true; it unregisters itself after firing, so the
   * shuffle is queued at most once per registration.
   */
  private final DataSetObserver firstShuffleObserver = new BaseDataSetObserver() {
    @Override
    public void onChanged() {
      ListAdapter adapter = getAdapter();
      DataAdapter dataAdapter = getDataAdapter();

      // Shuffle on the first load, but make sure we have something and we don't just
      // show a bunch of placeholders
      if (!dataAdapter.isEmpty() && dataAdapter.hasRefreshedOnce()) {
        shuffleAnimationOnNextInvalidation();
        adapter.unregisterDataSetObserver(firstShuffleObserver);
      }
    }
  };

  public NSCardListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NSCardListView,
        defStyle, 0);
    shuffleOnFirstLoad = a.getBoolean(R.styleable.NSCardListView_shuffleOnFirstLoad, false);
    a.recycle();

    setClipChildren(false);

    audioTouchListener = new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // A touch that finds no fragment only performs the lookup and is not forwarded; if the
        // lookup yields null, the next touch tries again.
        if (audioFragment != null) {
          audioFragment.spyOnTouchEvent(v, event);
        } else if (getContext() instanceof NSActivity) {
          audioFragment = (AudioFragment) NSDepend.getFragment((NSActivity) getContext(),
              R.id.audio_fragment);
        }
        // Whatever happens with the audio fragment, the list's own touch handling decides the
        // result.
        return onTouchEvent(event);
      }
    };
    setOnTouchListener(audioTouchListener);
  }

  public NSCardListView(Context context) {
    this(context, null);
  }

  public NSCardListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public void setShuffleOnFirstLoad(boolean shuffleOnFirstLoad) {
    this.shuffleOnFirstLoad = shuffleOnFirstLoad;

    ListAdapter adapter = getAdapter();
    if (adapter != null) {
      if (!shuffleOnFirstLoad) {
        adapter.unregisterDataSetObserver(firstShuffleObserver);
      } else {
        DataAdapter dataAdapter = getDataAdapter();
        // If the adapter has already refreshed, the first load is past, so no observer is added.
        if (!dataAdapter.hasRefreshedOnce()) {
          adapter.registerDataSetObserver(firstShuffleObserver);
        }
      }
    }
  }

  public void shuffleAnimationOnNextInvalidation() {
    shuffleAnimationOnNextInvalidation = true;
  }

  /** Sends the runnable after the count of children is over the specified threshold. */
  public void addOnChildrenAddedListener(final int threshold, final Runnable onChildrenAdded) {
    // Runs at once if at least threshold children exist. Otherwise it waits for a layout with at
    // least threshold children, runs once and removes its listener.
    if (getChildCount() >= threshold) {
      onChildrenAdded.run();
      return;
    }

    addOnLayoutChangeListener(new OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom,
          int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (getChildCount() >= threshold) {
          // The listener is removed before running so the runnable fires only once, even if it
          // triggers another layout.
          removeOnLayoutChangeListener(this);
          onChildrenAdded.run();
        }
      }
    });
  }

  @Override
  protected void prepareInvalidationAnimation() {
    // While a shuffle is pending, the default invalidation animation is skipped and the shuffle
    // takes its place.
    if (!shuffleAnimationOnNextInvalidation) {
      super.prepareInvalidationAnimation();
    }
  }

  @Override
  public void setAdapter(ListAdapter adapter) {
    ListAdapter oldAdapter = getAdapter();
    // The observer moves from the old adapter to the new one, so each new adapter gets its own
    // first-load shuffle.
    if (oldAdapter != null && shuffleOnFirstLoad) {
      oldAdapter.unregisterDataSetObserver(firstShuffleObserver);
    }

    super.setAdapter(adapter);

    if (adapter != null && shuffleOnFirstLoad) {
      adapter.registerDataSetObserver(firstShuffleObserver);
    }
  }

  /**
   * The adapter must be a DataAdapter or a WrapperListAdapter wrapping one; anything else fails
   * the cast.
   */
  private DataAdapter getDataAdapter() {
    ListAdapter adapter = getAdapter();
    DataAdapter dataAdapter;
    if (adapter instanceof WrapperListAdapter) {
      dataAdapter = (DataAdapter) ((WrapperListAdapter) adapter).getWrappedAdapter();
    } else {
      dataAdapter = (DataAdapter) adapter;
    }
    return dataAdapter;
  }

  /**
   * Counts the binding layouts as animation groups in addition to the groups the default evaluator
   * accepts.
   */
  private class NSCardShuffleEvaluator extends DefaultAnimationGroupEvaluator {
    @Override
    public boolean isAnimationGroup(ViewGroup viewGroup) {
      return (viewGroup instanceof BindingLinearLayout ||
          viewGroup instanceof BindingFrameLayout ||
          viewGroup instanceof BindingRelativeLayout ||
          super.isAnimationGroup(viewGroup));
    }
  }

  @Override
  protected void animateIfNeeded() {
    // With one item or none the flag stays set, so the shuffle waits for a later pass with at
    // least two items, and the default invalidation animation stays suppressed meanwhile.
    if (getAnimateChanges() && shuffleAnimationOnNextInvalidation && getCount() > 1) {
      ShuffleAnimation.shuffle(this, true, new NSCardShuffleEvaluator());
      shuffleAnimationOnNextInvalidation = false;
      JankLock.global.pauseTemporarily(500);
    } else {
      super.animateIfNeeded();
    }
  }
}
