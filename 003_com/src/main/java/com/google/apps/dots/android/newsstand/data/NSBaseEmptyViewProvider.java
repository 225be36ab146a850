/*
 * Picks and binds the view shown when a list has no items, driven entirely by what the subclass
 * returns from getEmptyMessageData.
 */
package com.google.apps.dots.android.newsstand.data;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.AdapterHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.ViewProvider;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;

public abstract class NSBaseEmptyViewProvider extends ViewProvider {

  public abstract Data getEmptyMessageData();

  @Override
  public final int getViewResourceId() {
    // Layout choice and binding each call getEmptyMessageData, so both calls should agree on null
    // versus non-null, because the non-null branch casts the view to ActionMessage.
    if (getEmptyMessageData() == null) {
      return R.layout.bind__default_empty;
    }
    return ActionMessage.LAYOUT;
  }

  @Override
  protected final void onBindView(View view, int position) {
    Data data = getEmptyMessageData();
    if (data == null) {
      view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.home_background));
    } else {
      AdapterHelper.makeFullScreen(view);
      ((ActionMessage) view).onDataUpdated(data);
    }
  }
}
