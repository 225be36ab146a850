/*
 * Parses PDF functions and evaluates them. The static parse picks a subclass by /FunctionType, and
 * each subclass's init first reads /Domain and /Range through the shared parse and then reads its
 * own keys. Callers then use transform, which clamps the inputs, runs the subclass's eval and
 * clamps the outputs. Stitching holds further functions parsed the same way, so a failure anywhere
 * in that tree makes the whole parse return null.
 */
package com.cylevex.pdf.lib.document;

/**
 * A PDF function: sampled (type 0), exponential (type 2) or stitching (type 3). transform clips
 * the input to /Domain, evaluates, and the result is clipped to /Range when there is one.
 */
abstract class Function implements Cloneable {
  int inputCount;
  int outputCount;
  double[][] domain;
  double[][] range;
  boolean hasRange;

  /** Reads /Domain and /Range; false when /Domain is missing or malformed. */
  boolean parse(PdfDictionary dict) {
    Object d = dict.get("/Domain");
    if (!(d instanceof PdfArray) || ((PdfArray) d).size() < 2) {
      Log2.log(-1, "Function has missing or invalid domain");
      return false;
    }
    // /Domain holds a min/max pair per input, so [0 1 0 1] gives two inputs; an odd trailing entry
    // is dropped by the division.
    inputCount = ((PdfArray) d).size() / 2;
    domain = readPairs((PdfArray) d, inputCount);
    Object r = dict.get("/Range");
    // A /Range shorter than one pair counts as absent, and outputs are then left unclamped.
    hasRange = r instanceof PdfArray && ((PdfArray) r).size() >= 2;
    if (hasRange) {
      outputCount = ((PdfArray) r).size() / 2;
      range = readPairs((PdfArray) r, outputCount);
    }
    return domain != null;
  }

  private static double[][] readPairs(PdfArray a, int n) {
    double[][] p = new double[n][2];
    for (int i = 0; i < n; i++) {
      for (int j = 0; j < 2; j++) {
        Object o = a.get(2 * i + j);
        // One non-numeric entry makes the whole table null, which parse turns into false.
        if (!(o instanceof Number)) {
          return null;
        }
        p[i][j] = ((Number) o).doubleValue();
      }
    }
    return p;
  }

  abstract int getFunctionType();

  abstract void eval(double[] input, double[] output);

  void transform(double[] in, double[] out) {
    double[] x = new double[inputCount];
    for (int i = 0; i < inputCount; i++) {
      // Inputs the caller didn't supply count as 0 before clamping; with /Domain [0 1], an input
      // of 1.5 becomes 1.
      double v = i < in.length ? in[i] : 0;
      x[i] = Math.max(domain[i][0], Math.min(domain[i][1], v));
    }
    eval(x, out);
    if (hasRange) {
      // Only outputs the function defines and the array can hold are clamped; extra slots in out
      // keep what eval wrote.
      for (int i = 0; i < outputCount && i < out.length; i++) {
        out[i] = Math.max(range[i][0], Math.min(range[i][1], out[i]));
      }
    }
  }

  void copyTo(Function f) {
    f.inputCount = inputCount;
    f.outputCount = outputCount;
    f.domain = domain == null ? null : domain.clone();
    f.range = range == null ? null : range.clone();
    f.hasRange = hasRange;
  }

  @Override
  public abstract Object clone();

  /** The function a dictionary or stream describes; null, after a log line, when unusable. */
  static Function parse(Object obj) {
    PdfDictionary dict = obj instanceof PdfStream ? ((PdfStream) obj).getDictionary()
        : obj instanceof PdfDictionary ? (PdfDictionary) obj : null;
    if (dict == null) {
      Log2.log(-1, "Function is not a dictionary or stream");
      return null;
    }
    Object type = dict.get("/FunctionType");
    // Only an Integer matches; any other value, including a missing key, reaches the default
    // branch and is logged.
    int t = type instanceof Integer ? (Integer) type : -1;
    switch (t) {
      case 0:
        return SampledFunction.create(obj, dict);
      case 2: {
        Exponential f = new Exponential();
        return f.init(dict) ? f : null;
      }
      case 3: {
        Stitching f = new Stitching();
        return f.init(dict) ? f : null;
      }
      default:
        Log2.log(-1, "Unsupported function type " + type);
        return null;
    }
  }

