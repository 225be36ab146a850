package com.google.android.libraries.performance.primes.metrics.storage;

import android.content.pm.PackageManager;

import java.lang.reflect.Method;

/**
 * One way of asking the package manager for a package's sizes (before API 26): its hidden method of
 * that name, called with the package name, optionally the user id, and the callback.
 */
final class PackageStatsCapture$PackageStatsInvocation {
    private final String methodName;
    private final boolean withUserId;

    PackageStatsCapture$PackageStatsInvocation(String methodName, boolean withUserId) {
        this.methodName = methodName;
        this.withUserId = withUserId;
    }

    /** False when the package manager has no such method or refuses the call. */
    boolean invoke(PackageManager packageManager, String packageName, int uid, Object callback) {
        for (Method method : packageManager.getClass().getMethods()) {
            if (!method.getName().equals(methodName) || method.getParameterCount() != (withUserId ? 3 : 2)) {
                continue;
            }
            try {
                if (withUserId) {
                    method.invoke(packageManager, packageName, uid / 100000, callback);
                } else {
                    method.invoke(packageManager, packageName, callback);
                }
                return true;
            } catch (ReflectiveOperationException | RuntimeException e) {
                return false;
            }
        }
        return false;
    }
}
