package com.google.android.ads.tasks;

import com.google.android.ads.Obfuscator.ObfuscatorException;
import com.google.android.ads.TaskContext;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

/**
 * Helper class to lookup signal collecting methods. When you create an instance of this object it
 * kicks off a task on the executor to lookup the method; methodInitLatch is released once the
 * lookup has finished, whether or not it succeeded.
 */
public final class SignalMethod {
  public final TaskContext taskContext;

  public final String className;
  public final String methodName;
  public final Class<?>[] parameterTypes;

  /**
   * Written once by the lookup task and read by other threads, so it is volatile. It stays null if
   * the lookup fails, so await methodInitLatch before reading it.
   */
  public volatile Method signalCollectingMethod = null;

  public final CountDownLatch methodInitLatch = new CountDownLatch(1);

  public SignalMethod(TaskContext taskContext, String className, String methodName,
      Class<?>... parameterTypes) {
    this.taskContext = taskContext;
    this.className = className;
    this.methodName = methodName;
    this.parameterTypes = parameterTypes;
    taskContext.executorService.submit(new Runnable() {
      @Override
      public void run() {
        try {
          // Both names are stored encrypted and are decrypted with the context key before the
          // class and method are resolved.
          Class<?> clazz = taskContext.classLoader.loadClass(decryptString(
              taskContext.obfuscationKey, className));
          if (clazz != null) {
            signalCollectingMethod = clazz
                .getMethod(decryptString(taskContext.obfuscationKey, methodName), parameterTypes);
          }
        } catch (ObfuscatorException | UnsupportedEncodingException | ClassNotFoundException
            | NoSuchMethodException | NullPointerException unused) {
          // Ignore
        } finally {
          // Counting down in finally releases waiters even when the lookup throws.
          methodInitLatch.countDown();
        }
      }
    });
  }

  public final String decryptString(byte[] encryptKey, String stringToDecrypt)
      throws ObfuscatorException, UnsupportedEncodingException {
    // Decrypted bytes are read as UTF-8.
    return new String(taskContext.obfuscator.decryptData(encryptKey, stringToDecrypt), "UTF-8");
  }
}
