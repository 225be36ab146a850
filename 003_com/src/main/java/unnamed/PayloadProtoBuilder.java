package unnamed;

/** Builds a PayloadProto: callers write the instance's fields after copyOnWrite(). */
public class PayloadProtoBuilder {
  public PayloadProto instance;
  private boolean built;

  public PayloadProtoBuilder(PayloadProto instance) {
    this.instance = instance;
  }

  public void copyOnWrite() {
    if (built) {
      instance = ((PayloadProtoBuilder) instance.createBuilder()).instance;
      built = false;
    }
  }

  public Object build() {
    built = true;
    return instance;
  }
}
