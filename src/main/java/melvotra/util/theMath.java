/*
 * Rounds a double to a number of decimal places by scaling with a power of ten, or to the nearest
 * multiple of a step.
 */
package melvotra.util;

public class theMath
{

    /**四舍五入到小数点后digits位。*/
    public static double round(double v, int digits)
    {
        double k = Math.pow(10, digits);
        return Math.round(v * k) / k;
    }

    /**四舍五入到step的最近整数倍。*/
    public static double round(double v, double step)
    {
        return Math.round(v / step) * step;
    }
}
