/*
 * Connects to a browser's Custom Tabs service and turns an ArticleCustomTab into a configured
 * Custom Tabs intent for an article URL. buildIntent is a one-time step per tab that needs the tab
 * to already hold a client. It opens a session through that client and writes colors, icons and
 * story state into the tab. It then fills the intent with toolbar, menu and color extras and
 * returns it with the URL set. The browser package comes from the injected selector.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabColorSchemeParams$Builder;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsClient$2;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsIntent$Builder;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.intent.NSSaferPendingIntent;
import com.google.apps.dots.android.modules.intent.NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder;
import com.google.apps.dots.android.modules.intent.NSSaferPendingIntent$MutablePendingIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.referer.RefererUtil;
import com.google.apps.dots.proto.DotsShared$StoryInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** Binds the Custom Tabs service and builds Custom Tabs intents for articles. */
public final class DefaultCustomTabsWrapper implements CustomTabsWrapper {

    private final Context context;
    private final CctBrowserSelector cctBrowserSelector;

    public DefaultCustomTabsWrapper(Context context, CctBrowserSelector cctBrowserSelector) {
        this.context = context;
        this.cctBrowserSelector = cctBrowserSelector;
    }

    @Override
    public final void bindCustomTabsService$ar$ds(String packageName, CustomTabsServiceConnection connection) {
        Context context2 = context;
        // The connection gets the application context before binding, so it is already set by the
        // time the service connects.
        connection.mApplicationContext = context2.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // With a null or empty package name, the intent names no package.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        context2.bindService(intent, connection, 33); // BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
    }

