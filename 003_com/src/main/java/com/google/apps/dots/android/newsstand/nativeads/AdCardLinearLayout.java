/*
 * Shows a native app ad card whose single action button cycles between three labels: buy,
 * installing and open. The bound Data supplies the package name and analytics providers.
 * switchToProperButton picks open or buy by checking whether that package is installed, once both
 * inflation and binding have happened. While attached, the card hides itself whenever the
 * connectivity manager reports no connection. If the app is not yet installed, the card also
 * listens for package-added broadcasts so the button becomes open as soon as the install
 * completes. Detaching removes both the connectivity listener and the broadcast receiver.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.newsstanddev.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.activity.ActivityResultHandler;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics2.A2Context;
import com.google.apps.dots.android.newsstand.analytics2.A2Elements;
import com.google.apps.dots.android.newsstand.analytics2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.common.base.Preconditions;

/**
 * A generic layout for displaying card ads, with a button for buying, installing or opening
 * the advertised app.
 */
public class AdCardLinearLayout extends CardLinearLayout {

  private static final Logd logd = Logd.get(AdCardLinearLayout.class);

  /**
   * Holds the token returned by addConnectivityListener, which is needed to remove the same
   * listener on detach.
   */
  private Runnable connectivityListener;

  View actionButton;
  NSTextView buyButtonTextView;
  NSTextView installingButtonTextView;
  NSTextView openButtonTextView;
  String packageName;
  private AnalyticsEventProvider buyButtonEventProvider;
  private AnalyticsEventProvider conversionEventProvider;

  /**
   * Guards against registering or unregistering installReceiver twice.
   */
  boolean receiverRegistered;

