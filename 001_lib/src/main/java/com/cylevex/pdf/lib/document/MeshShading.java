/*
 * Turns a mesh shading dictionary and its packed bit stream into a list of vertices plus three
 * parallel index vectors that describe triangles, then answers per-corner position and color
 * queries. parse checks the bit widths and the Decode array and reads any functions. It then reads
 * vertices until the stream runs short, forming triangles from the edge flags for type 4, or from
 * a row grid after reading for other types. getX, getY and getColor take a triangle number and a
 * corner number, look up the vertex through indices, and getColor maps its color through the
 * functions when there are any.
 */
package com.cylevex.pdf.lib.document;

import java.util.Vector;

/**
*  The internal representation of a mesh shading object.
*/
class MeshShading extends Shading {

  /**
   * Vertex objects in stream order; every entry in indices is a position in this vector.
   */
  private Vector vertices;
  /**
   * Entry k of indices[j] is corner j of triangle k, so all three vectors grow together and must
   * stay the same length.
   */
  private Vector[] indices;
  private Function[] functions;
  /**
   * Zero when the dictionary has no /Function, in which case getColor returns decoded vertex
   * colors unchanged.
   */
  private int functionCount;

  MeshShading() {
  }

  MeshShading(int paramType, Vector vertices, Vector[] indices,
      Function[] functions, int functionCount) {

    super(paramType);

    this.vertices = vertices;
    this.indices = indices;
    this.functions = functions;
    this.functionCount = functionCount;
  }

