/*
 * Base for measurement components that reach shared services through the Scion instance given at
 * construction; each getter delegates to Scion on every call, and nothing is cached here.
 */
package com.google.android.gms.measurement.internal;

class ApiBase extends ScionBase implements ScionComponents {
    public ApiBase(Scion scion) {
        super(scion);
    }

    @Override
    public final void checkOnWorkerThread() {
        // The thread check is delegated to Scion's scheduler, so the worker-thread rule is
        // whatever that scheduler enforces.
        this.scion.getScheduler().checkOnWorkerThread();
    }

    public final AdExposureReporter getAdExposureReporter() {
        return this.scion.getAdExposureReporter();
    }

    public final ScionFrontend getFrontend() {
        return this.scion.getFrontend();
    }

    public final Identity getIdentity() {
        return this.scion.getIdentity();
    }

    public final LocalDatabase getLocalDatabase() {
        return this.scion.getLocalDatabase();
    }

    public final ScionUploadAlarm getScionUploadAlarm() {
        return this.scion.getScionUploadAlarm();
    }

    public final ScreenService getScreenService() {
        return this.scion.getScreenService();
    }

    public final ServiceClient getServiceClient() {
        return this.scion.getServiceClient();
    }

    public final SessionController getSessionController() {
        return this.scion.getSessionController();
    }
}
