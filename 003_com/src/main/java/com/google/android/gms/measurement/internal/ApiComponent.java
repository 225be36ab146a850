/*
 * Adds a one-time initialization lifecycle to ApiBase: the constructor registers the component
 * with Scion, and a later initialize or initializeOnWorker call marks it initialized and bumps
 * Scion's initialized count.
 */
package com.google.android.gms.measurement.internal;

abstract class ApiComponent extends ApiBase {
    private boolean initialized;

    public ApiComponent(Scion scion) {
        super(scion);
        // Registration happens at construction, before any initialization step, so every instance
        // is counted as registered.
        this.scion.registerComponent();
    }

    /**
     * Throws IllegalStateException until one of the initialize methods has set the flag.
     */
    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * If onInitialize returns true the flag stays false, so initializeOnWorker may still run and
     * do the counting; if it returns false, a later initializeOnWorker call throws.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A component whose onInitialize returns true is counted later.
        if (!onInitialize()) {
            this.scion.incrementInitializedComponents();
            this.initialized = true;
        }
    }

    public final void initializeOnWorker() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The subclass hook runs before the count and flag change, so an exception from it leaves
        // the component uninitialized and uncounted.
        onInitializeOnWorker();
        this.scion.incrementInitializedComponents();
        this.initialized = true;
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    protected abstract boolean onInitialize();

    protected void onInitializeOnWorker() {
    }
}