  /**
  *  Parses a triangle mesh shading object from a stream.
  */
  static MeshShading parse(int type, PdfDictionary dict, PdfStream stream) {
    // edgeFlag counts how far the type 4 triangle state has got: 0 and 1 mean one or two vertices
    // are waiting, 2 means the next vertex closes the first triangle, and 3 means later vertices
    // extend the strip or fan.
    int edgeFlag = 0, newEdgeFlag = 0;
    MeshShading shading;
    Function[] functions = new Function[32];
    int functionCount;
    float[] decodeA = new float[32];
    float[] decodeB = new float[32];
    float[] decodeC = new float[32];
    Vector[] newIndices = new Vector[3];
    int[] c = new int[32];
    int i;

    // parse the vertex formatting parameters
    Object o1 = dict.lookup("/BitsPerCoordinate");
    if (!(o1 instanceof Integer)) {
      Log2.error(-1,
             "Missing or invalid BitsPerCoordinate in shading dictionary");
      return null;
    }
    int bpc = ((Integer)o1).intValue();
    if (bpc < 1 || bpc > 32) {
      Log2.error(-1,
             "Missing or invalid BitsPerCoordinate in shading dictionary");
      return null;
    }

    Object o2 = dict.lookup("/BitsPerComponent");
    if (!(o2 instanceof Integer)) {
      Log2.error(-1,
             "Missing or invalid BitsPerComponent in shading dictionary");
      return null;
    }
    int bpcomp = ((Integer)o2).intValue();
    if (bpcomp < 1 || bpcomp > 16) {
      Log2.error(-1,
             "Missing or invalid BitsPerComponent in shading dictionary");
      return null;
    }

    int bpf = 0;
    int vpr = 0;
    // type 4 is a free-form triangle mesh, type 5 a lattice-form one
    if (type == 4) {
      o1 = dict.lookup("/BitsPerFlag");
      if (!(o1 instanceof Integer)) {
        Log2.error(-1,
               "Missing or invalid BitsPerFlag in shading dictionary");
        return null;
      }
      bpf = ((Integer)o1).intValue();
      if (bpf < 1 || bpf > 8) {
        Log2.error(-1,
               "Missing or invalid BitsPerFlag in shading dictionary");
        return null;
      }
    } else {
      o1 = dict.lookup("/VerticesPerRow");
      if (!(o1 instanceof Integer)) {
        Log2.error(-1,
               "Missing or invalid VerticesPerRow in shading dictionary");
        return null;
      }
      vpr = ((Integer)o1).intValue();
      if (vpr < 1) {
        Log2.error(-1,
               "Missing or invalid VerticesPerRow in shading dictionary");
        return null;
      }
    }

    o1 = dict.lookup("/Decode");
    if (!(o1 instanceof PdfArray) || ((PdfArray)o1).size() < 6) {
      Log2.error(-1,
             "Missing or invalid Decode array in shading dictionary");
      return null;
    }
    for (i = 0; i < ((PdfArray)o1).size(); ++i) {
      if (!(((PdfArray)o1).get(i) instanceof Number)) {
        Log2.error(-1,
               "Missing or invalid Decode array in shading dictionary");
        return null;
      }
    }
    float xMin = ((Number)((PdfArray)o1).get(0)).floatValue();
    float xScale = (float)((((Number)((PdfArray)o1).get(1)).floatValue() - xMin)
        / (Math.pow(2, bpc) - 1));
    float yMin = ((Number)((PdfArray)o1).get(2)).floatValue();
    float yScale = (float)((((Number)((PdfArray)o1).get(3)).floatValue() - yMin)
        / (Math.pow(2, bpc) - 1));
    // Pairs after the four coordinate entries give one range per color component, up to 32; a
    // six-entry array gives n = 1, a ten-entry array n = 3.
    for (i = 0; 2*i+5 < ((PdfArray)o1).size() && i < 32; ++i) {
      decodeA[i] = ((Number)((PdfArray)o1).get(2*i + 4)).floatValue();
      decodeB[i] = ((Number)((PdfArray)o1).get(2*i + 5)).floatValue();
      // bpcomp is at most 16, so the int shift cannot overflow; with bpcomp 8 and range 0 to 1 the
      // step is 1/255.
      decodeC[i] = (decodeB[i] - decodeA[i]) / ((1 << bpcomp) - 1);
    }
    int n = i;

    // parse the function
    functionCount = 0;
    o1 = dict.lookup("/Function");
    // A missing /Function is accepted and leaves functionCount at 0.
    if (o1 != null) {
      if (o1 instanceof PdfArray) {
        functionCount = ((PdfArray)o1).size();
        if (functionCount > 32) {
          Log2.error(-1,
                 "Invalid Function array in shading dictionary");
          return null;
        }
        for (i = 0; i < functionCount; ++i) {
          if ((functions[i] =
               Function.parse(((PdfArray)o1).get(i))) == null) {
            return null;
          }
        }
      } else {
        functionCount = 1;
        if ((functions[0] =
             Function.parse(o1)) == null) {
          return null;
        }
      }
    }

    // initialize the triangle list
    Vector vertices = new Vector();
    newIndices[0] = new Vector();
    newIndices[1] = new Vector();
    newIndices[2] = new Vector();

    // parse the stream data
    Vertex vert;
    BitReader bitReader = new BitReader(stream);
    Long bitValue;
    // The loop ends at the first field that cannot be read, so a trailing vertex with missing bits
    // is dropped rather than reported.
    while (true) {

      // get the edge flag
      if (type == 4) {
        bitValue = bitReader.readBits(bpf);
        if (bitValue == null) {
          break;
        }
        newEdgeFlag = (int)bitValue.longValue();
      }

      // read the vertex
      bitValue = bitReader.readBits(bpc);
      if (bitValue == null) {
        break;
      }
      // Held as long because a 32-bit unsigned coordinate does not fit in an int.
      long x = bitValue.longValue();
      bitValue = bitReader.readBits(bpc);
      if (bitValue == null) {
        break;
      }
      long y = bitValue.longValue();
      for (i = 0; i < n; ++i) {
        bitValue = bitReader.readBits(bpcomp);
        if (bitValue == null) {
          break;
        }
        c[i] = (int)bitValue.longValue();
      }
      if (i < n) {
        break;
      }

      // make the vertex
      vert = new Vertex();
      vert.x = (float)x * xScale + xMin;
      vert.y = (float)y * yScale + yMin;
      vert.color = new ColorValues();
      for (i = 0; i < n; ++i) {
        vert.color.components[i] = ColorValues.fromDouble(decodeA[i] +
                                        (decodeC[i] * (double)(c[i])));
      }
      vertices.add(vert);
      bitReader.flushBits();

      // add the triangle
      if (type == 4) {
        // The first two vertices after a start or reset only advance the counter; their edge flags
        // are not examined.
        if (edgeFlag == 0 || edgeFlag == 1) {
          edgeFlag++;
        } else if (edgeFlag != 2 && newEdgeFlag <= 0) {
          // a zero flag starts a new triangle with this vertex
          edgeFlag = 1;
        } else {
          // The first triangle of a run uses the last three vertices, e.g. vertices 0, 1, 2.
          if (edgeFlag == 2) {
            newIndices[0].add(new Integer(vertices.size() - 3));
            newIndices[1].add(new Integer(vertices.size() - 2));
            newIndices[2].add(new Integer(vertices.size() - 1));
            ++edgeFlag;
          } else if (newEdgeFlag == 1) {
            // Flag 1 shares the previous triangle's second and third corners with the new vertex,
            // continuing a strip.
            newIndices[0].add(newIndices[1].get(newIndices[2].size() - 1));
            newIndices[1].add(newIndices[2].get(newIndices[2].size() - 1));
            newIndices[2].add(new Integer(vertices.size() - 1));
          } else {
            // Other flags keep the previous triangle's first and third corners, fanning around the
            // first corner.
            newIndices[0].add(newIndices[0].get(newIndices[2].size() - 1));
            newIndices[1].add(newIndices[2].get(newIndices[2].size() - 1));
            newIndices[2].add(new Integer(vertices.size() - 1));
          }
        }
      }
    }
    bitReader.close();

    // add the lattice triangles
    if (type == 5) {
      // Only complete rows are used; with vpr 3 and 7 vertices, m is 2 and vertex 6 belongs to no
      // triangle.
      int m = vertices.size() / vpr;
      for (int row = 0; row < m - 1; ++row) {
        for (int col = 0; col < vpr - 1; ++col) {
          // Each grid cell becomes two triangles; for vpr 3, row 0, column 0 gives corners 0, 1, 3
          // and then 1, 3, 4.
          newIndices[0].add(new Integer(row*vpr + col));
          newIndices[1].add(new Integer(row*vpr + col + 1));
          newIndices[2].add(new Integer((row + 1)*vpr + col));
          newIndices[0].add(new Integer(row*vpr + col + 1));
          newIndices[1].add(new Integer((row + 1)*vpr + col));
          newIndices[2].add(new Integer((row + 1)*vpr + col + 1));
        }
      }
    }

    shading = new MeshShading(
      type, vertices, newIndices, functions, functionCount);
    // Base-class setup from the dictionary runs last, and its failure discards the parsed mesh.
    if (!shading.init(dict)) {
      shading = null;
    }
    return shading;
  }

