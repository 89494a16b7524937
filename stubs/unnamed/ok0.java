package unnamed;

/** Stand-in for a kotlin-reflect lookup of a type parameter by its source (TypeParameterResolver) under its obfuscated name. */
public interface ok0 {
   // resolveTypeParameter(javaTypeParameter)
   w58 f(vw5 source);
}
