/*
 * Builds a match string from a list of terms by lowercasing each term, joining them with spaces
 * and appending an asterisk to each.
 */
package com.google.android.libraries.social.populous.storage;

import com.google.common.base.Ascii;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class SqliteTokenBuilder {
   public static String buildMatchToken(ImmutableList entries) {
      StringBuilder builder = new StringBuilder();

      String item;
      StringBuilder append;
      // The update clause appends the asterisk after each term, so [Ann, Lee] gives "ann* lee*"
      // and an empty list gives an empty string.
      for(Iterator iterator = entries.listIterator(); iterator.hasNext(); append.append("*")) {
         item = (String)iterator.next();
         if (builder.length() > 0) {
            builder.append(" ");
         }

         // Ascii.toLowerCase changes only the letters A to Z; other characters pass through
         // unchanged.
         append = builder.append(Ascii.toLowerCase(item));
      }

      return builder.toString();
   }
}
