// Stand-in for androidx's @LayoutRes annotation (documentation only).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface LayoutRes {}
