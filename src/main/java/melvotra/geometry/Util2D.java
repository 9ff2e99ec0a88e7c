/*
 * Static 2D geometry helpers built on vecmath points and vectors. They cover line parametrization,
 * parallel and alignment tests, signed angles, and polygon area and centroid by a fan from the
 * first vertex. They also cover a convexity test, a monotone-chain convex hull, bounding boxes and
 * three-point interpolation parameters. Most helpers return newly built objects, but rectify and
 * safeNormalize change their arguments. Line intersection, nearest points and the minimum
 * rectangle are delegated to Inter2D and RotatingCalipers, and two JUnit methods at the end check
 * the hull and box code on fixed point sets.
 */
package melvotra.geometry;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

import javax.vecmath.Point2d;
import javax.vecmath.Tuple2d;
import javax.vecmath.Vector2d;

import org.junit.Assert;
import org.junit.Test;

import melvotra.util.theMath;
import melvotra.util.theUtil;

/**
 * Holds only static helpers; its two instance methods are JUnit tests.
 */
public class Util2D
{

    /**
     * Computes origin + t*(dest-origin); at t exactly 1 it copies dest, so the endpoint comes back
     * without rounding. Example: (0,0) to (4,2) at t=0.5 gives (2,1).
     */
    public static Point2d linePoint(Point2d origin, Point2d dest, double t)
    {
        return t != 1.0
                ? new Point2d(origin.x + t * (dest.x - origin.x), origin.y + t * (dest.y - origin.y))
                : new Point2d(dest);
    }

    /**
     * dir is not normalized, so t is measured in multiples of dir's length.
     */
    public static Point2d linePoint(Point2d origin, Vector2d dir, double t)
    {
        return new Point2d(origin.x + t * dir.x, origin.y + t * dir.y);
    }

    /**计算两个向量规格化后的点积。长度过小返回NaN。*/
    private static double normalizedDot(Vector2d v1, Vector2d v2, double epsilon)
    {
        // Epsilon is compared with the squared length, so a vector of length 0.01 is degenerate
        // under epsilon 1e-3 (1e-4 <= 1e-3).
        double l = v1.lengthSquared();
        if( l <= epsilon)
            return Double.NaN;
        double l2 = v2.lengthSquared();
        if( l2 <= epsilon)
            return Double.NaN;
        // scale builds copies, so the caller's vectors are left unchanged.
        v1 = scale(v1, 1.0 / Math.sqrt(l));
        v2 = scale(v2,  1.0 / Math.sqrt(l2));
        return v1.dot(v2);
    }

    private static double randomVecComp(Random r)
    {
        // Maps nextDouble's [0,1) onto [-1,1).
        return r.nextDouble() * 2.0 - 1.0;
    }

    /**
     * Draws two values from r per call and returns a vector scaled to unit length.
     */
    public static Vector2d newRandomVec2D(Random r)
    {
        Vector2d v = new Vector2d(randomVecComp(r), randomVecComp(r));
        v.normalize();
        return v;
    }

    /**任一向量接近零向量时判为平行。*/
    public static boolean areLinesParallel(Vector2d v1, Vector2d v2, double epsilon)
    {
        // A degenerate vector gives NaN and so counts as parallel; otherwise |dot| must lie within
        // epsilon of 1, so opposite directions also pass, e.g. (1,0) and (-2,0) give dot -1.
        double d = normalizedDot(v1, v2, epsilon);
        return Double.isNaN(d) || Math.abs(Math.abs(d) - 1) <= epsilon;

    }

    /**接近零长度的方向判为共线。*/
    public static boolean areLinesAligned(Point2d p1, Vector2d dir1, Point2d p2, Vector2d dir2, double epsilon)
    {
        // The second test checks that the offset between the base points runs along dir1;
        // coincident base points give a zero offset, which counts as parallel.
        return areLinesParallel(dir1, dir2, epsilon) &&
                areLinesParallel(dir1, vector(p1, p2), epsilon);
    }

