package com.google.android.libraries.social.peoplekit.common.contactcorrection;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;

/**
 * Listener to be called when the user selects a valid channel.
 */
interface SelectChannelListener {
  /**
   * In the shown code, called only with a ManualChannel whose contactMethodType is not 0.
   */
  void onSelectChannel(Channel channel);
}
