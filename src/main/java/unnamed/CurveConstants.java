/*
 * Holds two shared IntegerElement constants, wrapping the BigInteger values 2 and 3.
 */
package unnamed;

import java.math.BigInteger;

public abstract class CurveConstants {
    public static final IntegerElement TWO = new IntegerElement(BigInteger.valueOf(2));
    public static final IntegerElement THREE = new IntegerElement(BigInteger.valueOf(3));
}
