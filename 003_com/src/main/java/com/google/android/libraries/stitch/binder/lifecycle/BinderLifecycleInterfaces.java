package com.google.android.libraries.stitch.binder.lifecycle;

import android.content.Context;
import android.os.Bundle;

import com.google.android.libraries.stitch.binder.Binder;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;

/** The lifecycle observer interfaces of objects that read their dependencies from a binder. */
public final class BinderLifecycleInterfaces {
  private BinderLifecycleInterfaces() {}

  /** Told when its host is attached to its binder, before it is resumed. */
  public interface OnAttachBinder extends LifecycleObserver {
    void onAttachBinder(Context context, Binder binder, Bundle savedInstanceState);
  }
}
