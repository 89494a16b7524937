/*
 * When invoked, calls SettingsNavigation.navigate with the stored settings state, the mutable
 * state and a pair of destinations chosen by id, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import top.meltador.taixu.ui.navigation.AgentEcoSettingsDestination;
import top.meltador.taixu.ui.navigation.LocalLlmDestination;
import top.meltador.taixu.ui.navigation.ModelProfilesDestination;
import top.meltador.taixu.ui.navigation.PermissionGuideDestination;
import top.meltador.taixu.ui.navigation.SystemDevSettingsDestination;
import top.meltador.taixu.ui.navigation.ToolDetailDestination;

public final class NavigationDestinationAction implements ActionCallback {
    public final int id;
    public final SettingsState navState;
    public final MutableState onNavigate;

    /**
     * The third argument becomes id; the constructor takes the settings state before the mutable
     * state.
     */
    public NavigationDestinationAction(SettingsState settingsState, MutableState mutableState, int kind) {
        this.id = kind;
        this.navState = settingsState;
        this.onNavigate = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.id;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.onNavigate;
        SettingsState settingsState = this.navState;
        // id 0 passes SystemDevSettings then PermissionGuide. 1 passes LocalLlm then a ToolDetail
        // for "llama-cpp". 2 passes AgentEcoSettings then ModelProfiles. Every other value,
        // negatives included, passes AgentEcoSettings then LocalLlm.
        switch (kind) {
            case 0:
                SettingsNavigation.navigate(settingsState, mutableState, SystemDevSettingsDestination.INSTANCE, PermissionGuideDestination.INSTANCE);
                return unit;
            case 1:
                SettingsNavigation.navigate(settingsState, mutableState, LocalLlmDestination.INSTANCE, new ToolDetailDestination("llama-cpp"));
                return unit;
            case 2:
                SettingsNavigation.navigate(settingsState, mutableState, AgentEcoSettingsDestination.INSTANCE, ModelProfilesDestination.INSTANCE);
                return unit;
            default:
                SettingsNavigation.navigate(settingsState, mutableState, AgentEcoSettingsDestination.INSTANCE, LocalLlmDestination.INSTANCE);
                return unit;
        }
    }
}
