// Stand-in for androidx's LifecycleObserver (a marker).
package androidx.lifecycle;

public interface LifecycleObserver {}
