// Stand-in for the support design library's EdgeTreatment: how one edge of a shape is drawn; the
// default is a straight line.
package android.support.design.shape;

public class EdgeTreatment {
  public EdgeTreatment() {}

  public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
    shapePath.lineTo(length, 0);
  }
}
