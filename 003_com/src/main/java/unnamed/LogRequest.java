package unnamed;

/**
 * What a screen hands the view binder to attach as its root: a visual element builder (the
 * binder's builders are ones), cast to this type at the call.
 */
public interface LogRequest {
}
