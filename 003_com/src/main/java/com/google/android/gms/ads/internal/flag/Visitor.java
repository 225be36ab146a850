package com.google.android.gms.ads.internal.flag;

/** Takes the default value of each flag, by its key and type. */
public interface Visitor {
  void visit(String key, boolean value);

  void visit(String key, double value);

  void visit(String key, long value);

  void visit(String key, String value);
}
