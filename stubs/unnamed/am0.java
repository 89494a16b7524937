package unnamed;

/**
 * Stand-in for kotlin-reflect's ClassicTypeSystemContext defaults under their obfuscated name (R8 put
 * one text-completion helper, C, beside them). They need kotlin-reflect's own type objects, and none is
 * made in this app (see et1), so they are never reached.
 */
public final class am0 {
   private am0() {
   }

   private static RuntimeException noDescriptors() {
      return new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // upperBound
   public static b17 T1(bh2 flexible) {
      throw noDescriptors();
   }

   // lowerBound
   public static b17 h1(bh2 flexible) {
      throw noDescriptors();
   }

   // withNullability
   public static b17 V1(p16 type, boolean nullable) {
      throw noDescriptors();
   }

   // isMarkedNullable
   public static boolean T0(zt3 type) {
      throw noDescriptors();
   }

   // asSimpleType
   public static b17 z(zt3 type) {
      throw noDescriptors();
   }

   // asDefinitelyNotNullType
   public static op1 x(p16 type) {
      throw noDescriptors();
   }

   // the completions after the cursor
   public static java.util.Collection C(n37 state, Integer index, int cursor, Object value) {
      throw noDescriptors();
   }

   // isClassTypeConstructor
   public static boolean R0(d58 constructor) {
      throw noDescriptors();
   }

   // typeConstructor
   public static d58 S1(p16 type) {
      throw noDescriptors();
   }

   // asDefinitelyNotNull of a simple type
   public static i55 G1(hd3 context, p16 type) {
      throw noDescriptors();
   }

   // possibleIntegerTypes
   public static java.util.Collection o1(hd3 context, p16 type) {
      throw noDescriptors();
   }

   // makeDefinitelyNotNullOrNotNull
   public static zt3 j1(zt3 type) {
      throw noDescriptors();
   }

   // isStubType check
   public static void b1(p16 type) {
      throw noDescriptors();
   }

   // parametersCount
   public static int k1(d58 constructor) {
      throw noDescriptors();
   }

   // asFlexibleType
   public static zg2 y(zt3 type) {
      throw noDescriptors();
   }

   // asCapturedType
   public static ro0 w(hd3 context, d17 type) {
      throw noDescriptors();
   }

   // isError
   public static boolean M0(zt3 type) {
      throw noDescriptors();
   }

   // asTypeArgument
   public static w48 A(zt3 type) {
      throw noDescriptors();
   }

   // projection
   public static w48 q1(qo0 constructor) {
      throw noDescriptors();
   }

   // identicalArguments
   public static boolean B0(p16 left, p16 right) {
      throw noDescriptors();
   }

   // getParameter
   public static y58 i0(d58 constructor, int index) {
      throw noDescriptors();
   }

   // areEqualTypeConstructors
   public static boolean t(d58 left, d58 right) {
      throw noDescriptors();
   }

   // isStubTypeForBuilderInference check
   public static void c1(p16 type) {
      throw noDescriptors();
   }

   // hasRecursiveBounds
   public static boolean A0(y58 parameter, d58 constructor) {
      throw noDescriptors();
   }

   // argumentsCount
   public static int u(zt3 type) {
      throw noDescriptors();
   }

   // original
   public static p16 E(p16 type) {
      throw noDescriptors();
   }

   // isCommonFinalClassConstructor
   public static boolean G0(d58 constructor) {
      throw noDescriptors();
   }

   // isOldCapturedType
   public static boolean Y0(ro0 type) {
      throw noDescriptors();
   }

   // isIntegerLiteralTypeConstructor
   public static boolean U0(d58 constructor) {
      throw noDescriptors();
   }

   // isStarProjection
   public static boolean a1(w48 argument) {
      throw noDescriptors();
   }

   // getArgument
   public static w48 Y(zt3 type, int index) {
      throw noDescriptors();
   }

   // getVariance
   public static o68 v0(w48 argument) {
      throw noDescriptors();
   }

   // isDenotable
   public static boolean K0(d58 constructor) {
      throw noDescriptors();
   }

   // getType
   public static zt3 s0(hd3 context, w48 argument) {
      throw noDescriptors();
   }

   // isIntersection
   public static boolean S0(d58 constructor) {
      throw noDescriptors();
   }

   // typeConstructor of a captured type
   public static qo0 R1(ro0 type) {
      throw noDescriptors();
   }

   // isAnyConstructor
   public static boolean J0(d58 constructor) {
      throw noDescriptors();
   }

   // asArgumentList
   public static v48 v(p16 type) {
      throw noDescriptors();
   }

   // isPrimitiveType
   public static boolean V0(p16 type) {
      throw noDescriptors();
   }

   // createFlexibleType
   public static n98 L(hd3 context, d17 lower, d17 upper) {
      throw noDescriptors();
   }

   // makeNullable
   public static zt3 U1(hd3 context, zt3 type) {
      throw noDescriptors();
   }

   // isNullableType
   public static boolean N0(zt3 type) {
      throw noDescriptors();
   }

   // getVariance of a parameter
   public static o68 w0(y58 parameter) {
      throw noDescriptors();
   }

   // lowerType
   public static zt3 i1(ro0 type) {
      throw noDescriptors();
   }

   // supertypes
   public static java.util.Collection H1(d58 constructor) {
      throw noDescriptors();
   }

   // isNothingConstructor
   public static boolean L0(d58 constructor) {
      throw noDescriptors();
   }

   // captureStatus
   public static do0 F(ro0 type) {
      throw noDescriptors();
   }
}
