package com.google.apps.dots.android.modules.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps these qualifiers visible through reflection, so two Edition values can
 * be told apart by annotation.
 */
public final class Annotations {

  /** Annotation for fields of type {@link Edition} that should hold the Read Now edition. */
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
  public @interface ReadNowEdition {}

  /** Annotation for fields of type {@link Edition} that should hold the Headlines edition. */
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
  public @interface HeadlinesEdition {}

}
