// Stand-in for the old GCM client's GCMBaseIntentService: sorts the push intents it is handed
// (registration results and messages) into the subclass's callbacks.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Sorts registration results and push messages into the subclass's callbacks. Unlike the GCM
 * client, no retry is scheduled here when onRecoverableError returns true.
 */
public abstract class GCMBaseIntentService extends IntentService {
  public static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
  public static final String ACTION_MESSAGE = "com.google.android.c2dm.intent.RECEIVE";
  public static final String EXTRA_REGISTRATION_ID = "registration_id";
  public static final String EXTRA_UNREGISTERED = "unregistered";
  public static final String EXTRA_ERROR = "error";
  public static final String ERROR_SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";

  private final String[] senderIds;

  protected GCMBaseIntentService(String... senderIds) {
    super("GCMIntentService");
    this.senderIds = senderIds;
  }

  protected String[] getSenderIds(Context context) {
    return senderIds;
  }

  @Override
  protected final void onHandleIntent(Intent intent) {
    Context context = getApplicationContext();
    String action = intent.getAction();
    if (ACTION_REGISTRATION.equals(action)) {
      String regId = intent.getStringExtra(EXTRA_REGISTRATION_ID);
      String error = intent.getStringExtra(EXTRA_ERROR);
      String unregistered = intent.getStringExtra(EXTRA_UNREGISTERED);
      if (regId != null) {
        GCMRegistrar.setRegistrationId(context, regId);
        onRegistered(context, regId);
      } else if (unregistered != null) {
        String old = GCMRegistrar.getRegistrationId(context);
        GCMRegistrar.unregister(context);
        onUnregistered(context, old);
      } else if (error != null) {
        if (!ERROR_SERVICE_NOT_AVAILABLE.equals(error) || !onRecoverableError(context, error)) {
          onError(context, error);
        }
      }
    } else if (ACTION_MESSAGE.equals(action)) {
      // Every received intent goes to onMessage here, whereas the GCM client sends
      // deleted-messages notices to onDeletedMessages.
      onMessage(context, intent);
    }
  }

  /** Returns true to retry later; the base answer is to retry. */
  protected boolean onRecoverableError(Context context, String errorId) {
    return true;
  }

  protected abstract void onError(Context context, String errorId);

  protected abstract void onMessage(Context context, Intent intent);

  protected abstract void onRegistered(Context context, String registrationId);

  protected abstract void onUnregistered(Context context, String registrationId);
}
