package com.google.apps.dots.android.newsstand.card;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessageProvider;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.feedback.CrashInfo;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.android.modules.store.exceptions.LayoutEngineException;
import com.google.apps.dots.android.modules.store.exceptions.OfflineSyncException;
import com.google.apps.dots.android.modules.util.exception.ExceptionUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.sync.Pinner;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;

import java.io.InterruptedIOException;
import java.net.SocketException;

/**
 * Utilities for creating card configurations used to display action messages;
 * for example: empty and error reporting cards.
 */
public final class ActionMessageFiller {

  /**
   * Adds the base configuration values that are common to all ActionMessage cards.
   */
  public static void addBaseCardData(Data data, int layoutResId) {
    data.put(BindAdapter.DK_VIEW_RES_ID, layoutResId);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, ActionMessage.EQUALITY_FIELDS);
  }

  /*
   * Helper function to add retry button on demand.
   *
   * @param config config of the ActionMessage view to add the retry button to.
   * @param context context used to look up the retry text.
   * @param r Runnable you want to be run on press of the button.
   */
  public static void addRetryIfPresent(Data config, final Context context, final Runnable r) {
    // With a null runnable, no action text or click listener is put.
    if (r != null) {
      String btnTxt = context.getString(R.string.retry);
      config.put(ActionMessage.DK_ACTION_TEXT, btnTxt);
      config.put(ActionMessage.DK_ACTION_ON_CLICK_LISTENER,
          new SafeOnClickListener() {
            @Override
            public final void onClickSafely(View v, Activity activity) {
              r.run();
            }
          });
    }
  }

  public static Data addStandardEmptyCardData(Data data, final Context context,
      int icon, int message) {
    // An icon of 0 leaves the icon key unset. The message must be a string resource id.
    if (icon != 0) {
      data.put(ActionMessage.DK_ICON_DRAWABLE, icon);
    }
    data.put(ActionMessage.DK_MESSAGE_TEXT, context.getString(message));
    return data;
  }

  public static Data getGenericErrorConfiguration(Context context,
      final Runnable r) {
    return getGenericErrorConfiguration(context, context.getString(R.string.content_error_generic),
        r);
  }

  protected static Data getGenericErrorConfiguration(Context context, String message,
      final Runnable r) {
    Data config = new Data();
    config.put(ActionMessage.DK_ICON_DRAWABLE, R.drawable.ic_empty_error);
    config.put(ActionMessage.DK_MESSAGE_TEXT, message);
    addRetryIfPresent(config, context, r);
    return config;
  }

  /**
   * Populates a {@link Data} instance with all necessary data for a
   * dynamic action message to be shown to the user indicating that they are
   * offline.
   */
  public static Data getOfflineErrorConfiguration(Context context,
      final Runnable r) {
    Data config = new Data();
    config.put(ActionMessage.DK_ICON_DRAWABLE, R.drawable.ic_empty_error);
    config.put(ActionMessage.DK_MESSAGE_TEXT, context.getString(R.string.content_error_offline));
    addRetryIfPresent(config, context, r);
    return config;
  }

  /**
   * Populates a {@link Data} instance with all necessary data for a
   * dynamic action message to be shown to the user indicating that their
   * existing data could not be refreshed, due to connectivity issues. If we
   * have pinned the edition, let the user know that it's available offline.
   * If not, the error message should encompass all appropriate info.
   *
   * @param context current {@link Context} to get resources from
   * @param edition {@link Edition} that the report relates to (can be null)
   * @param throwable exception that was present on the report
   * @param retry {@link Runnable} to trigger retrying of the failed action
   */
  public static Data getSpecificErrorConfiguration(Context context,
      Edition edition, Throwable throwable, Runnable retry) {
    return getSpecificErrorConfigurationWithFallback(context, edition, throwable, retry, null);
  }

  /**
   * Like {@link #getSpecificErrorConfiguration(Context, Edition, Throwable, Runnable)} but with
   * an optional fallback version that will be used if the case does not match one of the special
   * cases. A fallback version of null indicates default behavior.
   * @param edition optional edition that the error corresponds to
   * @param fallback Fallback to use if the error does not otherwise match. Null
   *     will result in defaults.
   */
  public static Data getSpecificErrorConfigurationWithFallback(Context context,
      Edition edition, Throwable throwable, Runnable retry,
      Data fallback) {
    Data result;
    Account account = NSDepend.prefs().getAccount();
    // Classification uses the extracted cause, but CrashInfo below wraps the original throwable.
    Throwable e = ExceptionUtil.extractCause(throwable);
    if (edition != null) {
      // The pin lookup below uses the owning edition, not the edition passed in.
      edition = edition.getOwningEdition();
    }
    boolean isOnline = NSDepend.connectivityManager().isConnected;
    // The specific message applies only when connected and the cause is not an
    // OfflineSyncException. Otherwise one of the offline messages is used.
    if (isOnline && !(e instanceof OfflineSyncException)) {
      String errorMessage = null;
      if (e instanceof LayoutEngineException) {
        errorMessage = context.getString(R.string.content_error_layout_engine);
      } else if (e instanceof HttpSyncException) {
        int httpStatus = ((HttpSyncException) e).getResponseStatusOrZero();
        // Any 5xx status, or 429, counts as a server error. For example, 503 / 100 == 5. A 404 or
        // a status of 0 falls through to the generic message.
        if (httpStatus / 100 == 5 || httpStatus == 429) {
          errorMessage = context.getString(R.string.content_error_server);
        }
      } else if (e instanceof SocketException || e instanceof InterruptedIOException) {
        errorMessage = context.getString(R.string.content_error_network);
      }
      if (errorMessage == null) {
        errorMessage = context.getString(R.string.content_error_generic);
      }
      // A non-null fallback is returned for every online error, in place of the computed message
      // and retry. The crash info below is put into that same object.
      result = fallback != null ? fallback : getGenericErrorConfiguration(
          context, errorMessage, retry);
    } else if (edition != null) {
      NSDepend.pinner();
      Pinner.isPinnable(edition);
      LibrarySnapshot librarySnapshot =
          NSDepend.subscriptionUtil().getLibrarySnapshot();
      if (edition.getType() == DotsClient$EditionProto$EditionType.NEWS
          || edition.getType() == DotsClient$EditionProto$EditionType.CURATION) {
        librarySnapshot.isSubscribed(edition);
      }
      // A pinned edition gets the downloaded-not-synced message instead of the plain offline one.
      boolean smartPin = NSDepend.pinner().isPinned(account, edition);
      if (smartPin) {
        result = new Data();
        result.put(ActionMessage.DK_ICON_DRAWABLE, R.drawable.ic_empty_error);
        result.put(ActionMessage.DK_MESSAGE_TEXT,
            context.getString(R.string.content_error_domode_downloaded_not_synced));
        addRetryIfPresent(result, context, retry);
      } else {
        result = getOfflineErrorConfiguration(context, retry);
      }
    } else {
      // Offline with no edition can never show the pinned message.
      result = getOfflineErrorConfiguration(context, retry);
    }

    // Crash info is only attached with internal logging or the stack trace experiment flag.
    if (!NSDepend.getBooleanResource(R.bool.enable_internal_logging)) {
      // With no current account, crash info is never attached on this path.
      Account currentAccount = NSDepend.prefs().getAccount();
      if (currentAccount == null
          || !NSDepend.experimentsUtil().getClientExperimentFlags(currentAccount)
              .enableErrorViewStackTraces_) {
        return result;
      }
    }
    // A null throwable adds no crash info even when attaching is enabled.
    if (throwable != null) {
      result.put(ActionMessage.DK_CRASH_INFO, new CrashInfo(throwable));
    }
    return result;
  }

  /**
   * Builds a complete empty-state card: base layout keys plus icon and message.
   */
  public static Data makeStandardEmptyCardData(Context context,
      int icon, int message) {
    Data data = new Data();
    addBaseCardData(data, ActionMessage.LAYOUT);
    return addStandardEmptyCardData(data, context, icon, message);
  }

  /**
   * Provides ActionMessage data items representing various errors.
   */
  public static final class ActionMessageProviderImpl implements ActionMessageProvider {
    @Override
    public final Data getDataForError$ar$ds(Context context, Exception error,
        Runnable retry) {
      // No edition is passed, so the pinned-edition message is never chosen here.
      return ActionMessageFiller.getSpecificErrorConfiguration(context, null, error, retry);
    }
  }

  /**
   * A {@code SnackbarOperation} specialization that uses the ActionMessage retry configuration
   * to execute on user interaction.
   */
  public static final class ActionMessageSnackbarOperation extends SnackbarOperation {

    /**
     * The data must carry a click listener, as addRetryIfPresent sets for a non-null runnable.
     * onClick calls it without checking.
     */
    final View.OnClickListener onClickListener;

    public ActionMessageSnackbarOperation(NSActivity activity, Account account,
        Data actionMessageData) {
      super(activity, account, actionMessageData.getAsString(ActionMessage.DK_ACTION_TEXT));

      this.onClickListener = actionMessageData.get(ActionMessage.DK_ACTION_ON_CLICK_LISTENER);
    }

    @Override
    public final void onClick(View view) {
      onClickListener.onClick(view);
    }
  }
}
