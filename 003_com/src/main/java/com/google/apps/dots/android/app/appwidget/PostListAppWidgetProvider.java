/*
 * Drives a home-screen widget that shows a stack of posts. onUpdate rebuilds each widget through
 * updateAppWidget, which binds the stack to PostListAppWidgetService, sets the item-click template
 * and wires the refresh button and empty view according to whether an account is stored. It also
 * keeps a listener on the "account" preference in a static field, so a later sign-in or sign-out
 * rebuilds the widgets. The refresh button broadcasts REFRESH_ACTION back to this provider.
 * onReceive then shows the dark icon and requests a full sync, and when the sync reports back it
 * restores the icon and marks the collection data as changed.
 */
package com.google.apps.dots.android.app.appwidget;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.apps.currents.R;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.app.activity.CurrentsStartActivity;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.sync.SyncUtil;
import com.google.apps.dots.android.dotslib.util.Disposable;
import com.google.apps.dots.android.dotslib.util.Logd;

/**
 * App Widget Provider
 */
@TargetApi(value = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class PostListAppWidgetProvider extends AppWidgetProvider {

  private static final Logd LOGD = Logd.get(PostListAppWidgetProvider.class);
  /**
   * Registration returned for the "account" key, shared by every provider instance and every
   * widget id.
   */
  private static Disposable prefListener;
  /**
   * Set by getButtonPendingIntent on refresh broadcasts; onReceive matches it to start a sync
   * instead of the default widget dispatch.
   */
  private static final String REFRESH_ACTION = "com.google.apps.dots.android.app.appwidget.REFRESH";

  @Override
  public void onUpdate(final Context context, final AppWidgetManager appWidgetManager,
      final int[] appWidgetIds) {
    final LocalPreferences prefs = DotsDepend.getInstance(LocalPreferences.class);
    // Rebuilds each widget from this update and then tells the host its collection changed so the
    // factory reloads; it runs now and again on every account change.
    final Runnable updateWidgetsRunnable = new Runnable() {
      @Override
      public void run() {
        for (int appWidgetId : appWidgetIds) {
          updateAppWidget(context, appWidgetId);
          appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.stack_items);
        }
      }
    };
    // Each broadcast uses a new instance, so the listener is kept in a static field. The previous
    // one is disposed before registering, so repeated updates never add duplicate listeners.
    if (prefListener != null) {
      prefListener.dispose();
    }
    prefListener = prefs.registerListener(updateWidgetsRunnable, "account");
    // Run once directly so the widgets show the current account state without waiting for a
    // preference change.
    updateWidgetsRunnable.run();
  }

  @Override
  public void onReceive(final Context context, final Intent intent) {
    // Remote collection adapters and partial updates need API 11, so below that every broadcast,
    // standard updates included, is dropped here.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      return;
    }
    final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    // Refresh broadcasts carry the id as an extra; other broadcasts may lack it and get
    // INVALID_APPWIDGET_ID, which is only used on the refresh path.
    final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
        AppWidgetManager.INVALID_APPWIDGET_ID);
    // Set up views for refresh animation.
    final RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.postlist);
    final LocalPreferences prefs = DotsDepend.getInstance(LocalPreferences.class);
    if (REFRESH_ACTION.equals(intent.getAction())) {
      // The dark icon shows that a refresh is running; a partial update changes only this image
      // and leaves the adapter and other views as they are.
      rv.setImageViewResource(R.id.appwidget_refresh, R.drawable.navigation_refresh_dark);
      appWidgetManager.partiallyUpdateAppWidget(appWidgetId, rv);
      // Refresh widget, then reset refresh button image.
      final SyncUtil sync = DotsDepend.getInstance(SyncUtil.class);
      final Context resultContext = context;
      final int resultAppWidgetId = appWidgetId;
      // With a null handler, onReceiveResult runs on the thread that delivers the result. It runs
      // for any result code, so the icon is reset whether or not the sync succeeded.
      ResultReceiver syncResultReceiver = new ResultReceiver(null) {
        @Override
        protected void onReceiveResult(final int resultCode, final Bundle resultData) {
          resetRefreshButton(resultContext, resultAppWidgetId);
          notifyWidgetDataChanged(resultContext, resultAppWidgetId);
        }
      };
      // Returns without waiting; the receiver above completes the refresh.
      sync.requestFullSync(true, syncResultReceiver);
    } else {
      // The superclass routes standard widget broadcasts such as update and delete to onUpdate and
      // onDeleted.
      super.onReceive(context, intent);
    }
  }

  @Override
  public void onDeleted(final Context context, final int[] appWidgetIds) {
    // The shared listener is released when any widget is deleted, and registered again on the next
    // onUpdate.
    if (prefListener != null) {
      prefListener.dispose();
      prefListener = null;
    }
    super.onDeleted(context, appWidgetIds);
  }

  /**
   * Called after a sync and from the factory's data set observer; the host responds by calling the
   * factory's onDataSetChanged for this widget's stack.
   */
  public static void notifyWidgetDataChanged(final Context context,
      final int appWidgetId) {
    final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.stack_items);
  }

  private static void resetRefreshButton(final Context context,
      final int appWidgetId) {
    final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    // Restore the normal refresh button image.
    final RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.postlist);
    rv.setImageViewResource(R.id.appwidget_refresh, R.drawable.navigation_refresh);
    appWidgetManager.partiallyUpdateAppWidget(appWidgetId, rv);
  }

  /**
   * Builds the complete view for one widget and replaces the current one. With an account stored,
   * the empty view shows a loading spinner and triggers a refresh when tapped. Without one, it
   * shows the not-signed-in text and icon and opens the start activity.
   */
  public static void updateAppWidget(final Context context, final int appWidgetId) {
    final LocalPreferences prefs = DotsDepend.getInstance(LocalPreferences.class);
    final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      return;
    }
    final RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.postlist);

    rv.setEmptyView(R.id.stack_items, R.id.empty_view);

    // Set up the intent that starts the PostListAppWidgetService, which will provide the views for
    // the collection.
    final Intent svcIntent = new Intent(context, PostListAppWidgetService.class);
    // Add the app widget ID to the intent extras.
    svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    // Appending the id to the intent's own URI makes each widget's service intent unequal under
    // Intent.filterEquals, so the host keeps a separate factory per widget instead of sharing one.
    svcIntent.setData(Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME) + appWidgetId));

    rv.setRemoteAdapter(appWidgetId, R.id.stack_items, svcIntent);

    // Set up the pending intent to be used as the onClick intent for clicking on an item.
    final Intent clickIntentTemplate = new Intent();
    // The per-widget data keeps the template distinct despite request code 0; the item-specific
    // target and extras come from the fill-in intents set in the factory's getViewAt.
    clickIntentTemplate.setData(Uri.parse(clickIntentTemplate.toUri(Intent.URI_INTENT_SCHEME)
        + appWidgetId));
    PendingIntent clickPI = PendingIntent.getActivity(context, 0, clickIntentTemplate,
        134217738);
    rv.setPendingIntentTemplate(R.id.stack_items, clickPI);

    rv.setOnClickPendingIntent(R.id.appwidget_refresh,
        getButtonPendingIntent(context, appWidgetId, REFRESH_ACTION));
    if (prefs.getAccount() != null) {
      rv.setTextViewText(R.id.widget_empty_text, context.getResources()
          .getString(R.string.widget_loading));
      rv.setViewVisibility(R.id.widget_progress, View.VISIBLE);
      rv.setViewVisibility(R.id.icon, View.GONE);
      rv.setOnClickPendingIntent(R.id.empty_view,
          getButtonPendingIntent(context, appWidgetId, REFRESH_ACTION));
    } else {
      rv.setTextViewText(R.id.widget_empty_text, context.getResources()
          .getString(R.string.widget_not_signed_in));
      rv.setViewVisibility(R.id.widget_progress, View.GONE);
      rv.setViewVisibility(R.id.icon, View.VISIBLE);
      rv.setOnClickPendingIntent(R.id.empty_view,
          getSignInPendingIntent(context, appWidgetId));
    }
    appWidgetManager.updateAppWidget(appWidgetId, rv);
  }

  /**
   * Both the request code and the data carry the widget id, so each widget gets its own
   * PendingIntent, and FLAG_UPDATE_CURRENT only updates the extras of that widget's intent.
   */
  private static PendingIntent getButtonPendingIntent(final Context context,
      final int appWidgetId, final String action) {
    // Create an intent.
    final Intent intent = new Intent(context, PostListAppWidgetProvider.class);
    // Extras for interpreting the intent.
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    intent.setAction(action);
    // Assign the intent's URI an arbitrary URI, so that the extras retain.
    intent.setData(Uri.parse(AppWidgetManager.EXTRA_APPWIDGET_ID + appWidgetId));
    final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent,
        PendingIntent.FLAG_UPDATE_CURRENT);
    return pendingIntent;
  }

  /**
   * Intents for different widgets differ only in their extras, which PendingIntent matching
   * ignores, so all widgets share one PendingIntent that carries the extras of the latest call.
   */
  private static PendingIntent getSignInPendingIntent(final Context context,
      final int appWidgetId) {
    // Create an intent.
    final Intent intent = getStartActivityIntent(
        context, CurrentsStartActivity.class, appWidgetId);
    intent.putExtra("launchCurrents", false);
    final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT);
    return pendingIntent;
  }

  private static Intent getStartActivityIntent(final Context context, final Class<?> cls,
      final int appWidgetId) {
    final Intent intent = new Intent();
    // If the application package cannot be found, the error is logged and the class is resolved
    // against the given context, so an intent is still returned.
    try {
      // Start the activity from a package context of the application, falling back to the
      // given context.
      Context appContext = context.createPackageContext(
          context.getApplicationContext().getPackageName(), Context.CONTEXT_IGNORE_SECURITY);
      intent.setClass(appContext, cls);
    } catch (PackageManager.NameNotFoundException e) {
      LOGD.e("Unable to create context to start activity.");
      intent.setClass(context, cls);
    }
    // setFlags replaces any earlier flags; NEW_TASK is required because the activity is launched
    // from the widget host rather than from an activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    return intent;
  }
}
