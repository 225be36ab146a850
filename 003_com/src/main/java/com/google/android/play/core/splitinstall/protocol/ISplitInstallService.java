/*
 * Declares two split install calls, each taking a string, a list of Bundles, a Bundle and a
 * callback for replies.
 */
package com.google.android.play.core.splitinstall.protocol;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ISplitInstallService
  extends IInterface
{
  public abstract void deferredLanguageUninstall(String name, List<Bundle> list, Bundle bundle, ISplitInstallServiceCallback callback);
  
  public abstract void startInstall(String name, List<Bundle> list, Bundle bundle, ISplitInstallServiceCallback callback);
}
