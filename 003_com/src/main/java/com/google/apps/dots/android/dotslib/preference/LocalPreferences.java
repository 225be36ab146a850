/*
 * Stores app settings as strings in one private SharedPreferences file, with typed getters and
 * setters built on getString and setString. The constructor loads the file on a background
 * executor, and every access waits for that load through getSharedPrefs. Reads then go through a
 * concurrent in-memory cache that also remembers keys found missing. Keys carry the current
 * account name as a prefix unless listed in GLOBAL_PREF_KEYS, and the account name itself is read
 * through the same path as a global key. Some setters also send an analytics event or queue
 * background work such as a periodic sync update or GCM registration.
 */
package com.google.apps.dots.android.dotslib.preference;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;

import com.google.android.gcm.GCMRegistrar;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.service.DotsSyncService;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.Disposable;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.apps.dots.android.dotslib.util.Translation;
import com.google.apps.dots.shared.ArticleRenderSettings$FontSize;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.MapMaker;
import com.google.common.collect.Sets;
import com.google.protos.dots.DotsShared;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Abstract base class. Stores preference values in SharedPreferences behind an in-memory cache,
 * prefixing most keys with the current account name.
 */
public abstract class LocalPreferences {

  public static final String DB_TYPE_SQLITE = "sqlite";

  // Constants used as keys for the preferences below.
  public static final String
  PREF_KEY_ACCOUNT = "account",
  PREF_KEY_AUTH_TOKEN = "authToken",
  PREF_KEY_SHOW_READ_POSTS = "showReadPosts",
  PREF_KEY_ENTRY_FONT_SIZE = "entryFontSize",
  PREF_KEY_STATUS_BAR = "showStatusBar",
  PREF_KEY_HAS_APP_LAUNCHED = "hasAppLaunched",
  PREF_KEY_SHOW_PICK_OF_THE_WEEK = "showPickOfTheWeek",
  PREF_KEY_SYNC_IMAGES_MODE = "syncImagesMode";

  public static final String
  AUTO_BOUNCE = "autoBounce",
  FIRST_LAUNCH = "firstLaunch",
  FIRST_V2_LAUNCH = "firstV2Launch",
  FIRST_PLAY_NEXT_LAUNCH = "firstPlayNextLaunch",
  ARTICLE_FONT_FAMILY = "articleFontFamily",
  ARTICLE_FONT_COLOR = "articleFontColor",
  ARTICLE_FONT_SIZE = "articleFontSize",
  ARTICLE_LINE_HEIGHT = "articleLineHeight",
  ARTICLE_MARGIN_TOP = "articleMarginTop",
  ARTICLE_MARGIN_OUTER = "articleMarginOuter",
  ARTICLE_MARGIN_INNER = "articleMarginInner",
  SHOW_ACCOUNT_SELECTION = "showAccountSelection",
  NEEDS_SYNC = "needsSync";

  public static final String FONT_SIZE_SMALL = "small",
      FONT_SIZE_MEDIUM = "medium",
      FONT_SIZE_LARGE = "large";

  public static final String
      PREF_CONTENT_DOWNLOAD_MODE = "contentDownloadMode",
      PREF_INITIAL_ARCHIVE_MODE = "initialArchiveMode",
      PREF_DEFAULT_SYNC_INTERVAL = "defaultSyncInterval",
      PREF_SYNC_ONLY_IF_UNMETERED_NETWORK = "syncOnlyIfUnmeteredNetwork",
      PREF_SYNC_ONLY_IF_CHARGING = "syncOnlyIfCharging",
      PREF_NOTIFICATION_MODE = "notificationMode",
      PREF_SHOW_TRANSLATE_TOOLTIP_FOR_APP = "showTranslateTooltipFor",
      PREF_LAST_NOTIFICATION_TIME = "lastNotificationTime",
      PREF_AVAILABLE_BREAKING_STORY_CATEGORY = "availableBreakingStoryCategories",
      PREF_GCM_REGID = "gcmRegistrationId",
      PREF_C2DM_REGID = "c2dmRegistrationId";

  public static final String PREF_SYNC_ENABLED = "syncEnabled",
                             PREF_READING_POSITION_SYNC = "readingPositionSync",
                             PREF_ON_DEVICE_ONLY = "onDeviceOnly",
                             PREF_WARNED_ABOUT_OFFLINE_IMAGES = "warnedOfflineImages",
                             PREF_PREFERRED_LANGUAGE = "preferredLanguage";

  // Magazines-only preferences.
  public static final String PREF_SHOW_ARCHIVED_MAGAZINES = "showArchivedMagazines";
  public static final String PREF_MAGAZINES_HOME_SHOW_RECENT = "magazinesHomeShowRecent";


