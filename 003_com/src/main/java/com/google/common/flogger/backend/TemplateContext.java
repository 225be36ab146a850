// Stand-in for Flogger's TemplateContext: the printf template of a formatted statement.
package com.google.common.flogger.backend;

public final class TemplateContext {
  public final String message;

  public TemplateContext(String message) {
    if (message == null) {
      throw new NullPointerException("message");
    }
    this.message = message;
  }
}
