// Stand-in for the support-era android.arch Observer: androidx's under the older name.
package android.arch.lifecycle;

public interface Observer<T> extends androidx.lifecycle.Observer<T> {}
