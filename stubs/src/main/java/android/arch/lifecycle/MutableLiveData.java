// Stand-in for the support-era android.arch MutableLiveData: androidx's behaviour under the
// older name.
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
  public MutableLiveData() {}

  public MutableLiveData(T value) {
    super(value);
  }

  @Override
  public void postValue(T value) {
    super.postValue(value);
  }

  @Override
  public void setValue(T value) {
    super.setValue(value);
  }
}
