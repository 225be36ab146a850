/*
 * Horizontal slider that lets the user pick one of a list of labels, with two layouts chosen once
 * at construction by whether touch exploration is on. With touch exploration, an accessibility
 * layout with next and previous buttons steps the selection. Otherwise a horizontal RecyclerView
 * shows one item per label, between a leading and a trailing spacer. Each spacer is as wide as
 * half the space left beside one item, so any item can sit in the center slot. Scroll callbacks
 * locate the item near that slot, update the label while moving, snap it exactly once scrolling
 * settles, then notify the listener and track analytics. The labels must be set before any
 * selection call, because selection reads them.
 */
package com.google.apps.dots.android.modules.widgets.timeline;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSwipeEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.ChildrenLayoutDelegate;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingLinearLayoutManager;
import com.google.apps.dots.proto.DotsConstants$ElementType;

import java.util.List;

public class TimelineView extends RelativeLayout {

  /**
   * Each later method branches on this flag, and the views belonging to the unused mode stay null.
   */
  public final boolean isTouchExplorationEnabled;
  /**
   * Indexed by selected position; adapter positions are these indices plus one because of the
   * leading spacer.
   */
  public List labels;
  public TimelineView$Listener listener;
  /**
   * Set by an item tap just before its smooth scroll, so the settle that follows is tracked as a
   * click rather than a swipe; cleared after that settle is handled.
   */
  public boolean onClick;
  public RecyclerView recyclerView;
  public int timelineItemWidth;
  public int timelineSpacerWidth;
  public TextView labelView;
  public boolean isRtl;
  public LinearLayoutManager timelineLayoutManager;
  /**
   * A value of -1 leaves the inflated items untinted.
   */
  public int dotColor;
  public int sliderColor;
  private boolean disableAnalytics;
  /**
   * Label index, not adapter position.
   */
  private int selectedPosition;
  private View a11yNextButton;
  private View a11yPreviousButton;

  public TimelineView(Context context) {
    this(context, null);
  }

  /**
   * A settled user scroll that leaves the item more than one pixel off target only scrolls by the
   * remainder. That scroll settles again and calls back here with a near-zero delta, which then
   * commits the selection.
   */
  private final void updateTimelineItemOrScroll(int itemIndex, int deltaX, boolean fromUserScroll) {
    if (fromUserScroll && Math.abs(deltaX) > 1) {
      recyclerView.smoothScrollBy(deltaX, 0);
      return;
    }
    // The first adapter item is a spacer, so label positions are shifted by one.
    int newSelectedPosition = itemIndex - 1;
    if (newSelectedPosition != selectedPosition) {
      performHapticFeedback(1);
    }
    // Mid-scroll passes commit only when the index changes. A settled scroll always commits and
    // notifies, even when the index is unchanged.
    if (fromUserScroll || newSelectedPosition != selectedPosition) {
      setSelectedPosition(newSelectedPosition);
      TimelineView$Listener listener = this.listener;
      if (listener != null) {
        listener.onSelectedItemChanged(newSelectedPosition, fromUserScroll);
      }
      if (fromUserScroll) {
        if (!disableAnalytics) {
          (onClick ? new ViewClickEvent() : new ViewSwipeEvent())
              .fromViewExtendedByA2Path(this, A2Elements.create(DotsConstants$ElementType.SLIDER))
              .track$ar$ds$26e7d567_0(false);
        }
        onClick = false;
      }
    }
  }

  @Override
  public final boolean canScrollHorizontally(int direction) {
    // In button mode there is no RecyclerView, so the default RelativeLayout answer is used.
    return isTouchExplorationEnabled ? super.canScrollHorizontally(direction) : recyclerView.canScrollHorizontally(direction);
  }

