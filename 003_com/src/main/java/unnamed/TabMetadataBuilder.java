package unnamed;

/** Builds a TabMetadata: callers write the instance's fields after copyOnWrite(). */
public class TabMetadataBuilder {
  public TabMetadata instance;
  private boolean built;

  public TabMetadataBuilder(TabMetadata instance) {
    this.instance = instance;
  }

  public void copyOnWrite() {
    if (built) {
      instance = ((TabMetadataBuilder) instance.createBuilder()).instance;
      built = false;
    }
  }

  public Object build() {
    built = true;
    return instance;
  }
}
