package com.google.android.play.core.appupdate.protocol;

import android.os.IInterface;

/** Stand-in for Play Core's callback interface of the store's update service. */
public interface IAppUpdateServiceCallback extends IInterface {
}