  private BroadcastReceiver installReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      Uri data = intent.getData();
      // For package: URIs the scheme-specific part is the package name, so
      // "package:com.example.app" yields "com.example.app". Missing data falls back to an empty
      // string instead of null.
      String schemeSpecificPart = data != null ? data.getSchemeSpecificPart() : "";
      if (packageName != null && packageName.equals(schemeSpecificPart)) {
        switchToOpenButton();
      }
    }
  };

  public AdCardLinearLayout(Context context) {
    this(context, null);
  }

  public AdCardLinearLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AdCardLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    buyButtonTextView = (NSTextView) findViewById(R.id.item_action_buy_text);
    installingButtonTextView = (NSTextView) findViewById(R.id.item_action_installing_text);
    openButtonTextView = (NSTextView) findViewById(R.id.item_action_open_text);
    actionButton = findViewById(R.id.item_action_buy);
    // This does nothing until updateBoundData has set packageName.
    switchToProperButton();
    tagChildrenForAnalytics();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Visibility is set once immediately, because the listener only fires on later connectivity
    // changes.
    updateVisibility();
    connectivityListener = NSDepend.connectivityManager().addConnectivityListener(new Runnable() {
      @Override
      public void run() {
        updateVisibility();
      }
    });
    // Re-checked on attach because the app may have been installed or removed while the card was
    // detached.
    switchToProperButton();
    // Registration is skipped if packageName is still unset at this point or the app is already
    // installed.
    registerAppInstallReceiver();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (connectivityListener != null) {
      NSDepend.connectivityManager().removeConnectivityListener(connectivityListener);
    }
    connectivityListener = null;
    // Unregistering matches the register in onAttachedToWindow and keeps the context from holding
    // the receiver after detach.
    unregisterAppInstallReceiver();
  }

  void updateVisibility() {
    boolean connected = NSDepend.connectivityManager().isConnected();
    logd.d("Connection status: %s", connected ? "connected" : "offline");
    // GONE rather than INVISIBLE, so an offline card takes no space in the layout.
    setVisibility(connected ? VISIBLE : GONE);
  }

  @Override
  protected A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
    return A2TaggingUtil$SyncPathRequirement.REQUIRED;
  }

  private void tagChildrenForAnalytics() {
    if (actionButton != null) {
      A2Path buyButtonPath = A2Elements.buyButton();
      actionButton.setTag(R.id.tagA2Context, new A2Context(buyButtonPath));
    }
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Null data leaves the previous package name and providers in place.
    if (data == null) return;
    packageName = data.getAsString(NativeAppAdUtil.DK_PACKAGE_NAME);
    buyButtonEventProvider = (AnalyticsEventProvider) data.get(
        NativeAppAdUtil.DK_BUY_BUTTON_ANALYTICS_EVENT_PROVIDER);
    conversionEventProvider = (AnalyticsEventProvider) data.get(
        NativeAppAdUtil.DK_CONVERSION_ANALYTICS_EVENT_PROVIDER);
    // The button is refreshed on every rebind, since a recycled card may now show a different
    // package.
    switchToProperButton();
  }

  private void switchToProperButton() {
    // Returns early until both onFinishInflate has found the button and binding has set
    // packageName. This is why it is called from three places.
    if (actionButton == null || packageName == null) {
      return;
    }
    if (AndroidUtil.isAppInstalled(packageName)) {
      switchToOpenButton();
    } else {
      switchToBuyButton();
    }
  }

  private void registerAppInstallReceiver() {
    if (receiverRegistered) {
      return;
    }
    if (packageName == null) {
      return;
    }
    // If the app is already installed, we don't need to register a receiver.
    if (AndroidUtil.isAppInstalled(packageName)) {
      return;
    }
    // Monitor the install status of the app and switch the button to the Open button when the
    // new app is ready to launch.
    IntentFilter finskyAppInstallIntentFilter = new IntentFilter();
    // PACKAGE_ADDED broadcasts carry their package in a "package" scheme URI. Without the data
    // scheme, the filter would not match them.
    finskyAppInstallIntentFilter.addAction("android.intent.action.PACKAGE_ADDED");
    finskyAppInstallIntentFilter.addDataScheme("package");
    getContext().registerReceiver(installReceiver, finskyAppInstallIntentFilter);
    receiverRegistered = true;
  }

  private void unregisterAppInstallReceiver() {
    if (!receiverRegistered) {
      return;
    }
    getContext().unregisterReceiver(installReceiver);
    receiverRegistered = false;
  }

  private View.OnClickListener openClickListener() {
    Intent launchIntent = NSDepend.appContext().getPackageManager().getLaunchIntentForPackage(packageName);
    // Throws NullPointerException when the installed package has no launch intent. Request code
    // 302 tags the launch.
    Preconditions.checkNotNull(launchIntent);
    return NativeAppAdUtil.makeClickListener(launchIntent, 302, null, null);
  }

  private View.OnClickListener buyClickListener() {
    Intent buyIntent = NativeAppAdUtil.getBuyIntent(packageName, getReferrerString());
    // Request code 301 ties the store result back to this handler, which the check below enforces.
    return NativeAppAdUtil.makeClickListener(buyIntent, 301, new ActivityResultHandler() {
      @Override
      public void onActivityResult(int request, int result, Intent intent) {
        Preconditions.checkArgument(request == 301);
        if (result == Activity.RESULT_OK) {
          // Returning from the store with RESULT_OK is treated as a successful purchase, so
          // the conversion is reported now.
          AnalyticsBase event = conversionEventProvider.get();
          if (event != null) {
            event.fromView(AdCardLinearLayout.this).track(false);
          }
          // The button becomes non-clickable "installing" until the PACKAGE_ADDED broadcast
          // switches it to open.
          switchToInstallingButton();
        }
      }
    }, buyButtonEventProvider);
  }

  protected String getReferrerString() {
    // The referrer passed into the buy intent; subclasses override it to identify where the card
    // was shown.
    return "NS_UNKNOWN";
  }

  /**
   * Each switch method makes exactly one of the three text views visible and replaces the click
   * listener to match it.
   */
  private void switchToBuyButton() {
    buyButtonTextView.setVisibility(View.VISIBLE);
    installingButtonTextView.setVisibility(View.GONE);
    openButtonTextView.setVisibility(View.GONE);
    actionButton.setOnClickListener(buyClickListener());
    actionButton.setClickable(true);
  }

  private void switchToInstallingButton() {
    buyButtonTextView.setVisibility(View.GONE);
    installingButtonTextView.setVisibility(View.VISIBLE);
    openButtonTextView.setVisibility(View.GONE);
    // Clearing the listener and clickability prevents a second purchase flow while the install is
    // pending.
    actionButton.setOnClickListener(null);
    actionButton.setClickable(false);
  }

  private void switchToOpenButton() {
    buyButtonTextView.setVisibility(View.GONE);
    installingButtonTextView.setVisibility(View.GONE);
    openButtonTextView.setVisibility(View.VISIBLE);
    actionButton.setOnClickListener(openClickListener());
    actionButton.setClickable(true);
  }
}
