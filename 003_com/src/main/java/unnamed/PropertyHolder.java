package unnamed;

/** A holder of bound properties; children are reset together with a new token. */
public class PropertyHolder {
  private int token;

  public PropertyHolder childHolder() {
    return new PropertyHolder();
  }

  public void reset() {
    token++;
  }

  public Object token() {
    return Integer.valueOf(token);
  }
}
