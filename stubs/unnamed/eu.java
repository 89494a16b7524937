package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl;

/** Stand-in for kotlin-reflect's AnnotationsImpl under its obfuscated name (R8 merged it with a kind): the served annotations over the list. */
public final class eu {
   public final int kind;
   public final AnnotationsImpl annotations;

   public eu(int kind, List annotations) {
      this.kind = kind;
      this.annotations = new AnnotationsImpl(annotations);
   }
}