    public static boolean areLineSegsAligned(Point2d p1, Point2d p2, Point2d p3, Point2d p4, double maxDist)
    {
        Vector2d d1 = vector(p1, p2);
        Vector2d d2 = vector(p3, p4);

        // Each endpoint is measured against the other segment's infinite line with the L-infinity
        // norm, the largest coordinate difference, so two segments far apart on one line still
        // count as aligned.
        double dist3 = Inter2D.nearestPtOnLine(p1, d1, p3).distanceLinf(p3);
        double dist4 = Inter2D.nearestPtOnLine(p1, d1, p4).distanceLinf(p4);
        double dist1 = Inter2D.nearestPtOnLine(p3, d2, p1).distanceLinf(p1);
        double dist2 = Inter2D.nearestPtOnLine(p3, d2, p2).distanceLinf(p2);

        double maxD = Math.max(dist3, dist4);
        if( dist1 > maxD)
            maxD = dist1;
        if( dist2 > maxD)
            maxD = dist2;

        return maxD <= maxDist;
    }

    public static Point2d add(Point2d p, Tuple2d offset)
    {
        return new Point2d(p.x + offset.x, p.y + offset.y);
    }

    public static Vector2d vector(Point2d origin, Point2d dest)
    {
        Vector2d ret = new Vector2d();
        ret.sub(dest, origin);
        return ret;
    }

    public static Vector2d vectorN(Point2d origin, Point2d dest)
    {
        Vector2d ret = new Vector2d();
        ret.sub(dest, origin);
        ret.normalize();
        return ret;
    }

    public static Vector2d normalize(Vector2d v)
    {
        Vector2d ret = new Vector2d();
        ret.normalize(v);
        return ret;
    }

    public static Vector2d scale(Vector2d vec, double s)
    {
        return new Vector2d(vec.x * s, vec.y * s);
    }

    /**
     * Z component of the 3D cross product; it is positive when v lies counterclockwise from o,
     * e.g. (1,0),(0,1) gives 1.
     */
    public static double cross(Vector2d o, Vector2d v)
    {
        return o.x * v.y - o.y * v.x;
    }

    public static double cross(double ox, double oy, double vx, double vy)
    {
        return ox * vy - oy * vx;
    }

    /**计算点P在参数直线上的参数t，使用t*dir+origin定位最近点。*/
    public static double tOnLine(Point2d origin, Vector2d dir, Point2d p)
    {
        Vector2d v = vector(origin, p);
        // Dividing by lengthSquared lets dir have any length, and a zero dir divides by zero.
        // Example: origin (0,0), dir (2,0), p (3,5) gives 6/4 = 1.5.
        return dir.dot(v) / dir.lengthSquared();
    }

    public static Vector2d negate(Vector2d d)
    {
        return new Vector2d(-d.x, -d.y);
    }

    /**计算从 d1 到 d2 的有向角度。以-PI到PI之间的数表示。*/
    public static double angle(Vector2d d1, Vector2d d2)
    {
        // Vector2d.angle is unsigned in [0,PI]; the cross sign makes counterclockwise turns
        // positive. Example: (1,0) to (0,-1) gives -PI/2.
        double t = d1.angle(d2) ;
        return cross(d1, d2) >= 0 ? t : -t;
    }

    /**计算从 (x1,y1) 到 (x2,y2) 的角度。以0到PI之间的数表示。*/
    public static double angle(double x1, double y1, double x2, double y2)
    {
        double z = (x1 * x2 + y1 * y2) / (Math.sqrt(x1 * x1 + y1 * y1) *
                Math.sqrt(x2 * x2 + y2 * y2)) ;

        // Rounding can push the cosine just outside [-1,1], where acos would give NaN, so those
        // values are clamped. A zero-length input still yields NaN, because NaN fails both
        // comparisons.
        return (z >= 1) ? 0 : (z <= -1) ? Math.PI : Math.acos(z) ;
    }

    /**
     * Signed angle in (-PI,PI] from the first vector to the second, taken from the normalized
     * cross and corrected by the sign of the dot product.
     */
    public static double sAngle(double x1, double y1, double x2, double y2)
    {
        double z = x1 * y2 - y1 * x2;
        double m = Math.sqrt(x1 * x1 + y1 * y1) * Math.sqrt(x2 * x2 + y2 * y2);

        // A zero-length vector gives angle 0 rather than dividing by zero.
        if (m == 0)
            return 0;

        double sina = z / m;
        double a;
        if (sina > 1)
            a = Math.PI / 2;
        else if (sina < -1)
            a = -Math.PI / 2;
        else
            a = Math.asin(sina);
        // asin only covers [-PI/2,PI/2], and a negative dot means the angle is past a right angle,
        // so it is reflected. Example: (1,0) to (-1,1) gives asin(0.707)=PI/4, and the negative
        // dot turns that into 3PI/4.
        if (x1 * x2 + y1 * y2 < 0)
            if (a < 0)
                a = -a - Math.PI;
            else
                a = Math.PI - a;
        return a;
    }

