/*
 * Declares one empty nested interface per lifecycle event, and each one extends the matching
 * flattened LifecycleInterfaces$ interface without adding methods. A class that implements a
 * nested name therefore also satisfies the flattened type and, through it, LifecycleObserver.
 * LifecycleInterfaces implements this interface, so these member types are inherited and resolve
 * as LifecycleInterfaces.OnX.
 */
package com.google.android.libraries.stitch.lifecycle;

/**
 * Carrier of the nested names of {@link LifecycleInterfaces}: LifecycleInterfaces.OnX reaches callers by inheritance, beside the
 * flattened LifecycleInterfaces$OnX interfaces most of the program imports.
 */
public interface LifecycleInterfacesNames {
  /**
   * Every entry below follows the same pattern: the nested type gets its single callback from the
   * flattened parent and declares nothing of its own.
   */
  interface OnCreate extends LifecycleInterfaces$OnCreate {
  }

  interface OnStart extends LifecycleInterfaces$OnStart {
  }

  interface OnResume extends LifecycleInterfaces$OnResume {
  }

  interface OnPause extends LifecycleInterfaces$OnPause {
  }

  interface OnStop extends LifecycleInterfaces$OnStop {
  }

  interface OnDestroy extends LifecycleInterfaces$OnDestroy {
  }

  interface OnSaveInstanceState extends LifecycleInterfaces$OnSaveInstanceState {
  }

  interface OnActivityResult extends LifecycleInterfaces$OnActivityResult {
  }

  interface OnOptionsItemSelected extends LifecycleInterfaces$OnOptionsItemSelected {
  }

  interface OnRequestPermissionsResult extends LifecycleInterfaces$OnRequestPermissionsResult {
  }

  interface OnPrepareOptionsMenu extends LifecycleInterfaces$OnPrepareOptionsMenu {
  }

  interface OnCreateOptionsMenu extends LifecycleInterfaces$OnCreateOptionsMenu {
  }

  interface OnLowMemory extends LifecycleInterfaces$OnLowMemory {
  }

  interface OnConfigurationChanged extends LifecycleInterfaces$OnConfigurationChanged {
  }

  interface OnCreateContextMenu extends LifecycleInterfaces$OnCreateContextMenu {
  }

  interface OnContextItemSelected extends LifecycleInterfaces$OnContextItemSelected {
  }
}
