// Stand-in for the support library's package-private CardViewEclairMr1 (card view internals before
// Android 4.2): the support library sets up its shadow drawing helper here once per process; the
// stand-in shadow drawable needs no such helper.
package android.support.v7.widget;

class CardViewEclairMr1 {
  public void initStatic() {
  }
}
