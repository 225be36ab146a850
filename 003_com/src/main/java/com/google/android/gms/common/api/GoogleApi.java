package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the client side of a Play services API: this machine has no Play services, so
 * every call ends at once with the exception the settings' mapper makes of an API_NOT_CONNECTED
 * status whose connection result is SERVICE_MISSING; the callers handle it as an unavailable
 * service.
 */
public abstract class GoogleApi<O> {
    public final Context context;
    public final Api<O> api;
    public final O apiOptions;
    private final ApiExceptionMapper mapper;

    protected GoogleApi(Context context, Api<O> api, O apiOptions, GoogleApi$Settings settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.apiOptions = apiOptions;
        this.mapper = settings.mapper;
    }

    protected GoogleApi(Activity activity, Api<O> api, O apiOptions, ApiExceptionMapper mapper) {
        this(activity, api, apiOptions, new GoogleApi$Settings(mapper));
    }

    /** The attribution tag of calls made without one; none here. */
    protected String getApiFallbackAttributionTag(Context context) {
        return null;
    }

    public Context getApplicationContext() {
        return context;
    }

    private <T> Task<T> unavailable() {
        return Tasks.forException(mapper.getException(new Status(new ConnectionResult(ConnectionResult.SERVICE_MISSING),
                "API: " + api.name + " is not available on this device.")));
    }

    public <T> Task<T> doRead(TaskApiCall call) {
        return unavailable();
    }

    public <T> Task<T> doWrite(TaskApiCall call) {
        return unavailable();
    }

    public <T> Task<T> doBestEffortWrite(TaskApiCall call) {
        return unavailable();
    }

    public Task<Void> doRegisterEventListener(RegistrationMethods methods) {
        return unavailable();
    }

    public Task<Boolean> doUnregisterEventListener(ListenerHolder$ListenerKey key, int methodKey) {
        return unavailable();
    }

    public <L> ListenerHolder<L> registerListener(L listener, String tag) {
        return ListenerHolders.createListenerHolder(listener, Looper.getMainLooper(), tag);
    }
}
