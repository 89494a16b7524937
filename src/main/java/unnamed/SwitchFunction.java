/*
 * Bundles many unrelated one-argument functions in one class, choosing the behaviour by the
 * variant fixed at construction. invoke switches on that number and casts its argument to the type
 * the chosen case expects. The case then converts it, tests it, hands it to another helper or
 * builds a fresh object. An argument of the wrong type fails with ClassCastException. Case 25 and
 * the default branch behave the same.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import io.ktor.server.application.PluginBuilder;
import io.ktor.server.engine.ShutDownUrl;
import io.ktor.server.http.content.SPAConfig;
import io.ktor.server.http.content.SinglePageApplicationKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;

import top.meltador.taixu.core.browser.SnapshotRef;
import top.meltador.taixu.core.model.AgentSkill;
import top.meltador.taixu.core.model.EnvironmentVariable;
import top.meltador.taixu.harness.ToolResult;
import top.meltador.taixu.runtime.privilege.ShizukuHostUserService;

public final class SwitchFunction implements Function1Like {
    public final int variant;

    public SwitchFunction(int i) {
        this.variant = i;
    }

    /**
     * The UserPresence argument is not stored; this constructor always selects variant 13.
     */
    public SwitchFunction(UserPresence userPresence) {
        this.variant = 13;
    }

    @Override
    public final Object invoke(Object obj) {
        int matched;
        switch (this.variant) {
            case 0:
                String text = (String) obj;
                // True for text of five or more chars, so abcd gives false and abcde true; null
                // throws.
                return Boolean.valueOf(text.length() >= 5);
            case 1:
                PointerEvent2 event = (PointerEvent2) obj;
                // Static read kept for its class initialization; the value is unused
                PointerInputHandler[] handlers = PointerInputDefaults.handlers;
                event.process(PointerEventKind.defaultKind, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                SizeValue size = (SizeValue) obj;
                long packed = size.packed;
                // After masking with 9223372034707292159L, a value equal to the marker
                // 9205357640488583168L maps to Constants.UNSPECIFIED; otherwise the high 32 bits
                // become x and the low 32 bits y.
                if ((9223372034707292159L & packed) == 9205357640488583168L) {
                    return Constants.UNSPECIFIED;
                }
                return new Vector2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
            case 3:
                long xBits = Float.floatToRawIntBits(((Vector2) obj).x);
                // y is masked because widening its int bits sign-extends, which would set every
                // high bit for a negative y and overwrite x; x needs no mask since the shift
                // discards its extension.
                long yBits = Float.floatToRawIntBits(((Vector2) obj).y) & 4294967295L;
                return new SizeValue((xBits << 32) | yBits);
            case 4:
                return ((ValueHolder) obj).getValue();
            case 5:
                long rawValue = (Long) obj;
                return new DurationValue(rawValue);
            case 6:
                List saved = (List) obj;
                // The saved list holds the action list at index 0 and, when index 1 is an Integer,
                // two thresholds and a flag at indices 2 to 7.
                RestoredThresholdState chatState = new RestoredThresholdState();
                ActionSourceMapper actionSourceMapper = ActionSource.mapper;
                Object savedActions = saved.get(0);
                // getClass throws NullPointerException if the mapper is null, before any saved
                // entry is read.
                actionSourceMapper.getClass();
                ArrayList actions = new ArrayList(((List) savedActions).size());
                for (Object item : (List) savedActions) {
                    ActionSource actionSource = (ActionSource) ((Function1Like) actionSourceMapper.function).invoke(item);
                    // Items the mapper turns into null are dropped rather than stored.
                    if (actionSource != null) {
                        actions.add(actionSource);
                    }
                }
                chatState.actions.setValue(actions);
                Object savedCount = saved.get(1);
                Integer count = savedCount instanceof Integer ? (Integer) savedCount : null;
                // A non-Integer at index 1, null included, leaves thresholds unset; otherwise
                // indices 2 to 7 must exist with the cast types or the restore throws.
                if (count != null) {
                    Object savedTime = saved.get(2);
                    long time = ((Long) savedTime).longValue();
                    Object savedSeverity = saved.get(3);
                    String severityName = (String) savedSeverity;
                    Object savedSecondCount = saved.get(4);
                    int secondCount = ((Integer) savedSecondCount).intValue();
                    Object savedSecondTime = saved.get(5);
                    long secondTime = ((Long) savedSecondTime).longValue();
                    Object savedSecondSeverity = saved.get(6);
                    String secondSeverityName = (String) savedSecondSeverity;
                    Object savedFlag = saved.get(7);
                    boolean flag = ((Boolean) savedFlag).booleanValue();
                    Severity severity = Severity.valueOf(severityName);
                    Severity secondSeverity = Severity.valueOf(secondSeverityName);
                    chatState.thresholds.setValue(new Thresholds(new Threshold(severity, count.intValue(), time), new Threshold(secondSeverity, secondCount, secondTime), flag));
                }
                return chatState;
            case 7:
                EntryCollection entries = (EntryCollection) obj;
                return entries.iterator();
            case 8:
                return obj;
            case 9:
                return Boolean.valueOf(obj == null);
            case 10:
                KClassRef kClassRef = (KClassRef) obj;
                KSerializer serializer = SerializerLookup.serializerOrNull(kClassRef);
                // A serializer found by lookup is used first; interfaces fall back to a
                // PolymorphicBaseSerializer, and any other class gives null.
                if (serializer != null) {
                    return serializer;
                }
                if (RuntimeHelpers.javaClass(kClassRef).isInterface()) {
                    return new PolymorphicBaseSerializer(kClassRef);
                }
                return null;
            case 11:
                KClassRef keyClass = (KClassRef) obj;
                KSerializer keySerializer = SerializerLookup.serializerOrNull(keyClass);
                if (keySerializer != null) {
                    // Same resolution as case 10, with the serializer wrapped by
                    // SerializerKeys.toSerializerKey.
                    return SerializerKeys.toSerializerKey(keySerializer);
                }
                if (RuntimeHelpers.javaClass(keyClass).isInterface()) {
                    return SerializerKeys.toSerializerKey(new PolymorphicBaseSerializer(keyClass));
                }
                return null;
            case 12:
                Map.Entry keyEntry = (Map.Entry) obj;
                return (String) keyEntry.getKey();
            case 13:
                ToolResult toolResult = (ToolResult) obj;
                return UserPresence.describe(toolResult);
            case 14:
                Map.Entry pair = (Map.Entry) obj;
                // An entry from PATH to /bin yields PATH=/bin; a null key or value prints as null.
                return pair.getKey() + "=" + pair.getValue();
            case 15:
                return UnitValue.INSTANCE;
            case 16:
                EnvironmentVariable variable = (EnvironmentVariable) obj;
                return variable.name;
            case 17:
                File file = (File) obj;
                // Only regular files can match; directories and missing paths give false without
                // checking the name.
                if (file.isFile()) {
                    Set set = ArrayHelpers.toSet(new String[]{"skill.md", "prompt.md"});
                    String name = file.getName();
                    // The name is checked against skill.md and prompt.md through
                    // NameMatcher.matchesIn with Locale.ROOT.
                    if (NameMatcher.matchesIn(name, Locale.ROOT, set)) {
                        matched = 1;
                        return Boolean.valueOf(matched != 0);
                    }
                }
                matched = 0;
                return Boolean.valueOf(matched != 0);
            case 18:
                return DurationFormat.join("\u00b7 ", ((AgentSkill) obj).description);
            case 19:
                return ShizukuHostUserService.execute((String) obj);
            case 20:
                // Each call returns a new EmptyState, so no two callers share one instance; case
                // 21 does the same.
                return new EmptyState();
            case 21:
                return new EmptyState();
            case 22:
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                return ShutDownLambdas.configurePlugin(pluginBuilder);
            case 23:
                ApplicationCall call = (ApplicationCall) obj;
                return ShutDownLambdas.defaultExitCode(call);
            case 24:
                return SpaDefaults.configure((SPAConfig) obj);
            case 25:
                PropertyFlags properties = (PropertyFlags) obj;
                properties.enabled = true;
                properties.visible = true;
                return UnitValue.INSTANCE;
            case 26:
                Map.Entry refEntry = (Map.Entry) obj;
                String refKey = (String) refEntry.getKey();
                SnapshotRef snapshotRef = (SnapshotRef) refEntry.getValue();
                String kind = snapshotRef.kind;
                String label = snapshotRef.label;
                // A null label or detail becomes an empty string so neither prints as null; key
                // e1, kind link and no label build e1:link: before the detail part goes to
                // appendAndBuild.
                if (label == null) {
                    label = "";
                }
                String detail = snapshotRef.detail;
                return TextJoin.appendAndBuild(new StringBuilder().append(refKey).append(":").append(kind).append(":").append(label), ":", detail != null ? detail : "");
            case 27:
                byte byteValue = ((Byte) obj).byteValue();
                Byte boxed = Byte.valueOf(byteValue);
                // Formatter adds 256 to a negative byte, so 10 gives 0a and -1 gives ff, always
                // two lowercase hex digits.
                String format = String.format("%02x", Arrays.copyOf(new Object[]{boxed}, 1));
                return format;
            case 28:
                // A fresh ConcurrentHashMap on each call, so every caller gets its own map.
                return new ConcurrentHashMap();
            default:
                // Same as case 25: sets both flags on the given object and returns the unit value.
                PropertyFlags flags = (PropertyFlags) obj;
                flags.enabled = true;
                flags.visible = true;
                return UnitValue.INSTANCE;
        }
    }
}
