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

/** Various UI helper methods for PeopleKit. */
public final class UiUtil {

  private final Context context;
  private final PeopleKitLogger peopleKitLogger;
  private final ColorConfig colorConfig;
  private final PeopleKitVisualElementPath parentVisualElementPath;

  /** Creates a UiUtil instance. */
  public UiUtil(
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
   * Shows an error dialog and records its visual element.
   *
   * @param throwable if this is not null, it checks if it's a network error and shows a network
   *     error dialog if needed.
   * @param title the title of the dialog to display if there is no network error.
   * @param message the message of the dialog to display if there is no network error.
   * @param visualElementTag dialog view visual element tag to record.
   */
  public void showErrorDialog(Throwable throwable, int title, int message,
      VisualElementTag visualElementTag) {
    AlertDialog$Builder alertDialogBuilder = new AlertDialog$Builder(context);
    // A network error anywhere in the cause chain replaces both the given title and the given
    // message with the network error strings.
    boolean isNetworkError = isNetworkError(throwable);
    alertDialogBuilder.setTitle(isNetworkError ? R.string.peoplekit_network_error_title : title);
    alertDialogBuilder.setMessage(isNetworkError
        ? R.string.peoplekit_network_error_message : message);
    alertDialogBuilder.setPositiveButton(android.R.string.ok, null);

    AlertDialog dialog = alertDialogBuilder.create();
    // Background color.
    if (colorConfig.mainBackgroundColorResId != 0) {
      Drawable drawable =
          AppCompatResources.getDrawable(context, R.drawable.peoplekit_dialog_background);
      DrawableCompat$Api21Impl.setTint(
          drawable, ContextCompat.getColor(context, colorConfig.mainBackgroundColorResId));
      dialog.getWindow().setBackgroundDrawable(drawable);
    }
    dialog.show();

    // The dialog's own element comes first, followed by the parent path.
    PeopleKitVisualElementPath visualElementPath = new PeopleKitVisualElementPath();
    visualElementPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(visualElementTag));
    visualElementPath.add$ar$ds$5a0a85a5_0(parentVisualElementPath);
    peopleKitLogger.recordVisualElement(-1, visualElementPath);
  }

  /** Returns if the exception is caused by a networking error. */
  private boolean isNetworkError(Throwable throwable) {
    if (throwable == null) {
      return false;
    } else if (throwable instanceof RpcException) {
      // Reasons are decremented before matching, so reason values 1 and 8 count as network errors.
      // An RpcException with any other reason returns false without checking its cause.
      switch (RpcException.reasonFromThrowable$ar$edu(throwable) - 1) {
        case 0:
        case 7:
          return true;
        default:
          // Fall out.
      }
      return false;
    } else if (throwable instanceof TimeoutException) {
      // A timeout counts as a network error at any depth of the cause chain.
      return true;
    } else if (throwable.getCause() != null) {
      // Walks the cause chain one level per call, stopping at a match or at a throwable with no
      // cause.
      return isNetworkError(throwable.getCause());
    }

    return false;
  }
}
