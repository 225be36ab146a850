package com.cylevex.pdf.lib.program;

/** One item of a charstring: a number (isNumber) or an operator (op, 3072 + n for escape n). */
class StackEntry {
  boolean isNumber;
  int value;
  int op;
}
