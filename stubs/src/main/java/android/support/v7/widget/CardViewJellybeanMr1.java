// Stand-in for the support library's package-private CardViewJellybeanMr1 (card view internals of
// Android 4.2 to 4.4): as CardViewEclairMr1, the one-time helper setup has nothing to do here.
package android.support.v7.widget;

class CardViewJellybeanMr1 extends CardViewEclairMr1 {
}
