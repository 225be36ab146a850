package unnamed;

/** A stored value of the debug settings. */
public class Preference {
  private Object value;

  public Object get() {
    return value;
  }

  public void set(Object value) {
    this.value = value;
  }
}
