package unnamed;

import android.view.View;

/**
 * Registers a host's callbacks for the fragment with the given id: the listener, checked to be of the callbacks
 * type, is kept on the host's content view under the fragment's id (so it lives as long as that view).
 */
public final class FragmentCallbacks {
  private FragmentCallbacks() {}

  public static <T> void register(int fragmentId, View contentView, Class<T> callbacksType, T listener) {
    contentView.setTag(fragmentId, callbacksType.cast(listener));
  }
}
