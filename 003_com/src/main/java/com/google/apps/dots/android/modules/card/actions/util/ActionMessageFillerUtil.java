/*
 * Builds the Data bundles that drive ActionMessage cards for generic, offline, empty-list and
 * specific error states, each with an icon, message text and, when a retry Runnable is given, an
 * action button. The static builders share addRetryIfPresent and, by flag or always,
 * addBaseCardData. The "$default" forms decode a bit mask into default arguments before delegating
 * to a full form. Only the specific-error path needs an instance: it asks the injected bridge for
 * the base config, then may attach crash details depending on internal logging or a per-account
 * experiment flag.
 */
package com.google.apps.dots.android.modules.card.actions.util;

import static com.google.common.base.Preconditions.checkNotNull;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.card.actions.ActionMessageFillerBridge;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.feedback.CrashInfo;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.common.base.Platform;

/**
 * Util class for filling out ActionMessage views used for displaying informative messages with
 * optional actions attached.
 */
public final class ActionMessageFillerUtil {
  /**
   * These four collaborators are read only by getSpecificErrorConfiguration$ar$ds; every other
   * builder works without them.
   */
  private final ActionMessageFillerBridge actionMessageFillerBridge;
  private final Preferences preferences;
  private final ResourceConfigUtil resourceConfigUtil;
  private final ExperimentsUtil experimentsUtil;

  public ActionMessageFillerUtil(ActionMessageFillerBridge actionMessageFillerBridge,
      Preferences preferences,
      ResourceConfigUtil resourceConfigUtil,
      ExperimentsUtil experimentsUtil) {
    // Each dependency is null-checked here, so a missing binding fails at construction rather than
    // when the first error card is built.
    this.actionMessageFillerBridge = checkNotNull(actionMessageFillerBridge);
    this.preferences = checkNotNull(preferences);
    this.resourceConfigUtil = checkNotNull(resourceConfigUtil);
    this.experimentsUtil = checkNotNull(experimentsUtil);
  }

