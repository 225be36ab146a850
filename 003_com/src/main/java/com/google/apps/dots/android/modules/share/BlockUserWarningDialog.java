/*
 * Builds a confirmation alert for blocking the sender of a share: the title and the confirm button
 * both use the block-user string, and the message fills the sender's display name into a formatted
 * string resource.
 */
package com.google.apps.dots.android.modules.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog$Builder;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.proto.DotsShared$ClientUserProfile;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Share;

/**
 * Warning dialog to block a user.
 */
public final class BlockUserWarningDialog extends NSDialogFragment {
  /**
   * Must be set before the dialog is created, since onCreateDialog reads its sender without a null
   * check.
   */
  public DotsShared$SourceInfo$Share share;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog$Builder builder = new AlertDialog$Builder(getActivity());
    builder.setTitle(R.string.block_user);
    Context context = getContext();
    // A share with no sender falls back to the proto default instance, so the message uses that
    // instance's display name.
    DotsShared$ClientUserProfile sender = share.sender_;
    builder.setMessage(context.getString(R.string.block_user_confirm,
        (sender == null ? DotsShared$ClientUserProfile.DEFAULT_INSTANCE : sender).displayName_));
    // The confirm button records the sender locally and asks the server to block them.
    builder.setPositiveButton(R.string.block_user, new BlockUserClickListener(this));
    builder.setNegativeButton(R.string.cancel, null);
    return builder.create();
  }
}
