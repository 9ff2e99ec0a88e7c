/*
 * Parses every argument with Double.parseDouble, so one non-numeric argument stops it with a
 * NumberFormatException. The same flat x y pairs feed both a point list (hull, bounds, box) and an
 * ordered polygon array (area, centroid, convexity), so the argument order is the polygon's vertex
 * order.
 */
package melvotra.geometry;

import java.util.Arrays;
import java.util.List;

import javax.vecmath.Point2d;

/**示例：由参数中的 x y 坐标对构成多边形，打印 Util2D 对它的计算结果。*/
public class Example
{

    public static void main(String[] args)
    {
        double[] d = Arrays.stream(args).mapToDouble(Double::parseDouble).toArray();
        List<Point2d> points = Util2D.toList(d);
        Point2d[] polygon = Util2D.toArray(d);
        System.out.println("points:    " + points);
        System.out.println("hull:      " + Util2D.getConvexHull(points));
        System.out.println("area:      " + Util2D.simplePolygonArea(polygon));
        System.out.println("centroid:  " + Util2D.simplePolygonCentroid(polygon));
        System.out.println("bounds:    " + Util2D.getBounds(points));
        System.out.println("convex:    " + Util2D.isConvex(1e-9, polygon));
        System.out.println("mbb:       " + Arrays.toString(Util2D.getMBB(points)));
    }
}
