/*
 * Static entry points for account health alerts over the in-app reach service. Fetching threads
 * and marking an alert as seen each build a TaskApiCall that requires the ACCOUNT_HEALTH_ALERTS
 * feature and run it through doRead. Each RemoteCall writes a callback binder, its string
 * arguments and API metadata into a parcel, then sends it under a fixed transaction code. Listener
 * registration goes through the shared ClientListenersAggregator: the function passed to it
 * registers one client-side listener holder with the service and removes the listener from the
 * aggregator again if that registration fails or is cancelled. Unregistering hands the aggregator
 * a function that unregisters the same listener key with the service.
 */
package com.google.android.gms.inappreach.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods$Builder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.inapp_reach.Features;
import com.google.android.gms.inappreach.OnAccountHealthAlertsListener;
import com.google.android.gms.libs.compliancemonitoring.utils.BinderUtils;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Function;

import java.util.Map;

public final class AccountHealthAlertsApis {
    /**
     * Shared by all calls in this class; its lambda casts a registered listener and passes it the
     * delivered alerts value as a Map.
     */
    static final ClientListenersAggregator accountHealthAlertsListenerAggregator = new ClientListenersAggregator((listener, alerts) -> ((OnAccountHealthAlertsListener) listener)
            .onAccountHealthAlerts((Map) alerts));
    /**
     * Single client-side listener instance. Registration stores it under the name
     * "accountHealthListener", and unregistration rebuilds the key from this same instance and
     * name, so both must stay identical.
     */
    public static final AccountHealthAlertsApis$ClientOnAccountHealthAlertsListener clientAccountHealthAlertListener = new AccountHealthAlertsApis$ClientOnAccountHealthAlertsListener();

