package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;

/** Stand-in for an R8-merged holder under its obfuscated name: kotlin RangesKt and viewModel() pieces. */
public final class ml2 {
   private ml2() {
   }

   // RangesKt.coerceIn(value, min, max)
   public static float s(float value, float min, float max) {
      return RangesKt.coerceIn(value, min, max);
   }

   // the owner's default factory
   public static ViewModelProvider.Factory H(sd8 owner) {
      return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
   }

   // the factory as viewModel() takes it
   public static od8 P(ViewModelProvider.Factory factory, gr2 composer) {
      return new od8() {
         @Override
         public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
            return factory.create(modelClass, extras);
         }
      };
   }

   // the owner's default creation extras
   public static fh1 G(sd8 owner) {
      return new fh1(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras());
   }

   // Offset.round(): an IntOffset, x in the high 32 bits
   public static long R(long offset) {
      return (long) Math.round(Float.intBitsToFloat((int) (offset >> 32))) << 32
            | Math.round(Float.intBitsToFloat((int) offset)) & 0xffffffffL;
   }

   // Int.coerceIn(min, max)
   public static int t(int value, int min, int max) {
      return kotlin.ranges.RangesKt.coerceIn(value, min, max);
   }

   // Regex's find on a matcher (Matcher.findNext(from, input)): the match, or null
   public static de4 z(java.util.regex.Matcher matcher, int from, CharSequence input) {
      return matcher.find(from) ? new de4(matcher.toMatchResult()) : null;
   }


   // Animatable.animateTo(target, spec, ...) as AdbTaskCoroutine kind 10 calls it: reached at once (the host times no animations)
   public static Object j(hr animatable, float targetValue, Object animationSpec, boolean p3, Object p4, int defaults) {
      animatable.setNow(targetValue);
      return kotlin.Unit.INSTANCE;
   }

   // AnimationScope's frame update (updateState(scope, state)): the host runs no animation frames, the state is the scope's own
   public static void a0(rs scope, Object state) {
   }

   // TextRange(start, end) packed: start in the high 32 bits, end in the low
   public static long d(int start, int end) {
      return (((long) start) << 32) | (end & 0xffffffffL);
   }
}
