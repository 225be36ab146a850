package com.google.apps.dots.android.modules.widgets.seekbar;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.preference.SeekBarPreference;

import java.util.List;
import java.util.Locale;

import _COROUTINE._BOUNDARY;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import unnamed.TickLayoutListener;
import unnamed.iih;
import unnamed.iks;
import androidx.preference.PreferenceViewHolder;

/** Custom preference implemented in terms of SeekBarPreference with added snap behavior. */
public class SnappingSeekBarPreference extends SeekBarPreference {
  // Counter used to generate IDs for new views, starting at a high, arbitrary value.
  private int nextViewId = 100000;

  // Extended seek bar.
  public SnappingSeekBar seekBar;

  // List of ticks.
  public List ticks = ImmutableList.of();

  // Indicates whether the ticks should be rebuilt.
  public boolean needsTickRebuild = true;

  // Views for label and tick positioning.
  private LinearLayout labelLayout;
  private ConstraintLayout tickLayout;

  private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/widgets/seekbar/SnappingSeekBarPreference");

  /** Listener attached to the bound preference view. */
  private final iih layoutListener = new TickLayoutListener(this);

  public SnappingSeekBarPreference(Context context) {
    super(context);
    mLayoutResId = 2131560121;
  }

  public SnappingSeekBarPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    mLayoutResId = 2131560121;
  }

  /** Convenience method for generating a unique ID for a view. */
  private int nextId() {
    // IDs only increase, so views created by successive rebuilds never reuse an ID.
    return nextViewId++;
  }

  /** Adds a tick view to the tick layout, centered over the guideline with the given ID. */
  private void addTickView(LayoutInflater inflater, int guidelineId) {
    try {
      View tickView = inflater.inflate(2131560136, tickLayout, false);

      // Remember the guideline so the tick can be centered over it.
      tickView.setId(nextId());
      // rebuildTicks reads this tag to constrain the tick to its guideline. Guidelines carry no
      // tag, so they are skipped there.
      tickView.setTag(R.id.snapping_seekbar_tick_constraint_id, guidelineId);

      tickLayout.addView(tickView, tickView.getLayoutParams());
    } catch (InflateException e) {
      _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(LOG.atSevere(), "Error inflating tick view",
          "com/google/apps/dots/android/modules/widgets/seekbar/SnappingSeekBarPreference", "addTickView",
          '\u011d', "SnappingSeekBarPreference.java", e);
      // The exception is rethrown after logging, so a failed inflation still aborts the rebuild.
      throw e;
    }
  }

  @Override
  public final void onBindViewHolder(PreferenceViewHolder view) {
    super.onBindViewHolder(view);
    View viewRoot = view.itemView;

    seekBar = viewRoot.findViewById(R.id.seekbar);

    tickLayout = viewRoot.findViewById(R.id.tick_constraint_layout);
    labelLayout = viewRoot.findViewById(R.id.snapping_seekbar_label_container);

    // A fresh bind supplies new views, so a rebuild is forced even if the ticks have not changed.
    needsTickRebuild = true;

    iks.p(viewRoot, layoutListener);

    rebuildTicks();
  }

  /** Adds/updates/removes tick and label views to match the current state of the seek bar. */
  public final void rebuildTicks() {
    // Nothing happens before the first bind or when no rebuild is pending.
    if (seekBar == null || !needsTickRebuild) {
      // View not initialized.
      return;
    }
    int numTicks = ticks.size();

    tickLayout.removeAllViews();
    labelLayout.removeAllViews();

    // Clear out the tick map to make sure the seek bar stops snapping to the ticks just in case the
    // number of ticks shrinks to zero.
    seekBar.snappingFunction = null;

    if (numTicks == 0) {
      // The function returns before needsTickRebuild is cleared, so an empty tick list is
      // processed again on every call.
      return;
    }
    Context context = getContext();
    LayoutInflater inflater = LayoutInflater.from(context);

    int min = this.min;
    int max = this.max;
    int range = max - min;
    for (int i = 0; i < numTicks; i++) {
      SnappingSeekBarPreference$TickModel tick = (SnappingSeekBarPreference$TickModel) ticks.get(i);

      int tickValue = tick.value;
      // Every tick must lie within [minValue, maxValue]. One out-of-range tick aborts the whole
      // rebuild.
      if (tickValue < min || tickValue > max) {
        throw new IllegalArgumentException(String.format(Locale.US,
            "Tick has value %d, out of range [%d, %d]. Min and max must be set before ticks.",
            tickValue,
            min,
            max));
      }

      Guideline tickGuideline = new Guideline(context);
      tickGuideline.setId(nextId());

      ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
      lp.orientation = 1;
      // The guideline is placed at a fraction of the width. With min 0, max 200 and a value of 50,
      // it sits at 0.25.
      lp.guidePercent = (float) (tickValue - min) / range;
      lp.validate();
      tickLayout.addView(tickGuideline, lp);

      addTickView(inflater, tickGuideline.getId());

      // Add label.
      float fractionAlongWidth = (float) (tickValue - min) / range;
      TextView labelView = (TextView) inflater.inflate(2131560120,
          labelLayout,
          false);
      labelView.setId(nextId());
      labelView.setText(tick.label);
      // Each label's weight is 80% of the range split across the ticks. A range of 100 with 5
      // ticks gives 16.
      float labelWeight = 0.8f * range / numTicks;

      // Align text to make sure it doesn't hit the edge of the screen.
      labelView.setTextAlignment((fractionAlongWidth <= 0.1f) ? View.TEXT_ALIGNMENT_TEXT_START
          : (fractionAlongWidth >= 0.9f) ? View.TEXT_ALIGNMENT_TEXT_END : View.TEXT_ALIGNMENT_CENTER);

      LinearLayout.LayoutParams tlp = (LinearLayout.LayoutParams) labelView.getLayoutParams();
      tlp.weight = labelWeight;

      labelLayout.addView(labelView, tlp);

      if (i < numTicks - 1) {
        // Add a space between labels to move subsequent labels over.
        float extraWeight = ((SnappingSeekBarPreference$TickModel) ticks.get(i + 1)).value - ((SnappingSeekBarPreference$TickModel) ticks.get(i)).value;
        if (i == 0 || i == numTicks - 2) {
          // Account for the partial space taken up by the first and last labels.
          labelWeight *= 1.5f;
        }
        extraWeight -= labelWeight;

        Space space = new Space(context);
        space.setId(nextId());
        LinearLayout.LayoutParams slp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,
            extraWeight);
        labelLayout.addView(space, slp);
      }
    }

    // Update the constraint set so that ticks are always centered over the guideline.
    ConstraintLayout cl = tickLayout;
    ConstraintSet cs = new ConstraintSet();
    cs.clone(tickLayout);

    for (int i = 0; i < tickLayout.getChildCount(); i++) {
      View child = tickLayout.getChildAt(i);

      // Set the constraints for each view.
      Object tag = child.getTag(R.id.snapping_seekbar_tick_constraint_id);
      if (tag instanceof Integer) {
        int childId = child.getId();
        int parentId = (int) tag;
        // A tag of 0 constrains the tick to the parent. IDs from nextId() are never 0, so
        // guideline tags always take the other branch.
        if (parentId == 0) {
          // Constrain to the parent.
          cs.centerHorizontallyRtl(childId, 0, 6, 0, 0, 7, 0, 0.5f);
        } else {
          cs.centerHorizontallyRtl(childId, parentId, 7, 0, parentId, 6, 0, 0.5f);
        }
      }
    }
    cl.setConstraintSet(cs);

    // Save the map of snap values.
    SparseIntArray tickMap = new SparseIntArray(numTicks);
    SparseArray<CharSequence> labels = new SparseArray<>();

    for (int i = 0; i < numTicks; i++) {
      SnappingSeekBarPreference$TickModel tick = (SnappingSeekBarPreference$TickModel) ticks.get(i);
      tickMap.put(tick.value, tick.snapValue);
      labels.put(tick.value, tick.label);
    }
    SnappingSeekBar ssb = seekBar;
    ssb.snappingFunction = new SnappingSeekBarSnapFunction(tickMap);
    ssb.labels = labels;
    ssb.updateContentDescription();
    // This flag is cleared only after a complete, non-empty rebuild.
    needsTickRebuild = false;
  }
}
