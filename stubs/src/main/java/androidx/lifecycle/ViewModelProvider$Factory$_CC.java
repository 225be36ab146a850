// Stand-in for the default methods of androidx's ViewModelProvider.Factory, as desugaring moved
// them into a companion class.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelProvider$Factory$_CC {
  private ViewModelProvider$Factory$_CC() {}

  /** The default create(Class): a factory that does not override it cannot make view models. */
  public static ViewModel $default$create$ar$ds() {
    throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory "
        + "requires `CreationExtras` to be passed into `create` method.");
  }

  @SuppressWarnings("unchecked")
  public static ViewModel $default$create(
      ViewModelProvider$Factory factory, KClass modelClass, CreationExtras extras) {
    return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
  }

  public static ViewModel $default$create(
      ViewModelProvider$Factory factory, Class modelClass, CreationExtras extras) {
    return factory.create(modelClass);
  }
}
