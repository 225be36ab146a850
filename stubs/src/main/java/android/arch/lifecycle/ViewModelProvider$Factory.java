// Stand-in for the support-era android.arch ViewModelProvider.Factory under the flattened name the
// program uses: androidx's factory under the older name.
package android.arch.lifecycle;

public interface ViewModelProvider$Factory extends androidx.lifecycle.ViewModelProvider$Factory {}
