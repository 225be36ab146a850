package com.google.apps.dots.android.modules.store.http.cronet;

/** Runs before the garbage collection that precedes a second try at a direct buffer: logs it. */
public final /* synthetic */ class CronetNetworkClient$$ExternalSyntheticLambda0 implements Runnable {
  @Override
  public final void run() {
    CronetNetworkClient.LOGD.w("Out of memory allocating a Cronet read buffer; collecting garbage");
  }
}
