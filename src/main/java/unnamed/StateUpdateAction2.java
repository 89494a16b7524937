/*
 * Callback that updates a text state and then passes text to onChange, returning p88.a. Mode 0,
 * which the three-argument constructor always sets, writes the text into state, and onChange
 * receives that combined string rather than the original. For example, state "hello" and text
 * "world" give "hello world" in both places. Any other mode sets state to null and hands the
 * unchanged text to onChange.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateAction2 implements xo2 {

    public final ip2 onChange;
    public final cs4 state;
    public final String text;
    public final int mode;

    public StateUpdateAction2(String str, ip2 onChange, cs4 state){
        this.mode = 0;
        text = str;
        this.onChange = onChange;
        this.state = state;
    }

    public StateUpdateAction2(int mode, ip2 updateDef, cs4 state, String text) {
        this.mode = mode;
        this.onChange = updateDef;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        String str = this.text;
        final cs4 state = this.state;
        final ip2 onChange = this.onChange;
        final Unit a = p88.a;
        switch (this.mode){
            case 0:
                // Append to the existing text with a space when it is not blank
                if (!oe7.C0((String) state.getValue())) {
                    // oe7.C0 decides whether the current value counts as blank; only then is the
                    // new text used on its own.
                    str = rh3.h((String) state.getValue(), " ", str);
                }
                state.setValue(str);
                onChange.invoke(str);
                return a;
            case 1:
                state.setValue((Object) null);
                onChange.invoke(str);
                return a;
            default:
                state.setValue((Object) null);
                onChange.invoke(str);
                return a;
        }
    }
}
