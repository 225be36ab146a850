/*
 * Declares the callbacks a split-install service invokes through the binder stub; only
 * onStartInstall, onError and onDeferredLanguageUninstall take arguments, each a Bundle, with
 * onStartInstall also getting an int code.
 */
package com.google.android.play.core.splitinstall.protocol;

import android.os.Bundle;
import android.os.IInterface;

public interface ISplitInstallServiceCallback extends IInterface {
  void onStartInstall(int code, Bundle bundle);
  
  void onCompleteInstall$ar$ds();
  
  void onCancelInstall$ar$ds();
  
  void onGetSessionState$ar$ds();
  
  void onError(Bundle bundle);
  
  void onGetSessionStates$ar$ds();
  
  void onDeferredUninstall$ar$ds();
  
  void onDeferredInstall$ar$ds();
  
  void onDeferredLanguageUninstall(Bundle bundle);
  
  void onDeferredLanguageInstall$ar$ds();
}
