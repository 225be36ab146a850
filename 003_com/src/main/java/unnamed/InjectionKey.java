package unnamed;

/** A binding's key: its type and qualifying annotation (null for none). */
public final class InjectionKey {
  public final Class type;
  public final Class annotationType;

  public InjectionKey(Class type, Class annotationType) {
    this.type = type;
    this.annotationType = annotationType;
  }
}
