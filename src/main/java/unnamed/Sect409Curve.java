/*
 * Describes a binary curve over a 409-bit field with fixed coefficients a and b, a fixed group
 * order and cofactor 2, and creates its points and field elements as Sect409 types. packPoints
 * flattens point coordinates into one long array for a lookup table. getInfinity returns one
 * shared point instance.
 */
package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECFieldElement;

public final class Sect409Curve extends BinaryCurve {
    public static final ECFieldElement[] DEFAULT_BASE_POINTS = {new Sect409FieldElement(EcConstants.one)};
    /**
     * Created once per curve with null coordinates; getInfinity returns this same object every
     * time.
     */
    public final Sect409Point infinityPoint = new Sect409Point(this, null, null, 16);

    public Sect409Curve() {
        super(409, 87, 0, 0);
        this.a = new Sect409FieldElement(BigInteger.valueOf(1L));
        this.b = new Sect409FieldElement(new BigInteger(1, HexCodec.decode("0021A5C2C8EE9FEB5C4B9A753B7B476B7FD6422EF1F3DD674761FA99D6AC27C8A9A197B272822F6CD57A55AA4F50AE317B13545F")));
        this.order = new BigInteger(1, HexCodec.decode("010000000000000000000000000000000000000000000000000001E2AAD6A612F33307BE5FA47C3C9E052F838164CD37D9A21173"));
        this.cofactor = BigInteger.valueOf(2L);
        // The only coordinate system that supportsCoordinateSystem accepts.
        this.coord = 6;
    }

    @Override
    public final EllipticCurve cloneCurve() {
        // Builds a fresh curve from the same fixed constants rather than copying state.
        return new Sect409Curve();
    }

    @Override
    public final PointLookupTable packPoints(CurvePoint[] points, int count) {
        // Each point takes 14 longs, 7 for x then 7 for y, and 7 × 64 = 448 bits covers the
        // 409-bit field. For count 3 the table holds 42 longs and the third point starts at offset
        // 28.
        long[] table = new long[count * 14];
        int offset = 0;
        for (int index = 0; index < count; index++) {
            CurvePoint point = points[index];
            ByteOps.writeWords(offset, ((Sect409FieldElement) point.x).words, table);
            ByteOps.writeWords(offset + 7, ((Sect409FieldElement) point.y).words, table);
            offset += 14;
        }
        return new PackedLookupTable(this, count, table, 29);
    }

    @Override
    public final CurvePoint createPoint(ECFieldElement x, ECFieldElement y) {
        return new Sect409Point(this, x, y, 16);
    }

    @Override
    public final ECFieldElement fromBigInteger(BigInteger bigInteger) {
        return new Sect409FieldElement(bigInteger);
    }

    @Override
    public final int getFieldSize() {
        return 409;
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinityPoint;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        if (coordinateSystem == 6) {
            return true;
        }
        return false;
    }
}
