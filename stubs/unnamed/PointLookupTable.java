package unnamed;

import org.bouncycastle.math.ec.ECLookupTable;

/** Stand-in for BouncyCastle's ECLookupTable under a renamed name. */
public interface PointLookupTable extends ECLookupTable {
}
