/*
 * Serves the measurement service's binder calls: most entry points first check who is calling,
 * then hand the real work to the upload controller, usually as a task run on its worker thread.
 * Caller checks go through checkCallingPackage, which keeps two facts on the instance: whether the
 * calling uid is Google-signed, and the first package name shown to belong to the calling uid.
 * Methods that take AppMetadata use the plain package check plus a GMP app id check, while the
 * "As" variants and the consent setters use the signature path. Calls with no result run inline
 * when already on the worker or are queued, while calls that return data block on a Future and
 * turn failures into a logged error and a fallback value.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleCertificatesResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.UidVerifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScionBackend extends IMeasurementService$Stub {
    public final UploadController uploadController;
    /**
     * Signature-check result, computed on the first signature-checking call and reused for the
     * instance's lifetime; null means not yet computed.
     */
    private Boolean isCallerGoogleSigned;
    /**
     * First package name proven to belong to the calling uid. Once set it never changes, so a
     * later call naming a different package fails the check.
     */
    private String verifiedCallingPackage;

    public ScionBackend(UploadController uploadController) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(uploadController);
        this.uploadController = uploadController;
        this.verifiedCallingPackage = null;
    }

    /**
     * Validates metadata from ordinary app calls: non-null metadata, non-empty package name, a
     * package check without the signature shortcut, then the GMP app id check on the controller's
     * utils.
     */
    private final void checkAppMetadata$ar$ds(AppMetadata appMetadata) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(appMetadata);
        String packageName = appMetadata.packageName;
        Preconditions.checkNotEmpty$ar$ds$53872b7c_0(packageName);
        checkCallingPackage(packageName, false);
        this.uploadController.getUtils().checkGmpAppId(appMetadata.gmpAppId);
    }

    /**
     * With checkSignature true, a Google-signed caller passes at once. Otherwise, or if the caller
     * is not signed, the name must match the cached package proven to belong to the calling uid.
     * Every failure logs and throws SecurityException.
     */
    private final void checkCallingPackage(String packageName, boolean checkSignature) {
        // Thrown outside the try block, so this case is logged once here and not again by the
        // catch below.
        if (TextUtils.isEmpty(packageName)) {
            this.uploadController.getMonitor().error.log("Measurement Service called without app package");
            throw new SecurityException("Measurement Service called without app package");
        }
        try {
            if (checkSignature) {
                // The signature check result is computed once and cached.
                if (this.isCallerGoogleSigned == null) {
                    boolean isGoogleSigned = true;
                    // A verified package of "com.google.android.gms" counts as signed without any
                    // lookup.
                    if (!"com.google.android.gms".equals(this.verifiedCallingPackage)) {
                        UploadController controller = this.uploadController;
                        Context context = controller.getContext();
                        // A Play services uid is accepted directly; other uids fall through to a
                        // per-package certificate query.
                        if (!UidVerifier.isGooglePlayServicesUid(context, Binder.getCallingUid())) {
                            Context verifierContext = controller.getContext();
                            GoogleSignatureVerifier verifier = GoogleSignatureVerifier.getInstance(verifierContext);
                            int callingUid = Binder.getCallingUid();
                            GoogleCertificatesResult result = null;
                            // A uid can be shared by several packages, so each is queried until
                            // one is allowed. If none is, result holds the last package's answer,
                            // which is not allowed.
                            String[] packagesForUid = verifier.context.getPackageManager().getPackagesForUid(callingUid);
                            if (packagesForUid != null && packagesForUid.length != 0) {
                                int length = packagesForUid.length;
                                for (int i = 0; i < length; i++) {
                                    result = verifier.queryGoogleSigned(packagesForUid[i]);
                                    if (result.allowed) {
                                        break;
                                    }
                                }
                                Preconditions.checkNotNull$ar$ds$ca384cd1_4(result);
                            } else {
                                // A uid with no packages is treated as not signed.
                                result = new GoogleCertificatesResult(false);
                            }
                            if (!result.allowed) {
                                isGoogleSigned = false;
                            }
                        }
                    }
                    // Written only once per instance, so later calls skip the uid and certificate
                    // queries entirely.
                    this.isCallerGoogleSigned = Boolean.valueOf(isGoogleSigned);
                }
                if (this.isCallerGoogleSigned.booleanValue()) {
                    return;
                }
            }
            // Binds the instance to the first package name the calling uid really owns. Example:
            // the first call names "a.b" from a uid that owns it, so "a.b" is stored; a later call
            // naming "c.d" then fails below even if that uid owns "c.d".
            if (this.verifiedCallingPackage == null) {
                UploadController controller = this.uploadController;
                Context context = controller.getContext();
                int callingUid = Binder.getCallingUid();
                boolean isTestKeys = GooglePlayServicesUtilLight.isTestKeys;
                if (UidVerifier.uidHasPackageName(context, callingUid, packageName)) {
                    this.verifiedCallingPackage = packageName;
                }
            }
            // Also throws when no package was ever verified, because the stored value is still
            // null.
            if (!packageName.equals(this.verifiedCallingPackage)) {
                throw new SecurityException(String.format("Unknown calling package name '%s'.", packageName));
            }
        } catch (SecurityException e) {
            // Logs every SecurityException thrown inside the try, whether from the name mismatch
            // or from the platform lookups, and then rethrows it to the binder caller.
            this.uploadController.getMonitor().error.log("Measurement Service called with invalid calling package. appId", Monitor.safeString(packageName));
            throw e;
        }
    }

    @Override
    public final void appBackgrounded(AppMetadata appMetadata) {
        checkAppMetadata$ar$ds(appMetadata);
        runOnWorkerOrInlineIfWorker(new ScionBackend$12(this, appMetadata));
    }

    @Override
    public final void appLaunch(AppMetadata appMetadata) {
        checkAppMetadata$ar$ds(appMetadata);
        runOnWorkerOrInlineIfWorker(new ScionBackend$11(this, appMetadata));
    }

    @Override
    public final String getAppInstanceId(AppMetadata appMetadata) {
        checkAppMetadata$ar$ds(appMetadata);
        // Runs on the binder thread itself; no worker task is created here.
        return this.uploadController.getAppInstanceIdOnServiceSide(appMetadata);
    }

    @Override
    public final ConsentParcel getConsent(AppMetadata appMetadata) {
        Future future;
        checkAppMetadata$ar$ds(appMetadata);
        Preconditions.checkNotEmpty$ar$ds$53872b7c_0(appMetadata.packageName);
        // High-priority worker task; the wait is capped at 10000 ms.
        future = this.uploadController.getScheduler().callOnWorkerWithHighPriority(new ScionBackend$3(this, appMetadata));
        try {
            return (ConsentParcel) future.get(10000L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            this.uploadController.getMonitor().error.log("Failed to get consent. appId", Monitor.safeString(appMetadata.packageName), e);
            // A timeout, interrupt or task failure gives a ConsentParcel built from null instead
            // of an exception.
            return new ConsentParcel(null);
        }
    }

    @Override
    public final List getTriggerUris(AppMetadata appMetadata, Bundle bundle) {
        Future future;
        checkAppMetadata$ar$ds(appMetadata);
        String packageName = appMetadata.packageName;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(packageName);
        // The flag chooses between a high-priority task with a 10-second limit and a normal task
        // that is waited on with no time limit. Both paths return an empty list on failure.
        if (this.uploadController.getConfig().getFlag(G.enableGetTriggerUrisWithHighPriority)) {
            UploadController controller = this.uploadController;
            future = controller.getScheduler().callOnWorkerWithHighPriority(new ScionBackend$8(this, appMetadata, bundle));
            try {
                return (List) future.get(10000L, TimeUnit.MILLISECONDS);
            } catch (TimeoutException | InterruptedException | ExecutionException e) {
                this.uploadController.getMonitor().error.log("Failed to get trigger URIs. appId", Monitor.safeString(packageName), e);
                return Collections.EMPTY_LIST;
            }
        } else {
            UploadController controller = this.uploadController;
            future = controller.getScheduler().callOnWorker(new ScionBackend$9(this, appMetadata, bundle));
            try {
                return (List) future.get();
            } catch (InterruptedException | ExecutionException e2) {
                this.uploadController.getMonitor().error.log("Failed to get trigger URIs. appId", Monitor.safeString(packageName), e2);
                return Collections.EMPTY_LIST;
            }
        }
    }

    @Override
    public final void getUploadBatches(AppMetadata appMetadata, UploadBatchesCriteria uploadBatchesCriteria, final IUploadBatchesCallback iUploadBatchesCallback) {
        checkAppMetadata$ar$ds(appMetadata);
        String packageName = appMetadata.packageName;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(packageName);
        // Asynchronous: the result reaches the caller only through the callback, and this call
        // returns once the task is queued.
        this.uploadController.getScheduler().runOnWorker(new ScionBackend$$ExternalSyntheticLambda3(this, packageName, uploadBatchesCriteria, iUploadBatchesCallback));
    }

    @Override
    public final List getUserProperties(AppMetadata appMetadata, boolean includeInternal) {
        Future future;
        checkAppMetadata$ar$ds(appMetadata);
        String packageName = appMetadata.packageName;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(packageName);
        UploadController controller = this.uploadController;
        future = controller.getScheduler().callOnWorker(new ScionBackend$10(this, packageName));
        try {
            // Waits on the normal worker queue with no timeout.
            List<UserProperty> list = (List) future.get();
            ArrayList arrayList = new ArrayList(list.size());
            for (UserProperty userProperty : list) {
                // Internal-named properties are dropped unless includeInternal is true; each kept
                // one is wrapped in a UserAttributeParcel.
                if (includeInternal || !Utils.isInternalName(userProperty.name)) {
                    arrayList.add(new UserAttributeParcel(userProperty));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            this.uploadController.getMonitor().error.log("Failed to get user properties. appId", Monitor.safeString(appMetadata.packageName), e);
            // On failure this method returns null, so callers must handle a null list.
            return null;
        }
    }

    @Override
    public final void logEvent(EventParcel eventParcel, AppMetadata appMetadata) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(eventParcel);
        checkAppMetadata$ar$ds(appMetadata);
        runOnWorkerOrInlineIfWorker(new ScionBackend$4(this, eventParcel, appMetadata));
    }

    @Override
    public final byte[] logEventAndBundle(EventParcel eventParcel, String packageName) {
        Future future;
        Preconditions.checkNotEmpty$ar$ds$53872b7c_0(packageName);
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(eventParcel);
        // Takes a bare package name with no AppMetadata, so the signature-aware check is used.
        checkCallingPackage(packageName, true);
        this.uploadController.getMonitor().debug.log("Log and bundle. event", this.uploadController.getLogFormatUtils().formatEventName(eventParcel.name));
        this.uploadController.getClock$ar$class_merging$6c47dd12_0$ar$ds();
        // Milliseconds from the monotonic nanosecond clock; for example 5,000,000,000 ns gives
        // 5000 ms. If the end reading is 5120 ms, the logged time is 120.
        long startMillis = System.nanoTime() / 1000000;
        UploadController controller = this.uploadController;
        future = controller.getScheduler().callOnWorkerWithHighPriority(new ScionBackend$6(this, eventParcel, packageName));
        try {
            byte[] bundleBytes = (byte[]) future.get();
            if (bundleBytes == null) {
                this.uploadController.getMonitor().error.log("Log and bundle returned null. appId", Monitor.safeString(packageName));
                // A null result is logged and replaced with an empty array, so the size log and
                // the caller get a non-null value; only a task failure returns null.
                bundleBytes = new byte[0];
            }
            this.uploadController.getClock$ar$class_merging$6c47dd12_0$ar$ds();
            long endMillis = System.nanoTime() / 1000000;
            this.uploadController.getMonitor().debug.log("Log and bundle processed. event, size, time_ms", this.uploadController.getLogFormatUtils().formatEventName(eventParcel.name), Integer.valueOf(bundleBytes.length), Long.valueOf(endMillis - startMillis));
            return bundleBytes;
        } catch (InterruptedException | ExecutionException e) {
            this.uploadController.getMonitor().error.log("Failed to log and bundle. appId, event, error", Monitor.safeString(packageName), this.uploadController.getLogFormatUtils().formatEventName(eventParcel.name), e);
            return null;
        }
    }

    @Override
    public final void logEventAs$ar$ds$b60b013e_0(EventParcel eventParcel, String packageName) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(eventParcel);
        Preconditions.checkNotEmpty$ar$ds$53872b7c_0(packageName);
        checkCallingPackage(packageName, true);
        runOnWorkerOrInlineIfWorker(new ScionBackend$5(this, eventParcel, packageName));
    }

    /**
     * Not part of the binder interface and does no caller check. It checks storage access and
     * handles the event directly on the controller, so it is meant to be called from code already
     * on the worker.
     */
    public final void logFilteredEvent(EventParcel eventParcel, AppMetadata appMetadata) {
        UploadController controller = this.uploadController;
        controller.checkStorageAccess();
        controller.handleEventOnWorker(eventParcel, appMetadata);
    }

    @Override
    public final List queryConditionalUserProperties(String origin, String name, AppMetadata appMetadata) {
        Future future;
        checkAppMetadata$ar$ds(appMetadata);
        String packageName = appMetadata.packageName;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(packageName);
        UploadController controller = this.uploadController;
        future = controller.getScheduler().callOnWorker(new ScionBackend$18(this, packageName, origin, name));
        try {
            return (List) future.get();
        } catch (InterruptedException | ExecutionException e) {
            this.uploadController.getMonitor().error.log("Failed to get conditional user properties", e);
            return Collections.EMPTY_LIST;
        }
    }

    @Override
    public final List queryConditionalUserPropertiesAs(String packageName, String origin, String name) {
        Future future;
        checkCallingPackage(packageName, true);
        UploadController controller = this.uploadController;
        future = controller.getScheduler().callOnWorker(new ScionBackend$19(this, packageName, origin, name));
        try {
            return (List) future.get();
        } catch (InterruptedException | ExecutionException e) {
            this.uploadController.getMonitor().error.log("Failed to get conditional user properties as", e);
            return Collections.EMPTY_LIST;
        }
    }

    @Override
    public final List queryUserProperties(String origin, String name, boolean includeInternal, AppMetadata appMetadata) {
        Future future;
        checkAppMetadata$ar$ds(appMetadata);
        String packageName = appMetadata.packageName;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(packageName);
        UploadController controller = this.uploadController;
        future = controller.getScheduler().callOnWorker(new ScionBackend$16(this, packageName, origin, name));
        try {
            // Same internal-name filtering as getUserProperties, but failure gives an empty list
            // rather than null.
            List<UserProperty> list = (List) future.get();
            ArrayList arrayList = new ArrayList(list.size());
            for (UserProperty userProperty : list) {
                if (includeInternal || !Utils.isInternalName(userProperty.name)) {
                    arrayList.add(new UserAttributeParcel(userProperty));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            this.uploadController.getMonitor().error.log("Failed to query user properties. appId", Monitor.safeString(appMetadata.packageName), e);
            return Collections.EMPTY_LIST;
        }
    }

    @Override
    public final List queryUserPropertiesAs(String packageName, String origin, String name, boolean includeInternal) {
        Future future;
        checkCallingPackage(packageName, true);
        UploadController controller = this.uploadController;
        future = controller.getScheduler().callOnWorker(new ScionBackend$17(this, packageName, origin, name));
        try {
            // Filters internal names exactly as queryUserProperties does, but for a package named
            // directly and checked with the signature shortcut.
            List<UserProperty> list = (List) future.get();
            ArrayList arrayList = new ArrayList(list.size());
            for (UserProperty userProperty : list) {
                if (includeInternal || !Utils.isInternalName(userProperty.name)) {
                    arrayList.add(new UserAttributeParcel(userProperty));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            this.uploadController.getMonitor().error.log("Failed to get user properties as. appId", Monitor.safeString(packageName), e);
            return Collections.EMPTY_LIST;
        }
    }

    @Override
    public final void requestTriggerUris(AppMetadata appMetadata, Bundle bundle, final ITriggerUrisCallback iTriggerUrisCallback) {
        checkAppMetadata$ar$ds(appMetadata);
        String packageName = appMetadata.packageName;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(packageName);
        // Like getUploadBatches, results go back through the callback, not through a return value.
        this.uploadController.getScheduler().runOnWorker(new ScionBackend$$ExternalSyntheticLambda1(this, appMetadata, bundle, iTriggerUrisCallback, packageName));
    }

    @Override
    public final void resetAnalyticsData(AppMetadata appMetadata) {
        String packageName = appMetadata.packageName;
        Preconditions.checkNotEmpty$ar$ds$53872b7c_0(packageName);
        checkCallingPackage(packageName, false);
        runOnWorkerOrInlineIfWorker(new ScionBackend$20(this, appMetadata));
    }

    /**
     * High-priority form of the helper below, used by the consent setters so their changes are
     * queued ahead of normal work.
     */
    final void runOnWorkerHighPriorityOrInlineIfWorker(Runnable runnable) {
        if (this.uploadController.getScheduler().isWorkerThread()) {
            runnable.run();
        } else {
            this.uploadController.getScheduler().runOnWorkerWithHighPriority(runnable);
        }
    }

    /**
     * When already on the worker thread the task runs synchronously before this returns; otherwise
     * it is queued and this returns at once.
     */
    final void runOnWorkerOrInlineIfWorker(Runnable runnable) {
        if (this.uploadController.getScheduler().isWorkerThread()) {
            runnable.run();
        } else {
            this.uploadController.getScheduler().runOnWorker(runnable);
        }
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserPropertyParcel conditionalUserPropertyParcel, AppMetadata appMetadata) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(conditionalUserPropertyParcel);
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(conditionalUserPropertyParcel.userAttribute);
        checkAppMetadata$ar$ds(appMetadata);
        // Works on a copy and overwrites its package with the verified one from AppMetadata, so a
        // package name set in the incoming parcel is ignored.
        ConditionalUserPropertyParcel conditionalUserPropertyParcel2 = new ConditionalUserPropertyParcel(conditionalUserPropertyParcel);
        conditionalUserPropertyParcel2.packageName = appMetadata.packageName;
        runOnWorkerOrInlineIfWorker(new ScionBackend$14(this, conditionalUserPropertyParcel2, appMetadata));
    }

    @Override
    public final void setConditionalUserPropertyAs(ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(conditionalUserPropertyParcel);
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(conditionalUserPropertyParcel.userAttribute);
        // Here the parcel's own package name is the one checked and kept, so it must be non-empty
        // and pass the signature-aware check.
        Preconditions.checkNotEmpty$ar$ds$53872b7c_0(conditionalUserPropertyParcel.packageName);
        checkCallingPackage(conditionalUserPropertyParcel.packageName, true);
        ConditionalUserPropertyParcel conditionalUserPropertyParcel2 = new ConditionalUserPropertyParcel(conditionalUserPropertyParcel);
        runOnWorkerOrInlineIfWorker(new ScionBackend$15(this, conditionalUserPropertyParcel2));
    }

    @Override
    public final void setConsent(AppMetadata appMetadata) {
        // All consent setters require non-empty package and consent settings, then use the
        // signature-aware check and the high-priority queue.
        Preconditions.checkNotEmpty$ar$ds$53872b7c_0(appMetadata.packageName);
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(appMetadata.consentSettings);
        checkCallingPackage(appMetadata.packageName, true);
        runOnWorkerHighPriorityOrInlineIfWorker(new ScionBackend$2(this, appMetadata));
    }

    @Override
    public final void setCurrentScreen(long timestamp, String packageName, String screenName, String screenClass) {
        // A null or empty package name skips the caller check, and the task is queued in either
        // case.
        if (!TextUtils.isEmpty(packageName)) {
            checkCallingPackage(packageName, true);
        }
        runOnWorkerOrInlineIfWorker(new ScionBackend$13(this, screenName, screenClass, packageName, timestamp));
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) {
        checkAppMetadata$ar$ds(appMetadata);
        String packageName = appMetadata.packageName;
        // The bundle and package go to the worker task along with the metadata.
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(packageName);
        runOnWorkerOrInlineIfWorker(new ScionBackend$$ExternalSyntheticLambda5(this, bundle, packageName, appMetadata));
    }

    @Override
    public final void setDmaConsent(AppMetadata appMetadata) {
        // Same checks and high-priority scheduling as setConsent.
        Preconditions.checkNotEmpty$ar$ds$53872b7c_0(appMetadata.packageName);
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(appMetadata.consentSettings);
        checkCallingPackage(appMetadata.packageName, true);
        runOnWorkerHighPriorityOrInlineIfWorker(new ScionBackend$$ExternalSyntheticLambda4(this, appMetadata));
    }

    @Override
    public final void setMeasurementEnabled(AppMetadata appMetadata) {
        // Plain metadata check; the enable flag is carried in the metadata passed to the task.
        checkAppMetadata$ar$ds(appMetadata);
        runOnWorkerOrInlineIfWorker(new ScionBackend$1(this, appMetadata));
    }

    @Override
    public final void setStorageConsent(AppMetadata appMetadata) {
        // Same checks and high-priority scheduling as setConsent.
        Preconditions.checkNotEmpty$ar$ds$53872b7c_0(appMetadata.packageName);
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(appMetadata.consentSettings);
        checkCallingPackage(appMetadata.packageName, true);
        runOnWorkerHighPriorityOrInlineIfWorker(new ScionBackend$$ExternalSyntheticLambda2(this, appMetadata));
    }

    @Override
    public final void setUserAttribute(UserAttributeParcel userAttributeParcel, AppMetadata appMetadata) {
        // The attribute must be non-null before the metadata check; its contents are only read by
        // the worker task.
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(userAttributeParcel);
        checkAppMetadata$ar$ds(appMetadata);
        runOnWorkerOrInlineIfWorker(new ScionBackend$7(this, userAttributeParcel, appMetadata));
    }

    @Override
    public final void updateUploadStatus(AppMetadata appMetadata, BatchUploadStatusParcel batchUploadStatusParcel) {
        // The batch status parcel is passed through unchecked, and the metadata check alone guards
        // the call.
        checkAppMetadata$ar$ds(appMetadata);
        runOnWorkerOrInlineIfWorker(new ScionBackend$$ExternalSyntheticLambda0(this, appMetadata, batchUploadStatusParcel));
    }
}
