package unnamed;

/** Builds a NotificationProto: callers write the instance's fields after copyOnWrite(). */
public class NotificationProtoBuilder {
  public NotificationProto instance;
  private boolean built;

  public NotificationProtoBuilder(NotificationProto instance) {
    this.instance = instance;
  }

  public void copyOnWrite() {
    if (built) {
      instance = ((NotificationProtoBuilder) instance.createBuilder()).instance;
      built = false;
    }
  }

  public Object build() {
    built = true;
    return instance;
  }
}
