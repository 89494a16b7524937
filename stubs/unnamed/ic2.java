package unnamed;

/** Stand-in for a library's suspend lambda class under its obfuscated name; kind 4 is the asset loader's flow body, which is not in the first commit. */
public final class ic2 extends ei7 implements mp2 {
   public final zy4 loader;
   public final em5 host;
   public final int kind;

   public ic2(zy4 loader, em5 host, kotlin.coroutines.Continuation completion, int kind) {
      super(2, completion);
      this.loader = loader;
      this.host = host;
      this.kind = kind;
   }

   @Override
   public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ic2(loader, host, completion, kind);
   }

   @Override
   public Object invoke(Object collector, Object completion) {
      return ((ic2) create(collector, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public Object invokeSuspend(Object result) {
      throw new UnsupportedOperationException("the asset loader's flow body is not in the first commit");
   }
}
