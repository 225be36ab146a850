/*
 * Receives a finished shortcut intent and pins it through ShortcutManagerCompat, reading back the
 * name, icon and launch intent extras. The shortcut is keyed by the edition's app id. A successful
 * request is tracked as an AddedToHomeScreenEvent, and below Android O a success toast follows.
 * Failures are passed to the helper, which logs them and posts a failure toast.
 */
package com.google.apps.dots.android.newsstand.icon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.analytics.trackable.AddedToHomeScreenEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.AddedToHomeScreenEvent$ContextualProvider;
import com.google.common.util.concurrent.FutureCallback;

public final class ShortcutCallback implements FutureCallback {
    final HomeScreenIconHelper iconHelper;
    final AsyncToken uiToken;
    final CollectionEdition edition;
    final CollectionEdition finalEdition;
    final AddedToHomeScreenEvent$ContextualProvider eventProvider;

    public ShortcutCallback(HomeScreenIconHelper iconHelper, AsyncToken uiToken,
        CollectionEdition edition, CollectionEdition finalEdition,
        AddedToHomeScreenEvent$ContextualProvider eventProvider) {
      this.iconHelper = iconHelper;
      this.uiToken = uiToken;
      this.edition = edition;
      this.finalEdition = finalEdition;
      this.eventProvider = eventProvider;
    }

    @Override
    public final void onSuccess(Object input) {
      Intent shortcutIntent = (Intent) input;

      final String shortcutName = shortcutIntent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
      // An empty or missing label ends here with a warning: nothing is pinned, tracked or toasted.
      if (TextUtils.isEmpty(shortcutName)) {
        HomeScreenIconHelper.LOGD.w("Shortcut label is empty");
        return;
      }

      Context homeScreenIconHelperContext = iconHelper.context;
      Bitmap shortcutIcon = (Bitmap) shortcutIntent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
      Intent launchIntent = (Intent) shortcutIntent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
      // The shortcut id is the edition's app id, so repeated requests for the same edition reuse
      // one id.
      String shortcutId = edition.getAppId();
      ShortcutInfoCompat shortcutInfo =
          new ShortcutInfoCompat.Builder(homeScreenIconHelperContext, shortcutId)
              .setShortLabel(shortcutName)
              .setIcon(IconCompat.createWithBitmap(shortcutIcon))
              .setIntent(launchIntent)
              .build();
      // No callback intent is given, so the code is not told whether the user accepted the pin.
      ShortcutManagerCompat.requestPinShortcut(homeScreenIconHelperContext, shortcutInfo, null);
      HomeScreenIconHelper.LOGD.d("Requested to pin shortcut for %s", shortcutInfo);
      AddedToHomeScreenEvent event =
          new AddedToHomeScreenEvent(finalEdition, eventProvider.readingEdition, eventProvider.screen);
      event.fromProviderContext(eventProvider.a2Context).track$ar$ds$26e7d567_0(false);

      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        // Unlike the failure toast, this Runnable is run at once on the calling thread, not posted
        // through uiToken.
        new Runnable() {
          @Override
          public final void run() {
            Toast.makeText(iconHelper.context, iconHelper.context.getString(R.string.toast_home_screen_shortcut_succeeded, shortcutName), Toast.LENGTH_SHORT).show();
          }
        }.run();
      }
    }

    @Override
    public final void onFailure(Throwable error) {
      iconHelper.onAddShortcutError(error, uiToken);
    }
  }
