package unnamed;

/** Stand-in for kotlin-reflect's KotlinType under a renamed name (vt3 is its obfuscated name); see et1: none is made in this app. */
public interface Descriptor {
   TypeConstructor getConstructor();

   java.util.List getArguments();

   SimpleType unwrap();

   kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations getAnnotations();

   AnnotationSet getAttributes();
}
