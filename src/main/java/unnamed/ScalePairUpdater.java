/*
 * Applies a pair of floats as the horizontal and vertical scale on the target's transform and
 * records the first value in the shared ProgressHolder; both variants do exactly the same.
 */
package unnamed;

public final class ScalePairUpdater implements Function2Like {
    public final int variant;
    public final Collector target;
    public final ProgressHolder state;

    public ScalePairUpdater(Collector collector, ProgressHolder progressHolder, int i) {
        this.variant = i;
        this.target = collector;
        this.state = progressHolder;
    }

    @Override
    public final Object invoke(Object rawFirst, Object rawSecond) {
        // Null or non-Float arguments fail on this cast or its unboxing before any field is
        // written.
        float first = (Float) rawFirst;
        float second = (Float) rawSecond;
        switch (this.variant) {
            case 0:
                this.target.transform.scaleX.set(first);
                this.target.transform.scaleY.set(second);
                this.state.value = first;
                return UnitValue.INSTANCE;
            default:
                this.target.transform.scaleX.set(first);
                this.target.transform.scaleY.set(second);
                this.state.value = first;
                return UnitValue.INSTANCE;
        }
    }
}
