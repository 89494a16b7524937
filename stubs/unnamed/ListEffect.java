package unnamed;

import java.util.List;

/** Stand-in for the library base class of ListContentEffect under a renamed name: it keeps the state and the list. */
public abstract class ListEffect {
   public final EffectState state;
   public final List list;

   public ListEffect(EffectState state, List list) {
      this.state = state;
      this.list = list;
   }
}
