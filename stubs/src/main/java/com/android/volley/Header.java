// Stand-in for Volley's Header: one HTTP response header (name and value).
package com.android.volley;

public final class Header {
  public final String name;
  public final String value;

  public Header(String name, String value) {
    this.name = name;
    this.value = value;
  }
}
