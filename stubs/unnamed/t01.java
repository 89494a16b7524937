package unnamed;

/** Stand-in for kotlin-reflect's ClassId under its obfuscated name; R8 merged its loader into CdpDebugger, whose kotlin-reflect constructor no app code calls. */
public interface t01 {
   // getOuterClassId()
   t01 e();

   // getShortClassName()
   it4 f();

   // asSingleFqName()
   Object a();

   // asString()
   String b();
}
