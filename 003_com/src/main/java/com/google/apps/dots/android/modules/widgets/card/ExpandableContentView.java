/*
 * Card layout whose expanded state is read from bound data under expandedKey. After inflation it
 * builds an ExpandController from three child views, makes the toggle view's clicks go to an
 * ExpandClickListener, and applies the stored flag. Later bindings update the flag, but only pass
 * it to the controller when data arrives while none is bound.
 */
package com.google.apps.dots.android.modules.widgets.card;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ExpandClickListener;
import unnamed.ExpandController;
import unnamed.PropertyKey;
import com.google.android.libraries.bind.data.Data;

public class ExpandableContentView extends CardLinearLayout {
  public static final PropertyKey<Boolean> expandedKey = new PropertyKey<>(2131362225);
  private boolean expanded = false;
  private ExpandController expandController;
  private Data boundData;

  public ExpandableContentView(Context context) {
    super(context);
  }

  public ExpandableContentView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExpandableContentView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    expandController = new ExpandController(findViewById(2131362223),
                                            findViewById(2131362224),
                                            findViewById(2131362222));
    expandController.toggleView.setOnClickListener(new ExpandClickListener(expandController));
    // Applies a flag set by data bound before inflation finished.
    expandController.setExpanded(expanded);
  }

  @Override
  public final void updateBoundData(Data cardData) {
    super.updateBoundData(cardData);

    // Null data or a missing key gives false.
    expanded = cardData != null && cardData.containsKey(expandedKey)
        && cardData.get(expandedKey);

    // Only the first bound data sets the initial state.
    if (expandController != null && boundData == null && cardData != null) {
      expandController.setExpanded(expanded);
    }

    // Binding null clears this, so the next non-null data sets the state again.
    boundData = cardData;
  }

}
