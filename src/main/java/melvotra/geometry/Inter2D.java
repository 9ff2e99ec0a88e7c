package melvotra.geometry;

import javax.vecmath.Point2d;
import javax.vecmath.Vector2d;

import melvotra.util.theUtil;

public class Inter2D
{

    /**直线 origin + t*dir 上距点p最近的点。*/
    public static Point2d nearestPtOnLine(Point2d origin, Vector2d dir, Point2d p)
    {
        return Util2D.linePoint(origin, dir, Util2D.tOnLine(origin, dir, p));
    }

    /**
     * Intersects the lines p + s*u and q + t*v. Returns false when |u x v| <= epsilon (parallel);
     * otherwise h[0] = s and h[1] = t.
     */
    public static boolean isectLineLine(double px, double py, double ux, double uy,
            double qx, double qy, double vx, double vy, double epsilon, double[] h)
    {
        double d = Util2D.cross(ux, uy, vx, vy);
        if (theUtil.eq0(d, epsilon))
            return false;
        double wx = qx - px;
        double wy = qy - py;
        h[0] = Util2D.cross(wx, wy, vx, vy) / d;
        h[1] = Util2D.cross(wx, wy, ux, uy) / d;
        return true;
    }
}
