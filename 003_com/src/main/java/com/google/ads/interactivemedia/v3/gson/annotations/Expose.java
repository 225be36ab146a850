/*
 * Field annotation kept at runtime so reflection can read it, with two flags that both default to
 * true and mark whether the field takes part in deserialization and in serialization.
 */
package com.google.ads.interactivemedia.v3.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Expose {
	boolean deserialize() default true;

	boolean serialize() default true;
}