  public static final String PREF_COUNTRY_OVERRIDE = "countryOverride"
                            , PREF_SERVER_TYPE = "serverType"
                            , PREF_SERVER_CUSTOM = "serverCustom"
                            , PREF_LOAD_EXTRA_JS = "customLoadExtraJs"
                            , PREF_DONT_ASK_UNPIN = "dontAskUnpin";

  public static final String CLEAR_DATA_ON_RESTART = "clearDataOnRestart",
                              LAST_USED_TIME = "lastUsedTime",
                              DB_CURRENT_VERSION = "dbCurrentVersion",
                              DB_CLEANUP_VERSION = "dbVersion",
                              PREF_DB_TYPE = "dbType";

  public static final String STARTUP_APP_FAMILY_ID = "startupAppFamilyId",
                             STARTUP_POST_ID = "startupPostId";

  public static final int DEFAULT_COMMUTER_MODE_MINUTE_OF_DAY = -1;

  /**
   * Fallbacks used by getSyncOnlyIfUnmeteredNetwork and getSyncOnlyIfCharging when no value is
   * stored for the current account.
   */
  public static final boolean DEFAULT_SYNC_ONLY_IF_UNMETERED_NETWORK = true,
                              DEFAULT_SYNC_ONLY_IF_CHARGING = false;

  /**
   * Shared prefs cleared when the database is wiped.
   */
  private static final String[] CLEAR_ON_DB_WRITE_PROPERTIES = {
  };

  /**
   * Sentinel cached for keys found absent in SharedPreferences, so later reads skip the file
   * lookup; a plain null can't be stored because the ConcurrentMap from MapMaker rejects null
   * values.
   */
  private static final Object NONE = new Object();

  /**
   * Name of the single private SharedPreferences file that holds every key, per-account and global
   * alike.
   */
  private static final String PREFS_NAME = "CurrentsPreferences";

  /**
   * Placed between entries when a list is flattened into one string, as
   * setAvailableBreakingStoryCategories does.
   */
  protected static final String STRING_SET_SEPARATOR = "*&*&*@*&*&*";

  /**
   * Bound to the main looper; registerListener posts change callbacks here when a change is
   * reported on another thread.
   */
  private final Handler handler;

  /**
   * Started on the CACHE_WARMUP executor by the constructor; getSharedPrefs blocks on it, so the
   * first access on any thread may wait for the file to finish loading.
   */
  private final FutureTask<SharedPreferences> sharedPrefs;

  /**
   * Maps actual, possibly account-prefixed, keys to their String value or NONE; getString fills it
   * lazily and setString updates it synchronously, so a read sees a write before it reaches disk.
   */
  private final Map<String, Object> prefCache;

  /**
   * 3600 seconds; the magazines default below is 10800.
   */
  private static final int DEFAULT_SYNC_INTERVAL_CURRENTS = secondsForHours(1);
  private static final int DEFAULT_SYNC_INTERVAL_MAGAZINES = secondsForHours(3);

  public static final ImageSyncMode DEFAULT_IMAGE_SYNC_MODE = ImageSyncMode.SYNC_REQUIRED_IMAGES;

  public static enum ImageSyncMode {
    /** Sync only required images and ones user has opted in for offline viewing. */
    SYNC_REQUIRED_IMAGES,
    /** Sync all images. */
    SYNC_ALL_IMAGES,
  }

  public static final DatabaseConstants.ArchiveMode DEFAULT_INITIAL_ARCHIVE_MODE_MAGAZINES = DatabaseConstants.ArchiveMode.DONT_DOWNLOAD;
  public static final DatabaseConstants.ArchiveMode DEFAULT_INITIAL_ARCHIVE_MODE_CURRENTS = DatabaseConstants.ArchiveMode.PINNED;

  public static enum ContentDownloadMode {
    /** Always download and sync content. */
    DOWNLOAD_CONTENT_ALWAYS,
    /** Only download and sync content when on unmetered networks.*/
    DOWNLOAD_CONTENT_UNMETERED_ONLY,
  }

  /**
   * Per-build defaults chosen by getContentDownloadMode when nothing valid is stored.
   */
  public static final ContentDownloadMode DEFAULT_CONTENT_DOWNLOAD_MODE_CURRENTS = ContentDownloadMode.DOWNLOAD_CONTENT_ALWAYS;
  public static final ContentDownloadMode DEFAULT_CONTENT_DOWNLOAD_MODE_MAGAZINES = ContentDownloadMode.DOWNLOAD_CONTENT_UNMETERED_ONLY;

  public static enum NotificationMode {
    NOTIFICATIONS_DISABLED,
    NOTIFICATIONS_ENABLED,
  }


  /**
   * The set of keys that do NOT need to be prefixed with a string to indicate the current account,
   * because they are shared between multiple accounts.
   */
  private static final Set<String> GLOBAL_PREF_KEYS = new ImmutableSet.Builder<String>()
      .add(PREF_KEY_ACCOUNT, SHOW_ACCOUNT_SELECTION,
           STARTUP_APP_FAMILY_ID, STARTUP_POST_ID, PREF_GCM_REGID)
      .build();

