package unnamed;

/** Builds a ClientMetadata: callers write the instance's fields after copyOnWrite(). */
public class ClientMetadataBuilder {
  public ClientMetadata instance;
  private boolean built;

  public ClientMetadataBuilder(ClientMetadata instance) {
    this.instance = instance;
  }

  public void copyOnWrite() {
    if (built) {
      instance = ((ClientMetadataBuilder) instance.createBuilder()).instance;
      built = false;
    }
  }

  public Object build() {
    built = true;
    return instance;
  }
}
