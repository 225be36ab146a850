// Stand-in for the support library's ContextCompat: androidx's ContextCompat under the support
// name (its static calls are inherited).
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
  protected ContextCompat() {}
}
