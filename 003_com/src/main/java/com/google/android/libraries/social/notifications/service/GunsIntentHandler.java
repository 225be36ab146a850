/*
 * An extension interface for code that handles an incoming Intent with a Context.
 */
package com.google.android.libraries.social.notifications.service;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.stitch.binder.Extension;

public abstract interface GunsIntentHandler
  extends Extension<String>
{
  public abstract void handleIntent(Intent intent, Context context);
}
