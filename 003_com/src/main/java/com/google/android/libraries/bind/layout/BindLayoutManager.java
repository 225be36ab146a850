/*
 * Flow layout manager that turns off predictive item animations and adds a step to accessibility
 * event setup.
 */
package com.google.android.libraries.bind.layout;

import android.support.v7.widget.RecyclerView$Recycler;
import android.support.v7.widget.RecyclerView$State;
import android.support.v7.widget.RecyclerView;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityRecordCompat;

import com.google.android.libraries.flowlayoutmanager.FlowLayoutManager;

/**
 * A flow layout manager without predictive item animations.
 */

public class BindLayoutManager extends FlowLayoutManager {
  /**
   * Disables predictive animations.
   */
  @Override
  public final boolean supportsPredictiveItemAnimations() {
    // Returning false tells RecyclerView not to run the pre-layout pass used for predictive item
    // animations.
    return false;
  }

  @Override
  @SuppressWarnings("unused")
  public final void onInitializeAccessibilityEvent(RecyclerView$Recycler recycler,
      RecyclerView$State state, AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(recycler, state, event);
    // Wraps the event after the superclass has filled it, then reads its item count; the value
    // read is discarded.
    AccessibilityRecordCompat record = new AccessibilityRecordCompat(event);
    record.getItemCount();  // Result is not used.
  }

}
