// Stand-in for the support library's ResourcesCompat: androidx's under the support name.
package android.support.v4.content.res;

public class ResourcesCompat extends androidx.core.content.res.ResourcesCompat {
  protected ResourcesCompat() {}
}