  /**
   * Application context, used for the preferences file, resources and GCM calls.
   */
  private final Context appContext;

  /**
   * Supplies the device category for the margin defaults and the accessibility state for
   * getMagazinesHomeShowRecent.
   */
  private final AndroidUtil util;

  /**
   * Waits for the load started in the constructor; an interruption or a failure inside
   * getSharedPreferences surfaces as an IllegalStateException.
   */
  private SharedPreferences getSharedPrefs() {
    try {
      return sharedPrefs.get();
    } catch (InterruptedException | ExecutionException e) {
      throw new IllegalStateException();
    }
  }

  /**
   * Drops every cached entry, NONE markers included, so the next read of each key goes back to
   * SharedPreferences.
   */
  public void clearCache() {
    prefCache.clear();
  }

  /**
   * Queues the preferences load without waiting for it, so construction stays cheap on the calling
   * thread and the first getter pays for any remaining load time.
   */
  protected LocalPreferences(final Context context, AndroidUtil util) {
    appContext = context.getApplicationContext();
    handler = new Handler(context.getMainLooper());
    // Load the shared preferences in the background.
    sharedPrefs = new FutureTask<SharedPreferences>(new Callable<SharedPreferences>() {
      @Override
      public SharedPreferences call() throws Exception {
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
      }
    });
    DotsAsyncTask.Queue.CACHE_WARMUP.getExecutor().execute(sharedPrefs);
    // A concurrent map because getters and setters run both on callers' threads and inside queue
    // tasks, such as the GCM task that calls setGcmRegistrationId.
    prefCache = new MapMaker().concurrencyLevel(3).makeMap();
    this.util = util;
  }

  private boolean isMagazines() {
    return DotsDepend.isMagazines();
  }

  /**
   * Returns defaultValue only when no value is stored; an empty stored string is returned as is.
   */
  public String getString(String prefKey, String defaultValue) {
    return Objects.firstNonNull(getString(prefKey), defaultValue);
  }

  /**
   * Boolean.parseBoolean yields true only for "true" in any letter case, so a stored value such as
   * "yes" reads as false rather than as defaultValue.
   */
  public boolean getBoolean(String prefKey, boolean defaultValue) {
    String stringValue = getString(prefKey);
    return stringValue != null ? Boolean.parseBoolean(stringValue) : defaultValue;
  }

  public void setBoolean(String prefKey, boolean value) {
    setString(prefKey, Boolean.toString(value));
  }

  /**
   * A stored string that isn't a decimal int makes parseInt throw NumberFormatException; the
   * default applies only when the key is absent. The long and float getters below behave the same
   * way.
   */
  public int getInt(String prefKey, int defaultValue) {
    String stringValue = getString(prefKey);
    return stringValue != null ? Integer.parseInt(stringValue) : defaultValue;
  }

  public void setInt(String prefKey, int value) {
    setString(prefKey, Integer.toString(value));
  }

  public long getLong(String prefKey, long defaultValue) {
    String stringValue = getString(prefKey);
    return stringValue != null ? Long.parseLong(stringValue) : defaultValue;
  }

  public void setLong(String prefKey, long value) {
    setString(prefKey, Long.toString(value));
  }

  public float getFloat(String prefKey, float defaultValue) {
    String stringValue = getString(prefKey);
    return stringValue != null ? Float.parseFloat(stringValue) : defaultValue;
  }

  public void setFloat(String prefKey, float value) {
    setString(prefKey, Float.toString(value));
  }

  /**
   * Resolves the key like getActualKey, then consults prefCache. A null entry means never looked
   * up, so the file is read and the result, or NONE when absent, is cached. NONE means known
   * absent and returns null without touching the file. Example: with account acct,
   * getString("syncEnabled") looks up "acct_syncEnabled".
   */
  public String getString(final String prefKey) {
    boolean globalPref = GLOBAL_PREF_KEYS.contains(prefKey);
    String key = (globalPref) ? prefKey : getUserKey(prefKey);
    Object value = prefCache.get(key);
    if (value == null) {
      // Writes in this class store values only through putString, matching this getString read.
      value = getSharedPrefs().getString(key, null);
      prefCache.put(key, (value == null) ? NONE : value);
    } else if (value == NONE) {
      value = null;
    } else {
      value = (String) value;
    }
    return (String) value;
  }

