package unnamed;

import j$.util.Objects;

/** The key an account component keeps an object under: its class and an owner (null for none). */
public final class ComponentKey {
  public final Class<?> type;
  public final Object owner;

  public ComponentKey(Class<?> type, Object owner) {
    this.type = type;
    this.owner = owner;
  }

  public static ComponentKey of(Class<?> type, Object owner) {
    return new ComponentKey(type, owner);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ComponentKey)) {
      return false;
    }
    ComponentKey other = (ComponentKey) obj;
    return type.equals(other.type) && Objects.equals(owner, other.owner);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, owner);
  }
}
