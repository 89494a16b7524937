package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

/**
 * Stand-in for Compose UI's Outline (its kinds a65, b65, z55) under its obfuscated name, with members
 * R8 merged into it: Compose's rememberSaveable (UI host) and kotlin's iterator builder.
 */
public abstract class ar2 {
   // rememberSaveable(inputs, init): init's value, made again when an input changes. The host keeps
   // it for the composition; nothing outlives the activity.
   public static Object L(Object[] inputs, Function0 init, gr2 composer, int changed) {
      boolean inputsChanged = false;
      for (Object input : inputs) {
         inputsChanged |= composer.g(input);
      }
      Object value = composer.Q();
      if (inputsChanged || value == w81.a) {
         value = init.invoke();
         composer.n0(value);
      }
      return value;
   }

   // iterator { block }: a lazy iterator over what the suspending block yields
   public static Iterator C(Function2 block) {
      return SequencesKt.iterator(block);
   }

   // AccountScreens: rememberSaveable(inputs, stateSaver, init), the state init makes; the host saves no
   // state, so the saver is not used
   public static cs4 K(Object[] inputs, ob3 stateSaver, Function0 init, gr2 composer, int changed) {
      return (cs4) L(inputs, init, composer, changed);
   }

   // AgentSkillsPanel: rememberSaveable(inputs, saver, init); the host saves no state, so the saver is not used
   public static Object N(Object[] inputs, ob3 saver, Function0 init, gr2 composer, int changed) {
      return L(inputs, init, composer, changed);
   }

   // IntRect(offset, size): both packed with x (or width) in the high 32 bits
   public static vd3 e(long offset, long size) {
      int left = (int) (offset >> 32);
      int top = (int) offset;
      return new vd3(left, top, left + (int) (size >> 32), top + (int) size);
   }
}
