/*
 * Turns one value from the settings UI into a navigation step. kind chooses which destination to
 * build from the argument, and every branch calls HostUtils.navigate with the shared settings
 * state, the captured cs4 state, a parent destination and the new destination, then returns Unit.
 * The static navigate passes the same four arguments to HostUtils.navigate, casting the
 * MutableState to cs4.
 */
package unnamed;

import kotlin.Unit;
import top.meltador.taixu.ui.navigation.ModelEditorDestination;
import top.meltador.taixu.ui.navigation.ModelProfilesDestination;
import top.meltador.taixu.ui.navigation.TerminalDestination;
import top.meltador.taixu.ui.navigation.ToolCenterDestination;
import top.meltador.taixu.ui.navigation.ToolDetailDestination;
import top.meltador.taixu.ui.navigation.WorkflowDestination;
import top.meltador.taixu.ui.navigation.WorkshopScriptEditorDestination;
import top.meltador.taixu.ui.navigation.WorkshopSettingsDestination;
import top.meltador.taixu.ui.navigation.WorkspaceDestination;
import top.meltador.taixu.ui.navigation.WorkspaceExplorerDestination;

public final class NavigationActions implements ip2 {
    public final int kind;
    public final SettingsState settingsState;
    public final cs4 state;

    // LambdaDispatcher2's name for the navigation outline this class calls through HostUtils
    public static Object navigate(SettingsState backStack, androidx.compose.runtime.MutableState state, Object parent, Object destination) {
        // Any MutableState that is not a cs4 fails here with a ClassCastException.
        return HostUtils.navigate(backStack, (cs4) state, parent, destination);
    }

    public NavigationActions(SettingsState settingsState, cs4 state, int kind) {
        this.kind = kind;
        this.settingsState = settingsState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = p88.a;
        cs4 state = this.state;
        SettingsState settingsState = this.settingsState;
        // Every branch null-checks the argument with getClass before building the destination, so
        // a null argument throws and no navigation happens. Kind 0 goes under workshop settings, 1
        // under model profiles, 2 to 4 under the workspace screen, and 5 and any higher kind under
        // the tool center.
        switch (kind) {
            case 0:
                WorkspaceHost workspaceHost = (WorkspaceHost) value;
                workspaceHost.getClass();
                // The script editor destination is keyed by the host's name().
                HostUtils.navigate(settingsState, state, WorkshopSettingsDestination.INSTANCE, new WorkshopScriptEditorDestination(workspaceHost.name()));
                return unit;
            case 1:
                String str = (String) value;
                str.getClass();
                HostUtils.navigate(settingsState, state, ModelProfilesDestination.INSTANCE, new ModelEditorDestination(str));
                return unit;
            case 2:
                String workspaceId = (String) value;
                workspaceId.getClass();
                HostUtils.navigate(settingsState, state, WorkspaceDestination.INSTANCE, new WorkspaceExplorerDestination(workspaceId));
                return unit;
            case 3:
                String path = (String) value;
                path.getClass();
                // Kinds 3 and 5 both build a TerminalDestination but fill different slots: kind 3
                // puts the path second with the first null and 1 last, while kind 5 puts the
                // string first with the second null and 2 last.
                HostUtils.navigate(settingsState, state, WorkspaceDestination.INSTANCE, new TerminalDestination((String) null, path, 1));
                return unit;
            case 4:
                String workspaceId2 = (String) value;
                workspaceId2.getClass();
                // The workflow destination gets the workspace id, a null second argument and
                // IdleStatus.IDLE.
                HostUtils.navigate(settingsState, state, WorkspaceDestination.INSTANCE, new WorkflowDestination(workspaceId2, (String) null, IdleStatus.IDLE));
                return unit;
            case 5:
                String str2 = (String) value;
                str2.getClass();
                // This branch nests the terminal under the tool center rather than under the
                // workspace screen as kind 3 does.
                HostUtils.navigate(settingsState, state, ToolCenterDestination.INSTANCE, new TerminalDestination(str2, (String) null, 2));
                return unit;
            default:
                String toolId = (String) value;
                toolId.getClass();
                HostUtils.navigate(settingsState, state, ToolCenterDestination.INSTANCE, new ToolDetailDestination(toolId));
                return unit;
        }
    }
}
