/*
 * Runs one of several actions when invoked, depending on which constructor built the instance. The
 * callback-and-config constructor makes the no-argument invoke pick a handler by index and pass it
 * either the whole AgentConfig or only its id. The description constructor makes the one-argument
 * invoke set that text on a View. The name-and-state constructor makes the no-argument invoke
 * write the name into the MutableState instead of dispatching.
 */
package unnamed;

import kotlin.Unit;

public final class ActionDispatcher2 implements xo2, Callback, ip2 {

    /**
     * Selects the handler in the no-argument invoke: 0 to 4 pick a specific handler, and any other
     * value falls through to openSettings.
     */
    public final int switching_field;
    public final ip2 callback;
    public final AgentConfig event;

    public ActionDispatcher2(ip2 callback, AgentConfig event, int index) {
        this.switching_field = index;
        this.callback = callback;
        this.event = event;
        this.description = null;
    }

    // The MCP server's status dot's semantics (ComposeBlockLambda): its label becomes the view's content description.
    public final String description;

    public ActionDispatcher2(String description, int index) {
        this.switching_field = index;
        this.callback = null;
        this.event = null;
        this.description = description;
    }

    @Override
    public final Object invoke(Object receiver) {
        // A receiver that is not a View is ignored, and p88.a is returned either way.
        if (receiver instanceof android.view.View) {
            ((android.view.View) receiver).setContentDescription(this.description);
        }
        return p88.a;
    }

    @Override
    public final Object invoke() {
        // The chip state is checked before the switch, so an instance built with a non-null state
        // never reaches the index dispatch, whatever its index.
        if (this.chipState != null) {
            this.chipState.setValue(this.chipName);
            return Unit.INSTANCE;
        }
        switch (this.switching_field) {
            case 0:
                // Indexes 0, 1 and 3 pass only the config's id to the callback, while 2, 4 and the
                // default pass the whole config.
                return viewAsCoach(this.callback, this.event);
            case 1:
                return archiveWorkspace(this.callback, this.event);
            case 2:
                return toggleActive(this.callback, this.event);
            case 3:
                return deleteWorkspace(this.callback, this.event);
            case 4:
                return inviteWorkspace(this.callback, this.event);
            default:
                return openSettings(this.callback, this.event);
        }
    }

    private static Unit inviteWorkspace(ip2 onInviteWorkspace, AgentConfig invite) {
        onInviteWorkspace.invoke(invite);
        return p88.a;
    }

    private static Unit deleteWorkspace(ip2 onDeleteWorkspace, AgentConfig it) {
        onDeleteWorkspace.invoke(it.id);
        return p88.a;
    }

    private static Unit toggleActive(ip2 onToggleActive, AgentConfig it) {
        onToggleActive.invoke(it);
        return p88.a;
    }

    private static Unit archiveWorkspace(ip2 onArchiveWorkspace, AgentConfig it) {
        onArchiveWorkspace.invoke(it.id);
        return p88.a;
    }

    private static Unit viewAsCoach(ip2 onViewAsCoach, AgentConfig it) {
        onViewAsCoach.invoke(it.id);
        return p88.a;
    }

    private static Unit openSettings(ip2 onSettings, AgentConfig entity) {
        onSettings.invoke(entity);
        return p88.a;
    }

    // ComposeLambda2's terminal name chip: a tap puts the name into the state
    private String chipName;
    private androidx.compose.runtime.MutableState chipState;

    public ActionDispatcher2(String name, androidx.compose.runtime.MutableState state, int index) {
        // The callback and config are set to null here and are never read while chipState is
        // non-null, because invoke returns before the switch.
        this((ip2) null, (AgentConfig) null, index);
        this.chipName = name;
        this.chipState = state;
    }
}
