package com.google.android.play.core.appupdate;

/** Stand-in for Play Core's AppUpdateInfo: what the store says about an update of this app. */
public final class AppUpdateInfo {
    private final String packageName;
    private final int updateAvailability;
    private final int installStatus;

    public AppUpdateInfo(String packageName, int updateAvailability, int installStatus) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public final String packageName() {
        return packageName;
    }

    public final int updateAvailability() {
        return updateAvailability;
    }

    public final int installStatus() {
        return installStatus;
    }

    /** Days since the store first offered the update: none while no update is available. */
    public final Integer clientVersionStalenessDays() {
        return null;
    }

    /** No update type is allowed while no update is available. */
    public final boolean isUpdateTypeAllowed$ar$ds() {
        return false;
    }

    @Override
    public final String toString() {
        return "AppUpdateInfo{packageName=" + packageName + ", updateAvailability=" + updateAvailability
            + ", installStatus=" + installStatus + "}";
    }
}
