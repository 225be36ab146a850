package com.google.apps.dots.android.newsstand.ondevice;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.NSDepend;

/** Keeps, in "downloaded only" mode, the rows whose edition is pinned for the current account. */
public class OnDeviceAppFilter extends OnDeviceFilter {
  public OnDeviceAppFilter(Queue queue) {
    super(queue);
  }

  @Override
  protected boolean isOnDevice(Data row) {
    Object edition = row.get(ApplicationList.DK_EDITION);
    return edition instanceof Edition
        && NSDepend.pinner().isPinned(NSDepend.prefs().getAccount(), (Edition) edition);
  }
}
