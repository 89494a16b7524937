package unnamed;

import java.io.Serializable;

/**
 * A value held either as a whole number or as a floating-point number.
 */
public abstract class NumericQuantity extends u1 implements Serializable {

    public final String unit;

    public NumericQuantity(r07 type, String unit) {
        super(type);
        this.unit = unit;
    }

    public abstract double toDouble();

    public final boolean isIntegral() {
        return toLong() == toDouble();
    }

    public abstract Number toNumber();

    public abstract long toLong();

    @Override
    public final boolean equals(Object o) {
        if (o instanceof NumericQuantity) {
            final NumericQuantity other = (NumericQuantity) o;
            return isIntegral() ? (other.isIntegral() && toLong() == other.toLong()) : (!other.isIntegral() && toDouble() == other.toDouble());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR of the high and low 32 bits, matching Long.hashCode on the chosen long.
        final long longValue = isIntegral() ? toLong() : Double.doubleToLongBits(toDouble());
        return (int) (longValue ^ (longValue >>> 32));
    }

    @Override
    public final boolean isSameKind(TransformState other) {
        // Any two NumericQuantity instances are the same kind, whatever their unit or integrality.
        return other instanceof NumericQuantity;
    }
}
