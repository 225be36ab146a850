package com.google.apps.dots.android.newsstand.home;

import android.content.Intent;

/** What the home screen asks of the activity it is bound to. */
public interface HomeActivityWrapper {
  /** The extras key under which the activity saves that it asked to be recreated. */
  String getRequestedRecreateExtraKey();

  /** Drops the add-to-back-stack extra from an intent the home screen has handled. */
  void removeBackstackExtra(Intent intent);
}
