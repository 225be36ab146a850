/*
 * Provides a base settings screen that subclasses fill by calling the setup methods. Each method
 * looks up a preference by key and binds its summary, checkbox state or click handler to the
 * shared LocalPreferences store. Listener handles gathered during setup are disposed in onDestroy.
 * Developer settings that change the server or country set a restart flag, and onStop acts on it
 * by exiting the process. The lifecycle overrides also report app visibility and apply the
 * fullscreen choice on every resume, and a static helper builds the encoded query string for abuse
 * reports from device, app and edition details.
 */
package com.google.apps.dots.android.dotslib.activity;

import android.accounts.Account;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.view.WindowManager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.apps.dots.android.dotslib.DotsApplication;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.dialog.AccountSelectionDialog;
import com.google.apps.dots.android.dotslib.preference.CheckBoxPreferenceInitializer;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.preference.PreferenceKeys;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.Disposable;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.Navigator;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * Base class for preferences activity.
 */
public class BasePreferenceActivity extends SherlockPreferenceActivity {

  public static final String EDITION_NAME_PARAM = "editionName";
  public static final String ARTICLE_OR_SECTION_NAME_PARAM = "articleOrSectionName";
  private static final Logd LOGD = Logd.get(BasePreferenceActivity.class);
  public static final String PARAM_DEVELOPER_MODE = "developerMode";

  protected final Navigator navigator = DotsDepend.navigator();
  protected final LocalPreferences prefs = DotsDepend.prefs();
  protected final AndroidUtil util = DotsDepend.util();
  /**
   * Collects the handles returned by prefs.registerListener so that onDestroy can dispose every
   * one of them before the superclass teardown.
   */
  protected List<Disposable> prefListenerHandles = Lists.newLinkedList();

