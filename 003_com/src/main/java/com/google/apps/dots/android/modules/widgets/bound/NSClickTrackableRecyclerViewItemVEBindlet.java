/*
 * Same container-aware visual element binding as its parent, but it reads the element id from its
 * own data key and also holds an interaction logger.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.VisualElements;

public final class NSClickTrackableRecyclerViewItemVEBindlet extends NSRecyclerViewItemVEBindlet {
  /**
   * Separate from the parent's key of the same name, so data bound here must set this key and not
   * the parent's.
   */
  public static final Data$Key<Integer> DK_VE_ID =
      Data.key(R.id.NSClickTrackableRecyclerViewItemVEBindlet_veId);
  /**
   * Exposed so that code using this bindlet can reach the logger.
   */
  public final InteractionLogger interactionLogger;

  public NSClickTrackableRecyclerViewItemVEBindlet(
      VisualElements visualElements, InteractionLogger interactionLogger) {
    super(visualElements);
    this.interactionLogger = interactionLogger;
  }

  /**
   * This override is the only behaviour that differs from the parent, because the parent's
   * bindViews and detach methods are final.
   */
  @Override
  public final Data$Key<Integer> getVeIdDataKey() {
    return DK_VE_ID;
  }
}