  /**
   * Walks the visible children in adapter order and acts on the first one past the crossover
   * point; null children are skipped, and if none qualifies nothing changes.
   */
  public final void findAndUpdateCurrentItem(boolean fromUserScroll) {
    if (isRtl) {
      final int end = recyclerView.getWidth() - timelineSpacerWidth;
      // Offset the end point by half of the focal item width.
      final int crossoverPoint = end + (timelineItemWidth / 2);
      int first = timelineLayoutManager.findFirstVisibleItemPosition();
      int last = timelineLayoutManager.findLastVisibleItemPosition();
      for (int i = first; i <= last; i++) {
        View child = timelineLayoutManager.findViewByPosition(i);
        if (child == null) {
          continue;
        }
        final float childEnd = child.getX() + child.getWidth();
        if (childEnd < crossoverPoint) {
          updateTimelineItemOrScroll(i, (int) (childEnd - end), fromUserScroll);
          return;
        }
      }
    } else {
      // Offset the start point by half of the focal item width.
      final int crossoverPoint = timelineSpacerWidth - (timelineItemWidth / 2);
      int first = timelineLayoutManager.findFirstVisibleItemPosition();
      int last = timelineLayoutManager.findLastVisibleItemPosition();
      for (int i = first; i <= last; i++) {
        View child = timelineLayoutManager.findViewByPosition(i);
        if (child == null) {
          continue;
        }
        final float childStart = child.getX();
        if (childStart > crossoverPoint) {
            updateTimelineItemOrScroll(i, (int) (childStart - timelineSpacerWidth), fromUserScroll);
            return;
        }
      }
    }
  }

