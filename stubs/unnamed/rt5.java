package unnamed;

/** Stand-in for Coil's ImageLoader under its obfuscated name. The host loads no images (no drawing beyond Views). */
public interface rt5 {
   // ResumeContinuation: ImageLoader.execute(request, type); Coil's loading is not in the first commit
   default Object a(f83 request, int type, kotlin.coroutines.Continuation continuation) {
      return new NotInFirstCommit("the image loader's execute").invoke();
   }
}
