/*
 * Abstract arm builder; Study$Arm.arm returns its concrete subclass, which is then passed to
 * addArm.
 */
package com.google.apps.dots.android.modules.experiments;

abstract class Study$Arm$Builder {
  public Study$Arm$Builder() {
  }

  public abstract void percentage$ar$ds(float percentage);
}
