package unnamed;

/** Stand-in for Compose ui's MeasureScope under its obfuscated name: a density with the layout direction. */
public interface bj4 extends mq1 {
   MeasureInfo getLayoutDirection();
}
