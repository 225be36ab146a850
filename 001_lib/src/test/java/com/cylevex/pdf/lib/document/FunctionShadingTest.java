/*
 * Parses a function-based shading from a minimal file and checks that its four range getters read
 * /Domain [0 2 5 9] as x from 0 to 2 and y from 5 to 9.
 */
package com.cylevex.pdf.lib.document;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/** A function-based shading reads its /Domain as [xmin xmax ymin ymax]. */
@RunWith(ProgramTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FunctionShadingTest {
  @Test
  public void readsTheDomainAsXRangeThenYRange() throws Exception {
    // All four domain numbers differ, so reading the values in any other order would fail at least
    // one assertion.
    byte[] pdf = ("%PDF-1.4\n1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n"
        + "2 0 obj\n<< /Type /Pages /Kids [] /Count 0 >>\nendobj\n"
        + "3 0 obj\n<< /ShadingType 1 /ColorSpace /DeviceGray /Domain [0 2 5 9]"
        + " /Function << /FunctionType 2 /Domain [0 1] /C0 [0] /C1 [1] /N 1 >> >>\nendobj\n"
        + "trailer\n<< /Root 1 0 R >>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);
    // The cast only succeeds if Shading.parse returns a FunctionShading for /ShadingType 1.
    FunctionShading shading = (FunctionShading) Shading.parse(new PdfReader(pdf).fetch(new PdfRef(3, 0)));
    // A delta of 0 demands the exact values.
    assertEquals(0f, shading.getXMin(), 0f);
    assertEquals(2f, shading.getXMax(), 0f);
    assertEquals(5f, shading.getYMin(), 0f);
    assertEquals(9f, shading.getYMax(), 0f);
  }
}
