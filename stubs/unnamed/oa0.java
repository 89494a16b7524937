package unnamed;

/** Stand-in for kotlin-reflect's annotation argument visitor under its obfuscated name; never reached (see kt). */
public final class oa0 {
   public oa0(Object loader, Object descriptor, t01 classId, java.util.List result, r67 source) {
   }
}
