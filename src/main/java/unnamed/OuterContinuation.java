/*
 * Holds the suspended state of LinkPreviewer.fetch. When resumed, it records the result and calls
 * fetch again with itself, so fetch can continue from the saved label.
 */
package unnamed;

public final class OuterContinuation extends Continuation2 {
   public String tag;
   public Object result;
   public int label;
   public final LinkPreviewer outer;

   public OuterContinuation(LinkPreviewer outer, Continuation2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function
      this.label = this.label | Integer.MIN_VALUE;
      return this.outer.fetch(null, this);
   }
}