  public final void onAccessibilityButtonClick(boolean isNextButton) {
    if (isNextButton) {
      // Stays within the label range. The listener is still notified with the unchanged position
      // when already at either end.
      if (selectedPosition < labels.size() - 1) {
        setSelectedPosition(selectedPosition + 1);
      }
    } else {
      if (selectedPosition > 0) {
        setSelectedPosition(selectedPosition - 1);
      }
    }
    TimelineView$Listener listener = this.listener;
    if (listener != null) {
      listener.onSelectedItemChanged(selectedPosition, true);
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Example: a measured width of 1000 and an item width of 200 give spacers of 400 each.
    timelineSpacerWidth = (getMeasuredWidth() - timelineItemWidth) / 2;
  }

  /** Moves the slider to the label at position and selects it (the first item is a spacer). */
  public final void scrollToPosition(int position) {
    if (!isTouchExplorationEnabled) {
      // Aligns adapter item position+1 to the spacer width from the left, which is the center
      // slot. In button mode only the selection changes.
      timelineLayoutManager.scrollToPositionWithOffset(position + 1, timelineSpacerWidth);
    }
    setSelectedPosition(position);
  }

  /**
   * Never notifies the listener; callers that need notification do it themselves.
   */
  public final void setSelectedPosition(int position) {
    if (!isTouchExplorationEnabled) {
      labelView.setText((CharSequence) labels.get(position));
    } else {
      // Hides next on the last label and previous on the first.
      a11yNextButton.setVisibility(position < labels.size() - 1 ? VISIBLE : INVISIBLE);
      a11yPreviousButton.setVisibility(position <= 0 ? INVISIBLE : VISIBLE);
    }
    selectedPosition = position;
  }

  public TimelineView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TimelineView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Sampled once; toggling touch exploration later does not swap layouts.
    isTouchExplorationEnabled = A11yUtil.isTouchExplorationEnabled(getContext());
    if (isTouchExplorationEnabled) {
      removeAllViews();
      View view =
          LayoutInflater.from(getContext()).inflate(R.layout.timeline_accessibility, this, false);
      addView(view);
      a11yNextButton = view.findViewById(R.id.next_button);
      a11yNextButton.setOnClickListener(new TimelineView$$ExternalSyntheticLambda0(this));
      a11yPreviousButton = view.findViewById(R.id.previous_button);
      a11yPreviousButton.setOnClickListener(new TimelineView$$ExternalSyntheticLambda1(this));
      // Returning here skips all scrolling setup and the styled attributes, so the colors and the
      // analytics flag keep their field defaults in button mode.
      return;
    }
    LayoutInflater.from(context).inflate(R.layout.timeline, this);
    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    labelView = (TextView) findViewById(R.id.label);
    timelineItemWidth = getResources().getDimensionPixelSize(R.dimen.timeline_item_width);
    DelegatingLinearLayoutManager delegatingLinearLayoutManager = new DelegatingLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL);
    delegatingLinearLayoutManager.childrenLayoutDelegate = new ChildrenLayoutDelegate() {
      @Override // com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.ChildrenLayoutDelegate
	 public final void updateChildLayoutParams(LinearLayoutManager layoutManager, View child) {
        int itemCount = layoutManager.getItemCount();
        int position = layoutManager.getPosition(child);
        // The first and last items are spacers that let the edge items reach the center.
        if (position == 0 || position == itemCount - 1) {
          // Re-applied as each child is laid out, so widths follow the latest timelineSpacerWidth
          // from onMeasure.
          child.getLayoutParams().width = timelineSpacerWidth;
        } else {
          child.getLayoutParams().width = timelineItemWidth;
        }
      }
    };
    timelineLayoutManager = delegatingLinearLayoutManager;
    recyclerView.setAdapter(new RecyclerView$Adapter() {
      @Override
      public final int getItemCount() {
        if (labels == null) {
          return 0;
        }
        // One extra item at each end for the spacers; with no labels the list is empty.
        return labels.size() + 2;
      }

      @Override
      public final void onBindViewHolder(RecyclerView$ViewHolder viewHolder, final int position) {
        TimelineItemViewHolder timelineItemViewHolder = (TimelineItemViewHolder) viewHolder;
        int itemCount = getItemCount();
        if (position == 0 || position == itemCount - 1) {
          // Spacers stay invisible but still take up their width.
          timelineItemViewHolder.itemView.setVisibility(INVISIBLE);
        } else {
          timelineItemViewHolder.itemView.setVisibility(VISIBLE);
          int background = R.drawable.timeline_first_item_bg;
          int itemCount2 = getItemCount();
          // Positions 1 and count-2 are the first and last labels. RTL swaps their backgrounds,
          // since the order is mirrored on screen. Example: 3 labels give 5 items; in LTR,
          // position 1 gets the first background, 3 the last and 2 the middle one. A single label
          // only ever takes the position 1 branch.
          if (position == 1) {
            if (true == isRtl) {
              background = R.drawable.timeline_last_item_bg;
            }
          } else if (position == itemCount2 - 2) {
            if (true != isRtl) {
              background = R.drawable.timeline_last_item_bg;
            }
          } else {
            background = R.drawable.timeline_item_bg;
          }
          timelineItemViewHolder.itemView.setBackgroundResource(background);
          timelineItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
              float childStart;
              childStart = view.getX();
              // Scrolls the tapped item into the center slot. A tap on the item already there,
              // within one pixel, does nothing.
              int dx = (int) (childStart - timelineSpacerWidth);
              if (Math.abs(dx) > 1) {
                onClick = true;
                recyclerView.smoothScrollBy(dx, 0);
              }
            }
          });
        }
      }

      @Override
      public final RecyclerView$ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.timeline_item, viewGroup, false);
        // dotColor and sliderColor are read when holders are created, which happens during layout
        // after the constructor has set them.
        if (sliderColor != -1) {
          ViewCompat.setBackgroundTintList(inflate, ColorStateList.valueOf(sliderColor));
        }
        if (dotColor != -1) {
          ImageViewCompat.setImageTintList((ImageView) inflate.findViewById(R.id.dot), ColorStateList.valueOf(dotColor));
        }
        return new TimelineItemViewHolder(inflate);
      }
    });
    recyclerView.addOnScrollListener(new RecyclerView$OnScrollListener() {
      @Override
      public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only a settled scroll snaps and counts as user
        // input.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          findAndUpdateCurrentItem(true);
        }
      }

      @Override
      public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0) {
          // Updates the label live while moving, with fromUserScroll false, so no snapping or
          // analytics happen mid-scroll.
          findAndUpdateCurrentItem(false);
        }
      }
    });
    recyclerView.setLayoutManager(timelineLayoutManager);
    recyclerView.setNestedScrollingEnabled(false);
    // If this lookup throws NullPointerException, the view falls back to left-to-right.
    try {
      AndroidUtil androidUtil = NSInject.get(AndroidUtil.class);
      isRtl = androidUtil.isLocaleRtl();
    } catch (NullPointerException e) {
      isRtl = false;
    }
    // Attribute indexes used here: 0 disables analytics, 1 dot color, 2 label color, 3
    // selected-dot drawable, 4 slider color.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.TimelineView, defStyle, 0);
    int defaultColor = ContextCompat.getColor(getContext(), R.color.text_color_primary);
    int labelColor = typedArray.getColor(2, defaultColor);
    dotColor = typedArray.getColor(1, -1);
    sliderColor = typedArray.getColor(4, -1);
    disableAnalytics = typedArray.getBoolean(0, false);
    Drawable selectedDotDrawable = typedArray.getDrawable(3);
    if (selectedDotDrawable != null) {
      final ImageView selectedDot = (ImageView) findViewById(R.id.selected_dot);
      selectedDot.setImageDrawable(selectedDotDrawable);
    }
    labelView.setTextColor(labelColor);
    // Values are copied out first, because the TypedArray must not be used after recycle.
    typedArray.recycle();
  }
}
