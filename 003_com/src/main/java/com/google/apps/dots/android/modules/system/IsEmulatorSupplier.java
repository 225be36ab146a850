/*
 * Reports whether the device is an emulator; if the check throws, the exception is logged as a
 * warning and false is returned.
 */
package com.google.apps.dots.android.modules.system;

import com.google.android.apps.common.util.isemulator.IsEmulator;
import com.google.common.base.Supplier;

enum IsEmulatorSupplier implements Supplier<Boolean> {
  INSTANCE;

  private IsEmulatorSupplier() {
  }

  @Override
  public Boolean get() {
    try {
      return IsEmulator.isEmulator();
    } catch (Exception e) {
      MemoryUtil.LOGD.w("Exception while determining if device is emulator", e);
    }
    return false;
  }
}
