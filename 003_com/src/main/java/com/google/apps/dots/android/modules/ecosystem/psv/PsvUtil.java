package com.google.apps.dots.android.modules.ecosystem.psv;

import android.content.Context;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;

/**
 * Util class related to Psv features.
 */
public final class PsvUtil {

  /**
   * Holds the last toast shown so the next click can cancel it.
   */
  public static Toast psvToast;

    /**
     * Each click posts to the main thread, cancels any toast still showing from an earlier click,
     * then shows a fresh one.
     */
    public static SafeOnClickListener makePsvToastOnClickListener() {
    return SafeOnClickListener.from((view, activity) -> AsyncUtil.postOnMainThread(() -> {
      Context context = NSInject.get(Context.class);
      if (psvToast != null) {
        psvToast.cancel();
      }
      String messageString = context.getResources().getString(R.string.verify_your_subscription_toast_text);
      psvToast = Toast.makeText(context, messageString, Toast.LENGTH_LONG);
      psvToast.show();
    }));
  }
}
