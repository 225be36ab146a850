package com.cylevex.pdf.lib.document;

/** A corner of a mesh shading's triangle, with its colour. */
class Vertex {
  float x;
  float y;
  ColorValues color;
}