  @SuppressLint("NewApi")
  public void setString(String prefKey, final String value) {
    final String key = getActualKey(prefKey);

    if (value == null) {
      prefCache.remove(key);
    } else {
      prefCache.put(key, value);
    }

    Runnable writeRunnable = new Runnable() {
      public void run() {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        if (value != null) {
          editor.putString(key,  value);
        } else {
          editor.remove(key);
        }
        // Editor.apply exists only from Gingerbread on, hence the SuppressLint; older versions use
        // the blocking commit.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
          editor.commit();
        } else {
          editor.apply();
        }
      }
    };
    // On older versions the blocking commit runs on the DISK queue, off the calling thread; newer
    // versions run inline because apply updates memory at once and writes to disk asynchronously.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      QueueTask.make(DotsAsyncTask.Queue.DISK, writeRunnable).execute();
    } else {
      writeRunnable.run();
    }
  }

  /**
   * Global keys pass through unchanged; all others get the account prefix from getUserKey.
   */
  private String getActualKey(String prefKey) {
    boolean globalPref = GLOBAL_PREF_KEYS.contains(prefKey);
    return (!globalPref) ? getUserKey(prefKey) : prefKey;
  }

  /** Get a preference key that includes the account name, if there is an account. */
  private String getUserKey(String key) {
    // getAccountName reads PREF_KEY_ACCOUNT, which is global, so resolving it never calls back
    // into this method.
    String account = getAccountName();
    String result = key;
    // Example: with account acct, "needsSync" becomes "acct_needsSync"; with no account the key is
    // used bare.
    if (account != null) {
      result = account + "_" + key;
    }
    return result;
  }

  /** Get a global preference key from a user preference key, typically `getActualKey`. */
  public String getGlobalKeyFromUserKey(String userKey) {
    String result = userKey;
    String account = getAccountName();
    // Strips the prefix only when it matches the current account: "acct_needsSync" gives
    // "needsSync", while a global key or another account's key comes back unchanged.
    if (account != null && userKey.startsWith(account + "_")) {
      result = userKey.substring(account.length() + 1);
    }
    return result;
  }

  /**
   * False until true is stored under PREF_KEY_HAS_APP_LAUNCHED for the current account.
   */
  public boolean getHasAppLaunched() {
    return getBoolean(PREF_KEY_HAS_APP_LAUNCHED, false);
  }

  /**
   * Every non-global lookup calls this, and the cache keeps the repeated read cheap.
   */
  private String getAccountName() {
    return getString(PREF_KEY_ACCOUNT);
  }

  /**
   * Wraps the stored name with the account type "com.google"; null when no account is set.
   */
  public Account getAccount() {
    String accountName = getAccountName();
    return accountName != null ? new Account(accountName, "com.google") : null;
  }

  /**
   * Returns "shared" when there is no account, otherwise the decimal String.hashCode of the name,
   * which can be negative, such as "-12345".
   */
  public String getAccountHash() {
    Account account = getAccount();
    String accountHash = "shared";
    if (account != null) {
      accountHash = String.valueOf(account.name.hashCode());
    }
    return accountHash;
  }

  /**
   * Null clears the stored account, after which non-global keys resolve without a prefix; cache
   * entries are keyed by prefixed key, so another account's entries are simply no longer looked
   * up.
   */
  public void setAccount(Account account) {
    setString(PREF_KEY_ACCOUNT, (account != null) ? account.name : null);
  }

  public String getAuthToken() {
    return getString(PREF_KEY_AUTH_TOKEN);
  }

  public void setAuthToken(String authToken) {
    setString(PREF_KEY_AUTH_TOKEN, authToken);
  }

  public String getStartupAppFamilyId() {
    String startupAppFamilyId = getString(STARTUP_APP_FAMILY_ID);
    // A stored value that ObjectId.tryFindIdOfType can't match to an APP_FAMILY id is dropped, so
    // callers get either a matching id or null.
    if (startupAppFamilyId != null &&
        ObjectId.tryFindIdOfType(startupAppFamilyId, DotsShared.ObjectIdProto.Type.APP_FAMILY) == null) {
      // Invalid object id
      startupAppFamilyId = null;
    }
    return startupAppFamilyId;
  }

  public String getStartupPostId() {
    String startupPostId = getString(STARTUP_POST_ID);
    // The same check for POST ids, made through findIdOfType.
    if (startupPostId != null &&
        ObjectId.findIdOfType(startupPostId, DotsShared.ObjectIdProto.Type.POST) == null) {
      // Invalid object id
      startupPostId = null;
    }
    return startupPostId;
  }

  /**
   * Reads true until a false is stored.
   */
  public boolean getFirstLaunch() {
    return getBoolean(FIRST_LAUNCH, true);
  }

  /*
   * True if app should be sync'ed at the next chance available.
   */
  public boolean getNeedsSync() {
    return getBoolean(NEEDS_SYNC, true);
  }

  /////////////////////////////////////////////////////////
  //
  // Reading entry and other general preferences
  //
  /////////////////////////////////////////////////////////

  /**
   * @return one of "small", "medium", "large"
   */
  public String getDefaultEntryFontSize() {
    return "medium";
  }

  public String getEntryFontSizeString() {
      String fontSize = getString(PREF_KEY_ENTRY_FONT_SIZE);
      // Falls back to getDefaultEntryFontSize when nothing is stored.
      if (fontSize == null) {
          fontSize = getDefaultEntryFontSize();
      }
      return fontSize;
  }

  public ArticleRenderSettings$FontSize getEntryFontSize() {
    String fontSize = getEntryFontSizeString();
    // Any string other than "small" or "large", including an unknown stored value, maps to MEDIUM.
    return fontSize.equals(FONT_SIZE_SMALL) ? ArticleRenderSettings$FontSize.SMALL :
        fontSize.equals(FONT_SIZE_LARGE) ? ArticleRenderSettings$FontSize.LARGE
            : ArticleRenderSettings$FontSize.MEDIUM;
  }

  public void setEntryFontSize(String fontSize) {
    setString(PREF_KEY_ENTRY_FONT_SIZE, fontSize);
  }

  /**
   * @return a string like "40px"
   */
  public String getDefaultArticleMarginTop() {
    // Phones get 40px and every other device category gets 60px; the two margin defaults below
    // split the same way.
    return util.getDeviceCategory() == DeviceCategory.PHONE ? "40px" : "60px";
  }

  /**
   * @return a string like "22px"
   */
  public String getDefaultArticleMarginOuter() {
    return util.getDeviceCategory() == DeviceCategory.PHONE ? "22px" : "60px";
  }

  /**
   * @return a string like "30px"
   */
  public String getDefaultArticleMarginInner() {
    return util.getDeviceCategory() == DeviceCategory.PHONE ? "30px" : "45px";
  }

  /**
   * @return a language code (e.g. "en", "en-US") describing the default translation language
   */
  public String getDefaultPreferredLanguage() {
    return Translation.getDefault().toLanguageCode();
  }

  public void setSyncEnabled(boolean enabled) {
    setBoolean(PREF_SYNC_ENABLED, enabled);
    // The flag is written and cached before this DISK task is queued, so it is already in place
    // when updatePeriodicSync runs with this instance.
    new QueueTask(DotsAsyncTask.Queue.DISK) {
      @Override
      public void doInBackground() {
        DotsSyncService.updatePeriodicSync(appContext, LocalPreferences.this);
      }
    }.execute();
  }

  public boolean getSyncEnabled() {
    return getBoolean(PREF_SYNC_ENABLED, true);
  }

  public void setShowReadPosts(boolean enabled) {
    setBoolean(PREF_KEY_SHOW_READ_POSTS, enabled);
  }

  public boolean getShowReadPosts() {
    return getBoolean(PREF_KEY_SHOW_READ_POSTS, true);
  }

  public void setShowPickOfTheWeek(boolean enabled) {
    setBoolean(PREF_KEY_SHOW_PICK_OF_THE_WEEK, enabled);
  }

  public boolean getShowPickOfTheWeek() {
    return getBoolean(PREF_KEY_SHOW_PICK_OF_THE_WEEK, true);
  }

  public boolean autoBounceIsEnabled() {
    return getBoolean(AUTO_BOUNCE, true);
  }

  public void disableAutoBounce() {
    setBoolean(AUTO_BOUNCE, false);
  }

  public void setReadingPositionSync(boolean enabled) {
    setBoolean(PREF_READING_POSITION_SYNC, enabled);
  }

  public boolean useReadingPositionSync() {
    return getBoolean(PREF_READING_POSITION_SYNC, false);
  }

  public boolean shouldWarnAboutOfflineImages() {
    return getBoolean(PREF_WARNED_ABOUT_OFFLINE_IMAGES, true);
  }

  public void setWarnAboutOfflineImages(boolean shouldWarn) {
    setBoolean(PREF_WARNED_ABOUT_OFFLINE_IMAGES, shouldWarn);
  }

  public void setShouldShowStatusBar(boolean shouldShowStatusBar) {
    setBoolean(PREF_KEY_STATUS_BAR, shouldShowStatusBar);
  }

  public boolean getShouldShowStatusBar() {
    // Only the magazines build reads the stored flag; other builds always show the status bar.
    return isMagazines() ? getBoolean(PREF_KEY_STATUS_BAR, false) : true;
  }

  public void setShowArchivedMagazines(boolean showArchivedMagazines) {
    setBoolean(PREF_SHOW_ARCHIVED_MAGAZINES, showArchivedMagazines);
  }

  public boolean getShowArchivedMagazines() {
    return getBoolean(PREF_SHOW_ARCHIVED_MAGAZINES, false);
  }

  public void setMagazinesHomeShowRecent(boolean showRecent) {
    setBoolean(PREF_MAGAZINES_HOME_SHOW_RECENT, showRecent);
  }

  public boolean getMagazinesHomeShowRecent() {
    // Defaults to false when blind accessibility is enabled and to true otherwise; a stored value
    // overrides both.
    return getBoolean(PREF_MAGAZINES_HOME_SHOW_RECENT, !util.isBlindAccessibilityEnabled());
  }

  public static int secondsForHours(int hours) {
    // Example: 3 hours gives 10800 seconds. This is int arithmetic, so very large hour counts
    // overflow.
    return hours * 60 * 60;
  }

  public int getDefaultSyncFrequencySeconds() {
    // Without a stored value the default depends on the build: 10800 for magazines, 3600
    // otherwise.
    return getInt(PREF_DEFAULT_SYNC_INTERVAL, isMagazines() ? DEFAULT_SYNC_INTERVAL_MAGAZINES : DEFAULT_SYNC_INTERVAL_CURRENTS);
  }

  public void setDefaultSyncFrequencySeconds(int seconds) {
    setInt(PREF_DEFAULT_SYNC_INTERVAL, seconds);
  }

  public static int hoursForSeconds(long seconds) {
    // Multiplies as a long, then divides by 3,600,000 and truncates: 5400 seconds gives 1 hour,
    // 3599 gives 0.
    return (int) (seconds * 1000 / (60 * 60 * 1000));
  }

  public boolean getSyncOnlyIfCharging() {
    return getBoolean(PREF_SYNC_ONLY_IF_CHARGING, DEFAULT_SYNC_ONLY_IF_CHARGING);
  }

  public void setSyncOnlyIfCharging(boolean value) {
    setBoolean(PREF_SYNC_ONLY_IF_CHARGING, value);
  }

  public boolean getSyncOnlyIfUnmeteredNetwork() {
    return getBoolean(PREF_SYNC_ONLY_IF_UNMETERED_NETWORK, DEFAULT_SYNC_ONLY_IF_UNMETERED_NETWORK);
  }

  public void setSyncOnlyIfUnmeteredNetwork(boolean value) {
    setBoolean(PREF_SYNC_ONLY_IF_UNMETERED_NETWORK, value);
  }

  public ImageSyncMode getImageSyncMode(String appId) {
    // The app id is appended to the base name with no separator, e.g. "syncImagesMode" + "app1" =
    // "syncImagesModeapp1", before the account prefix is added. valueOf throws
    // IllegalArgumentException for a stored name that matches no constant.
    return ImageSyncMode.valueOf(getString(PREF_KEY_SYNC_IMAGES_MODE + appId, DEFAULT_IMAGE_SYNC_MODE.toString()));
  }

  public void setImageSyncMode(String appId, ImageSyncMode imageSyncMode) {
    String prefKey = PREF_KEY_SYNC_IMAGES_MODE + appId;
    // Storing the default removes the key, so an absent key and SYNC_REQUIRED_IMAGES mean the same
    // thing.
    if (imageSyncMode == DEFAULT_IMAGE_SYNC_MODE) {
      setString(prefKey, null);
    } else {
      setString(prefKey, imageSyncMode.toString());
    }
  }

  public void setPreferredLanguage(String languageCode) {
    setString(PREF_PREFERRED_LANGUAGE, languageCode);
  }

  public String getPreferredLanguage() {
    String value = getString(PREF_PREFERRED_LANGUAGE);
    if (value == null) {
      value = getDefaultPreferredLanguage();
    }
    return value;
  }

  public DatabaseConstants.ArchiveMode getInitialArchiveMode() {
    // tryParse turns a missing or unrecognized name into the build default: DONT_DOWNLOAD for
    // magazines, PINNED otherwise.
    return tryParse(getString(PREF_INITIAL_ARCHIVE_MODE),
      (isMagazines()) ? DEFAULT_INITIAL_ARCHIVE_MODE_MAGAZINES : DEFAULT_INITIAL_ARCHIVE_MODE_CURRENTS);
  }

  public void setInitialArchiveMode(DatabaseConstants.ArchiveMode value) {
    // Sends the analytics event with the enum name before saving it; the other two enum setters
    // use the same order.
    trackPreference(PREF_INITIAL_ARCHIVE_MODE, value.name());
    setString(PREF_INITIAL_ARCHIVE_MODE, value.name());
  }

  public ContentDownloadMode getContentDownloadMode() {
    return tryParse(getString(PREF_CONTENT_DOWNLOAD_MODE),
        (isMagazines()) ? DEFAULT_CONTENT_DOWNLOAD_MODE_MAGAZINES : DEFAULT_CONTENT_DOWNLOAD_MODE_CURRENTS);
  }

  public void setContentDownloadMode(ContentDownloadMode value) {
    trackPreference(PREF_CONTENT_DOWNLOAD_MODE, value.name());
    setString(PREF_CONTENT_DOWNLOAD_MODE, value.name());
  }

  public NotificationMode getNotificationMode() {
    NotificationMode defaultMode = DEFAULT_NOTIFICATION_MODE_CURRENTS;
    if (isMagazines()) {
      // In the magazines build, an account ending in "google.com" gets notifications on by default
      // and any other account gets them off; nullToEmpty sends the no-account case to the disabled
      // default. Other builds default to enabled.
      defaultMode = Strings.nullToEmpty(getAccountName()).endsWith("google.com") ?
          NotificationMode.NOTIFICATIONS_ENABLED : DEFAULT_NOTIFICATION_MODE_MAGAZINES;
    }
    return tryParse(getString(PREF_NOTIFICATION_MODE), defaultMode);
  }

  public void setNotificationMode(NotificationMode value) {
    trackPreference(PREF_NOTIFICATION_MODE, value.name());
    setString(PREF_NOTIFICATION_MODE, value.name());
  }

  public static final NotificationMode DEFAULT_NOTIFICATION_MODE_CURRENTS = NotificationMode.NOTIFICATIONS_ENABLED;
  public static final NotificationMode DEFAULT_NOTIFICATION_MODE_MAGAZINES = NotificationMode.NOTIFICATIONS_DISABLED;

  public void setShowTranslateTooltipForApp(String appId, boolean value) {
    setBoolean(makeTranslateTooltipKey(appId), value);
  }

  public boolean getShowTranslateTooltipForApp(String appId) {
    // Defaults to true, so the tooltip shows until false is stored for that app.
    return getBoolean(makeTranslateTooltipKey(appId), true);
  }

  public void clearGcmRegistrationId() {
    // PREF_GCM_REGID is global, so this clears the id for every account; the C2DM id below is
    // stored per account.
    setString(PREF_GCM_REGID, null);
  }

  public void setGcmRegistrationId(String id) {
    setString(PREF_GCM_REGID, id);
  }

  public void clearC2dmRegistrationId() {
    setString(PREF_C2DM_REGID, null);
  }

  public void setC2dmRegistrationId(String id) {
    setString(PREF_C2DM_REGID, id);
  }

  /** The id the older C2DM registration stored; null until one is stored. */
  public String getC2dmRegistrationId() {
    return getString(PREF_C2DM_REGID);
  }

  public String getGcmRegistrationId() {
    // Returns whatever is stored now. When that is null or empty, it also starts registration in
    // the background and still returns the null or empty value, so the id only shows up on a later
    // call.
    String gcmRegId = getString(PREF_GCM_REGID);
    if (Strings.isNullOrEmpty(gcmRegId)) {
      new QueueTask(DotsAsyncTask.Queue.NETWORK_API) {
        @Override
        protected void doInBackground() {
          // checkDevice and checkManifest throw if the device or manifest can't use GCM, ending
          // the task before any registration.
          GCMRegistrar.checkDevice(appContext);
          GCMRegistrar.checkManifest(appContext);
          String gcmRegId = GCMRegistrar.getRegistrationId(appContext);
          // An empty id from GCMRegistrar means the device isn't registered; register delivers the
          // new id later through GCM's own callback, not through this method.
          if (gcmRegId.equals("")) {
            String gcmSenderId = appContext.getString(R.string.gcm_sender_id);
            // Throws IllegalStateException when the sender id resource still holds the placeholder
            // "MUST_OVERRIDE".
            Preconditions.checkState(!"MUST_OVERRIDE".equals(gcmSenderId));
            GCMRegistrar.register(appContext, gcmSenderId);
          } else {
            // Saves the id GCMRegistrar already held; setString caches it, so the next call
            // returns it without starting another task.
            setGcmRegistrationId(gcmRegId);
          }
        }
      }.execute();
    }
    return gcmRegId;
  }


  private String makeTranslateTooltipKey(String appId) {
    // Example: appId app1 gives "showTranslateTooltipFor_app1", which getActualKey then prefixes
    // with the account.
    return PREF_SHOW_TRANSLATE_TOOLTIP_FOR_APP + "_" + appId;
  }

  private void trackPreference(String key, String value) {
    // Sends a preference event through DotsActivity.track with a null first argument.
    DotsActivity.track(null, DotsAnalytics.preferenceEvent(key, value));
  }

  protected static <E extends Enum<E>> E tryParse(String prefValue, E defaultValue) {
    // Null or empty input and names matching no constant both return defaultValue. The enum class
    // is taken from defaultValue, so that argument can't be null. Example: "PINNED" with a
    // DONT_DOWNLOAD default gives PINNED, while "pinned" gives DONT_DOWNLOAD because valueOf is
    // case-sensitive.
    if (!Strings.isNullOrEmpty(prefValue)) {
      try {
        return Enum.valueOf((Class<E>) defaultValue.getClass(), prefValue);
      } catch (IllegalArgumentException e) {
        return defaultValue;
      }
    }
    return defaultValue;
  }

  /**
   * Registers a listener to be called when any of the given preference keys are changed.
   *
   * @param onChanged called on the UI thread whenever one of the keys changes.
   *     Note that this runnable may hold a strong reference to the listener, so remember to
   *     unregister it when you're done.
   * @param prefKeys a set of preference keys to listen to changes for.  Note that setting one of these
   *    keys to its current value will still trigger the listener.
   * @return an object that can be used to de-register this
   */
  public Disposable registerListener(final Runnable onChanged, String... prefKeys) {
    // Returns null instead of a Disposable when there is nothing to listen for, so callers must
    // check before disposing.
    if (onChanged == null || prefKeys == null || prefKeys.length == 0) {
      return null;
    }
    // Keys are resolved to their actual form once, at registration, using the account current at
    // that moment.
    final Set<String> actualKeys = Sets.newHashSetWithExpectedSize(prefKeys.length);
    for (String prefKey : prefKeys) {
      actualKeys.add(getActualKey(prefKey));
    }
    final SharedPreferences.OnSharedPreferenceChangeListener listener =
        new SharedPreferences.OnSharedPreferenceChangeListener() {
      public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // SharedPreferences reports the stored, prefixed key, which is why the set holds actual
        // keys rather than the names callers passed.
        if (actualKeys.contains(key)) {
          // Runs inline on the main thread and posts to the main-looper handler otherwise, so
          // onChanged always runs on the main thread.
          if (AndroidUtil.isMainThread(appContext)) {
            onChanged.run();
          } else {
            handler.post(onChanged);
          }
        }
      }
    };
    // SharedPreferences holds registered listeners only weakly, so the Disposable returned below
    // is what keeps this listener reachable.
    getSharedPrefs().registerOnSharedPreferenceChangeListener(listener);
    return new Disposable() {
      @Override
      public void dispose() {
        getSharedPrefs().unregisterOnSharedPreferenceChangeListener(listener);
      }
    };
  }

  public void setLastNotificationTimeAsNow() {
    setLastNotificationTime(System.currentTimeMillis());
  }

  public void setLastNotificationTime(long time) {
    setLong(PREF_LAST_NOTIFICATION_TIME, time);
  }

  public long getLastNotificationTime() {
    String time = getString(PREF_LAST_NOTIFICATION_TIME);
    // Missing or empty values read as 0; any other non-numeric text makes Long.valueOf throw
    // NumberFormatException.
    if (Strings.isNullOrEmpty(time)) {
      time = "0";
    }
    return Long.valueOf(time);
  }

  public void setAvailableBreakingStoryCategories(List<DotsShared.Category> categoryList) {
    // A null or empty list leaves the stored string as it was. Otherwise entries are joined by
    // their toString, so categories c1 and c2 give "c1*&*&*@*&*&*c2".
    if (categoryList != null && !categoryList.isEmpty()) {
      setString(PREF_AVAILABLE_BREAKING_STORY_CATEGORY, Joiner.on(STRING_SET_SEPARATOR).join(categoryList));
    }
  }

  public String getServerType() {
    // Falls back to the default_environment string resource when nothing is stored; the three
    // getters below fall back to an empty string instead.
    return getString(PREF_SERVER_TYPE, appContext.getResources().getString(R.string.default_environment));
  }

  public String getCustomServer() {
    return getString(PREF_SERVER_CUSTOM, "");
  }

  public String getCountryOverride() {
    return getString(PREF_COUNTRY_OVERRIDE, "");
  }

  public String getLoadExtraJs() {
    return getString(PREF_LOAD_EXTRA_JS, "");
  }

  public void setCountryOverride(String countryOverride) {
    setString(PREF_COUNTRY_OVERRIDE, countryOverride);
  }

  public void setServerType(String serverType) {
    setString(PREF_SERVER_TYPE, serverType);
  }

  public void setCustomServer(String server) {
    setString(PREF_SERVER_CUSTOM, server);
  }

  public void setLoadExtraJs(String customLoadExtraJs) {
    setString(PREF_LOAD_EXTRA_JS, customLoadExtraJs);
  }

  public void clearOnDbWipe() {
    // Each listed property is removed through setString, so it leaves both the cache and the file
    // under the current account's prefix.
    for (String property : CLEAR_ON_DB_WRITE_PROPERTIES) {
      setString(property, null);
    }
  }

  public void setClearDataOnRestart(boolean value) {
    setBoolean(CLEAR_DATA_ON_RESTART, value);
  }

  public boolean getClearDataOnRestart() {
    return getBoolean(CLEAR_DATA_ON_RESTART, false);
  }

  /**
   * Deletes all data in this Preferences file, leaving only the defaults.
   */
  @SuppressLint("NewApi")
  public void deleteAllPreferences() {
    // Removes every key in the file, for all accounts and global keys alike, using setString's
    // commit/apply split by version but always on the calling thread.
    SharedPreferences.Editor editor = getSharedPrefs().edit();
    editor.clear();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      editor.commit();
    } else {
      editor.apply();
    }
  }

}
