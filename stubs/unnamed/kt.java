package unnamed;

/**
 * Stand-in for kotlin-reflect's AnnotationAndConstantLoader under its obfuscated name. R8 merged the
 * JVM loader into CdpDebugger; no app code builds it through that constructor, so these members and
 * the kotlin-reflect names around them are never reached.
 */
public interface kt extends tt {
   // loadAnnotationDefaultValue
   Object b(dq5 container, bp5 proto, vt3 expectedType);

   // loadPropertyConstant
   Object k(dq5 container, bp5 proto, vt3 expectedType);
}