  /**
  *  Get the number of triangles in the mesh.
  */
  int getIndexCount() {
    // Triangle count, taken from corner 0 because the three index vectors share one length.
    return indices[0].size();
  }

  /**
  *  Get the X coordinate of one of the triangle vertices.
  */
  float getX(int idx, int vertIdx) {
    // idx selects the triangle and vertIdx its corner, 0 to 2.
    int i = ((Integer)indices[vertIdx].get(idx)).intValue();
    return ((Vertex)vertices.get(i)).x;
  }

  /**
  *  Get the Y coordinate of one of the triangle vertices.
  */
  float getY(int idx, int vertIdx) {
    int i = ((Integer)indices[vertIdx].get(idx)).intValue();
    return ((Vertex)vertices.get(i)).y;
  }

  /**
  *  Get the color of one of the triangle vertices.
  */
  ColorValues getColor(int idx, int vertIdx) {
    ColorValues color;
    double[] in = new double[1];
    double[] out = new double[32];

    int i = ((Integer)indices[vertIdx].get(idx)).intValue();
    // With no functions this stored object is returned directly, so changing it changes the mesh's
    // vertex.
    color = ((Vertex)vertices.get(i)).color;

    // map the parametric value through the functions, if any
    if (functionCount == 0) {
    } else if (functionCount == 1) {
      // A single function takes component 0 as its parametric input and fills all 32 output
      // components.
      in[0] = ColorValues.toDouble(color.components[0]);
      functions[0].transform(in, out);
      color = new ColorValues();
      for (i = 0; i < 32; ++i) {
        color.components[i] = ColorValues.fromDouble(out[i]);
      }
    } else {
      // With several functions, function i produces only component i from its first output, e.g.
      // three functions give components 0 to 2.
      in[0] = ColorValues.toDouble(color.components[0]);
      color = new ColorValues();
      for (i = 0; i < functionCount; ++i) {
        functions[i].transform(in, out);
        color.components[i] = ColorValues.fromDouble(out[0]);
      }
    }

    return color;
  }

  @Override
  public Object clone() {
    MeshShading dest = new MeshShading();
    super.copyTo(dest);
    // The new vertex vector holds the same Vertex objects as this one, while index vectors get new
    // Integer entries and each non-null function is cloned.
    dest.vertices = new Vector(this.vertices.capacity());
    int size = this.vertices.size();
    for (int i = 0; i < size; i++)
      dest.vertices.add(this.vertices.get(i));
    dest.indices = new Vector[this.indices.length];
    for (int i = 0; i < this.indices.length; i++) {
      Vector list = new Vector(this.indices[i].capacity());
      size = this.indices[i].size();
      for (int j = 0; j < size; j++) {
        Integer entry = (Integer) this.indices[i].elementAt(j);
        list.add(new Integer(entry.intValue()));
      }
      dest.indices[i] = list;
    }
    dest.functions = new Function[this.functions.length];
    for (int i = this.functions.length - 1; i >= 0; i--)
      if (this.functions[i] != null)
        dest.functions[i] = (Function) this.functions[i].clone();
    dest.functionCount = this.functionCount;
    return dest;
  }

}
