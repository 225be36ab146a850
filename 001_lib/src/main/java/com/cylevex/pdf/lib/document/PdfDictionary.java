package com.cylevex.pdf.lib.document;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A PDF dictionary. Keys are names with their leading slash; get and lookup resolve indirect
 * references through the reader the dictionary came from, getRaw and lookupRaw do not.
 */
public class PdfDictionary {
  private final PdfReader reader;
  private final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

  public PdfDictionary(PdfReader reader) {
    this.reader = reader;
  }

  public PdfReader getReader() {
    return reader;
  }

  public PdfDocument getDocument() {
    return reader;
  }

  public Object get(String key) {
    Object o = entries.get(key);
    return reader != null ? reader.resolve(o) : o;
  }

  public Object getRaw(String key) {
    return entries.get(key);
  }

  public Object lookup(String key) {
    return get(key);
  }

  public Object lookupRaw(String key) {
    return getRaw(key);
  }

  /** The unresolved entry, which is a {@link PdfRef} for an indirect value. */
  public Object getRef(String key) {
    return getRaw(key);
  }

  public Object getDictRef(String key) {
    return getRaw(key);
  }

  public Object getDictValue(String key) {
    return get(key);
  }

  public boolean isType(String type) {
    Object t = get("/Type");
    return t instanceof String && t.equals(type);
  }

  public void put(String key, Object value) {
    if (value == null) {
      entries.remove(key);
    } else {
      entries.put(key, value);
    }
  }

  public void put(String key, AcroFormHolder holder) {
    put(key, holder.value != null ? holder.value : holder.ref);
  }

  public Object remove(String key) {
    return entries.remove(key);
  }

  public int size() {
    return entries.size();
  }

  public Enumeration keys() {
    return Collections.enumeration(entries.keySet());
  }

  /** PDF syntax of the dictionary; internal entries, whose keys lack the slash, are left out. */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("<<");
    for (Map.Entry<String, Object> e : entries.entrySet()) {
      if (!e.getKey().startsWith("/")) {
        continue;
      }
      sb.append(e.getKey());
      String v = PdfArray.toPdf(e.getValue());
      if (!v.startsWith("/") && !v.startsWith("[") && !v.startsWith("<") && !v.startsWith("(")) {
        sb.append(' ');
      }
      sb.append(v);
    }
    return sb.append(">>").toString();
  }
}
