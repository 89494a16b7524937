/*
 * Bundles thirty navigation links into one function class. invoke reads $switch_field, picks a
 * fixed parent and child destination, and calls NavGraphBuilderUtils.addDestinationLink once with
 * the stored tt4 and cs4 values before returning p88.a. The links chain: case 9 links
 * SettingsDestination to AgentEcoSettingsDestination, and cases 0 to 6 then hang seven children
 * under AgentEcoSettingsDestination. ToolCenterDestination is the child in three links (cases 0,
 * 16 and 17), so the links form a graph, not a strict tree.
 */
package unnamed;

import top.meltador.taixu.ui.navigation.AboutCommunityDestination;
import top.meltador.taixu.ui.navigation.AdbLogcatDestination;
import top.meltador.taixu.ui.navigation.AgentEcoSettingsDestination;
import top.meltador.taixu.ui.navigation.AgentSettingsDestination;
import top.meltador.taixu.ui.navigation.AgentSkillSettingsDestination;
import top.meltador.taixu.ui.navigation.AgentSubagentSettingsDestination;
import top.meltador.taixu.ui.navigation.AppManagementDestination;
import top.meltador.taixu.ui.navigation.AppearanceSettingsDestination;
import top.meltador.taixu.ui.navigation.CustomIterationDestination;
import top.meltador.taixu.ui.navigation.DeveloperDestination;
import top.meltador.taixu.ui.navigation.DistroManagementDestination;
import top.meltador.taixu.ui.navigation.EnvironmentVariableSettingsDestination;
import top.meltador.taixu.ui.navigation.FtpSettingsDestination;
import top.meltador.taixu.ui.navigation.HomeDestination;
import top.meltador.taixu.ui.navigation.LinuxEnvSettingsDestination;
import top.meltador.taixu.ui.navigation.McpSettingsDestination;
import top.meltador.taixu.ui.navigation.ModelEditorDestination;
import top.meltador.taixu.ui.navigation.ModelProfilesDestination;
import top.meltador.taixu.ui.navigation.QuickPhrasesDestination;
import top.meltador.taixu.ui.navigation.SettingsDestination;
import top.meltador.taixu.ui.navigation.SponsorDestination;
import top.meltador.taixu.ui.navigation.SshSettingsDestination;
import top.meltador.taixu.ui.navigation.StatsDestination;
import top.meltador.taixu.ui.navigation.StorageMountSettingsDestination;
import top.meltador.taixu.ui.navigation.StorageUsageDestination;
import top.meltador.taixu.ui.navigation.SystemDevSettingsDestination;
import top.meltador.taixu.ui.navigation.TerminalDestination;
import top.meltador.taixu.ui.navigation.ToolCenterDestination;
import top.meltador.taixu.ui.navigation.WorkshopEnvironmentSettingsDestination;
import top.meltador.taixu.ui.navigation.WorkshopSettingsDestination;
import top.meltador.taixu.ui.navigation.WorkshopSigningSettingsDestination;
import top.meltador.taixu.ui.navigation.WorkspaceDestination;

public final class NavGraphActionLambda implements xo2 {
    public final tt4 $settingsState;
    /**
     * Selects the link in invoke: values 0 to 28 map to explicit cases, and every other value
     * falls to the default link.
     */
    public final int $switch_field;
    public final cs4 $writeStarted;

    /**
     * Arguments arrive as tt4, then cs4, then the case number, which differs from the field
     * declaration order; callers must pass the index last.
     */
    public NavGraphActionLambda(tt4 settingsState, cs4 writeStarted, int i) {
        this.$switch_field = i;
        this.$settingsState = settingsState;
        this.$writeStarted = writeStarted;
    }

