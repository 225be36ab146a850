/*
 * Stores USB connection state as 1 for connected and 0 for not. It writes 2 first, so the field
 * holds 2 if the signal method throws. The default and the result are written in two separate
 * locked blocks, so code reading the builder under the same lock between them can see 2.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;

/**
 * Collects usb connected signal:"USBConnectedSignal".
 */
public final class GetUsbSignalTask extends SignalTask {

  public GetUsbSignalTask(TaskContext taskContext,
      AfmaSignals$AFMASignals$Builder signalsPb, int taskId) {
    super(taskContext,
        "1BnW1+pN8ACAA5SCwHeu4aDyUa+GdAsZQaTQjOE/fWA7hyCouT0ju5bDmhkUNXUI",
        "kp4jwXczzGPw0lGC8OB8RleYASbnnNEZzgNaMBT0Bfw=",
        signalsPb, taskId, 48);
  }

  @Override
  protected final void collectAndPopulateSignal()
      throws IllegalAccessException, InvocationTargetException {
    // Default value until the signal has been collected
    synchronized (signalsPb) {
      signalsPb.copyOnWrite();
      AfmaSignals$AFMASignals instance = (AfmaSignals$AFMASignals) signalsPb.instance;
      instance.usbConnectedSignal_ = 2;
      instance.bitField1_ |= 0x400;
    }

    // Unboxing assumes a non-null Boolean. A null return throws NullPointerException after the
    // default of 2 is already in place.
    boolean result = (boolean) signalCollectingMethod.invoke(null, taskContext.context);
    synchronized (signalsPb) {
      if (result) {
        signalsPb.copyOnWrite();
        AfmaSignals$AFMASignals connected = (AfmaSignals$AFMASignals) signalsPb.instance;
        connected.usbConnectedSignal_ = 1;
        connected.bitField1_ |= 0x400;
      } else {
        signalsPb.copyOnWrite();
        AfmaSignals$AFMASignals disconnected = (AfmaSignals$AFMASignals) signalsPb.instance;
        disconnected.usbConnectedSignal_ = 0;
        disconnected.bitField1_ |= 0x400;
      }
    }
  }
}
