/*
 * Binds a visual element to a view using the element id from its own data key, and holds an
 * interaction logger for use by its callers.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.VisualElements;

public final class NSSimpleClickTrackableVEBindlet extends VEBindletBase {
  /**
   * Data entry that must carry the element id for views bound by this class.
   */
  public static final Data$Key<Integer> DK_VE_ID =
      Data.key(R.id.NSSimpleClickTrackableVEBindlet_veId);
  /**
   * Public, so code that uses the bindlet can reach the logger.
   */
  public final InteractionLogger interactionLogger;

  public NSSimpleClickTrackableVEBindlet(
      VisualElements visualElements, InteractionLogger interactionLogger) {
    super(visualElements);
    this.interactionLogger = interactionLogger;
  }

  @Override
  public final Data$Key<Integer> getVeIdDataKey() {
    return DK_VE_ID;
  }
}
