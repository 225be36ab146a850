package unnamed;

import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import java.util.List;
import java.util.function.Supplier;

/**
 * Made by the plain edition fragment with its scope, lifecycle, page and edition suppliers and the
 * injected viewport listeners. No file shows what it does with them; it keeps them.
 */
public final class ScrollHelper {
  public final NSFragment fragment;
  public final AsyncScope scope;
  public final Lifecycle lifecycle;
  public final Supplier pageSupplier;
  public final Supplier editionSupplier;
  public final List<ViewportListener> listeners;

  public ScrollHelper(
      NSFragment fragment,
      AsyncScope scope,
      Lifecycle lifecycle,
      Supplier pageSupplier,
      Supplier editionSupplier,
      List<ViewportListener> listeners) {
    this.fragment = fragment;
    this.scope = scope;
    this.lifecycle = lifecycle;
    this.pageSupplier = pageSupplier;
    this.editionSupplier = editionSupplier;
    this.listeners = listeners;
  }
}
