// Stand-in for androidx's ViewModelProvider.Factory under the flattened name the program uses;
// the defaults live in ViewModelProvider$Factory$_CC, as desugaring left them.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public interface ViewModelProvider$Factory {
  <T extends ViewModel> T create(Class<T> modelClass);

  <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras);

  ViewModel create(KClass modelClass, CreationExtras extras);
}
