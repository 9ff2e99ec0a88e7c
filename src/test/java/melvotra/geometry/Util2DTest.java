/*
 * Checks Util2D's helpers against hand-worked values, calling the inherited static methods without
 * a class prefix. Each test builds small point sets, mostly through toArray or toList from flat
 * x,y pairs, and compares them within the shared tolerance E; the tests share no state and need no
 * call order.
 */
package melvotra.geometry;

import static org.junit.Assert.*;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.vecmath.Point2d;
import javax.vecmath.Tuple2d;
import javax.vecmath.Vector2d;

import org.junit.Test;

/**Tests of Util2D's jobs; extending Util2D also runs its own testConvexHull and testMBB.*/
public class Util2DTest extends Util2D
{
    /**
     * Tolerance for most coordinate and scalar comparisons, and also the epsilon passed to the
     * parallel and convexity checks.
     */
    private static final double E = 1e-9;

    /**
     * Works for points and vectors alike, since both are Tuple2d.
     */
    private static void assertPt(double x, double y, Tuple2d p)
    {
        assertEquals(x, p.x, E);
        assertEquals(y, p.y, E);
    }

    @Test
    public void testPointsAlongLine()
    {
        Point2d o = new Point2d(1, 1);
        Point2d d = new Point2d(0.1, 0.7);
        // With a Point2d as second argument the expected values treat it as an end point: t = 0.5
        // gives the midpoint of (1,1) and (0.1,0.7), and t = 1 gives that end point itself.
        assertPt(0.55, 0.85, linePoint(o, d, 0.5));
        assertEquals(d, linePoint(o, d, 1.0));
        // With a Vector2d it is origin plus t times direction: (1,1) + 2*(1,0) = (3,1). Projecting
        // (3,5) on direction (2,0) gives 6/4 = 1.5.
        assertPt(3, 1, linePoint(o, new Vector2d(1, 0), 2));
        assertEquals(1.5, tOnLine(new Point2d(0, 0), new Vector2d(2, 0), new Point2d(3, 5)), E);
        // A quarter of the way from (0,2) to (10,-6) is (2.5, 0).
        assertPt(2.5, 0, lerp(new Point2d(0, 2), new Point2d(10, -6), 0.25));
    }

    @Test
    public void testVectorBasics()
    {
        Point2d a = new Point2d(1, 2);
        Point2d b = new Point2d(4, 6);
        assertPt(4, 6, add(a, new Vector2d(3, 4)));
        assertPt(3, 4, vector(a, b));
        assertPt(0.6, 0.8, vectorN(a, b));
        assertPt(0.6, 0.8, normalize(new Vector2d(3, 4)));
        assertPt(-6, 9, scale(new Vector2d(-2, 3), 3));
        assertPt(2, -3, negate(new Vector2d(-2, 3)));
        // cross(1,2,3,4) = 1*4 - 2*3 = -2, so swapping the operands gives +2; dot is 3 + 8 = 11
        // and the squared distance is 9 + 16 = 25.
        assertEquals(-2, cross(new Vector2d(1, 2), new Vector2d(3, 4)), E);
        assertEquals(2, cross(3, 4, 1, 2), E);
        assertEquals(11, dot(1, 2, 3, 4), E);
        assertEquals(5, distance(1, 2, 4, 6), E);
        assertEquals(25, distanceSq(1, 2, 4, 6), E);
    }

    @Test
    public void testSafeNormalize()
    {
        Vector2d v = new Vector2d(3, 4);
        // Returns the length before normalizing and changes v in place to (0.6, 0.8).
        assertEquals(5, safeNormalize(v, 1e-6), E);
        assertPt(0.6, 0.8, v);
        // Squared length 1e-8 is within epsilon: unchanged, and 0 returned.
        Vector2d tiny = new Vector2d(1e-4, 0);
        assertEquals(0, safeNormalize(tiny, 1e-6), 0);
        assertPt(1e-4, 0, tiny);
    }

    @Test
    public void testRandomVec()
    {
        // Seeded generators make the draw repeatable; the test only expects unit length and
        // different vectors for seeds 7 and 8.
        Vector2d v = newRandomVec2D(new Random(7));
        assertEquals(1, v.length(), E);
        assertNotEquals(v, newRandomVec2D(new Random(8)));
    }