  private static double[] numbers(Object o, double[] def) {
    if (!(o instanceof PdfArray)) {
      return def;
    }
    PdfArray a = (PdfArray) o;
    double[] v = new double[a.size()];
    for (int i = 0; i < v.length; i++) {
      Object e = a.get(i);
      // Non-numeric entries read as 0 rather than failing the parse.
      v[i] = e instanceof Number ? ((Number) e).doubleValue() : 0;
    }
    return v;
  }

  /** Type 2: C0 + x^N (C1 - C0). */
  static final class Exponential extends Function {
    double[] c0;
    double[] c1;
    double n;

    boolean init(PdfDictionary dict) {
      if (!parse(dict)) {
        return false;
      }
      c0 = numbers(dict.get("/C0"), new double[] {0});
      c1 = numbers(dict.get("/C1"), new double[] {1});
      Object e = dict.get("/N");
      n = e instanceof Number ? ((Number) e).doubleValue() : 1;
      // The output count comes from C0 and C1 even when /Range gave one, and eval writes exactly
      // that many outputs.
      outputCount = Math.min(c0.length, c1.length);
      return true;
    }

    @Override
    int getFunctionType() {
      return 2;
    }

    @Override
    void eval(double[] input, double[] output) {
      // Only the first input is used; with C0 [0], C1 [1] and N 2, an input of 0.5 gives 0.25.
      double x = Math.pow(input[0], n);
      for (int i = 0; i < outputCount; i++) {
        output[i] = c0[i] + x * (c1[i] - c0[i]);
      }
    }

    @Override
    public Object clone() {
      Exponential f = new Exponential();
      copyTo(f);
      f.c0 = c0;
      f.c1 = c1;
      f.n = n;
      return f;
    }
  }

  /** Type 3: one of several functions by /Bounds, with its input mapped through /Encode. */
  static final class Stitching extends Function {
    Function[] parts;
    double[] bounds;
    double[] encode;

    boolean init(PdfDictionary dict) {
      if (!parse(dict)) {
        return false;
      }
      Object fs = dict.get("/Functions");
      if (!(fs instanceof PdfArray) || ((PdfArray) fs).size() == 0) {
        return false;
      }
      PdfArray a = (PdfArray) fs;
      parts = new Function[a.size()];
      for (int i = 0; i < parts.length; i++) {
        parts[i] = Function.parse(a.get(i));
        if (parts[i] == null) {
          return false;
        }
      }
      bounds = numbers(dict.get("/Bounds"), new double[0]);
      encode = numbers(dict.get("/Encode"), null);
      // Each part needs its own /Encode pair and each boundary between parts a /Bounds value, so
      // eval can index both without further checks.
      if (encode == null || encode.length < 2 * parts.length || bounds.length < parts.length - 1) {
        return false;
      }
      if (!hasRange) {
        // Without /Range the stitched function has as many outputs as its first part.
        outputCount = parts[0].outputCount;
      }
      return true;
    }

    @Override
    int getFunctionType() {
      return 3;
    }

    @Override
    void eval(double[] input, double[] output) {
      double x = input[0];
      int k = 0;
      // Picks the first part whose upper bound exceeds x; an x equal to a bound goes to the part
      // above it.
      while (k < parts.length - 1 && x >= bounds[k]) {
        k++;
      }
      double lo = k == 0 ? domain[0][0] : bounds[k - 1];
      double hi = k == parts.length - 1 ? domain[0][1] : bounds[k];
      // Maps x linearly from the part's interval onto its /Encode pair. With Domain [0 1], Bounds
      // [0.5], Encode [0 1 0 1] and x 0.75, k is 1, the interval runs from 0.5 to 1 and t is 0.5.
      // An empty interval takes the pair's start, which avoids a division by zero.
      double t = hi == lo ? encode[2 * k] : encode[2 * k] + (x - lo) * (encode[2 * k + 1] - encode[2 * k]) / (hi - lo);
      // The part's own transform clamps t to its domain and its outputs to its range.
      parts[k].transform(new double[] {t}, output);
    }

    @Override
    public Object clone() {
      Stitching f = new Stitching();
      copyTo(f);
      // The clone shares the parts and the bounds and encode arrays with this function.
      f.parts = parts;
      f.bounds = bounds;
      f.encode = encode;
      return f;
    }
  }
}
