package unnamed;

/** A binding of a view, bound with a type key and a flag. */
public interface Bindable {
  void bind(long typeKey, boolean flag);
}
