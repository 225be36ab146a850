/*
 * Drives the news widget's provider, job service and remote views service with no account on the
 * device. placeWidget checks that the manifest declares the provider with widget metadata, then
 * binds a widget id to it in the shadow AppWidgetManager. The first two tests trigger an update,
 * one by broadcast and one through the job service's work, and read the views the manager holds
 * for their id. Each uses its own id, 7 or 9. The third test builds the remote views factory and
 * checks that its list is empty after a data refresh.
 */
package com.google.apps.dots.android.newsstand.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RemoteViewsService;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The news widget under the program's application: the host's update broadcast reaches the
 * declared provider, which (with no account on the device) sets the sign-in remote views on its
 * widgets; the widget's job service, given the provider's update work, redraws the placed
 * widgets; the remote views service's article list is empty without an account.
 */
// Under the program's application (the provider's and services' Hilt bases), a sandbox per test.
@RunWith(ProgramTestRunner.class)
public class NewsWidgetProviderTest {

  /**
   * Empties both static injection maps after the test, so the next test starts with no bindings
   * left over from this one.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  /**
   * Bundle.getInt returns 0 for an absent key, so the assert fails if the receiver lacks
   * appwidget-provider metadata. The bound info uses news_widget as its initial layout.
   */
  private static void placeWidget(Application context, int appWidgetId) throws Exception {
    ComponentName provider = new ComponentName(context, NewsWidgetProvider.class);
    assertTrue(context.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA)
        .metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) != 0);
    AppWidgetProviderInfo info = new AppWidgetProviderInfo();
    info.provider = provider;
    info.initialLayout = R.layout.news_widget;
    // Once the id is bound, getViewFor(id) returns the views that are later set for that id.
    shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(appWidgetId, info);
  }

  @Test
  public void updateBroadcastSetsTheSignInViews() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    placeWidget(context, 7);

    // Calls the provider's onReceive directly, rather than sending a broadcast, with the update
    // action and id 7 in EXTRA_APPWIDGET_IDS.
    new NewsWidgetProvider().onReceive(context,
        new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(new ComponentName(context, NewsWidgetProvider.class))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7}));

    View view = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(7);
    assertNotNull(view);
    // With no account, the sign-in text is shown and the article list is hidden.
    assertEquals(View.VISIBLE, view.findViewById(R.id.news_widget_sign_in_text).getVisibility());
    assertEquals(View.GONE, view.findViewById(R.id.news_widget_article_list).getVisibility());
  }

  @Test
  public void jobServiceRunsTheUpdate() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    placeWidget(context, 9);

    NewsWidgetJobService service = Robolectric.buildService(NewsWidgetJobService.class).create().get();
    // Asserted only after id 9 is bound, so the helper sees a placed widget.
    assertTrue(service.newsWidgetUpdateHelper.isWidgetInstalled());
    // Calls onHandleWork directly with the navigation-type extra set to 0; the test then reads the
    // views set for id 9.
    service.onHandleWork(new Intent().putExtra("NewsWidgetUpdateHelper_extra_navigation_type", 0));

    View view = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(9);
    assertNotNull(view);
    assertEquals(View.VISIBLE, view.findViewById(R.id.news_widget_sign_in_text).getVisibility());
  }

  @Test
  public void remoteViewsServiceListsNoArticlesWithoutAnAccount() {
    NewsWidgetRemoteViewsService service =
        Robolectric.buildService(NewsWidgetRemoteViewsService.class).create().get();
    // The calls follow a host's order, onCreate and then onDataSetChanged, before the count is
    // read; the intent carries no widget id.
    RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent());
    factory.onCreate();
    factory.onDataSetChanged();
    assertEquals(0, factory.getCount());
  }
}
