// Stand-in for the support library's FragmentFactory: makes a fragment from its class name with
// the class's public no-argument constructor.
package android.support.v4.app;

public class FragmentFactory {
  public Fragment instantiate(ClassLoader classLoader, String className) {
    try {
      Class<?> cls = Class.forName(className, false, classLoader);
      return (Fragment) cls.getConstructor().newInstance();
    } catch (ReflectiveOperationException | ClassCastException e) {
      throw new RuntimeException("Unable to instantiate fragment " + className, e);
    }
  }
}