    /**
     * Requests the latest threads for an account: it sends transaction 6 carrying the callback,
     * the account and the metadata, with method key 28006.
     */
    public static void fetchLatestThreads$ar$ds$5c0f3b19_0(final String account, InternalInAppReachClient inAppReachClient) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // Lists the feature the service must support for this call.
        builder.features = new Feature[]{Features.ACCOUNT_HEALTH_ALERTS};
        builder.execute = new RemoteCall() {
            @Override
            public final void accept(Object remoteClient, Object taskSource) {
                InAppReachClientImpl inAppReachClientImpl = (InAppReachClientImpl) remoteClient;
                AccountHealthAlertsApis$ClientOnAccountHealthAlertsListener clientOnAccountHealthAlertsListener = AccountHealthAlertsApis.clientAccountHealthAlertListener;
                AccountHealthAlertsApis$3 callback = new AccountHealthAlertsApis$3((TaskCompletionSource) taskSource);
                BaseProxy service = (IInAppReachService$Stub$Proxy) inAppReachClientImpl.getService();
                inAppReachClientImpl.getContext();
                ApiMetadata apiMetadata = BinderUtils.getApiMetadata$ar$ds();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callback);
                // The account string sits between the callback binder and the metadata; the
                // service reads the arguments in this order.
                parcel.writeString(account);
                Codecs.writeParcelable(parcel, apiMetadata);
                service.transactAndReadExceptionReturnVoid(6, parcel);
            }
        };
        // The last digit matches transaction code 6 here, as with 28004 and transaction 4, and
        // 28001 and transaction 1, below.
        builder.methodKey = 28006;
        inAppReachClient.doRead(builder.build());
    }

    /**
     * Marks one alert thread as seen: it sends transaction 4 with the callback, the account, then
     * the thread id, then the metadata, under method key 28004.
     */
    public static void markAlertAsSeen$ar$ds$9b277764_0(final String account, final String threadId, InternalInAppReachClient inAppReachClient) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.features = new Feature[]{Features.ACCOUNT_HEALTH_ALERTS};
        builder.execute = new RemoteCall() {
            @Override
            public final void accept(Object remoteClient, Object taskSource) {
                InAppReachClientImpl inAppReachClientImpl = (InAppReachClientImpl) remoteClient;
                AccountHealthAlertsApis$ClientOnAccountHealthAlertsListener clientOnAccountHealthAlertsListener = AccountHealthAlertsApis.clientAccountHealthAlertListener;
                AccountHealthAlertsApis$3 callback = new AccountHealthAlertsApis$3((TaskCompletionSource) taskSource);
                BaseProxy service = (IInAppReachService$Stub$Proxy) inAppReachClientImpl.getService();
                inAppReachClientImpl.getContext();
                ApiMetadata apiMetadata = BinderUtils.getApiMetadata$ar$ds();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(parcel, callback);
                parcel.writeString(account);
                // The account must be written before threadId; swapping the two writes would make
                // the service read them in each other's places.
                parcel.writeString(threadId);
                Codecs.writeParcelable(parcel, apiMetadata);
                service.transactAndReadExceptionReturnVoid(4, parcel);
            }
        };
        builder.methodKey = 28004;
        inAppReachClient.doRead(builder.build());
    }

    /**
     * Registers through the aggregator; the function below is what actually binds a listener
     * holder to the service and returns the registration Task.
     */
    public static void registerListener$ar$ds(OnAccountHealthAlertsListener accountHealthAlertsListener, final InternalInAppReachClient inAppReachClient) {
        accountHealthAlertsListenerAggregator.registerListener(accountHealthAlertsListener, new Function() {
            @Override
            public final Object apply(Object listenerObject) {
                final OnAccountHealthAlertsListener onAccountHealthAlertsListener = (OnAccountHealthAlertsListener) listenerObject;
                // Wraps the shared client listener in a ListenerHolder keyed
                // "accountHealthListener"; the same name is used again in
                // unregisterListener$ar$ds.
                ListenerHolder holder = inAppReachClient.registerListener(AccountHealthAlertsApis.clientAccountHealthAlertListener, "accountHealthListener");
                // The listener stub wraps the holder and is the binder passed to the service in
                // the register call.
                final AccountHealthAlertsApis$1 listenerStub = new AccountHealthAlertsApis$1(holder);
                RegistrationMethods$Builder builder = new RegistrationMethods$Builder();
                builder.holder = holder;
                builder.features = new Feature[]{Features.ACCOUNT_HEALTH_ALERTS};
                builder.register = new RemoteCall() {
                    @Override
                    public final void accept(Object remoteClient, Object taskSource) {
                        InAppReachClientImpl inAppReachClientImpl = (InAppReachClientImpl) remoteClient;
                        AccountHealthAlertsApis$ClientOnAccountHealthAlertsListener clientOnAccountHealthAlertsListener = AccountHealthAlertsApis.clientAccountHealthAlertListener;
                        AccountHealthAlertsApis$3 callback = new AccountHealthAlertsApis$3((TaskCompletionSource) taskSource);
                        BaseProxy service = (IInAppReachService$Stub$Proxy) inAppReachClientImpl.getService();
                        // The app's package name is sent by both register (transaction 1) and
                        // unregister (transaction 2); only register also sends the listener stub
                        // binder.
                        String packageName = inAppReachClient.getApplicationContext().getPackageName();
                        inAppReachClientImpl.getContext();
                        ApiMetadata apiMetadata = BinderUtils.getApiMetadata$ar$ds();
                        Parcel parcel = service.obtainAndWriteInterfaceToken();
                        Codecs.writeStrongBinder(parcel, callback);
                        parcel.writeString(packageName);
                        Codecs.writeStrongBinder(parcel, listenerStub);
                        Codecs.writeParcelable(parcel, apiMetadata);
                        service.transactAndReadExceptionReturnVoid(1, parcel);
                    }
                };
                builder.unregister = new RemoteCall() {
                    @Override
                    public final void accept(Object remoteClient, Object taskSource) {
                        InAppReachClientImpl inAppReachClientImpl = (InAppReachClientImpl) remoteClient;
                        AccountHealthAlertsApis$ClientOnAccountHealthAlertsListener clientOnAccountHealthAlertsListener = AccountHealthAlertsApis.clientAccountHealthAlertListener;
                        // Unregister completes its task through an AccountHealthAlertsApis$2
                        // callback, while every other call in this class uses
                        // AccountHealthAlertsApis$3.
                        AccountHealthAlertsApis$2 callback = new AccountHealthAlertsApis$2((TaskCompletionSource) taskSource);
                        BaseProxy service = (IInAppReachService$Stub$Proxy) inAppReachClientImpl.getService();
                        String packageName = inAppReachClient.getApplicationContext().getPackageName();
                        inAppReachClientImpl.getContext();
                        ApiMetadata apiMetadata = BinderUtils.getApiMetadata$ar$ds();
                        Parcel parcel = service.obtainAndWriteInterfaceToken();
                        Codecs.writeStrongBinder(parcel, callback);
                        parcel.writeString(packageName);
                        Codecs.writeParcelable(parcel, apiMetadata);
                        service.transactAndReadExceptionReturnVoid(2, parcel);
                    }
                };
                builder.methodKey = 28001;
                // Registration runs through doRegisterEventListener with method key 28001, and the
                // unregister call above is kept with it in the same RegistrationMethods.
                final Task task = inAppReachClient.doRegisterEventListener(builder.build());
                // Drop the client-side listener again if the service registration does not succeed.
                task.addOnFailureListener$ar$ds$cdc8d67c_0(new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception exc) {
                        // The rollback function makes no service call; it only removes the
                        // listener from the aggregator and returns a completed Task with result
                        // true.
                        accountHealthAlertsListenerAggregator.unregisterListener(onAccountHealthAlertsListener, new Function() {
                            @Override
                            public final Object apply(Object result) {
                                AccountHealthAlertsApis$ClientOnAccountHealthAlertsListener clientOnAccountHealthAlertsListener = AccountHealthAlertsApis.clientAccountHealthAlertListener;
                                return Tasks.forResult(true);
                            }
                        });
                    }
                });
                // Cancellation is rolled back the same way as failure, so a listener never stays
                // in the aggregator after its service registration is cancelled.
                task.addOnCanceledListener$ar$ds$530ccaf6_0(new OnCanceledListener() {
                    @Override
                    public final void onCanceled() {
                        accountHealthAlertsListenerAggregator.unregisterListener(onAccountHealthAlertsListener, new Function() {
                            @Override
                            public final Object apply(Object result) {
                                AccountHealthAlertsApis$ClientOnAccountHealthAlertsListener clientOnAccountHealthAlertsListener = AccountHealthAlertsApis.clientAccountHealthAlertListener;
                                return Tasks.forResult(true);
                            }
                        });
                    }
                });
                // The registration Task is the function's result and is handed back to the
                // aggregator.
                return task;
            }
        });
    }

    /**
     * Removes the listener from the aggregator; the function passed here unregisters the shared
     * listener key with the service under method key 28002.
     */
    public static void unregisterListener$ar$ds(OnAccountHealthAlertsListener accountHealthAlertsListener, final InternalInAppReachClient inAppReachClient) {
        accountHealthAlertsListenerAggregator.unregisterListener(accountHealthAlertsListener, new Function() {
            @Override
            public final Object apply(Object result) {
                // The key is rebuilt from the same instance and name used when registering; a
                // different name would not match the registered holder.
                ListenerHolder$ListenerKey key = ListenerHolders.createListenerKey(AccountHealthAlertsApis.clientAccountHealthAlertListener,
                        "accountHealthListener");
                return inAppReachClient.doUnregisterEventListener(key, 28002);
            }
        });
    }
}
