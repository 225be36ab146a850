/*
 * Builds and launches the intents that move the magazines app between its own screens, the edition
 * views, the store and external pages. The intent getters target magazines-specific activities
 * through the inherited application context, while the show methods start intents through the
 * caller's context. Home-screen intents differ only in extras: the
 * magazinesHomeWidget_DisplayedView value is 0, 1 or 2 for the root, titles and issues builders
 * respectively. Store actions read the account name from the inherited preferences and pin the
 * store package, and the purchase flow reports back through the calling activity's result with the
 * given request code.
 */
package com.google.apps.dots.android.magazines.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.EditionActivity;
import com.google.apps.dots.android.dotslib.content.ApplicationDesignCache;
import com.google.apps.dots.android.dotslib.content.PostReadStateSyncableContent;
import com.google.apps.dots.android.dotslib.content.SubscriptionCache;
import com.google.apps.dots.android.dotslib.edition.EntryAdapter;
import com.google.apps.dots.android.dotslib.http.UrlResolver;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.store.DotsStore;
import com.google.apps.dots.android.dotslib.sync.SyncUtil;
import com.google.apps.dots.android.dotslib.uri.DotsUris;
import com.google.apps.dots.android.dotslib.util.DotsConnectivityManager;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.Navigator;
import com.google.apps.dots.android.magazines.activity.MagazinesBrowserActivity;
import com.google.apps.dots.android.magazines.activity.MagazinesHelpActivity;
import com.google.apps.dots.android.magazines.activity.MagazinesSettingsActivity;
import com.google.apps.dots.android.magazines.home.HomeActivity;
import com.google.apps.dots.android.magazines.outlinemode.OutlineModeActivity;
import com.google.protos.dots.DotsShared;

public class MagazinesNavigator extends Navigator {
  /**
   * Sent as the backend extra on every purchase intent.
   */
  private static final int MAGAZINES_BACKEND_ID = 6;
  /**
   * Document type sent for SUBSCRIPTION nodes; ISSUE nodes get DOCUMENT_TYPE_MAGAZINE_ISSUE below.
   */
  private static final int DOCUMENT_TYPE_MAGAZINE = 16;
  private static final int DOCUMENT_TYPE_MAGAZINE_ISSUE = 17;
  private static final Logd LOGD = Logd.get(MagazinesNavigator.class);

  public MagazinesNavigator(final Context appContext, LocalPreferences prefs, DotsStore store,
                            SyncUtil syncUtil, ApplicationDesignCache appDesignCache,
                            SubscriptionCache subscriptionCache, UrlResolver urlResolver,
                            DotsUris dotsUris, DotsConnectivityManager connectivityManager,
                            PostReadStateSyncableContent postReadStateSyncableContent) {
    super(appContext, prefs, store, syncUtil, appDesignCache, subscriptionCache, urlResolver, dotsUris, connectivityManager, postReadStateSyncableContent);
  }

  @Override
  public Intent homeActivityIntent() {
    return new Intent(appContext, HomeActivity.class);
  }

  @Override
  public Intent helpActivityIntent() {
    return new Intent(appContext, MagazinesHelpActivity.class);
  }

  @Override
  public Intent settingsActivityIntent() {
    return new Intent(appContext, MagazinesSettingsActivity.class);
  }

  @Override
  public Intent outlineModeIntent() {
    return new Intent(appContext, OutlineModeActivity.class);
  }

  @Override
  public Intent browserActivityIntent() {
    return new Intent(appContext, MagazinesBrowserActivity.class);
  }

  @Override
  public Intent getTocIntent(Context context, String appId, boolean syncIfStale) {
    // Opens the edition activity for appId on its table of contents; the entry type travels as the
    // enum constant's string name.
    Intent src = getIntent(context, EditionActivity.class, appId);
    src.putExtra("entryType", EntryAdapter.EntryType.TOC.toString());
    src.putExtra("syncIfStale", syncIfStale);
    return src;
  }

  @Override
  protected Intent makeShowSectionIntent(Context context, String appId, String sectionId) {
    // Same edition activity, but opened on one section's contents, identified by sectionId.
    Intent src = getIntent(context, EditionActivity.class, appId);
    src.putExtra("entryType", EntryAdapter.EntryType.SECTION_TOC.toString());
    src.putExtra("sectionId", sectionId);
    return src;
  }

  @Override
  public void showHelp(Activity context, String appId, String appName, String objectName) {
    Intent helpIntent = helpActivityIntent();
    // The help address is the API base URL followed by the help path string resource; the intent
    // is started from the passed activity, not the application context.
    helpIntent.setData(Uri.parse(urlResolver.getApiUrl()
        + context.getString(R.string.magazines_help_uri)));
    helpIntent.putExtra("appId", appId);
    helpIntent.putExtra("editionName", appName);
    helpIntent.putExtra("articleOrSectionName", objectName);
    context.startActivity(helpIntent);
  }

  @Override
  public Intent makeMagazinesHomeRootIntent(Context context, String appId) {
    // Home opens on view 0 with appId as the displayed app.
    Intent intent = homeActivityIntent();
    intent.putExtra("magazinesHomeWidget_DisplayedApp", appId);
    intent.putExtra("magazinesHomeWidget_DisplayedView", 0);
    return intent;
  }

