package unnamed;

/**
 * Stand-in for Room's RoomSQLiteQuery under its obfuscated name: per bind index (from 1) its type in W (as the cursor factory reads them: 1 long, 2 double,
 * 3 text, 4 blob, 5 null) and its value in X, Y, Z or a0.
 */
public final class sh7 {
   public final int[] W;
   public final long[] X;
   public final double[] Y;
   public final String[] Z;
   public final byte[][] a0;

   public sh7(int capacity) {
      this.W = new int[capacity + 1];
      this.X = new long[capacity + 1];
      this.Y = new double[capacity + 1];
      this.Z = new String[capacity + 1];
      this.a0 = new byte[capacity + 1][];
   }
}
