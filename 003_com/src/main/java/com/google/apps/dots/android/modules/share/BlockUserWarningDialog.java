package com.google.apps.dots.android.modules.share;

import android.accounts.Account;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog$Builder;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsContactInfo$ContactInfo;
import com.google.apps.dots.proto.DotsShared$ClientUserProfile;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Share;

/**
 * Warning dialog to block a user.
 */
public final class BlockUserWarningDialog extends NSDialogFragment {
  /**
   * Must be set before the dialog is created. onCreateDialog and the click handler read it without
   * a null check.
   */
  public DotsShared$SourceInfo$Share share;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog$Builder builder = new AlertDialog$Builder(getActivity());
    builder.setTitle(R.string.block_user);
    Context context = getContext();
    // A missing sender falls back to the default profile instance, so the message uses that
    // instance's display name instead of throwing.
    DotsShared$ClientUserProfile sender = share.sender_;
    builder.setMessage(context.getString(R.string.block_user_confirm,
        (sender == null ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : sender).displayName_));
    builder.setPositiveButton(R.string.block_user, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // The account is read when the button is clicked, not when the dialog is created.
        Account userAccount = NSAsyncScope.user().account();
        DotsShared$ClientUserProfile sender = share.sender_;
        DotsContactInfo$ContactInfo contactInfo =
            (sender == null ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : sender).contactInfo_;
        // Missing contact info also falls back to its default instance, so the id is read without
        // a null check.
        String userObfuscatedId =
            (contactInfo == null ? DotsContactInfo$ContactInfo.DEFAULT_INSTANCE : contactInfo).obfuscatedId_;
        DotsShared$ClientUserProfile currentSender = share.sender_;
        String userDisplayName = (currentSender == null
            ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : currentSender).displayName_;
        ((Preferences) NSInject.get(Preferences.class)).addBlockedUserObfuscatedId(
            userObfuscatedId);
        InAppShareHelper.postBlockUserRequestToServer(userAccount,
            userObfuscatedId, userDisplayName);
      }
    });
    // A null listener means Cancel only dismisses the dialog.
    builder.setNegativeButton(R.string.cancel, null);
    return builder.create();
  }
}
