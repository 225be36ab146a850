package com.google.apps.dots.android.modules.experimental.briefingheader;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;

import java.util.Calendar;

/** Data list for briefing header chips including spotlight, stocks, weather, and sports. */
public final class BriefingHeaderChipsDataList extends DataList {
  /**
   * Generated once per process, so the key id changes between runs and must never be persisted.
   * Rows are told apart by the string value stored under it.
   */
  public static final int PRIMARY_KEY = View.generateViewId();

  public final Context context;
  public final BriefingHeaderChipsDataSource dataSource = new BriefingHeaderChipsDataSource();

  // Shows the spotlight during every third hour of the day.
  public final boolean showSpotlight = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) % 3 == 0;

  BriefingHeaderChipsDataList(Context context) {
    super(PRIMARY_KEY);
    // The application context keeps an activity from being held by this list.
    this.context = context.getApplicationContext();
    startAutoPropagatingRefresh();
  }

  @Override
  protected RefreshTask makeRefreshTask(int refreshType) {
    return new BriefingHeaderChipsRefreshTask(this);
  }
}
