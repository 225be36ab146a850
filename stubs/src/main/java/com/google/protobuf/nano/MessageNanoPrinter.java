// Part of the stand-in protobuf nano runtime: prints a nano message's public fields, one a line.
package com.google.protobuf.nano;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

final class MessageNanoPrinter {
  private MessageNanoPrinter() {}

  static String print(MessageNano message) {
    StringBuilder out = new StringBuilder();
    print(message, out, "");
    return out.toString();
  }

  private static void print(Object message, StringBuilder out, String indent) {
    for (Field field : message.getClass().getFields()) {
      int modifiers = field.getModifiers();
      if (Modifier.isStatic(modifiers) || field.getDeclaringClass() == MessageNano.class) {
        continue;
      }
      Object value;
      try {
        value = field.get(message);
      } catch (IllegalAccessException e) {
        continue;
      }
      if (value == null) {
        continue;
      }
      if (value.getClass().isArray() && !(value instanceof byte[])) {
        for (int i = 0; i < Array.getLength(value); i++) {
          printValue(field.getName(), Array.get(value, i), out, indent);
        }
      } else {
        printValue(field.getName(), value, out, indent);
      }
    }
  }

  private static void printValue(String name, Object value, StringBuilder out, String indent) {
    if (value == null) {
      return;
    }
    // The name is printed as declared and a string, below, unescaped; the nano runtime prints
    // camelCase names in underscore form and escapes strings.
    out.append(indent).append(name);
    if (value instanceof MessageNano) {
      out.append(" <\n");
      print(value, out, indent + "  ");
      out.append(indent).append(">\n");
    } else if (value instanceof String) {
      out.append(": \"").append(value).append("\"\n");
    } else if (value instanceof byte[]) {
      // A byte array prints only its length here, while the nano runtime prints its bytes quoted
      // and escaped.
      out.append(": ").append(((byte[]) value).length).append(" bytes\n");
    } else {
      out.append(": ").append(value).append('\n');
    }
  }
}
