// Stand-in for the ads SDK's user-present receiver: whether the user is present (the screen on and
// unlocked), as the power manager and keyguard tell it when made.
package com.google.android.ads;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

public class StateGenerator$UserPresentReceiver {
  public volatile boolean isUserPresent;

  public StateGenerator$UserPresentReceiver(Context context) {
    PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    isUserPresent = power != null && power.isInteractive() && (keyguard == null || !keyguard.isKeyguardLocked());
  }
}