  /**
   * Set by the server type, custom server and country override handlers, but not by the extra JS
   * handler; once true, the next onStop exits the process.
   */
  private boolean applicationRestartRequired;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSupportActionBar().setDisplayOptions(
        ActionBar.DISPLAY_HOME_AS_UP |
        ActionBar.DISPLAY_SHOW_TITLE |
        ActionBar.DISPLAY_SHOW_HOME |
        ActionBar.DISPLAY_USE_LOGO);
    // getActionBarTitle is a hook, so a subclass can replace the default long app name resource
    // with its own title.
    getSupportActionBar().setTitle(getActionBarTitle());
  }

  @Override
  public void onResume() {
    super.onResume();
    // Exactly one of the two opposing window flags is added and the other cleared, so a change to
    // the status bar preference takes effect each time the screen resumes.
    if (!prefs.getShouldShowStatusBar()) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Paired with onStop, so DotsApplication sees the app as visible only while this screen is
    // started.
    DotsApplication.setVisible(true);
  }

  @Override
  public void onStop() {
    super.onStop();
    DotsApplication.setVisible(false);
    if (applicationRestartRequired) {
      // Exit the process so the changed settings take effect on the next launch.
      System.exit(0);
    }
  }

  @Override
  public void onDestroy() {
    // Handles are disposed before super.onDestroy, while the activity is still intact.
    for (Disposable handle : prefListenerHandles) {
      handle.dispose();
    }
    super.onDestroy();
  }

  protected int getActionBarTitle() {
    return R.string.resolved_long_app_name;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean superReturn = false;
    item.getItemId();
    // The action bar home (up) button behaves like Back and closes this screen; every other item
    // goes to the superclass.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      superReturn = true;
    } else {
      superReturn = super.onOptionsItemSelected(item);
    }
    return superReturn;
  }

  protected void setupAccountPreference() {
    // Requires the account preference to be present in the hierarchy that is already loaded.
    final Preference preference = findPreference(PreferenceKeys.keys.ACCOUNT);
    // Update the account summary display when the account changes.
    final Runnable runnable = new Runnable() {
      @Override
      public void run() {
        Account account = prefs.getAccount();
        String accountName = account != null ? account.name : getString(R.string.no_account_selected);
        preference.setSummary(accountName);
      }
    };
    // Runs once now so the summary is filled before any change, and then again each time the
    // "account" key changes; a null account shows the no-account string.
    runnable.run();
    prefListenerHandles.add(prefs.registerListener(runnable, "account"));
    preference.setOnPreferenceClickListener(new OnPreferenceClickListener() {
      @TargetApi(Build.VERSION_CODES.HONEYCOMB)
      @Override
      public boolean onPreferenceClick(Preference p) {
        // Before Honeycomb, the navigator shows the accounts screen. From Honeycomb on, a dialog
        // fragment is shown through the framework fragment manager, which the TargetApi annotation
        // covers.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
          navigator.showAccounts(BasePreferenceActivity.this, null);
        } else {
          AccountSelectionDialog accountDialog = new AccountSelectionDialog();
          accountDialog.show(getFragmentManager(), "accountSelectionDialog");
        }
        return true;
      }
    });
  }

  protected void setupAboutAppPreference() {
    Preference preference = findPreference(PreferenceKeys.keys.ABOUT);
    preference.setTitle(AndroidUtil.getAppName(this));
    preference.setSummary(AndroidUtil.getAppSubtitle(this));
  }

  protected void setupTermsOfServicePreference() {
    findPreference(PreferenceKeys.keys.TERMS_OF_SERVICE).setOnPreferenceClickListener(
        new OnPreferenceClickListener() {
          @Override
          public boolean onPreferenceClick(Preference preference) {
            launchProducerUrl(R.string.terms_of_service_url);
            return true;
          }
        });
  }

  protected void setupNotificationPreference() {
    // Set the proper on/off value of the notification checkbox when loading or changing.
    CheckBoxPreference checkbox = (CheckBoxPreference) findPreference(PreferenceKeys.keys.NOTIFICATION);
    new CheckBoxPreferenceInitializer(checkbox, "notificationMode") {

      @Override
      protected boolean getCurrentValue() {
        // Only NOTIFICATIONS_ENABLED shows as checked; any other mode reads as unchecked.
        return (prefs.getNotificationMode() == LocalPreferences.NotificationMode.NOTIFICATIONS_ENABLED);
      }

      @Override
      protected void setNewValue(boolean value) {
        prefs.setNotificationMode(
            value ? LocalPreferences.NotificationMode.NOTIFICATIONS_ENABLED
                : LocalPreferences.NotificationMode.NOTIFICATIONS_DISABLED);
        if (!value) {
          // Reset the last notification time when notifications are turned off.
          prefs.setLastNotificationTime(0);
        }
      }
    };
  }

  protected void setupPrivacyPolicyPreference() {
    findPreference(PreferenceKeys.keys.PRIVACY_POLICY).setOnPreferenceClickListener(new OnPreferenceClickListener() {
      @Override
      public boolean onPreferenceClick(Preference preference) {
        launchProducerUrl(R.string.google_privacy_policy_url);
        return true;
      }
    });
  }

  protected void setupOpenSourcePreference() {
    findPreference(PreferenceKeys.keys.OPEN_SOURCE_LICENSES).setOnPreferenceClickListener(new OnPreferenceClickListener() {
      @Override
      public boolean onPreferenceClick(Preference preference) {
        launchUrl(R.string.open_source_licenses_url);
        return true;
      }
    });
  }

  protected void launchProducerUrl(int urlId) {
    // Plain concatenation with no separator added, so the resource string must continue the API
    // base URL exactly. launchUrl below uses the resource as a complete URL instead.
    String url = DotsDepend.urlResolver().getApiUrl() + getString(urlId);
    logd().d("Launching producer url: " + url);
    navigator.showUrl(this, url);
  }

  private void launchUrl(int urlId) {
    String url = getString(urlId);
    logd().d("Launching url: " + url);
    navigator.showUrl(this, url);
  }

  protected Logd logd() {
    // Looks up the logger by runtime class, so subclasses log under their own name, unlike the
    // static LOGD, which is fixed to this class.
    return Logd.get(getClass());
  }

  protected boolean isDeveloperPreferenceEnabled() {
    return DotsDepend.getBooleanResource(R.bool.enable_developer_options);
  }

  protected void setupDeveloperPreference() {
    String serverType = prefs.getServerType();
    // Show the server options only if developer options are enabled or the server type isn't production.
    if (isDeveloperPreferenceEnabled() || !"prod".equals(serverType)) {
      addPreferencesFromResource(R.xml.settings_developer);
      final ListPreference serverTypePref = (ListPreference) findPreference(PreferenceKeys.keys.SERVER_TYPE);

      // Seeds the list with the stored server type and mirrors it in the summary.
      serverTypePref.setValue(serverType);
      serverTypePref.setSummary(serverType);
      serverTypePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
          LOGD.i("Changing server to: %s", newValue);
          prefs.setServerType((String) newValue);
          serverTypePref.setSummary((String) newValue);
          applicationRestartRequired = true;
          // Returning false tells the framework not to persist newValue itself. The value is
          // stored only through prefs, which is why the summary is updated by hand.
          return false;
        }
      });

      String serverCustomUrl = prefs.getCustomServer();
      final EditTextPreference serverCustomUrlPref = (EditTextPreference) findPreference(PreferenceKeys.keys.SERVER_CUSTOM);
      serverCustomUrlPref.setSummary(serverCustomUrl);
      // The summary is set even when the stored URL is null or empty, but the edit box text is
      // replaced only for a non-empty value.
      if (!Strings.isNullOrEmpty(serverCustomUrl)) {
        serverCustomUrlPref.setText(serverCustomUrl);
      }
      serverCustomUrlPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
          LOGD.i("Changing server to: %s", newValue);
          prefs.setCustomServer((String) newValue);
          serverCustomUrlPref.setSummary((String) newValue);
          applicationRestartRequired = true;
          return false;
        }
      });
    }

    // Hide developer preferences if they should be hidden.
    if (isDeveloperPreferenceEnabled()) {
      final CheckBoxPreference readingPositionSyncPreference =
          (CheckBoxPreference) findPreference(PreferenceKeys.keys.READING_POSITION_SYNC);
      new CheckBoxPreferenceInitializer(readingPositionSyncPreference, "readingPositionSync") {
        @Override
        protected boolean getCurrentValue() {
          return prefs.useReadingPositionSync();
        }

        @Override
        protected void setNewValue(boolean value) {
          prefs.setReadingPositionSync(value);
        }
      };

      String countryOverrideUrl = prefs.getCountryOverride();
      final EditTextPreference countryOverrideUrlPref = (EditTextPreference) findPreference(PreferenceKeys.keys.COUNTRY_OVERRIDE);
      countryOverrideUrlPref.setSummary(countryOverrideUrl);
      if (!Strings.isNullOrEmpty(countryOverrideUrl)) {
        countryOverrideUrlPref.setText(countryOverrideUrl);
      }
      countryOverrideUrlPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
          LOGD.i("Changing country to: %s", newValue);
          prefs.setCountryOverride((String) newValue);
          countryOverrideUrlPref.setSummary((String) newValue);
          // A changed country override takes effect only after the process exits in onStop.
          applicationRestartRequired = true;
          return false;
        }
      });

      String loadExtraJs = prefs.getLoadExtraJs();
      final EditTextPreference loadExtraJsPref = (EditTextPreference) findPreference(PreferenceKeys.keys.LOAD_EXTRA_JS);
      loadExtraJsPref.setSummary(loadExtraJs);
      if (!Strings.isNullOrEmpty(loadExtraJs)) {
        loadExtraJsPref.setText(loadExtraJs);
      }
      loadExtraJsPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
          LOGD.i("Changing load extra JS to: %s", newValue);
          prefs.setLoadExtraJs((String) newValue);
          loadExtraJsPref.setSummary((String) newValue);
          // Unlike the server and country fields, a change here does not set the restart flag.
          return false;
        }
      });
    }
  }


  @Override
  public boolean onMenuItemSelected(int featureId, MenuItem item) {
    boolean result = false;
    try {
      result = super.onMenuItemSelected(featureId, item);
    } catch (NullPointerException e) {
      // The superclass may throw a NullPointerException here; log it and report the item as unhandled.
      LOGD.w(e, "Unknown exception featureId:%d, mi:%s", featureId, item);
    }
    // Stays false when the NullPointerException was caught, so the item counts as unhandled.
    return result;
  }

  /**
   * Constructs a query string with the edition id, edition name, platform, device model, OS version, app version,
   * and article or section name.
   */
   public static String constructAbuseParams(String editionId, String editionName, String nameParam, Context context) {
     // A null or empty edition name falls back to the app's long name resource.
     if (Strings.isNullOrEmpty(editionName)) {
       editionName = getAppName(context);
     }
     String platform = "android";
     String model = android.os.Build.MODEL;
     String version = Build.VERSION.RELEASE;
     String appVersion = String.valueOf(getVersionCode(context));
     String keywords = nameParam;

     // The map keeps insertion order, so parameters always appear in the order i, t, o, d, r, v,
     // n.
     Map<String, String> queryParams = Maps.newLinkedHashMap();
     queryParams.put("i", editionId);
     queryParams.put("t", editionName);
     queryParams.put("o", platform);
     queryParams.put("d", model);
     queryParams.put("r", version);
     queryParams.put("v", appVersion);
     queryParams.put("n", keywords);

     StringBuilder queryString = new StringBuilder();
     for (Map.Entry<String, String> queryParam : queryParams.entrySet()) {
       // The first pair gets '?' and each later one '&'. For example, editionId "e1" and
       // editionName "My Paper" give a string that begins "?i=e1&t=My+Paper&o=android".
       queryString.append(queryString.length() == 0 ? '?' : '&');
       queryString.append(queryParam.getKey());
       queryString.append('=');
       try {
         // Null values become empty strings, so a null nameParam ends the string with "n=". Values
         // are form-encoded as UTF-8, which turns spaces into '+'.
         queryString.append(URLEncoder.encode(Strings.nullToEmpty(queryParam.getValue()), "UTF-8"));
       } catch (UnsupportedEncodingException e) {
       }
     }

     return queryString.toString();
   }

  private static int getVersionCode (Context context) {
    PackageInfo pinfo = getPackageInfo(context);
    return pinfo.versionCode;
  }

  private static PackageInfo getPackageInfo(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      // The lookup is for the app's own package name, so a NameNotFoundException is rethrown
      // unchecked rather than handled.
      throw new RuntimeException(e);
    }
  }

  public static String getAppName(Context context) {
    return context.getString(R.string.resolved_long_app_name);
  }
}
