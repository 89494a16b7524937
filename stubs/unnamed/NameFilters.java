package unnamed;

/** Stand-in for kotlin-reflect's MemberScope name filters under a renamed name: ACCEPT_ALL takes every name. */
public final class NameFilters {
   public static final kotlin.jvm.functions.Function1 ACCEPT_ALL = (kotlin.jvm.functions.Function1<Object, Object>) name -> Boolean.TRUE;

   private NameFilters() {
   }
}
