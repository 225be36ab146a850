package com.google.apps.dots.android.app.appwidget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/** Supplies the rows of the post list widget. */
public class PostListAppWidgetService extends RemoteViewsService {
  @Override
  public RemoteViewsFactory onGetViewFactory(Intent intent) {
    return new PostListRemoteViewsFactory(getApplicationContext(), intent);
  }
}
