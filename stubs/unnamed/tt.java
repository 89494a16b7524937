package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for kotlin-reflect's AnnotationLoader under its obfuscated name (see kt). */
public interface tt {
   // loadClassAnnotations
   List A(bq5 container);

   // loadExtensionReceiverParameterAnnotations
   List D(dq5 container, l2 callable, int kind, int index, up5 parameter);

   // loadValueParameterAnnotations
   List F(dq5 container, l2 callable, int kind, int index, up5 parameter);

   // loadCallableAnnotations
   List a(dq5 container, l2 proto, int kind);

   // loadPropertyDelegateFieldAnnotations
   List e(dq5 container, bp5 proto);

   // loadTypeAnnotations
   ArrayList f(mp5 proto, jt4 nameResolver);

   // loadTypeParameterAnnotations
   ArrayList l(rp5 proto, jt4 nameResolver);

   // loadEnumEntryAnnotations
   List m(dq5 container, oo5 proto);

   // loadPropertyBackingFieldAnnotations
   List s(dq5 container, bp5 proto);

   // loadExtensionReceiverParameterAnnotations of a callable
   List u(dq5 container, l2 proto, int kind);
}
