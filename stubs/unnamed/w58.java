package unnamed;

/** Stand-in for kotlin-reflect's TypeParameterDescriptor under its obfuscated name. */
public interface w58 extends i11, y58 {
   // getIndex()
   int getIndex();

   // getUpperBounds()
   java.util.List getUpperBounds();
}
