/*
 * Runs a single screen action against a shared cs4 state: a numeric id chooses the value to store,
 * such as a ProviderGroup, a flipped Boolean, true, false or null. Two more constructors capture
 * editor state and mark it with ids -1 and -2: one saves a quick phrase, the other opens the
 * environment variable editor on a key and value pair. invoke checks for those captures first and
 * hands them to runEditor; otherwise it switches on the id.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

import top.meltador.taixu.core.model.EnvironmentVariable;
import top.meltador.taixu.core.model.QuickPhrase;
import top.meltador.taixu.core.tools.ProviderGroup;

public final class StateUpdateAction implements xo2, ActionCallback {
    /**
     * 0 to 28 select a case in invoke and any other value falls to its default; -1 and -2 are only
     * set by the editor constructors.
     */
    public final int actionId;
    public final cs4 state;

    /** The editor forms' captures, or null for the id forms above. */
    public final Object[] editor;

    public StateUpdateAction(int type, cs4 state) {
        this.actionId = type;
        this.state = state;
        this.editor = null;
    }

    /** The quick phrase editor's save: phrase is the one edited, or null for a new one. */
    public StateUpdateAction(PhraseSource source, QuickPhrase phrase, MutableValue title, MutableValue content, MutableValue group,
            MutableValue dialogShown, MutableValue editing, MutableValue icon) {
        this.actionId = -1;
        this.state = dialogShown;
        // Index order matters to runEditor: 0 source, 1 phrase, 2 title, 3 content, 4 group, 5
        // editing, 6 icon; dialogShown becomes state instead.
        this.editor = new Object[]{source, phrase, title, content, group, editing, icon};
    }

    /** Opens the environment variable editor on pair; variable is the stored one of that key, or null. */
    public StateUpdateAction(EnvironmentVariable variable, KeyValue pair, CoroutineScopeHolder holder, MutableValue keyInput,
            MutableValue valueInput, MutableValue editing, MutableValue editorShown, FlagState list) {
        this.actionId = -2;
        this.state = editorShown;
        // Indexes are 0 variable, 1 pair, 2 key input, 3 value input, 4 editing, and editorShown
        // becomes state.
        this.editor = new Object[]{variable, pair, keyInput, valueInput, editing};
    }

    /**
     * The phrase form keeps the old id and enabled flag when editing, or makes a random UUID with
     * enabled true for a new phrase. The title is trimmed but the content is not, and a null group
     * or icon becomes "". For example, title "  Hi " with no old phrase saves "Hi" under a fresh
     * id. The phrase is saved before editing is cleared and the dialog is hidden.
     */
    private Object runEditor() {
        Object[] e = this.editor;
        if (this.actionId == -1) {
            QuickPhrase old = (QuickPhrase) e[1];
            String title = ((String) ((MutableValue) e[2]).getValue()).trim();
            String content = (String) ((MutableValue) e[3]).getValue();
            Object group = ((MutableValue) e[4]).getValue();
            Object icon = ((MutableValue) e[6]).getValue();
            ((PhraseSource) e[0]).save(new QuickPhrase(old != null ? old.id : UUID.randomUUID().toString(), title, content,
                    group != null ? group.toString() : "", icon != null ? icon.toString() : "", old == null || old.enabled));
            ((MutableValue) e[5]).setValue(null);
            this.state.setValue(false);
        } else {
            // Fills both inputs from the pair, then records the stored variable (null for a new
            // key) as the one being edited, and only then shows the editor.
            KeyValue pair = (KeyValue) e[1];
            ((MutableValue) e[2]).setValue(pair.key);
            ((MutableValue) e[3]).setValue(pair.value);
            ((MutableValue) e[4]).setValue(e[0]);
            this.state.setValue(true);
        }
        return p88.a;
    }

    @Override
    public final Object invoke() {
        // Must come first: ids -1 and -2 would otherwise reach the default case and just set true.
        if (this.editor != null) {
            return runEditor();
        }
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
                // The state must hold a non-null Boolean here, or unboxing throws
                // NullPointerException; case 18 has the same rule.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return p88.a;
            case 4:
                this.state.setValue(true);
                return p88.a;
            case 5:
                // Replaces the list with the result of l31.D0 applied to it and an empty string.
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
                // Goes through StateSetters.setFlag, unlike the direct setValue calls in the other
                // cases.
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
                // Any id not listed above, including values past 28, also stores true.
                this.state.setValue(true);
                return p88.a;
        }
    }
}
