/*
 * Declares the two app update calls, each taking a string, a Bundle and a callback for the reply.
 */
package com.google.android.play.core.appupdate.protocol;

import android.os.Bundle;
import android.os.IInterface;

public interface IAppUpdateService
  extends IInterface
{
  public abstract void completeUpdate(String name, Bundle bundle, IAppUpdateServiceCallback callback);
  
  public abstract void requestInfo(String name, Bundle bundle, IAppUpdateServiceCallback callback);
}
