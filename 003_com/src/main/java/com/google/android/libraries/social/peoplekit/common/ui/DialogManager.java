package com.google.android.libraries.social.peoplekit.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog$Builder;
import android.support.v7.content.res.AppCompatResources;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat$Api21Impl;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.analytics.visualelement.VisualElementTag;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcException;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;

import java.util.concurrent.TimeoutException;

/**
 * Shows error dialogs for PeopleKit and records them with the PeopleKit logger.
 */
public final class DialogManager {

  private final Context context;
  private final ColorConfig colorConfig;
  private final PeopleKitLogger peopleKitLogger;
  private final PeopleKitVisualElementPath parentVisualElementPath;

  public DialogManager(
      Context context,
      ColorConfig colorConfig,
      PeopleKitLogger peopleKitLogger,
      PeopleKitVisualElementPath parentVisualElementPath) {
    this.context = context;
    this.colorConfig = colorConfig;
    this.peopleKitLogger = peopleKitLogger;
    this.parentVisualElementPath = parentVisualElementPath;
  }

  /**
   * Creates and shows an error dialog with a single OK button.
   *
   * @param cause The error that we want to show the user. It is used to determine if a network
   *     error occurred.
   * @param titleResId A resource ID of the title string of the dialog. This value will be ignored
   *     if it's a network error.
   * @param messageResId A resource ID of the body string of the dialog. This value will be ignored
   *     if it's a network error.
   * @param dialogTag The VE tag representing the dialog that's being shown.
   */
  public void showErrorDialog(
      Throwable cause,
      int titleResId,
      int messageResId,
      VisualElementTag dialogTag) {
    AlertDialog$Builder builder = new AlertDialog$Builder(context);

    // A null cause counts as not a network error, so the caller's title and message are shown.
    boolean isNetworkError = isNetworkError(cause);
    builder.setTitle(isNetworkError ? R.string.peoplekit_network_error_title : titleResId);
    builder.setMessage(isNetworkError ? R.string.peoplekit_network_error_message : messageResId);
    // Tapping OK runs no extra code. The AlertDialog button still dismisses the dialog.
    builder.setPositiveButton(android.R.string.ok, new EmptyClickListener());
    builder.setOnDismissListener(new EmptyDismissListener());
    AlertDialog dialog = builder.create();

    // Zero means no background colour is configured, and the dialog keeps its theme background.
    if (colorConfig.mainBackgroundColorResId != 0) {
      Drawable background =
          AppCompatResources.getDrawable(context, R.drawable.peoplekit_dialog_background);
      DrawableCompat$Api21Impl.setTint(
          background, ContextCompat.getColor(context, colorConfig.mainBackgroundColorResId));
      dialog.getWindow().setBackgroundDrawable(background);
    }

    // Logging happens only after show(), so a dialog that fails to show is never recorded.
    dialog.show();

    PeopleKitVisualElementPath dialogVisualElementPath = new PeopleKitVisualElementPath();
    // The path starts with the dialog's own element, followed by the parent path.
    dialogVisualElementPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(dialogTag));
    dialogVisualElementPath.add$ar$ds$5a0a85a5_0(parentVisualElementPath);
    peopleKitLogger.recordVisualElement(-1, dialogVisualElementPath);
  }

  /**
   * Returns whether the given {@link Throwable} instance, or one of its causes, is a network
   * error.
   */
  private boolean isNetworkError(Throwable throwable) {
    if (throwable == null) {
      return false;
    }
    if (throwable instanceof RpcException) {
      // The reason is shifted down by one, so cases 0 and 7 match reason values 1 and 8.
      switch (RpcException.reasonFromThrowable$ar$edu(throwable) - 1) {
        case 0:  // Intentional fall-through
        case 7:
          return true;
        default:
          // An RpcException with any other reason stops the search here; its causes are never
          // checked.
          return false;
      }
    }
    if (throwable instanceof TimeoutException) {
      return true;
    }
    // Walks the cause chain until a matching exception is found or the chain ends.
    if (throwable.getCause() != null) {
      return isNetworkError(throwable.getCause());
    }
    return false;
  }
}
