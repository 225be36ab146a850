// Stand-in for the support library's PagerAdapterShim: a PagerAdapter base that fragment pager
// adapters extend.
package android.support.v4.app;

public abstract class PagerAdapterShim extends android.support.v4.view.PagerAdapter {
  public PagerAdapterShim() {}
}
