package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;

/**
 * Makes an object inside Play services' own package: loads the named class from Play services'
 * context and wraps its binder with getRemoteCreator. This machine has no Play services, so
 * getRemoteCreatorInstance ends in a RemoteCreatorException, which the callers turn into their
 * fallback.
 */
public abstract class RemoteCreator<T> {
    private static final String GMS_PACKAGE = "com.google.android.gms";

    private final String remoteCreatorClassName;
    private T remoteCreator;

    protected RemoteCreator(String remoteCreatorClassName) {
        this.remoteCreatorClassName = remoteCreatorClassName;
    }

    protected abstract T getRemoteCreator(IBinder binder);

    protected final T getRemoteCreatorInstance(Context context) throws RemoteCreator$RemoteCreatorException {
        if (remoteCreator == null) {
            Context remoteContext;
            try {
                remoteContext = context.createPackageContext(GMS_PACKAGE,
                        Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                throw new RemoteCreator$RemoteCreatorException("Could not get remote context.");
            }
            try {
                Object instance = remoteContext.getClassLoader().loadClass(remoteCreatorClassName)
                        .getDeclaredConstructor().newInstance();
                remoteCreator = getRemoteCreator((IBinder) instance);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new RemoteCreator$RemoteCreatorException("Could not load creator class.");
            }
        }
        return remoteCreator;
    }
}
