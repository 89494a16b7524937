package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.comparisons' compareBy comparator under its obfuscated name: orders by the selector's values. */
public final class zc2 implements Comparator {
   private final Function1 selector;

   public zc2(int kind, Function1 selector) {
      this.selector = selector;
   }

   @Override
   public int compare(Object a, Object b) {
      return ComparisonsKt.compareValues((Comparable) this.selector.invoke(a), (Comparable) this.selector.invoke(b));
   }
}
