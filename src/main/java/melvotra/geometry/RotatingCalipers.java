package melvotra.geometry;

import java.util.Collection;

import javax.vecmath.Point2d;
import javax.vecmath.Vector2d;

public class RotatingCalipers
{

    /**
     * Minimum-area rectangle enclosing the points, as its four corners counterclockwise. Rotating
     * calipers over the convex hull: the best rectangle has a side on a hull edge. Collinear
     * points give a rectangle of zero width.
     */
    public static Point2d[] getMinimumBoundingRectangle(Collection<Point2d> ps)
    {
        Point2d[] h = Util2D.getConvexHull(ps).toArray(new Point2d[0]);
        int n = h.length;
        Point2d[] best = null;
        double bestArea = Double.POSITIVE_INFINITY;
        // r, t and l index the hull points farthest along the edge, farthest from it and farthest
        // back along it. They only move forward as the edge turns counterclockwise.
        int r = 1, t = -1, l = -1;
        for (int i = 0; i < n; ++i)
        {
            Point2d a = h[i];
            Vector2d u = Util2D.vector(a, h[(i + 1) % n]);
            // A zero-length edge (all points equal) gives no direction.
            if (Util2D.safeNormalize(u, 0.0) == 0.0)
                continue;
            Vector2d w = new Vector2d(-u.y, u.x);   //指向凸包内侧
            while (along(h[(r + 1) % n], a, u) > along(h[r], a, u))
                r = (r + 1) % n;
            if (t < 0)
                t = r;
            while (along(h[(t + 1) % n], a, w) > along(h[t], a, w))
                t = (t + 1) % n;
            if (l < 0)
                l = t;
            while (along(h[(l + 1) % n], a, u) < along(h[l], a, u))
                l = (l + 1) % n;

            double minU = along(h[l], a, u);
            double maxU = along(h[r], a, u);
            double height = along(h[t], a, w);
            double area = (maxU - minU) * height;
            if (area < bestArea)
            {
                bestArea = area;
                Point2d p0 = Util2D.linePoint(a, u, minU);
                Point2d p1 = Util2D.linePoint(a, u, maxU);
                best = new Point2d[] { p0, p1, Util2D.linePoint(p1, w, height), Util2D.linePoint(p0, w, height) };
            }
        }
        if (best == null)
            throw new IllegalArgumentException("all points coincide");
        return best;
    }

    /**点p相对于a在单位方向u上的投影。*/
    private static double along(Point2d p, Point2d a, Vector2d u)
    {
        return Util2D.dot(p.x - a.x, p.y - a.y, u.x, u.y);
    }
}
