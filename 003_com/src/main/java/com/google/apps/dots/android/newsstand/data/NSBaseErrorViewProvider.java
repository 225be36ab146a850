/*
 * Binds an ActionMessage view for a list's error state, using message data from the subclass or,
 * when that is null, a default carrying an error icon and a spacer height.
 */
package com.google.apps.dots.android.newsstand.data;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.ViewProvider;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;

public abstract class NSBaseErrorViewProvider extends ViewProvider {

  /**
   * Fixed at construction; selects the short or the regular ActionMessage layout.
   */
  private final boolean useShortLayout;

  /**
   * Defaults to the regular layout.
   */
  public NSBaseErrorViewProvider() {
    this(false);
  }

  public NSBaseErrorViewProvider(boolean useShortLayout) {
    this.useShortLayout = useShortLayout;
  }

  @Override
  public int getViewResourceId() {
    return useShortLayout ? ActionMessage.LAYOUT_SHORT : ActionMessage.LAYOUT;
  }

  @Override
  protected void onBindView(View v, int position) {
    ActionMessage actionMessage = (ActionMessage) v;

    Data data = getErrorMessageData();
    // A non-null result is bound unchanged; null selects the default data built below.
    if (data != null) {
      actionMessage.onDataUpdated(data);
    } else {
      // Use default error message data.
      CardSpacer$SpacerType spacerType = CardSpacer$SpacerType.NONE;
      Data defaultData = new Data();
      defaultData.put(ActionMessage.DK_ICON_DRAWABLE, R.drawable.ic_empty_error);
      if (spacerType != null) {
        // The spacer height is computed from the view's context at bind time.
        defaultData.put(CardSpacer.DK_HEIGHT_PX, spacerType.getHeightPx(actionMessage.getContext()));
      }
      actionMessage.onDataUpdated(defaultData);
    }
  }

  public abstract Data getErrorMessageData();
}
