// Stand-in for the support-era android.arch LifecycleOwner: androidx's under the older name.
package android.arch.lifecycle;

public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {}