    @Override
    public final CustomTabsIntent buildIntent(ArticleCustomTab articleCustomTab, Uri url, Activity activity) {
        ArticleCustomTab tab = articleCustomTab;
        // A tab builds only once: a second call fails once a session exists. A failed session
        // attempt leaves the field null, though, and does not block another try.
        Preconditions.checkState(tab.customTabsSession == null,
                "Tried to launch a Custom Tab that was already launched");
        Preconditions.checkState(
                tab.client$ar$class_merging != null, "Tried to launch a Custom Tab without a CustomTabsClient");

        // Held weakly so the tab doesn't keep the activity alive after it finishes.
        tab.activityRef = new WeakReference<>(activity);
        DefaultCctClient cctClient = tab.client$ar$class_merging;
        CustomTabsClient customTabsClient = cctClient.client;
        CustomTabsClient$2 sessionCallback = new CustomTabsClient$2(tab.articleCustomTabCallback);
        CustomTabsSession newSession = null;
        try {
            // When the service refuses the session or can't be reached, the session stays null.
            // The intent is then built without a target package or session extras.
            if (customTabsClient.mService.newSession(sessionCallback)) {
                newSession = new CustomTabsSession(customTabsClient.mService, sessionCallback,
                        customTabsClient.mServiceComponentName);
            }
        } catch (RemoteException e) {
            // No session when the service can't be reached.
        }
        tab.customTabsSession = newSession;
        CustomTabsSession session = tab.customTabsSession;
        Intent intent = new Intent("android.intent.action.VIEW");
        // This empty builder goes into the final build unchanged; the toolbar color is set on a
        // separate builder below.
        CustomTabColorSchemeParams$Builder builder = new CustomTabColorSchemeParams$Builder();

        if (session != null) {
            intent.setPackage(session.mComponentName.getPackageName());
            CustomTabsIntent$Builder.setSessionParameters$ar$ds$d8f45548_0((IBinder) session.mCallback, intent);
        }

        CustomTabColorSchemeParams$Builder defaultColorBuilder =
                new CustomTabColorSchemeParams$Builder();
        defaultColorBuilder.setToolbarColor$ar$ds(
                ContextCompat.getColor(activity,
                        R.color.toolbar_background_color));

        tab.defaultColors = defaultColorBuilder.build();
        // Dark is chosen only when the night-mode bits of uiMode equal NIGHT_YES; night undefined
        // or night no both count as light.
        tab.colorScheme =
                (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES
                        ? CustomTabsIntent.COLOR_SCHEME_DARK
                        : CustomTabsIntent.COLOR_SCHEME_LIGHT;
        tab.bookmarkIcon =
                ArticleCustomTab.getIconBitmap$ar$ds(R.drawable.quantum_ic_bookmark_border_vd_theme_24, activity);
        tab.savedBookmarkIcon =
                ArticleCustomTab.getIconBitmap$ar$ds(R.drawable.quantum_ic_bookmark_vd_theme_24, activity);
        tab.shareIcon =
                ArticleCustomTab.getIconBitmap$ar$ds(R.drawable.quantum_gm_ic_share_vd_theme_24, activity);

        // Later steps read both fields, for the color bundle and the color scheme extra.
        Preconditions.checkState(tab.defaultColors != null && tab.colorScheme != -1,
                "Tried to configure custom tab without color scheme");

        intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", ArticleCustomTab.getIconBitmap$ar$ds(R.drawable.quantum_gm_ic_arrow_back_vd_theme_24, activity));
        intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING",
                false);

        CustomTabsIntent$Builder.setShowTitle$ar$ds$823aaf17_0(intent);

        Bundle colorBundle = tab.defaultColors.toBundle();
        if (tab.colorScheme < 0) {
            throw new IllegalArgumentException("Invalid value for the colorScheme argument");
        } else {
            intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", tab.colorScheme);
            // The browser's default share menu item is turned off. The secondary toolbar then
            // supplies its remote views, the ids that react to clicks and the pending intent fired
            // on a click.
            intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM",
                    false);
            ArticleCustomTab$SecondaryToolbar sToolbar = tab.buildSecondaryToolbar();
            intent.putExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS", sToolbar.remoteViews);
            intent.putExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_VIEW_IDS",
                    sToolbar.clickableIds);
            intent.putExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_PENDINGINTENT",
                    sToolbar.actionIntent);
            AutoValue_CustomTabArticleData data = (AutoValue_CustomTabArticleData) tab.data;
            String actionLabel;
            ArrayList menuItems;
            // A publisher menu item is added only when the article data carries extras for going
            // to the publisher; otherwise no custom menu items are passed.
            if (data.goToPublisherExtras != null) {
                actionLabel =
                        tab.context.getString(R.string.see_original_edition, data.publisherName);
                NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder builder2 = NSSaferPendingIntent.newPendingIntentBuilder$ar$edu(tab.context, PendingIntent.FLAG_CANCEL_CURRENT);
                // Each pending intent takes the static counter's value and then bumps it, so two
                // tabs get request codes such as 5 and 6. With different codes,
                // FLAG_CANCEL_CURRENT doesn't cancel the earlier tab's intent.
                int i = ArticleCustomTab.nextPendingIntentRequestCode++;
                builder2.requestCode = i;
                NSSaferPendingIntent$MutablePendingIntentBuilder builder3 = builder2.mutableExtrasAndFlags();
                builder3.mutableData$ar$ds();
                // A click on the menu item opens the trampoline activity, carrying the publisher
                // extras.
                PendingIntent pendingIntent = builder3.getActivity(new Intent(tab.context, CustomTabsTrampolineActivity.class)
                        .putExtras(((AutoValue_CustomTabArticleData) tab.data).goToPublisherExtras));
                menuItems = new ArrayList<>();
                Bundle bundle = new Bundle();
                bundle.putString("android.support.customtabs.customaction.MENU_ITEM_TITLE", actionLabel);
                bundle.putParcelable("android.support.customtabs.customaction.PENDING_INTENT", pendingIntent);
                menuItems.add(bundle);
            } else {
                menuItems = null;
            }

            AutoValue_CustomTabArticleData storyData = (AutoValue_CustomTabArticleData) tab.data;
            DotsShared$StoryInfo storyInfo = storyData.storyInfo;
            // Without story info in the data, the story is looked up by article URL. The callback
            // then runs only after both that list's first refresh and the tab's readiness for
            // toolbar updates are done. With story info, the story edition is built at once.
            if (storyInfo == null) {
                DataList storyList =
                        tab.dataSourcesCache.storyForArticleList(storyData.url);
                Async.addCallback$ar$ds(
                        Async.whenAllDone(DataListUtil.whenDataListFirstRefreshed(storyList), tab.readyToSendToolbarUpdates),
                        new ArticleCustomTab$1(tab, storyList));
            } else {
                tab.storyEdition = new CuratedTopicEdition(storyInfo);
            }
            tab.updateSavedState();
            // The empty builder from above, the menu items and the default color bundle are
            // combined into the final intent here.
            CustomTabsIntent customTabsIntentImpl = CustomTabsIntent$Builder.build$ar$objectUnboxing(
                    intent,
                    builder,
                    menuItems,
                    // No animation bundle for now.
                    null,
                    colorBundle,
                    2);

            // The article URL becomes the intent data. The extras hide Chrome's download and star
            // buttons and name a service the browser can bind to keep this app alive.
            customTabsIntentImpl.intent
                    .setData(url)
                    .putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true)
                    .putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
                    .putExtra(
                            "android.support.customtabs.extra.KEEP_ALIVE",
                            new Intent(tab.context, CustomTabsKeepAliveService.class));
            // Adds the app's referer for the external URL to the returned intent.
            RefererUtil.addExternalLinkReferer(tab.context, customTabsIntentImpl.intent, url);
            return customTabsIntentImpl;
        }
    }

    @Override
    public final String getBrowserPackage() {
        // The browser package comes from the selector unchanged.
        return cctBrowserSelector.getBrowserPackage();
    }
}
