/*
 * Holds process-wide preview state behind a lazily created singleton; the volatile fields let
 * other threads see the latest writes, and clear() resets mode to NONE and the strings to null.
 */
package com.google.android.gms.tagmanager;

class PreviewManager {
    private static PreviewManager instance;

    private volatile String containerId;
    private volatile PreviewMode mode;
    private volatile String previewAuth;
    private volatile String previewEnv;

    static enum PreviewMode {
        NONE,
        CONTAINER,
        CONTAINER_DEBUG
    }

    PreviewManager() {
        clear();
    }

    static PreviewManager getInstance() {
        // Locking on the class object means concurrent first calls create only one instance.
        synchronized (PreviewManager.class) {
            if (instance == null) {
                instance = new PreviewManager();
            }
            return instance;
        }
    }

    void clear() {
        mode = PreviewMode.NONE;
        previewAuth = null;
        containerId = null;
        previewEnv = null;
    }

    String getContainerId() {
        return containerId;
    }

    PreviewMode getMode() {
        return mode;
    }

    String getPreviewAuth() {
        return previewAuth;
    }

}
