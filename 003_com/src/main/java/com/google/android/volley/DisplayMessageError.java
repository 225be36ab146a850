/*
 * Abstract Volley error that carries a raw HTML error string and returns it, wrapped in a
 * bracketed label, from toString.
 */
package com.google.android.volley;

import com.android.volley.VolleyError;

public abstract class DisplayMessageError extends VolleyError {

  /**
   * The raw error HTML
   */
  String mDisplayErrorHtml;

  public DisplayMessageError(String displayErrorHtml) {
    this.mDisplayErrorHtml = displayErrorHtml;
  }

  @Override
  public String toString() {
    return "DisplayErrorMessage[" + mDisplayErrorHtml + "]";
  }
}
