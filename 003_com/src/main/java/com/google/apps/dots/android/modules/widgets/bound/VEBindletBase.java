/*
 * Binds a visual element to a view when the bound data changes. updateBoundData does nothing
 * unless visual element logging is enabled; otherwise it detaches any earlier element, then binds
 * a new one unless the data is null. Subclasses choose which data key gives the element id and may
 * add detach steps.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

public abstract class VEBindletBase implements NSBoundHelper$NSBoundHelperBindlet {
  protected final VisualElements visualElements;
  /**
   * Element created by the latest bindViews call; subclasses clear it when they detach.
   */
  public ClientVisualElement visualElement = null;

  protected VEBindletBase(VisualElements visualElements) {
    // A null argument fails here, at construction, and not on the first bind.
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(visualElements);
    this.visualElements = visualElements;
  }

  /**
   * Each subclass returns its own key, so the same data can carry separate ids for different
   * bindlets.
   */
  public abstract Data$Key<Integer> getVeIdDataKey();

  public void bindViews(Data data, View view) {
    Integer veId = data.getAsInteger(getVeIdDataKey(), view.getContext());
    // When the data has no id, no element is created and the view is left without a new one.
    if (veId == null) {
      return;
    }
    this.visualElement = visualElements.viewVisualElements.create(veId).bind(view);
  }

  @Override
  public final void updateBoundData(Data data, View currentView) {
    if (!ExperimentalFeatureUtils.isVeLoggingEnabled()) {
      return;
    }

    // Detach comes first so that the element from the last bind is released before new data is
    // bound or the view is cleared.
    detachVisualElementsIfNeeded(currentView);

    // Null data means the view is being unbound, so it stays detached.
    if (data == null) {
      return;
    }

    bindViews(data, currentView);
  }

  /**
   * Does nothing here; subclasses that bind elements override it to release them.
   */
  public void detachVisualElementsIfNeeded(View view) {
  }
}