    public static Point2d round(Point2d p, int digits)
    {
        return new Point2d(theMath.round(p.x, digits), theMath.round(p.y, digits));
    }

    public static Point2d round(Point2d p, double step)
    {
        return new Point2d(theMath.round(p.x, step), theMath.round(p.y, step));
    }

    /**
     * Signed area, positive for counterclockwise order, found by fanning triangles from P[0].
     */
    public static double simplePolygonArea(Point2d... P)
    {
        if ( P.length < 3)
            return 0;
        Point2d Q = P[0];
        boolean closed = Q.equals(P[P.length - 1]);
        double area = 0.0;

        // A repeated closing point is dropped from the count, so open and closed vertex lists give
        // the same area.
        int N = closed ? P.length - 1 : P.length;
        {
            Point2d prev = P[1];
            double v2x = prev.x - Q.x;
            double v2y = prev.y - Q.y;
            // Each step adds the cross of consecutive offsets from Q, twice the area of triangle
            // Q,P[i-1],P[i]. Example: the unit square (0,0),(1,0),(1,1),(0,1) adds 1+1=2, so the
            // area is 1.
            for (int i = 2; i < N; ++i)
            {
                Point2d v = P[i];
                double trix = v.x - Q.x;
                double triy = v.y - Q.y;
                area += v2x * triy - v2y * trix;    //2倍三角形面积
                v2x = trix;
                v2y = triy;
            }
        }
        return 0.5 * area;
    }

    /**计算一个多边形的重心位置，多边形必须是简单多边形。*/
    public static Point2d simplePolygonCentroid(Point2d... P)
    {
        double area = simplePolygonArea(P);
        // A zero area, including fewer than three points, returns null because the final step
        // divides by the area.
        if (area == 0.0)
        {
            return null;
        }
        assert P.length >= 3;

        Point2d Q = P[0];
        boolean closed = Q.equals(P[P.length - 1]);
        double sx = 0.0;
        double sy = 0.0;
        int N = closed ? P.length - 1 : P.length;
        {
            Point2d prev = P[1];
            double v2x = prev.x - Q.x;
            double v2y = prev.y - Q.y;
            for (int i = 2; i < N; ++i)
            {
                final Point2d v = P[i];
                double trix = v.x - Q.x;
                double triy = v.y - Q.y;
                // Each fan triangle has its centroid at (a+b)/3 relative to Q, weighted by half of
                // area2, which gives the factor 1/(6*area). Because the area is signed, clockwise
                // input gives the same point.
                double area2 = v2x * triy - trix * v2y;
                sx += area2 * (trix + v2x);
                sy += area2 * (triy + v2y);
                v2x = trix;
                v2y = triy;
            }
        }
        // For the unit square, sx=2+1 and sy=1+2 with k6=1/6, so the centroid is (0.5,0.5).
        final double k6 = 1 / (6 * area);
        return new Point2d(Q.x + k6 * sx,
                Q.y + k6 * sy);
    }


    /**
     * Swaps coordinates in place, per axis, so min holds the smaller values, and reports whether
     * any swap happened. Example: min (3,1), max (0,4) becomes (0,1),(3,4) and returns true.
     */
    public static boolean rectify(Point2d min, Point2d max)
    {
        boolean swapped = false;
        if (max.x < min.x)
        {
            double t = max.x;
            max.x = min.x;
            min.x = t;
            swapped = true;
        }
        if (max.y < min.y)
        {
            double t = max.y;
            max.y = min.y;
            min.y = t;
            swapped = true;
        }
        return swapped;
    }

    public static Point2d lerp(Point2d p1, Point2d p2, double t)
    {
        return new Point2d(
                theUtil.lerp(p1.x, p2.x, t),
                theUtil.lerp(p1.y, p2.y, t)
        );
    }

