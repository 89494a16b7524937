package unnamed;

/** Stand-in for Compose graphics' DrawContext under its obfuscated name: B() the size (setSize sets it), s() the canvas, e the transform. */
public abstract class bz {
   public v6 e;

   public abstract long B();

   public abstract void setSize(long size);

   public abstract DrawCanvas s();

   // the density the draw context draws with, and setting it
   public abstract mq1 v();

   public abstract void N(mq1 density);
}
