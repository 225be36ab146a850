/*
 * Defines a data filter built on an invalidating filter that holds a list of app ids. The
 * follow-dialog mixin replaces that list when the dialog returns a different one and then
 * invalidates the filter.
 */
package com.google.apps.dots.android.modules.widgets.followdialog;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;

import java.util.ArrayList;
import java.util.List;

/**
 * A data filter for the follow dialog entry point.
 */
public final class FollowDialogEntryPointFilter extends InvalidatingFilter {

  /**
   * Data key, bound to a resource id, under which rows carry a click listener.
   */
  private static final Data$Key<View.OnClickListener> DK_CLICK_LISTENER = Data.key(
      R.id.FollowDialog_clickListener);
  /**
   * Replaced by the follow-dialog mixin only when the dialog returns a different list; may be
   * null.
   */
  public ArrayList<String> appIds;

  protected FollowDialogEntryPointFilter() {
    super(null, 0);
  }

  @Override
  public void onPreFilter(RefreshTask refreshTask) {
    throw null;
  }

  @Override
  public List<Data> transform(List<Data> input, RefreshTask refreshTask) {
    throw null;
  }
}