    public static Rectangle2D getBounds(Point2d... p)
    {
        // No points gives the empty rectangle at the origin; otherwise a zero-size rectangle at
        // the first point grows with each add.
        if (p.length == 0)
            return new Rectangle2D.Double();
        Rectangle2D.Double r = new Rectangle2D.Double(p[0].x, p[0].y, 0.0, 0.0);
        for (int i = 1; i < p.length; i++)
        {
            Point2d g = p[i];
            r.add(g.x, g.y);
        }
        return r;
    }

    public static Rectangle2D getBounds(List<Point2d> p)
    {
        if (p.size() == 0)
            return new Rectangle2D.Double();
        Point2d fp = p.get(0);
        Rectangle2D.Double r = new Rectangle2D.Double(fp.x, fp.y, 0.0, 0.0);
        for (int i = 1; i < p.size(); ++i)
        {
            Point2d g = p.get(i);
            r.add(g.x, g.y);
        }
        return r;
    }

    /**返回插值参数，参见{@link #interpolate(double, double, double, double[])}.*/
    public static double[] getInterpolateParams(Point2d a, Point2d b, Point2d c, Point2d d)
    {
        double[] P = new double[2];
        getInterpolateParams(a,b, c, d, P);
        return P;
    }

    /**
     * Solves d-a = s(b-a) + t(c-a) by Cramer's rule; collinear a,b,c make the determinant zero, so
     * s and t become infinite or NaN. Example: a(0,0), b(1,0), c(0,1), d(0.25,0.5) gives s=0.25,
     * t=0.5.
     */
    public static void getInterpolateParams(Point2d a, Point2d b, Point2d c, Point2d d, double[] P)
    {
        double ax = b.x - a.x;
        double ay = b.y - a.y;
        double bx = c.x - a.x;
        double by = c.y - a.y;
        double cx = d.x - a.x;
        double cy = d.y - a.y;
        double k = 1 / cross(ax, ay, bx, by);
        double s = cross(cx, cy, bx, by) * k;
        double t = cross(ax, ay, cx, cy) * k;
        P[0] = s;
        P[1] = t;
    }

    /**根据插值参数，由点a、b、c处的值插值出点d处的值。*/
    public static double interpolate(double a, double b, double c, double[] P)
    {
        // With values 10,20,40 at a,b,c and P=(0.25,0.5), d gets 10+2.5+15=27.5.
        return a + (b - a) * P[0] + (c - a) * P[1];
    }

    /**判断多边形是否为凸多边形：各顶点转向一致，且共线的相邻边不反向。*/
    public static boolean isConvex(double epsilon, Point2d... P)
    {
        // Fewer than three vertices is never convex.
        if( P.length < 3)
            return false;
        // The tolerance is squared because it is compared against cross products, which scale with
        // squared length.
        double eps2 = epsilon * epsilon;
        double vix = Double.NaN;
        Vector2d vi = new Vector2d();
        double vjx = Double.NaN;
        Vector2d vj = new Vector2d();

        //寻找第一个非0叉积
        vi.sub(P[1], P[0]);
        // Walks edges until one turns relative to P0->P1. Collinear edges may continue, but an
        // edge that doubles back (negative dot) rejects the polygon; vix keeps the sign of the
        // first real turn.
        int i = 1;
        while( i < P.length)
        {
            Point2d a = P[i];
            Point2d base = P[(i +1)%P.length];
            vj.sub(base, a);
            vix = cross(vi, vj);
            if(theUtil.eq0(vix, eps2))
            {
                //如果连续的方向相反，导致自相交
                if( vi.dot(vj) < 0)
                    return false;
                ++i;
            }else
            {
                //不等于0
                vi.set(vj);
                break;
            }
        }
        // Every edge was collinear, so there is no turn and the polygon is rejected.
        if(i == P.length)
            return false;

        ++i;
        // Runs up to i = P.length so that, through the modulo, the turns at the closing edge
        // P[n-1]->P[0] and at P[0] are also checked.
        while( i <= P.length)
        {
            Point2d a = P[i%(P.length)];
            Point2d base = P[(i +1)%P.length];
            vj.sub(base, a);
            vjx = cross(vi, vj);
            if(theUtil.eq0(vjx, eps2))
            {
                //如果连续的方向相反，导致自相交
                if( vi.dot(vj) < 0)
                    return false;
                ++i;
            }else
            {
                // Only a strictly opposite sign fails; near-zero turns were handled in the branch
                // above.
                if( (vix < 0.0 && vjx > 0.0) ||
                        (vix > 0.0 && vjx < 0.0)) //符号
                    return false;

                vi.set(vj);
                ++i;
            }
        }
        return true;
    }

