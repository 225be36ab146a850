package com.google.apps.dots.android.modules.debug;

import com.google.apps.dots.proto.DotsPushMessage$PushMessage;

/** What the debug receiver asks the app to do. */
public interface DebugReceiver$DebugListenerDelegate {
  void forceReadNowRefresh();

  void onPushMessageReceived(DotsPushMessage$PushMessage pushMessage);
}
