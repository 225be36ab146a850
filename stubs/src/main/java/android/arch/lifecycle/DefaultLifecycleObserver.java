// Stand-in for the support-era android.arch DefaultLifecycleObserver: androidx's under the older
// name.
package android.arch.lifecycle;

public interface DefaultLifecycleObserver extends androidx.lifecycle.DefaultLifecycleObserver {}