    public static double triArea(Point2d a, Point2d b, Point2d c)
    {
        return 0.5 * Math.abs(cross(a, b, c));
    }

    /**
     * Twice the signed area of triangle e0,b,c, positive when c lies left of e0->b.
     */
    public static double cross(Point2d e0, Point2d b, Point2d c)
    {
        double ax = b.x - e0.x;
        double ay = b.y - e0.y;
        double dx = c.x - e0.x;
        double dy = c.y - e0.y;
        return cross(ax, ay, dx, dy);
    }

    public static double dot(double x, double y, double ux, double uy)
    {
        return x * ux + y * uy;
    }

    /**
     * Scales d in place to unit length and returns its old length; when theUtil.eq0 accepts the
     * squared length, d is untouched and 0 is returned.
     */
    public static double safeNormalize(Vector2d d, double epsilon)
    {
        double ls = d.lengthSquared();
        if(theUtil.eq0(ls, epsilon))
        {
            return 0.0;
        }else
        {
            ls = Math.sqrt(ls);
            d.scale(1.0 / ls);
            return ls;
        }
    }

    /**根据弧起点、起点处切向量和弧终点计算圆心位置，无解时返回null。*/
    public static Point2d getCircleCenter(double sx, double sy, double vx, double vy, double ex, double ey)
    {
        // The center lies on the normal to the tangent at the start point and on the chord's
        // perpendicular bisector; h[0] is used as the parameter along the first line. Example:
        // start (0,0), tangent (1,0), end (2,2) gives center (0,2).
        final double chdUx = -vy;
        final double chdUy = vx;
        final double chdDx = (sx + ex) * 0.5;
        final double chdDy = (sy + ey) * 0.5;
        final double chdVx = sy - ey;
        final double chdVy = ex - sx;
        double[] h = new double[2];
        boolean b = Inter2D.isectLineLine(sx, sy, chdUx, chdUy, chdDx, chdDy, chdVx, chdVy, 0.0, h);
        if(!b)
            return null;
        double ti = h[0];
        Point2d center = new Point2d(sx + chdUx * ti,
                sy + chdUy * ti);
        return center;

    }

    public static double distance(double ox, double oy, double tx, double ty)
    {
        return Math.sqrt(distanceSq(ox, oy, tx, ty));
    }

    public static double distanceSq(double ox, double oy, double tx, double ty)
    {
        double dx = tx - ox;
        double dy = ty - oy;
        return (dx * dx) + (dy * dy);
    }

    /**计算一组点的全局凸包。凸包顶点按照右手法则遍历，且不包含共线的点。效率为O(n*log(n))*/
    public static Collection<Point2d>getConvexHull(Collection<Point2d> ps) throws IllegalArgumentException
    {
        // Fewer than three points returns the same collection object.
        if (ps.size() < 3)
            return ps;
        List<Point2d> inpt = new ArrayList<>(ps);
        Collections.sort(inpt, (a, b) -> {  //按x排序，x相同时按y排序
            return a.x == b.x ?
                    Double.compare(a.y, b.y) : Double.compare(a.x, b.x);
        });

        int n = inpt.size();

        int k = 0;  //当前的返回个数
        // Each point is pushed at most once per pass, so 2n slots suffice.
        Point2d[] ret = new Point2d[2 * n];

        //构建下侧的凸包线，去掉不构成左转的点
        for (int i = 0; i < n; ++i)
        {
            Point2d v = inpt.get(i);
            // Pops while the last two points and v fail to turn left, which also drops collinear
            // points.
            while (k >= 2 && cross(ret[k - 2], ret[k - 1], v) <= 0.0)
                --k;
            ret[k++] = v;
        }

        // stI is one past the lower chain's size, so the upper pass never pops points that belong
        // to the lower chain.
        final int stI = k + 1;  //上侧构建时不回退到下侧凸包线内
        //构建上侧的凸包线
        for (int i = n - 2; i >= 0; --i)
        {
            Point2d v = inpt.get(i);
            while (k >= stI && cross(ret[k - 2], ret[k - 1], v) <= 0.0)
                --k;
            ret[k++] = v;
        }

        if( k == 0)
            return Collections.emptyList();
        else if( k == 1)
            return Collections.singletonList(ret[0]);
        // The last pushed point repeats the first, so only k-1 are kept. For the collinear test
        // set, ret ends as (0,0),(7,14),(0,0), so two points are returned.
        List<Point2d> hull = new ArrayList<>(k - 1);
        for( int i = 0; i < k - 1; ++i)
            hull.add(ret[i]);
        return hull;
    }

