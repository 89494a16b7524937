package unnamed;

import kotlin.Unit;

public final class StateSetter implements xo2, SuspendFunction1 {

    public final int switching_field;
    public final ProjectEntity source;
    public final cs4 target;
    // ScreenContent's ADB section: the state a text field's edits go to (kinds 0 and 1)
    public final androidx.compose.runtime.MutableState valueTarget;

    // ChatScreenContent's overlays: each closes its overlay (kinds 11 to 16, 20 and 21 clear its flag, 17 and 18 its
    // selection)
    public StateSetter(int index, cs4 target) {
        this.switching_field = index;
        this.source = null;
        this.target = target;
        this.valueTarget = null;
    }

    // ScreenContent's ADB section: a text field's onValueChange, the pairing code (kind 0) or the target (kind 1)
    public StateSetter(int index, androidx.compose.runtime.MutableState valueTarget) {
        this.switching_field = index;
        this.source = null;
        this.target = null;
        this.valueTarget = valueTarget;
    }

    @Override
    public final Object invoke(Object value) {
        this.valueTarget.setValue(value);
        return p88.a;
    }

    public StateSetter(ProjectEntity source, cs4 target, int index) {
        this.switching_field = index;
        this.source = source;
        this.target = target;
        this.valueTarget = null;
    }

    @Override
    public final Object invoke() {
        if (this.switching_field > 1) {
            this.target.setValue(this.switching_field == 17 || this.switching_field == 18 ? null : Boolean.FALSE);
            return p88.a;
        }
        // Index 0 selects the project. Any other index edits it. Both only write source into
        // target.
        return this.switching_field != 0 ? editProject(this.source, this.target) : selectProject(this.source, this.target);
    }

    private static Unit selectProject(ProjectEntity it, cs4 selectedProject) {
        selectedProject.setValue(it);
        return p88.a;
    }

    private static Unit editProject(ProjectEntity project, cs4 editingProject) {
        editingProject.setValue(project);
        return p88.a;
    }
}
