package unnamed;

import java.util.List;

/**
 * Stand-in for kotlinx.serialization's SerialDescriptor under its obfuscated name: a serial name, b element names
 * (CachedNames), d an element's index by name, e its kind, f the element count, g an element's name, h an element's
 * annotations, i an element's descriptor, j whether an element is optional.
 */
public interface fk6 {
   String a();

   int d(String name);

   vu2 e();

   int f();

   String g(int index);

   List getAnnotations();

   List h(int index);

   fk6 i(int index);

   boolean j(int index);
}