  public static final void addBaseCardData$ar$ds(Data cardData, int layout) {
    // Stores the layout to inflate and the ActionMessage equality keys under the adapter's keys;
    // builders called with addBaseCardData false leave both out.
    cardData.put(BindAdapter.DK_VIEW_RES_ID, layout);
    cardData.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, ActionMessage.EQUALITY_FIELDS);
  }

  public static final void addRetryIfPresent$ar$ds(Data cardData, Context context, Runnable retry) {
    // A null retry adds neither action key, so the card shows only icon and message; otherwise the
    // button uses the localized retry string and its listener runs the given Runnable.
    if (retry != null) {
      String retryText = context.getString(R.string.retry);
      cardData.put(ActionMessage.DK_ACTION_TEXT, retryText);
      cardData.put(ActionMessage.DK_ACTION_ON_CLICK_LISTENER, new ActionMessageFillerUtil$addActionButton$1(retry));
    }
  }

  public static final Data getGenericErrorConfiguration$ar$ds(Context context, Runnable retry, String message, int iconDrawableId, boolean addBaseCardData) {
    checkNotNull(context);
    checkNotNull(message);
    Data cardData = new Data();
    cardData.put(ActionMessage.DK_ICON_DRAWABLE, iconDrawableId);
    cardData.put(ActionMessage.DK_MESSAGE_TEXT, message);
    addRetryIfPresent$ar$ds(cardData, context, retry);
    if (addBaseCardData) {
      addBaseCardData$ar$ds(cardData, ActionMessage.LAYOUT);
    }
    return cardData;
  }

  // Bits set in defaults replace the matching arguments with their default values.
  public static Data getGenericErrorConfiguration$default$ar$ds$58ad76dc_0(Context context, Runnable retry, String message, int defaults) {
    // Example: defaults 6 clears the retry and swaps in the generic error string, while defaults 4
    // keeps the retry; either way the error icon and base card data are used.
    if ((defaults & 2) != 0) {
      retry = null;
    }
    if ((defaults & 4) != 0) {
      message = context.getString(R.string.content_error_generic);
    }
    return getGenericErrorConfiguration$ar$ds(context, retry, message, R.drawable.ic_empty_error, true);
  }

  public static final Data getOfflineErrorConfiguration$ar$ds(Context context, Runnable retry, boolean addBaseCardData) {
    // Unlike the generic form, the context is not null-checked here; a null context fails at the
    // getString call below.
    Data cardData = new Data();
    cardData.put(ActionMessage.DK_ICON_DRAWABLE, R.drawable.ic_empty_error);
    cardData.put(ActionMessage.DK_MESSAGE_TEXT, context.getString(R.string.content_error_offline));
    addRetryIfPresent$ar$ds(cardData, context, retry);
    if (addBaseCardData) {
      addBaseCardData$ar$ds(cardData, ActionMessage.LAYOUT);
    }
    return cardData;
  }

  public static final Data getOfflineErrorConfiguration$ar$ds$45c529d1_0(Context context, Runnable retry) {
    checkNotNull(context);
    // Passing false means the result carries no layout or equality keys.
    return getOfflineErrorConfiguration$ar$ds(context, retry, false);
  }

  // Bits set in defaults replace the matching arguments with null.
  public static Data getSpecificErrorConfiguration$default$ar$ds$1516dc19_0(ActionMessageFillerUtil actionMessageFillerUtil, Context context, Throwable throwable, Runnable retry, int defaults) {
    if ((defaults & 4) != 0) {
      throwable = null;
    }
    if ((defaults & 8) != 0) {
      retry = null;
    }
    // Bits 4 and 8 map to throwable and retry; newsPrefsError is always null from this path.
    return actionMessageFillerUtil.getSpecificErrorConfiguration$ar$ds(context, throwable, retry, null);
  }

  public static final Data makeStandardEmptyCardData$ar$ds$2222da8c_0(Context context, int iconId, int messageId) {
    checkNotNull(context);
    // Defaults 8 has bit 2 clear (8 & 2 = 0), so the given icon is kept, and an icon of 0 leaves
    // the icon key out.
    return makeStandardEmptyCardData$default$ar$ds$e9493a0b_0(context, iconId, messageId, 8);
  }

  public static final Data makeStandardEmptyCardData$ar$ds$7ee14cd2_0(Context context) {
    checkNotNull(context);
    // Defaults 10 has bit 2 set (10 & 2 = 2), so the 0 icon passed here is replaced by the error
    // icon.
    return makeStandardEmptyCardData$default$ar$ds$e9493a0b_0(context, 0, R.string.empty_list_caption_edition, 10);
  }

  /**
   * The full form with the card layout given (MagazineIssuesGridFragment asks for the short
   * layout): the card the $default form builds, laid out with the given layout; an icon id of 0 or
   * an empty message leaves that key unset, as there.
   */
  public final Data makeStandardEmptyCardData(Context context, int iconId, int messageId, int layout) {
    checkNotNull(context);
    // getString runs before any data is built, so an invalid messageId throws
    // Resources.NotFoundException and nothing is returned.
    String message = context.getString(messageId);
    Data cardData = new Data();
    addBaseCardData$ar$ds(cardData, layout);
    if (iconId != 0) {
      cardData.put(ActionMessage.DK_ICON_DRAWABLE, iconId);
    }
    if (!Platform.stringIsNullOrEmpty(message)) {
      cardData.put(ActionMessage.DK_MESSAGE_TEXT, message);
    }
    return cardData;
  }

  // Bit 2 in defaults replaces the icon with the default error icon.
  public static Data makeStandardEmptyCardData$default$ar$ds$e9493a0b_0(Context context, int iconId, int messageId, int defaults) {
    // Same steps as the full form, with the layout fixed and the icon default applied before the
    // zero check.
    int layout = ActionMessage.LAYOUT;
    String message = context.getString(messageId);
    Data cardData = new Data();
    addBaseCardData$ar$ds(cardData, layout);
    if ((defaults & 2) != 0) {
      iconId = R.drawable.ic_empty_error;
    }
    if (iconId != 0) {
      cardData.put(ActionMessage.DK_ICON_DRAWABLE, iconId);
    }
    if (!Platform.stringIsNullOrEmpty(message)) {
      cardData.put(ActionMessage.DK_MESSAGE_TEXT, message);
    }
    return cardData;
  }

  public final Data getSpecificErrorConfiguration$ar$ds(Context context, Throwable throwable, Runnable retry, Data newsPrefsError) {
    Data errorConfig = actionMessageFillerBridge.getSpecificErrorConfigurationInternal(context, throwable, retry, newsPrefsError);
    // Crash info is allowed when internal logging is on; otherwise only when a current account
    // exists and its client experiment flags enable error-view stack traces. With no account the
    // bridge result is returned unchanged.
    if (!resourceConfigUtil.isInternalLoggingEnabled()) {
      Account currentAccount = preferences.global().getCurrentAccount();
      if (currentAccount == null || !experimentsUtil.getClientExperimentFlags(currentAccount).enableErrorViewStackTraces_) {
        return errorConfig;
      }
    }
    // Even when allowed, a null throwable adds no crash info.
    if (throwable != null) {
      errorConfig.put(ActionMessage.DK_CRASH_INFO, new CrashInfo(throwable));
    }
    return errorConfig;
  }

  public final Data getSpecificErrorConfiguration$ar$ds$6bfd057_0(Context context, Throwable throwable) {
    // Defaults 24: 24 & 4 = 0 keeps the throwable, and 24 & 8 = 8 forces the retry to null.
    return getSpecificErrorConfiguration$default$ar$ds$1516dc19_0(this, context, throwable, null, 24);
  }

  public final Data getSpecificErrorConfiguration$ar$ds$9fd6d366_0(Context context, Throwable throwable, Runnable retry) {
    // Defaults 16 sets neither bit 4 nor bit 8, so throwable and retry both pass through
    // unchanged.
    return getSpecificErrorConfiguration$default$ar$ds$1516dc19_0(this, context, throwable, retry, 16);
  }
}
