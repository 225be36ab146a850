package com.cylevex.pdf.lib.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/**
 * A shading's type 0 function: samples packed at any bit depth form a grid that /Encode maps the
 * domain onto, a point between grid points is interpolated from its neighbours in every input,
 * /Decode (else /Range) scales the result, inputs outside the domain take the edge; a function
 * without /Range or with a /Size of the wrong length is refused.
 */
@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SampledFunctionTest {
  private static Function function(String entries, String hexSamples) throws Exception {
    String body = "<< /FunctionType 0 " + entries + " /Filter /ASCIIHexDecode /Length "
        + (hexSamples.length() + 1) + " >>\nstream\n" + hexSamples + ">\nendstream";
    byte[] pdf = ("%PDF-1.4\n1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n"
        + "2 0 obj\n<< /Type /Pages /Kids [3 0 R] /Count 1 >>\nendobj\n"
        + "3 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>\nendobj\n"
        + "4 0 obj\n" + body + "\nendobj\ntrailer\n<< /Root 1 0 R >>\n%%EOF\n")
        .getBytes(StandardCharsets.ISO_8859_1);
    return Function.parse(new PdfReader(pdf).fetch(new PdfRef(4, 0)));
  }

  private static void assertAt(Function f, double[] expected, double... input) {
    double[] out = new double[expected.length];
    f.transform(input, out);
    for (int i = 0; i < expected.length; i++) {
      assertEquals(expected[i], out[i], 1e-9);
    }
  }

  @Test
  public void interpolatesTheSampleGrid() throws Exception {
    // One input, two outputs, three 8-bit grid points: (0, 1), (1, 0), (0, 0).
    String grid = "/Domain [0 1] /Range [0 1 0 1] /Size [3] /BitsPerSample 8";
    Function f = function(grid, "00FFFF000000");
    assertEquals(0, f.getFunctionType());
    assertAt(f, new double[] {0, 1}, 0);
    assertAt(f, new double[] {0.5, 0.5}, 0.25);
    assertAt(f, new double[] {0.5, 0}, 0.75);
    assertAt(f, new double[] {0, 0}, 1);
    assertAt(f, new double[] {0, 1}, -3);
    // /Encode [2 0] walks the grid backwards.
    assertAt(function(grid + " /Encode [2 0]", "00FFFF000000"), new double[] {0.5, 0}, 0.25);

    // Two inputs, one 4-bit output (0, 15 / 0, 5 with input 0 varying fastest), decoded to [0 10].
    Function g = function("/Domain [0 1 0 1] /Range [0 10] /Decode [0 10] /Size [2 2] /BitsPerSample 4",
        "0F05");
    assertAt(g, new double[] {5}, 0.5, 0);
    assertAt(g, new double[] {10 / 3.0}, 1, 1);
    assertAt(g, new double[] {20 / 3.0}, 1, 0.5);
    assertAt(g, new double[] {10 / 3.0}, 0.5, 0.5);
  }

  @Test
  public void refusesFunctionsItCannotEvaluate() throws Exception {
    assertNull(function("/Domain [0 1] /Size [3] /BitsPerSample 8", "00FFFF000000"));
    assertNull(function("/Domain [0 1] /Range [0 1] /Size [3 1] /BitsPerSample 8", "00FFFF"));
    assertNull(function("/Domain [0 1] /Range [0 1] /Size [0] /BitsPerSample 8", "00"));
    assertNull(function("/Domain [0 1] /Range [0 1] /Size [3] /BitsPerSample 0", "00FFFF"));
  }

  @Test
  public void readsThirtyTwoBitSamples() throws Exception {
    Function f = function("/Domain [0 1] /Range [0 1] /Size [2] /BitsPerSample 32", "00000000FFFFFFFF");
    assertAt(f, new double[] {1}, 1);
    assertAt(f, new double[] {0.5}, 0.5);
  }
}
