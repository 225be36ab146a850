package com.google.apps.dots.android.modules.appwidget;

/**
 * The news widget's contextual data: the greeting shown at its top. Built with {@link #builder()}.
 */
public final class WidgetContextualData {
  private final String greeting;

  private WidgetContextualData(String greeting) {
    this.greeting = greeting;
  }

  public String greeting() {
    return greeting;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Builds a WidgetContextualData; the greeting may be left unset (null). */
  public static final class Builder {
    private String greeting;

    public Builder setGreeting(String greeting) {
      this.greeting = greeting;
      return this;
    }

    public WidgetContextualData build() {
      return new WidgetContextualData(greeting);
    }
  }
}
