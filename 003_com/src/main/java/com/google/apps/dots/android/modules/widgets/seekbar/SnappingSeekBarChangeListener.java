/*
 * Snaps a SnappingSeekBar's progress to nearby ticks and relays every callback to an optional
 * external listener. Snapping runs only when the bar is not already snapping, a snap function is
 * set, and the bar has neither accessibility focus nor accessibility services enabled, so
 * assistive users keep exact values. The bar's shared isSnapping flag guards against the nested
 * onProgressChanged that SeekBar.setProgress fires. The flag also suppresses forwarding for that
 * nested call, so the external listener hears one event per change.
 */
package com.google.apps.dots.android.modules.widgets.seekbar;

import android.util.SparseIntArray;
import android.widget.SeekBar;

import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;

final class SnappingSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * The owning bar supplies the snap function, the isSnapping flag and the external listener
     * that this class reads on each callback.
     */
    final SnappingSeekBar snappingSeekBar;

    public SnappingSeekBarChangeListener(SnappingSeekBar snappingSeekBar) {
        this.snappingSeekBar = snappingSeekBar;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int snappedProgress;
        SnappingSeekBar snappingSeekBar = this.snappingSeekBar;
        if (!snappingSeekBar.isSnapping) {
            SnappingSeekBarSnapFunction snappingFunction = snappingSeekBar.snappingFunction;
            if (snappingFunction != null && !seekBar.isAccessibilityFocused() && !A11yUtil.isA11yEnabled(snappingSeekBar.getContext())) {
                // Set before setProgress so that the nested progress callback is ignored entirely.
                snappingSeekBar.isSnapping = true;
                SparseIntArray snapDistances = snappingFunction.snapDistances;
                // Snap to the first tick whose snap distance covers the current progress.
                int index = 0;
                while (true) {
                    if (index < snapDistances.size()) {
                        int keyAt = snapDistances.keyAt(index);
                        int valueAt = snapDistances.valueAt(index);
                        // SparseIntArray keys are sorted ascending, so where ranges overlap the
                        // lowest key wins; for example, progress 47 with entry key 50 and distance
                        // 5 gives |47-50| = 3 ≤ 5 and snaps to 50.
                        if (Math.abs(progress - keyAt) <= valueAt) {
                            snappedProgress = keyAt;
                            break;
                        }
                        index++;
                    } else {
                        // No tick range covers the progress, so the value is kept as is.
                        snappedProgress = progress;
                        break;
                    }
                }
                snappingSeekBar.setProgress(snappedProgress);
                snappingSeekBar.isSnapping = false;
            }
            SeekBar.OnSeekBarChangeListener externalChangeListener = snappingSeekBar.externalChangeListener;
            if (externalChangeListener != null) {
                // Passes the bar's current progress rather than the raw argument, so the listener
                // sees the snapped value.
                externalChangeListener.onProgressChanged(seekBar, snappingSeekBar.getProgress(), fromUser);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        SeekBar.OnSeekBarChangeListener externalChangeListener = this.snappingSeekBar.externalChangeListener;
        if (externalChangeListener != null) {
            externalChangeListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        SeekBar.OnSeekBarChangeListener externalChangeListener = this.snappingSeekBar.externalChangeListener;
        if (externalChangeListener != null) {
            externalChangeListener.onStopTrackingTouch(seekBar);
        }
    }
}
