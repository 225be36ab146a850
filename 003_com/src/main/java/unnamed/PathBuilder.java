package unnamed;

/** Builds a PathProto: callers write b's fields after B(). */
public class PathBuilder {
  public Object b = new PathProto();

  public void B() {
  }
}
