package unnamed;

/** A text field's indicator as its placement reads it, under a renamed name: its x position in px. */
public interface IndicatorMeasurable {
   int positionX();
}
