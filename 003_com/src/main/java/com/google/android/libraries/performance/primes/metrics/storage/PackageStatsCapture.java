package com.google.android.libraries.performance.primes.metrics.storage;

/**
 * Package sizes before API 26 come from the package manager's hidden size query, which reports to
 * a hidden observer interface. The invocations below are the query's known forms.
 */
final class PackageStatsCapture {
    static final PackageStatsCapture$PackageStatsInvocation[] GETTER_INVOCATIONS = {
        new PackageStatsCapture$PackageStatsInvocation("getPackageSizeInfoAsUser", true),
        new PackageStatsCapture$PackageStatsInvocation("getPackageSizeInfo", true),
        new PackageStatsCapture$PackageStatsInvocation("getPackageSizeInfo", false),
    };

    private PackageStatsCapture() {}

    /**
     * Whether the callback implements the package manager's observer interface. The platform's
     * observer is hidden from this build's SDK, so it cannot, and sizes are read only from API 26.
     */
    static boolean isCallbackPresent() {
        try {
            return Class.forName("android.content.pm.IPackageStatsObserver")
                    .isAssignableFrom(PackageStatsCapture$PackageStatsCallback.class);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