  public void showMagazinesHomeRoot(Context context, String appId) {
    context.startActivity(makeMagazinesHomeRootIntent(context, appId));
  }

  public static Intent makeMagazinesHomeTitlesIntent(Context context) {
    // Static, so it has no appContext and builds the home intent from the caller's context; view 1
    // needs no app or family extra.
    Intent intent = new Intent(context, HomeActivity.class);
    intent.putExtra("magazinesHomeWidget_DisplayedView", 1);
    return intent;
  }

  public void showMagazinesHomeTitles(Context context) {
    context.startActivity(makeMagazinesHomeTitlesIntent(context));
  }

  public Intent makeMagazinesHomeIssuesIntent(Context context, String appFamilyId) {
    // View 2, scoped to one app family.
    Intent intent = homeActivityIntent();
    intent.putExtra("magazinesHomeWidget_DisplayedAppFamily", appFamilyId);
    intent.putExtra("magazinesHomeWidget_DisplayedView", 2);
    return intent;
  }

  public void showMagazinesHomeIssues(Context context, String appFamilyId) {
    context.startActivity(makeMagazinesHomeIssuesIntent(context, appFamilyId));
  }

  public void showMagazineOrHomeRoot(Context context, String appId) {
    // Same extras as makeMagazinesHomeRootIntent, plus ReadAppIfLoaded set to true.
    Intent intent = homeActivityIntent();
    intent.putExtra("magazinesHomeWidget_DisplayedApp", appId);
    intent.putExtra("magazinesHomeWidget_DisplayedView", 0);
    intent.putExtra("magazinesHomeWidget_ReadAppIfLoaded", true);
    context.startActivity(intent);
  }

  public void showMagazinesMarket(Context context) {
    // Empty path: Uri.parse of an empty string has no scheme, so the overload below opens the
    // market base URI itself.
    showMagazinesMarket(context, "");
  }

  public void showMagazinesMarket(Context context, String path) {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    Uri uri = Uri.parse(path);
    // Paths without a scheme or authority are resolved against the market base URI
    if (uri.getScheme() == null || uri.getAuthority() == null) {
      // A URI with a scheme but no authority is also prefixed, so only complete
      // scheme-plus-authority URIs pass through unchanged.
      uri = Uri.parse(context.getResources().getString(R.string.magazines_market_uri) + path);
    }
    intent.setData(uri);
    // Pins the store app first; if nothing in that package resolves the intent, the package is
    // cleared below so any app handling ACTION_VIEW for the URI can take it.
    intent.setPackage("com.android.vending");
    // If the installed store app doesn't handle this URL, let the system resolve the intent.
    if (context.getPackageManager().resolveActivity(intent, 0) == null) {
      intent.setPackage(null);
    }
    String name = prefs.getAccount().name;
    intent.putExtra("authAccount", name);
    // If no activity at all accepts the intent, the exception is swallowed and the call returns
    // with no feedback.
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException ignore) {
      // No activity can handle the intent.
    }
  }

  /**
   * Buys a magazine from the store.
   *
   * @param activity The component that launches the purchase.
   * @param node The node containing document and billing info.
   * @param requestCode The request code to set when calling the intent.
   */
  public void purchaseMagazine(Activity activity, DotsShared.MarketDocument.MarketNode node, int requestCode) {
    int docType;
    // Only SUBSCRIPTION and ISSUE nodes can be bought; any other type throws before an intent is
    // built.
    if (node.getType() == DotsShared.MarketDocument.MarketNode.Type.SUBSCRIPTION) {
      docType = DOCUMENT_TYPE_MAGAZINE;
    } else if (node.getType() == DotsShared.MarketDocument.MarketNode.Type.ISSUE) {
      docType = DOCUMENT_TYPE_MAGAZINE_ISSUE;
    } else {
      throw new RuntimeException("Unable to create a purchase intent from this node");
    }

    // Pinned to the store package with no fallback, unlike showMagazinesMarket; the extras carry
    // the account, backend id, document type and both document ids from the node.
    Intent buyIntent = new Intent("com.android.vending.billing.PURCHASE")
        .setPackage("com.android.vending")
        .putExtra("authAccount", prefs.getAccount().name)
        .putExtra("backend", MAGAZINES_BACKEND_ID)
        .putExtra("document_type", docType)
        .putExtra("backend_docid", node.getBackendDocid())
        .putExtra("full_docid", node.getDocid());
    // When nothing resolves the purchase action, only a warning is logged, so the caller's
    // onActivityResult is not invoked for requestCode.
    if (activity.getPackageManager().resolveActivity(buyIntent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
      LOGD.w("Didn't resolve buy intent (which may mean the store app is old)");
    } else {
      activity.startActivityForResult(buyIntent, requestCode);
    }
  }

  /**
   * Shows the magazine library management page.
   */
  public void showManageMagazineSubscriptions(Context context) {
    // The library management URL comes from the injected URI helper and is opened through the
    // inherited external-URL handler.
    String magazineManagementUrl = dotsUris.getMagazinesLibraryManagementUrl();

    showUrlExternal(context, magazineManagementUrl);
  }
}
