/*
 * Asks the user whether to turn on notifications for an app, with a checkbox to stop asking.
 * maybeShow either shows the dialog or, when the preference says not to ask, subscribes at once
 * through SubscribeMenuHelper. The app id travels in the fragment arguments and is restored from
 * saved state on recreation; onCreateDialog reads it through handleExtras before building the
 * view. Only the positive button acts: it stores the inverse of the checkbox as the show
 * preference and then subscribes.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.util.AndroidUtil;

public class NotificationSubscriptionDialog extends NSDialogFragment
    implements DialogInterface.OnClickListener {
  private static final String TAG = NotificationSubscriptionDialog.class.getSimpleName();
  private static final String EXTRA_DONT_ASK_AGAIN_IS_CHECKED =
      TAG + "_dontAskAgainIsChecked";
  private static final String EXTRA_APP_ID =
      TAG + "_appId";

  private String appId;
  /**
   * Static, so it is shared by every instance of this dialog; each onCreateDialog overwrites it
   * from its bundle.
   */
  private static boolean dontAskAgainIsChecked;

  public static void maybeShow(NSActivity activity, String appId) {
    if (NSDepend.prefs().getShowNotificationSubscriptionDialog()) {
      NotificationSubscriptionDialog dialog = new NotificationSubscriptionDialog();
      Bundle args = new Bundle();
      args.putString(EXTRA_APP_ID, appId);
      dialog.setArguments(args);
      AndroidUtil.showSupportDialogCarefully(activity, dialog, TAG);
    } else {
      // Passes true to turn notifications on; the unsubscribe path makes the same call with false
      // to remove them.
      SubscribeMenuHelper.modifyNotificationSubscription(activity, appId, true,
          AsyncScope.userWriteToken());
    }
  }

  protected void handleExtras(Bundle extras) {
    if (extras != null) {
      this.appId = extras.getString(EXTRA_APP_ID);
      // When the bundle holds no checkbox value, as on the first show from maybeShow's arguments,
      // the default is the inverse of the unsubscribe-warning preference.
      dontAskAgainIsChecked = extras.getBoolean(EXTRA_DONT_ASK_AGAIN_IS_CHECKED,
          !NSDepend.prefs().getShowUnsubscribeWarning());
    }
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    bundle.putString(EXTRA_APP_ID, appId);
    // Saving the checkbox lets a recreated dialog show it as the user left it.
    bundle.putBoolean(EXTRA_DONT_ASK_AGAIN_IS_CHECKED, dontAskAgainIsChecked);
    super.onSaveInstanceState(bundle);
  }

  @Override
  public Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
    // Saved state takes priority over the arguments, so a recreated dialog keeps its checkbox
    // state; on first creation only the arguments exist.
    handleExtras(savedInstanceState != null ? savedInstanceState : getArguments());
    LinearLayout subscriptionNotificationsDialogView =
        (LinearLayout) getActivity().getLayoutInflater().inflate(
            R.layout.unsubscribe_warning_dialog, null);
    TextView subscribeWarningTextView =
        (TextView) subscriptionNotificationsDialogView
            .findViewById(R.id.unsubscribe_warning_text);
      subscribeWarningTextView.setText(getResources().getText(
          R.string.subscription_notifications_dialog));

    CheckBox dontAskAgainCheckbox =
        (CheckBox) subscriptionNotificationsDialogView.findViewById(R.id.checkbox);
    dontAskAgainCheckbox.setChecked(dontAskAgainIsChecked);
    dontAskAgainCheckbox
        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView,
              boolean isChecked) {
            dontAskAgainIsChecked = isChecked;
          }
        });
    return new AlertDialog.Builder(getActivity()).setTitle(
          R.string.subscription_notifications_dialog)
        .setView(subscriptionNotificationsDialogView)
        .setPositiveButton(R.string.ok, this)
        .setNegativeButton(R.string.no_thanks, this)
        .create();
  }

  @Override
  public void onClick(DialogInterface unusedDialog, int which) {
    if (which == AlertDialog.BUTTON_POSITIVE) {
      // A checked box means do not ask again. For example, checked leads to
      // setShowNotificationSubscriptionDialog(false), and the next maybeShow then subscribes
      // directly.
      NSDepend.prefs().setShowNotificationSubscriptionDialog(!dontAskAgainIsChecked);
      SubscribeMenuHelper.modifyNotificationSubscription(getNSActivity(), appId, true,
          AsyncScope.userWriteToken());
    }
  }
}
