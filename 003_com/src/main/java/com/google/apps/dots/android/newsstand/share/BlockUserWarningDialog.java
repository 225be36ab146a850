/*
 * Shows a confirmation dialog for blocking the sender of a share. When the user confirms, the
 * sender's id is added to the blocked ids in local prefs, and then a block request goes to the
 * server with the current account, the id and the display name.
 */
package com.google.apps.dots.android.newsstand.share;

import android.accounts.Account;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Share;

import android.support.v7.app.AlertDialog$Builder;
public final class BlockUserWarningDialog extends NSDialogFragment {
  /**
   * Must be set before the dialog is created, because both the message and the confirm handler
   * read the sender from it.
   */
  public DotsShared$SourceInfo$Share share;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog$Builder builder = new AlertDialog$Builder(getActivity());
    builder.setTitle(R.string.block_user);
    builder.setMessage(NSDepend.getStringResource(R.string.block_user_confirm,
        share.getSender().getDisplayName()));
    builder.setPositiveButton(R.string.block_user, new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialog, int which) {
        // The account is read from the current user scope when the button is tapped, not when the
        // dialog is built.
        Account account = NSAsyncScope.currentUserScope().inherit().account();
        String obfuscatedGaiaId = share.getSender().getContactInfo().getObfuscatedId();
        String displayName = share.getSender().getDisplayName();
        NSDepend.prefs().addBlockedUserObfuscatedId(obfuscatedGaiaId);
        InAppShareHelper.postBlockUserRequestToServer(account, obfuscatedGaiaId, displayName);
      }
    });
    // With a null listener, cancel only closes the dialog and blocks nothing.
    builder.setNegativeButton(R.string.cancel, null);
    return builder.create();
  }
}
