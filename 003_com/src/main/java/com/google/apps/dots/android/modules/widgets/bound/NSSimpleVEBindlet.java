/*
 * Binds a visual element to a view using only the base class logic, with the element id read from
 * this class's data key.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.logging.ve.VisualElements;

public final class NSSimpleVEBindlet extends VEBindletBase {
  /**
   * Data entry holding the element id; if it is absent, no element is bound.
   */
  public static final Data$Key<Integer> DK_VE_ID = Data.key(R.id.NSSimpleVEBindlet_veId);

  public NSSimpleVEBindlet(VisualElements visualElements) {
    super(visualElements);
  }

  @Override
  public final Data$Key<Integer> getVeIdDataKey() {
    return DK_VE_ID;
  }
}
