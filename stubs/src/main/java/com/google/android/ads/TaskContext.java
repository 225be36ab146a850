// Stand-in for the ads SDK's signal task context: what the signal tasks share (the context, an
// executor, the class loader of the downloaded signal program with its key and the obfuscator that
// reads its names, the logger, the user-present receiver and the Play services signals). Each
// signal method is looked up once, through the first commit's SignalMethod.
package com.google.android.ads;

import android.content.Context;
import com.google.android.ads.tasks.SignalMethod;
import com.google.protobuf.AbstractMessageLite;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class TaskContext {
  public final Context context;
  public final ExecutorService executorService;
  public final ClassLoader classLoader;
  public final byte[] obfuscationKey;
  public final Obfuscator obfuscator;
  public final GADLogger gadLogger;
  public final StateGenerator$UserPresentReceiver userPresentReceiver;
  private final Future<AbstractMessageLite> gassSignalsFuture;
  private final Map<String, SignalMethod> methods = new HashMap<>();

  public TaskContext(Context context, ExecutorService executorService, ClassLoader classLoader, byte[] obfuscationKey, Obfuscator obfuscator, GADLogger gadLogger, StateGenerator$UserPresentReceiver userPresentReceiver, Future<AbstractMessageLite> gassSignalsFuture) {
    this.context = context;
    this.executorService = executorService;
    this.classLoader = classLoader;
    this.obfuscationKey = obfuscationKey;
    this.obfuscator = obfuscator;
    this.gadLogger = gadLogger;
    this.userPresentReceiver = userPresentReceiver;
    this.gassSignalsFuture = gassSignalsFuture;
  }

  /** The signal method under the two hidden names, or null when it is not found. */
  public Method getMethod(String className, String methodName) {
    SignalMethod method;
    synchronized (methods) {
      method = methods.get(className + methodName);
      if (method == null) {
        method = new SignalMethod(this, className, methodName);
        methods.put(className + methodName, method);
      }
    }
    try {
      method.methodInitLatch.await();
    } catch (InterruptedException e) {
      return null;
    }
    return method.signalCollectingMethod;
  }

  public Future<AbstractMessageLite> getGassSignalsFuture() {
    return gassSignalsFuture;
  }

  /** The Play services signals once fetched, else null. */
  public AbstractMessageLite getGassSignals() {
    if (gassSignalsFuture == null || !gassSignalsFuture.isDone()) {
      return null;
    }
    try {
      return gassSignalsFuture.get();
    } catch (Exception e) {
      return null;
    }
  }
}
