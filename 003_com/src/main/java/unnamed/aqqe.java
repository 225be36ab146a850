package unnamed;

/** A lazily computed value (the shrunk form of an injection Lazy). */
public interface aqqe {
  Object a();
}
