/*
 * Gathers the GunsIntentHandler extensions into an ExtensionMap, built from a Context and the
 * handler interface.
 */
package com.google.android.libraries.social.notifications.service;

import android.content.Context;

import com.google.android.libraries.stitch.binder.ExtensionMap;

public final class GunsIntentHandlerMap
  extends ExtensionMap<String, GunsIntentHandler>
{
  public GunsIntentHandlerMap(Context context)
  {
    super(context, GunsIntentHandler.class);
  }
}
