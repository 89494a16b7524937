/*
 * Holds callbacks for the current and the maximum scroll value. toString invokes both at call time
 * and reports reverseScrolling as false.
 */
package unnamed;

public final class ScrollAxisRange {
    public final ActionCallback maxValue;
    public final ActionCallback value;

    public ScrollAxisRange(ActionCallback actionOrRule, ActionCallback actionOrRule2) {
        this.value = actionOrRule;
        this.maxValue = actionOrRule2;
    }

    @Override
    public final String toString() {
        return "ScrollAxisRange(value=" + this.value.invoke() + ", maxValue=" + this.maxValue.invoke() + ", reverseScrolling=false)";
    }
}
