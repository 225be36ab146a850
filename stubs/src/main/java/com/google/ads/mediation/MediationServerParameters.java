// Stand-in for the old AdMob mediation API's server parameters base: an adapter's parameter class
// marks its public fields with Parameter; MappingException tells of required ones missing.
package com.google.ads.mediation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class MediationServerParameters {
  /** A field the server fills: the key it is sent under, and whether it must be sent. */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.FIELD)
  public @interface Parameter {
    String name();

    boolean required() default true;
  }

  /** The server's parameters could not be mapped onto the fields. */
  public static final class MappingException extends Exception {
    public MappingException(String message) {
      super(message);
    }
  }
}
