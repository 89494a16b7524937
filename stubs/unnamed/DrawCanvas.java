package unnamed;

/** Stand-in for Compose graphics' Canvas under a renamed name: h() saves its state, restore() brings it back. */
public interface DrawCanvas {
   void h();

   // save(), the name LambdaDispatcher2 calls it by
   default void save() {
      h();
   }

   void restore();

   void translate(float dx, float dy);
}
