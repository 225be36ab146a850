/*
 * Relays a corrected channel from the edit dialog into the selection model held by the
 * EditNumberClickListener that opened it.
 */
package com.google.android.libraries.social.peoplekit.common.contactcorrection;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;

final class EditNumberChannelListener implements SelectChannelListener {

  private final EditNumberClickListener outer;

  EditNumberChannelListener(EditNumberClickListener outer) {
    this.outer = outer;
  }

  @Override
  public void onSelectChannel(Channel channel) {
    outer.selectionModel.selectChannel(channel);
  }
}
