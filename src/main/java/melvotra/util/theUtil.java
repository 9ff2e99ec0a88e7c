/*
 * Scalar helpers: linear interpolation between two values, and a zero test against an absolute
 * tolerance, e.g. eq0(-1e-10, 1e-9) holds.
 */
package melvotra.util;

public class theUtil
{

    /**线性插值：t为0时得a，为1时得b。*/
    public static double lerp(double a, double b, double t)
    {
        return a + t * (b - a);
    }

    /**|v|不超过epsilon时判为0，epsilon为0时只有0本身为0。*/
    public static boolean eq0(double v, double epsilon)
    {
        return Math.abs(v) <= epsilon;
    }
}
