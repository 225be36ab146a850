// Stand-in for the support library's Animatable2Compat: androidx's stand-in under the older name.
package android.support.graphics.drawable;

public interface Animatable2Compat extends androidx.vectordrawable.graphics.drawable.Animatable2Compat {}
