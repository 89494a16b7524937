package unnamed;

/** Stand-in for kotlin-reflect's Caller under a renamed name: the Java member a function calls. */
public final class MemberCaller {
   private final java.lang.reflect.Member member;

   public MemberCaller(java.lang.reflect.Member member) {
      this.member = member;
   }

   public java.lang.reflect.Member getMember() {
      return member;
   }
}
