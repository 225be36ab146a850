package com.google.apps.dots.android.dotslib.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.apps.dots.android.dotslib.provider.DotsContentUris;

/**
 * The user's content (the editions in the library and their state): notifyContentChanged tells
 * whoever watches the editions that it changed.
 */
public class MagazinesUserContentService extends Service {

  public static void notifyContentChanged(Context context) {
    context.getContentResolver().notifyChange(DotsContentUris.EDITIONS, null);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