    public static Point2d[] toArray(double... d)
    {
        // An odd count makes reading the missing y throw ArrayIndexOutOfBoundsException.
        Point2d[] points = new Point2d[d.length / 2];
        for(int i = 0, n = 0; i < d.length;)
        {
            double x = d[i++];
            double y = d[i++];
            points[n++] = new Point2d(x, y);
        }
        return points;
    }

    public static List<Point2d> toList(double... d)
    {
        // Arrays.asList gives a fixed-size list backed by the array.
        return Arrays.asList(toArray(d));
    }

    public static Point2d[] getMBB(Collection<Point2d> ps)
    {
        return getMinimumBoundingBox(ps);
    }

    /**计算给定点集的最小矩形包围盒。*/
    public static Point2d[] getMinimumBoundingBox(Collection<Point2d> ps)
    {
        // Returns four corners; a single point is repeated and two points give the degenerate
        // a,b,b,a.
        if(ps.isEmpty())
            return new Point2d[0];
        if( ps.size() == 1)
        {
            Point2d p =  ps.iterator().next();
            return new Point2d[] { p, p, p, p };
        }
        if(ps.size() == 2)
        {
            Iterator<Point2d> it = ps.iterator();
            Point2d a = it.next();
            Point2d b = it.next();
            return new Point2d[]{a, b, b, a};
        }
        try {
            // Any Throwable from the rotating-calipers step yields an empty array, so a length of
            // 0 means either no input or failure.
            return RotatingCalipers.getMinimumBoundingRectangle(ps);
        }catch (Throwable e)
        {
            return new Point2d[0];
        }

    }

    @Test
    public void testConvexHull()
    {
        // The one-slot array lets the lambda read a collection that is reassigned between checks.
        final Collection<Point2d>[] g = new Collection[1];

        g[0] = getConvexHull( toList(1, 2,
                5,3,
                2,3,
                4,1,
                3,2,
                -1,2,
                1,5
        ));
        // assertSame compares boxed Integers by identity; that holds here because small values
        // come from the Integer cache.
        Assert.assertSame(4, g[0].size());

        BiConsumer<Double, Double> assertInHull = (xx, yy) -> {
            Assert.assertTrue(g[0].contains(new Point2d(xx, yy)));
        };
        assertInHull.accept(-1.0, 2.0);
        assertInHull.accept(4.0, 1.0);
        assertInHull.accept(5.0, 3.0);
        assertInHull.accept(1.0, 5.0);

        g[0] = getConvexHull( toList(
                1, 2,
                3, 6,
                2, 4,
                0, 0,
                7, 14
        ));
        Assert.assertSame(2, g[0].size());
        assertInHull.accept(0.0, 0.0);
        assertInHull.accept(7.0, 14.0);

        // A single point takes the early return, so the input list itself is checked.
        g[0] = getConvexHull(toList(-1.0, -4.0));
        Assert.assertSame(1, g[0].size());
        assertInHull.accept(-1.0,-4.0);
    }

    @Test
    public void testMBB()
    {
        // Only the corner count is checked, not the corner positions.
        List<Point2d>[] g = new List[]{
                Arrays.asList(getMBB( toList(1, 2,
                        5,3,
                        2,3,
                        4,1,
                        3,2,
                        -1,2,
                        1,5
                )))
        };
        Assert.assertSame(4, g[0].size());
        g[0] = Arrays.asList( getMBB( toList(
                1, 2,
                3, 6,
                2, 4,
                0, 0,
                7, 14
        )));
        Assert.assertSame(4, g[0].size());
        // One point still yields four corners, all the same point.
        g[0] = Arrays.asList(getMBB(toList(-1.0, -4.0)));
        Assert.assertSame(4, g[0].size());
        g[0] = Arrays.asList( getMBB( toList( -1.0, -4.0, 3.0 ,4.0)));
        Assert.assertSame(4, g[0].size());
    }

}
