/*
 * Starts a subscription purchase for an offer. It binds the in-app billing service, first asking
 * for the billing permission when the activity lacks it. Once the connection reports success, the
 * callback class runs onIabServiceConnected on a CPU thread. That method registers a result
 * handler for request code 102, sends the subscription request over the binder and launches the
 * returned buy intent. The iabServiceConnection field is shared between these steps: the bind step
 * sets it, and onIabServiceConnected reads it, then unbinds and clears it.
 */
package com.google.apps.dots.android.newsstand.purchasing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ResolveInfo;
import android.icumessageformat.impl.ICUData;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.ActivityResultHandler;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.billing.IabServiceConnection;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.flogger.GoogleLogger;

import java.util.Collections;
import java.util.List;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary$SwgDetails;

final class SwgInAppPurchaseFlow extends InAppPurchaseFlow {
    public static final Logd LOGD = Logd.get("SwgInAppPurchaseFlow");
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/purchasing/SwgInAppPurchaseFlow");
    /**
     * The offer whose swgDetails supply the SKU and SKU package; when swgDetails_ is unset, every
     * read falls back to the default instance.
     */
    private final DotsShared$OfferSummary offerSummary;
    /**
     * Set by the bind step to the bound connection, or null when no billing service answers the
     * bind intent; onIabServiceConnected reads its service proxy and clears it in its finally
     * block.
     */
    public IabServiceConnection iabServiceConnection;

    public SwgInAppPurchaseFlow(final Activity activity, final Edition edition, final DotsShared$OfferSummary offerSummary, final A2Context a2Context) {
        super(activity, edition, a2Context);
        this.offerSummary = offerSummary;
    }

