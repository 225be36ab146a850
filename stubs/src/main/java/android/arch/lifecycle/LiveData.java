// Stand-in for the support-era android.arch LiveData: androidx's under the older name.
package android.arch.lifecycle;

public abstract class LiveData<T> extends androidx.lifecycle.LiveData<T> {
  public LiveData() {}

  public LiveData(T value) {
    super(value);
  }
}
