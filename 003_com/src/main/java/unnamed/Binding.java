package unnamed;

/** A preference bound to a setting; unbinding stops the preference from driving it. */
public interface Binding {
  void unbind(Object reason);
}
