package unnamed;

import java.util.List;

import top.meltador.taixu.core.tools.ProviderGroup;

/**
 * One action type whose id decides what is written into state. The id must match the type state
 * holds: a group, a Boolean, a List, a String or null.
 */
public final class StateUpdateAction implements xo2 {
    public final int actionId;
    public final cs4 state;

    public StateUpdateAction(int type, cs4 state) {
        this.actionId = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 write a ProviderGroup constant. Many other ids repeat the same write of true,
        // false or null.
        switch (this.actionId) {
            case 0:
                this.state.setValue(ProviderGroup.AGGREGATOR);
                return p88.a;
            case 1:
                this.state.setValue(ProviderGroup.LOCAL);
                return p88.a;
            case 2:
                this.state.setValue(ProviderGroup.CUSTOM);
                return p88.a;
            case 3:
                // A toggle requires a non-null Boolean in state, otherwise unboxing throws
                // NullPointerException. Ids 3 and 18 both toggle.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return p88.a;
            case 4:
                this.state.setValue(true);
                return p88.a;
            case 5:
                // The current value must be a List, otherwise the cast throws ClassCastException.
                this.state.setValue(l31.D0((List) this.state.getValue(), ""));
                return p88.a;
            case 6:
                this.state.setValue(true);
                return p88.a;
            case 7:
                this.state.setValue("");
                return p88.a;
            case 8:
                this.state.setValue(true);
                return p88.a;
            case 9:
                this.state.setValue(true);
                return p88.a;
            case 10:
                // Ids 10 and 11 go through StateSetters.setFlag instead of setValue.
                StateSetters.setFlag(this.state, true);
                return p88.a;
            case 11:
                StateSetters.setFlag(this.state, false);
                return p88.a;
            case 12:
                this.state.setValue(false);
                return p88.a;
            case 13:
                this.state.setValue(false);
                return p88.a;
            case 14:
                this.state.setValue(null);
                return p88.a;
            case 15:
                this.state.setValue(null);
                return p88.a;
            case 16:
                this.state.setValue(null);
                return p88.a;
            case 17:
                this.state.setValue(null);
                return p88.a;
            case 18:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return p88.a;
            case 19:
                this.state.setValue(false);
                return p88.a;
            case 20:
                this.state.setValue(true);
                return p88.a;
            case 21:
                this.state.setValue(true);
                return p88.a;
            case 22:
                this.state.setValue(false);
                return p88.a;
            case 23:
                this.state.setValue(false);
                return p88.a;
            case 24:
                this.state.setValue(true);
                return p88.a;
            case 25:
                this.state.setValue(false);
                return p88.a;
            case 26:
                this.state.setValue(null);
                return p88.a;
            case 27:
                this.state.setValue(false);
                return p88.a;
            case 28:
                this.state.setValue(false);
                return p88.a;
            default:
                // Any id outside 0 to 28, including a negative one, sets true.
                this.state.setValue(true);
                return p88.a;
        }
    }
}
