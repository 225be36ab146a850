// Stand-in for the ad shield VM manager. Loading a downloaded signal program (running its code) is
// not done here: no program loads, so there is never a current VM handle.
package com.google.android.gms.gass.internal;

import android.content.Context;
import com.google.android.ads.StateGenerator;
import com.google.android.gms.droidguard.loader.VmApkSignatureVerifier;
import com.google.android.gms.gass.AdShield2Logger;
import com.google.android.gms.gass.AdShieldHandle;

public class VmManager {
  public final Object currentVmHandleLock = new Object();
  public LoadedVm currentVmHandle;

  public VmManager(Context context, StateGenerator stateGenerator, AdShield2Logger logger, VmApkSignatureVerifier verifier) {}

  public AdShieldHandle getCurrentHandle() {
    synchronized (currentVmHandleLock) {
      return currentVmHandle;
    }
  }

  /** No program is loaded here: false. */
  public boolean loadAndInitializeVm(Program program) {
    return false;
  }
}
