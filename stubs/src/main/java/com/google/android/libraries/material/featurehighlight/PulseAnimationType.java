// Stand-in for the Material feature highlight library (a highlight drawn around a view of the app, with a header,
// body and dismiss action): the members the program calls.
package com.google.android.libraries.material.featurehighlight;

/** How the highlight's target pulses: a plain pulse, or a pulse with an inner circle. */
public enum PulseAnimationType {
  PULSE,
  PULSE_WITH_INNER_CIRCLE
}
