package com.google.apps.dots.android.modules.widgets.seekbar;

import android.content.Context;
import android.icu.text.ListFormatter;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.SeekBar;

import java.text.NumberFormat;
import java.util.Locale;


/** Seek bar with snap values. */
public class SnappingSeekBar extends SeekBar {
  /** Registered listener that will receive untransformed events. */
  private final SeekBar.OnSeekBarChangeListener internalSeekBarListener = new SnappingSeekBarChangeListener(this);

  /** Listener given by the client. */
  public SeekBar.OnSeekBarChangeListener externalChangeListener;

  /** Map of values to snap to. */
  public SnappingSeekBarSnapFunction snappingFunction;

  /** Similar to {@link #snappingFunction}, but instead maps values to optional labels. */
  public SparseArray<CharSequence> labels;

  public boolean isSnapping;

  public SnappingSeekBar(Context context) {
    super(context);
    installListener();
  }

  public SnappingSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    installListener();
  }

  public SnappingSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    installListener();
  }

  /** Registers {@link #internalSeekBarListener}, which does the value transformation. */
  private void installListener() {
    // super is required here because this class's own setOnSeekBarChangeListener only stores the
    // client listener.
    super.setOnSeekBarChangeListener(internalSeekBarListener);
  }

  /**
   * Returns a localized text to describe the progress stop; this text is used for
   * accessibility.
   */
  public final CharSequence buildProgressText() {
    int total = getMax();
    // A max of 0 yields 0% instead of dividing by zero.
    double progressFraction = total > 0 ? (double) getProgress() / total : 0d;
    CharSequence progressText =
        NumberFormat.getPercentInstance(Locale.getDefault()).format(progressFraction);
    if (labels != null && labels.size() != 0) {
      int progress = getProgress();
      int nearestLabelIndex = 0;
      // The scan keeps the first label at the smallest distance, so ties go to the lower key. With
      // labels at 0 and 10 and progress 5, the label at 0 is used.
      for (int i = 1; i < labels.size(); i++) {
        // Do comparisons using the key (which is the discrete value) instead of the
        // index (which is the rank).
        if (Math.abs(labels.keyAt(i) - progress) < Math.abs(labels.keyAt(nearestLabelIndex) - progress)) {
          nearestLabelIndex = i;
        }
      }
      CharSequence label = labels.valueAt(nearestLabelIndex);
      if (label != null) {
        // On API 33 and above, the label and percentage are joined with a locale-aware unit list.
        // Older versions join them as "label, percent".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          progressText = ListFormatter.getInstance(Locale.getDefault(), ListFormatter.Type.UNITS,
              ListFormatter.Width.SHORT).format(
              label,
              progressText);
        } else {
          progressText = TextUtils.concat(label, ", ", progressText);
        }
      }
    }
    return progressText;
  }

  /**
   * Internally sets the accessibility description of the seek bar: see
   * {@link #buildProgressText()} for details.
   */
  public final void updateContentDescription() {
    setContentDescription(buildProgressText());
  }

  /** Allows client code to register a listener to receive callbacks (see {@link #internalSeekBarListener}). */
  @Override
  public final void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
    // The client listener is only stored, never registered with the widget. Callbacks reach it
    // through internalSeekBarListener.
    this.externalChangeListener = l;
  }
}