    @Test
    public void testParallelAndAligned()
    {
        assertTrue(areLinesParallel(new Vector2d(1, 1), new Vector2d(-2, -2), E));
        assertFalse(areLinesParallel(new Vector2d(1, 0), new Vector2d(1, 1), E));
        // The expected result treats a zero vector as parallel to any direction.
        assertTrue(areLinesParallel(new Vector2d(0, 0), new Vector2d(1, 1), E));
        Point2d o = new Point2d(0, 0);
        // Opposite directions still count as one line when the second origin (5,0) lies on the
        // first line; moving it to (5,1) breaks that.
        assertTrue(areLinesAligned(o, new Vector2d(1, 0), new Point2d(5, 0), new Vector2d(-1, 0), E));
        assertFalse(areLinesAligned(o, new Vector2d(1, 0), new Point2d(5, 1), new Vector2d(-1, 0), E));
    }

    @Test
    public void testLineSegsAligned()
    {
        Point2d[] p = toArray(0, 0, 2, 0, 3, 0.05, 5, 0.05);
        // The second segment sits 0.05 off the first one's line, so it passes with tolerance 0.1
        // and fails with 0.01.
        assertTrue(areLineSegsAligned(p[0], p[1], p[2], p[3], 0.1));
        assertFalse(areLineSegsAligned(p[0], p[1], p[2], p[3], 0.01));
    }

    @Test
    public void testAngles()
    {
        // Swapping the two vectors flips the sign: turning counterclockwise from (1,0) to (0,2) is
        // +π/2.
        assertEquals(Math.PI / 2, angle(new Vector2d(1, 0), new Vector2d(0, 2)), E);
        assertEquals(-Math.PI / 2, angle(new Vector2d(0, 2), new Vector2d(1, 0)), E);
        // The four-number angle is expected unsigned (3π/4 toward (-1,-1)), while sAngle keeps the
        // sign and gives exactly 0 when a vector is zero.
        assertEquals(3 * Math.PI / 4, angle(1, 0, -1, -1), E);
        assertEquals(3 * Math.PI / 4, sAngle(1, 0, -1, 1), E);
        assertEquals(-3 * Math.PI / 4, sAngle(1, 0, -1, -1), E);
        assertEquals(0, sAngle(0, 0, 1, 1), 0);
    }

    @Test
    public void testRound()
    {
        Point2d p = new Point2d(1.23456, -2.71828);
        // Three digits turn 1.23456 into 1.235; with step 0.05, 1.23456/0.05 = 24.69 rounds to 25,
        // giving 1.25, and -2.71828/0.05 = -54.37 rounds to -54, giving -2.70.
        assertPt(1.235, -2.718, round(p, 3));
        assertPt(1.25, -2.70, round(p, 0.05));
    }

    @Test
    public void testPolygonAreaAndCentroid()
    {
        // The counterclockwise unit square gives +1; the clockwise copy, closed by repeating
        // (0,0), gives -1, so the sign carries orientation.
        assertEquals(1, simplePolygonArea(toArray(0, 0, 1, 0, 1, 1, 0, 1)), E);
        assertEquals(-1, simplePolygonArea(toArray(0, 0, 0, 1, 1, 1, 1, 0, 0, 0)), E);
        // The centroid of triangle (0,0),(3,0),(0,3) is its vertex mean (1,1); collinear points
        // have zero area and are expected to yield null.
        assertPt(1, 1, simplePolygonCentroid(toArray(0, 0, 3, 0, 0, 3)));
        assertNull(simplePolygonCentroid(toArray(0, 0, 1, 1, 2, 2)));
        Point2d[] t = toArray(0, 0, 4, 0, 0, 3);
        // The vertices are passed clockwise: triArea still expects +6, while cross of (0,3) and
        // (4,0) about (0,0) is 0*0 - 3*4 = -12.
        assertEquals(6, triArea(t[0], t[2], t[1]), E);
        assertEquals(-12, cross(t[0], t[2], t[1]), E);
    }

    @Test
    public void testRectify()
    {
        Point2d min = new Point2d(5, 1);
        Point2d max = new Point2d(2, 4);
        // rectify swaps per axis so that min holds the smaller coordinates, returning true only if
        // something moved; a second call finds nothing to swap.
        assertTrue(rectify(min, max));
        assertPt(2, 1, min);
        assertPt(5, 4, max);
        assertFalse(rectify(min, max));
    }

