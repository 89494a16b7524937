/*
 * Packs five values into a ConfigBuildResult through a one-shot continuation. invoke casts its
 * five value arguments, copies them into a fresh continuation bound to the given completion and
 * runs invokeSuspend at once, which checks the incoming result for failure before building the
 * result from the stored fields.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class ConfigBuildContinuation extends ei7 implements Function6Like {
    public boolean enabled;
    public String name;
    public BuildMode mode;
    public List items;
    public String id;

    public ConfigBuildContinuation(Continuation continuation) {
        // The 6 matches the six parameters of invoke, the last being the completion.
        super(6, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String currentId = this.id;
        boolean currentEnabled = this.enabled;
        String currentName = this.name;
        BuildMode buildMode = this.mode;
        List list = this.items;
        RuntimeHelpers.throwOnFailure(obj);
        return new ConfigBuildResult(currentId, currentEnabled, currentName, buildMode, list);
    }

    @Override
    public final Object invoke(Object rawId, Object rawEnabled, Object rawName, Object rawMode, Object rawItems, Object completion) {
        String newId = (String) rawId;
        // A null or non-Boolean enabled argument fails here, on the cast or on the unboxing.
        boolean newEnabled = ((Boolean) rawEnabled).booleanValue();
        String newName = (String) rawName;
        BuildMode buildMode = (BuildMode) rawMode;
        ConfigBuildContinuation continuation = new ConfigBuildContinuation((Continuation) completion);
        continuation.id = newId;
        continuation.enabled = newEnabled;
        continuation.name = newName;
        continuation.mode = buildMode;
        continuation.items = (List) rawItems;
        return continuation.invokeSuspend(UnitValue.INSTANCE);
    }
}