    @Override
    public final Object invoke() {
        tt4 navGraphBuilder = this.$settingsState;
        cs4 obj = this.$writeStarted;
        switch (this.$switch_field) {
            // Cases 0 to 6 share AgentEcoSettingsDestination as parent, linking it to the tool
            // centre, agent, subagent, skill, MCP, quick phrase and stats destinations.
            case 0:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, AgentEcoSettingsDestination.INSTANCE, ToolCenterDestination.INSTANCE);
                break;
            case 1:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, AgentEcoSettingsDestination.INSTANCE, AgentSettingsDestination.INSTANCE);
                break;
            case 2:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, AgentEcoSettingsDestination.INSTANCE, AgentSubagentSettingsDestination.INSTANCE);
                break;
            case 3:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, AgentEcoSettingsDestination.INSTANCE, AgentSkillSettingsDestination.INSTANCE);
                break;
            case 4:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, AgentEcoSettingsDestination.INSTANCE, McpSettingsDestination.INSTANCE);
                break;
            case 5:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, AgentEcoSettingsDestination.INSTANCE, QuickPhrasesDestination.INSTANCE);
                break;
            case 6:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, AgentEcoSettingsDestination.INSTANCE, StatsDestination.INSTANCE);
                break;
            // Cases 7 and 8 put the environment and signing destinations under
            // WorkshopSettingsDestination, which is itself linked from WorkspaceDestination in
            // case 18.
            case 7:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, WorkshopSettingsDestination.INSTANCE, WorkshopEnvironmentSettingsDestination.INSTANCE);
                break;
            case 8:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, WorkshopSettingsDestination.INSTANCE, WorkshopSigningSettingsDestination.INSTANCE);
                break;
            // Cases 9 to 13 give SettingsDestination five children; AgentEcoSettings,
            // LinuxEnvSettings, SystemDevSettings and AboutCommunity are parents in other cases,
            // while AppearanceSettings is not.
            case 9:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, SettingsDestination.INSTANCE, AgentEcoSettingsDestination.INSTANCE);
                break;
            case 10:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, SettingsDestination.INSTANCE, LinuxEnvSettingsDestination.INSTANCE);
                break;
            case 11:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, SettingsDestination.INSTANCE, AppearanceSettingsDestination.INSTANCE);
                break;
            case 12:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, SettingsDestination.INSTANCE, SystemDevSettingsDestination.INSTANCE);
                break;
            case 13:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, SettingsDestination.INSTANCE, AboutCommunityDestination.INSTANCE);
                break;
            // The editor link uses a new ModelEditorDestination built with null on every call to
            // invoke, not a shared instance.
            case 14:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, ModelProfilesDestination.INSTANCE, new ModelEditorDestination(null));
                break;
            // Cases 15 and 16 start at HomeDestination; the terminal child is built fresh with two
            // nulls and 3 each time.
            case 15:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, HomeDestination.INSTANCE, new TerminalDestination(null, null, 3));
                break;
            case 16:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, HomeDestination.INSTANCE, ToolCenterDestination.INSTANCE);
                break;
            // Cases 17 and 18 start at WorkspaceDestination.
            case 17:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, WorkspaceDestination.INSTANCE, ToolCenterDestination.INSTANCE);
                break;
            case 18:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, WorkspaceDestination.INSTANCE, WorkshopSettingsDestination.INSTANCE);
                break;
            // Cases 19 to 25 give LinuxEnvSettingsDestination seven children: distro management,
            // storage mounts, storage usage, app management, environment variables, SSH and FTP.
            case 19:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, LinuxEnvSettingsDestination.INSTANCE, DistroManagementDestination.INSTANCE);
                break;
            case 20:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, LinuxEnvSettingsDestination.INSTANCE, StorageMountSettingsDestination.INSTANCE);
                break;
            case 21:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, LinuxEnvSettingsDestination.INSTANCE, StorageUsageDestination.INSTANCE);
                break;
            case 22:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, LinuxEnvSettingsDestination.INSTANCE, AppManagementDestination.INSTANCE);
                break;
            case 23:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, LinuxEnvSettingsDestination.INSTANCE, EnvironmentVariableSettingsDestination.INSTANCE);
                break;
            case 24:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, LinuxEnvSettingsDestination.INSTANCE, SshSettingsDestination.INSTANCE);
                break;
            case 25:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, LinuxEnvSettingsDestination.INSTANCE, FtpSettingsDestination.INSTANCE);
                break;
            // AboutCommunityDestination, linked from SettingsDestination in case 13, has the
            // sponsor destination as its single child.
            case 26:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, AboutCommunityDestination.INSTANCE, SponsorDestination.INSTANCE);
                break;
            // Cases 27 and 28, plus the default, all use SystemDevSettingsDestination as parent.
            case 27:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, SystemDevSettingsDestination.INSTANCE, DeveloperDestination.INSTANCE);
                break;
            case 28:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, SystemDevSettingsDestination.INSTANCE, AdbLogcatDestination.INSTANCE);
                break;
            // Any value not matched above, such as 29 or -1, adds the CustomIterationDestination
            // link instead of throwing.
            default:
                NavGraphBuilderUtils.addDestinationLink(navGraphBuilder, obj, SystemDevSettingsDestination.INSTANCE, CustomIterationDestination.INSTANCE);
                break;
        }
        // The result is always p88.a, so callers cannot tell from it which link was added.
        return p88.a;
    }
}