    @Test
    public void testBounds()
    {
        // x runs from -1 to 3 and y from 2 to 5, giving width 4 and height 3; arrays and lists
        // must agree, and no points must give an empty rectangle.
        Rectangle2D expected = new Rectangle2D.Double(-1, 2, 4, 3);
        assertEquals(expected, getBounds(toArray(3, 2, -1, 5, 0, 3)));
        assertEquals(expected, getBounds(toList(3, 2, -1, 5, 0, 3)));
        assertTrue(getBounds(new ArrayList<>()).isEmpty());
    }

    @Test
    public void testInterpolate()
    {
        Point2d[] p = toArray(0, 0, 1, 0, 0, 1, 0.25, 0.5);
        // The parameters are the weights of (1,0) and (0,1) along the two edges from (0,0), so
        // interpolate gives 10 + 0.25*(20-10) + 0.5*(30-10) = 22.5.
        double[] P = getInterpolateParams(p[0], p[1], p[2], p[3]);
        assertArrayEquals(new double[] { 0.25, 0.5 }, P, E);
        assertEquals(22.5, interpolate(10, 20, 30, P), E);
    }

    @Test
    public void testIsConvex()
    {
        assertTrue(isConvex(E, toArray(0, 0, 2, 0, 2, 2, 0, 2)));
        // A midpoint off the line by less than epsilon counts as collinear.
        assertTrue(isConvex(1e-3, toArray(0, 0, 1, 1e-9, 2, 0, 2, 2, 0, 2)));
        // Here (1,1) is a reflex vertex, (1,0) doubles back along the base, and three collinear
        // points enclose nothing, so all three are rejected.
        assertFalse(isConvex(E, toArray(0, 0, 2, 0, 1, 1, 2, 2, 0, 2)));
        assertFalse(isConvex(E, toArray(0, 0, 2, 0, 1, 0, 1, 1)));
        assertFalse(isConvex(E, toArray(0, 0, 1, 0, 2, 0)));
    }

    @Test
    public void testCircleCenter()
    {
        // Three points on the unit circle give the origin; collinear points have no circumcircle
        // and yield null.
        assertPt(0, 0, getCircleCenter(1, 0, 0, 1, -1, 0));
        assertPt(1, 0, getCircleCenter(3, 0, 0, 1, 1, 2));
        assertNull(getCircleCenter(0, 0, 1, 1, 2, 2));
    }

    @Test
    public void testPointsFromCoordinates()
    {
        Point2d[] expected = { new Point2d(1, 2), new Point2d(3, 4) };
        assertArrayEquals(expected, toArray(1, 2, 3, 4));
        assertEquals(Arrays.asList(expected), toList(1, 2, 3, 4));
    }

    @Test
    public void testMinimumBoundingBoxIsMinimal()
    {
        // A 4x2 box turned by 30 degrees around a pentagon (two corners cut off) and points
        // inside. The first hull edge is not the best side; the axis-aligned box would be 16.6.
        double c = Math.cos(Math.PI / 6), s = Math.sin(Math.PI / 6);
        double[] q = { 0, 0, 0, 2, 4, 0, 4, 2, 0, 1, 0.25, 0, 0.25, 2, 1, 1, 3, 0.5 };
        List<Point2d> pts = new ArrayList<>();
        for (int i = 0; i < q.length; i += 2)
            pts.add(new Point2d(q[i] * c - q[i + 1] * s, q[i] * s + q[i + 1] * c));
        // The first two corners are dropped, so the box must be rebuilt from the far corners, the
        // points on the other sides and the inner points.
        Point2d[] box = getMBB(pts.subList(2, pts.size()));
        assertEquals(8, simplePolygonArea(box), 1e-6);
        // Every original corner, the dropped ones included, must reappear among the box corners.
        for (Point2d corner : pts.subList(0, 4))
            assertTrue(Arrays.stream(box).anyMatch(b -> b.distance(corner) < 1e-6));
        // An empty input is expected to give an empty array, not an exception.
        assertEquals(0, getMinimumBoundingBox(new ArrayList<>()).length);
    }
}