    /**
     * Checks that both SKU fields are non-null before any binding, so a missing SKU fails here
     * rather than in the binder call. The activity must be an NSActivity, because permission and
     * result handlers are registered on it.
     */
    @Override
    protected final void start$ar$ds$842c0720_0(final Activity activity, final String account) {
        DotsShared$OfferSummary$SwgDetails swgDetails = this.offerSummary.swgDetails_;
        if (swgDetails == null) {
            swgDetails = DotsShared$OfferSummary$SwgDetails.DEFAULT_INSTANCE;
        }
        Preconditions.checkNotNull(swgDetails.swgSkuPackage_);
        DotsShared$OfferSummary$SwgDetails swgDetails2 = this.offerSummary.swgDetails_;
        if (swgDetails2 == null) {
            swgDetails2 = DotsShared$OfferSummary$SwgDetails.DEFAULT_INSTANCE;
        }
        Preconditions.checkNotNull(swgDetails2.swgSku_);
        if (!(activity instanceof NSActivity)) {
            throw new IllegalStateException();
        }
        final NSActivity nsActivity = (NSActivity) activity;
        // Binds the billing service; the callback continues the purchase once connected.
        final Runnable bindRunnable = new Runnable() {
            @Override
            public final void run() {
                final SwgInAppPurchaseFlowIabCallback callback = new SwgInAppPurchaseFlowIabCallback(SwgInAppPurchaseFlow.this, activity);
                final Context applicationContext = activity.getApplicationContext();
                final IabServiceConnection connection = new IabServiceConnection(callback);
                final Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Binding happens only when some service in that package answers the bind intent;
                // otherwise the optional is absent, the user sees the update toast, and the flow
                // stops without calling onResult.
                final List<ResolveInfo> services = applicationContext.getPackageManager().queryIntentServices(intent, 0);
                Optional<IabServiceConnection> optional;
                if (services != null && !services.isEmpty()) {
                    applicationContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                    optional = Optional.of(connection);
                } else {
                    optional = Optional.absent();
                }
                iabServiceConnection = optional.orNull();
                if (iabServiceConnection == null) {
                    Toast.makeText(activity, R.string.update_play, Toast.LENGTH_LONG).show();
                }
            }
        };
        // Reports failure through onResult(false, false) when the billing permission is not
        // granted.
        final Runnable deniedRunnable = new Runnable() {
            @Override
            public final void run() {
                onResult(false, false);
            }
        };
        // A value of 0 is PackageManager.PERMISSION_GRANTED; any other value registers a handler
        // for request code 5 and asks for the permission, so binding waits until the user answers.
        if (ContextCompat.checkSelfPermission(nsActivity, "com.android.vending.BILLING") != 0) {
            nsActivity.addRequestPermissionsResultHandler(5, new ActivityCompat.OnRequestPermissionsResultCallback() {
                @Override
                public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
                    final Logd logd = SwgInAppPurchaseFlow.LOGD;
                    // Walks the parallel permissions and grantResults arrays and binds as soon as
                    // the billing permission shows as granted; an empty grantResults array, or a
                    // refusal, falls through to deniedRunnable.
                    for (int i = 0; i < grantResults.length; ++i) {
                        if ("com.android.vending.BILLING".equals(permissions[i]) && grantResults[i] == 0) {
                            bindRunnable.run();
                            return;
                        }
                    }
                    deniedRunnable.run();
                }
            });
            // The request code 5 here must match the code the handler above was registered with,
            // or the answer never reaches it.
            ActivityCompat.requestPermissions(nsActivity, new String[] { "com.android.vending.BILLING" }, 5);
            return;
        }
        // The permission is already held, so binding starts at once.
        bindRunnable.run();
    }

    /**
     * Runs once the billing service is connected, on a CPU thread started by the callback. Builds
     * the request from the offer and the stored account, sends it over the binder and launches the
     * buy intent. Failures are posted to the main queue as onResult(false, false). The finally
     * block unbinds and clears the connection, so the service is released as soon as the buy
     * intent is launched. The purchase outcome arrives later through the activity result handler.
     */
    public final void onIabServiceConnected(final Activity activity) {
        try {
            if (activity instanceof NSActivity) {
                final NSActivity nsActivity = (NSActivity) activity;
                // Registered before the buy intent is launched so the result for request code 102
                // is caught; the handler removes itself after one result, so each purchase
                // registers its own.
                nsActivity.addActivityResultHandler(102, new ActivityResultHandler() {
                    @Override
                    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
                        final Logd logd = SwgInAppPurchaseFlow.LOGD;
                        logd.d("onActivityResult");
                        logd.d("intent: %s", intent);
                        final Object extrasFormat = "extras: %s";
                        Object extras;
                        if (intent == null) {
                            extras = "null";
                        }
                        else {
                            extras = intent.getExtras();
                        }
                        logd.d((String)extrasFormat, extras);
                        // -1 is Activity.RESULT_OK; a cancel or any other code reports failure.
                        final boolean resultOk = resultCode == -1;
                        SwgInAppPurchaseFlow.this.onResult(resultOk, false);
                        nsActivity.removeActivityResultHandler(102, this);
                    }
                });
            }
            final IabServiceConnection iabServiceConnection = this.iabServiceConnection;
            final DotsShared$OfferSummary$SwgDetails swgDetails = this.offerSummary.swgDetails_;
            DotsShared$OfferSummary$SwgDetails defaultInstance;
            if (swgDetails == null) {
                defaultInstance = DotsShared$OfferSummary$SwgDetails.DEFAULT_INSTANCE;
            }
            else {
                defaultInstance = swgDetails;
            }
            final String swgSku_ = defaultInstance.swgSku_;
            // The list of SKUs to replace is always empty here, so the check below never adds
            // skusToReplace to the bundle.
            final List<String> emptyList = Collections.emptyList();
            // The account name in the request comes from prefs, not from the account argument
            // given to start.
            final String name = NSDepend.prefs().getAccount().name;
            final DotsShared$OfferSummary$SwgDetails swgDetails2 = this.offerSummary.swgDetails_;
            DotsShared$OfferSummary$SwgDetails defaultInstance2;
            if (swgDetails2 == null) {
                defaultInstance2 = DotsShared$OfferSummary$SwgDetails.DEFAULT_INSTANCE;
            }
            else {
                defaultInstance2 = swgDetails2;
            }
            final String swgSkuPackage_ = defaultInstance2.swgSkuPackage_;
            final String packageName = activity.getPackageName();
            final Bundle bundle = new Bundle(3);
            bundle.putString("accountName", name);
            bundle.putString("skuPackageName", swgSkuPackage_);
            if (emptyList != null && !emptyList.isEmpty()) {
                bundle.putStringArrayList("skusToReplace", Lists.newArrayList(emptyList));
            }
            // Builds the raw binder call by hand. It writes the interface token, an int, the
            // package name, the SKU, the item type "subs", a null string and the extras bundle, in
            // that order; the reply is read back as a Bundle.
            final BaseProxy proxy = (BaseProxy) iabServiceConnection.service;
            final Parcel obtainAndWriteInterfaceToken = proxy.obtainAndWriteInterfaceToken();
            obtainAndWriteInterfaceToken.writeInt(7);
            obtainAndWriteInterfaceToken.writeString(packageName);
            obtainAndWriteInterfaceToken.writeString(swgSku_);
            obtainAndWriteInterfaceToken.writeString("subs");
            obtainAndWriteInterfaceToken.writeString(null);
            Codecs.writeParcelable(obtainAndWriteInterfaceToken, bundle);
            final Parcel transactAndReadException = proxy.transactAndReadException(8, obtainAndWriteInterfaceToken);
            final Bundle bundle2 = (Bundle)Codecs.createParcelable(transactAndReadException, Bundle.CREATOR);
            // The reply parcel is recycled once the Bundle is read from it.
            transactAndReadException.recycle();
            // A reply without BUY_INTENT makes getParcelable return null, and the resulting
            // NullPointerException is caught below as a failed result. Request code 102 ties the
            // launch to the handler registered above.
            activity.startIntentSenderForResult(((PendingIntent)bundle2.getParcelable("BUY_INTENT")).getIntentSender(), 102, new Intent(), 0, 0, 0);
        }
        catch (RuntimeException e) {
            // Binder and parsing failures land here; onResult is posted to Queues.BIND_MAIN rather
            // than called from the CPU thread this method runs on.
            ICUData.ICUData$ar$MethodOutlining(SwgInAppPurchaseFlow.logger.atSevere(), "Couldn't communicate with IAB", "com/google/apps/dots/android/newsstand/purchasing/SwgInAppPurchaseFlow", "onIabServiceConnected", 'j', "SwgInAppPurchaseFlow.java", e);
            Queues.BIND_MAIN.execute(new Runnable() {
                @Override
                public final void run() {
                    onResult(false, false);
                }
            });
        }
        catch (IntentSender.SendIntentException e) {
            // Raised when startIntentSenderForResult cannot send the buy intent; handled the same
            // way as a RuntimeException.
            ICUData.ICUData$ar$MethodOutlining(SwgInAppPurchaseFlow.logger.atSevere(), "Couldn't send pending intent for IAB", "com/google/apps/dots/android/newsstand/purchasing/SwgInAppPurchaseFlow", "onIabServiceConnected", 'm', "SwgInAppPurchaseFlow.java", e);
            Queues.BIND_MAIN.execute(new Runnable() {
                @Override
                public final void run() {
                    onResult(false, false);
                }
            });
        }
        finally {
            // Unbinds on every path, including after a successful launch, and clears the field so
            // a later bind starts fresh.
            this.iabServiceConnection.unbindIabConnection(activity);
            this.iabServiceConnection = null;
        }
    }
}
