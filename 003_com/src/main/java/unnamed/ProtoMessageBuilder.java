package unnamed;

/** Builds a ProtoMessage: callers write b's fields after B(); y() hands b out. */
public class ProtoMessageBuilder {
  public Object b;
  private boolean built;

  public ProtoMessageBuilder(ProtoMessage instance) {
    this.b = instance;
  }

  /** Copies the instance first when y() already handed it out. */
  public void B() {
    if (built) {
      ProtoMessage old = (ProtoMessage) b;
      ProtoMessage copy = new ProtoMessage();
      copy.bitField = old.bitField;
      copy.editionId = old.editionId;
      b = copy;
      built = false;
    }
  }

  public Object y() {
    built = true;
    return b;
  }
}
