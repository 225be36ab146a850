/*
 * Removes a channel from the selection model when a dialog is cancelled. ContactCorrectionImpl
 * installs it on the unrecognized-number dialog, so cancelling that dialog without pressing either
 * button drops the questionable channel.
 */
package com.google.android.libraries.social.peoplekit.common.contactcorrection;

import android.content.DialogInterface;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;

final class DeselectOnCancelListener implements DialogInterface.OnCancelListener {

  private final PeopleKitSelectionModel selectionModel;
  private final Channel channel;

  DeselectOnCancelListener(PeopleKitSelectionModel selectionModel, Channel channel) {
    this.selectionModel = selectionModel;
    this.channel = channel;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    selectionModel.deselectChannel(channel);
  }
}
