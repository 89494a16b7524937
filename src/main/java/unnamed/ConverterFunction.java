/*
 * Maps one input to one output, using a kind fixed at construction. The kinds cover quoting,
 * trimming and emptiness tests on strings, reading an id or name from config objects, a database
 * lookup, hex formatting, rendering a map entry and building a transition. invoke casts its
 * argument to the type each kind expects, so a wrong type fails with ClassCastException. Any
 * throwable from a branch leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import top.meltador.taixu.core.model.McpServerConfig;
import top.meltador.taixu.core.tools.AgentProviderDefinition;
import top.meltador.taixu.harness.mcp.McpContentItem;

public final class ConverterFunction implements SuspendFunction1 {
    /**
     * Chooses the invoke branch. 28 and every unlisted value share the default branch, and several
     * kinds repeat one behaviour: 14, 17, 19 and 22 all trim.
     */
    public final int kind;

    public ConverterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    String text = (String) obj;
                    // getClass() acts as a null check here: a null argument throws
                    // NullPointerException before any work. The same pattern guards every kind
                    // that calls it.
                    text.getClass();
                    return "\"" + text + "\"";
                case 1:
                    da6 connection = (da6) obj;
                    connection.getClass();
                    // Collects the id column of rows whose isBuiltin is 1, as strings in cursor
                    // order; no matching rows yields an empty list.
                    QueryCursor cursor = connection.W("SELECT id FROM mcp_servers WHERE isBuiltin = 1");
                    ArrayList ids;
                    try {
                        ids = new ArrayList();
                        while (cursor.moveToNext()) {
                            ids.add(cursor.getString(0));
                        }
                    } finally {
                        // Closing in finally releases the cursor even when reading a row throws.
                        cursor.close();
                    }
                    return ids;
                case 2:
                    McpServerConfig mcpServerConfig = (McpServerConfig) obj;
                    mcpServerConfig.getClass();
                    return mcpServerConfig.id;
                case 3:
                    McpServerConfig mcpServerConfig2 = (McpServerConfig) obj;
                    mcpServerConfig2.getClass();
                    return mcpServerConfig2.name;
                case 4:
                    McpServerConfig mcpServerConfig3 = (McpServerConfig) obj;
                    mcpServerConfig3.getClass();
                    return mcpServerConfig3.id;
                case 5:
                    String contentText = ((McpContentItem) obj).text;
                    // A missing text becomes the empty string, so callers always get a non-null
                    // String.
                    return contentText == null ? "" : contentText;
                case 6:
                    Byte byteValue = (Byte) obj;
                    // Formats the byte as two lowercase hex digits. Formatter treats a negative
                    // Byte as unsigned, so 10 gives 0a and -1 gives ff.
                    return String.format("%02x", Arrays.copyOf(new Object[]{byteValue}, 1));
                case 7:
                    Parser parser = (Parser) obj;
                    parser.getClass();
                    // Takes element 1 of the list from the parser, trims it and lower-cases it
                    // with Locale.ROOT, so the result does not vary with the device locale.
                    String lowerCase = StringUtils2.trim((String) ((List2) ((de4) parser).a()).get(1)).toString().toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    return lowerCase;
                case 8:
                    iz6 sheetValue = (iz6) obj;
                    // Ignores the value and always answers true.
                    return Boolean.TRUE;
                case 9:
                    PointerEventSupport.configure((PointerEvent2) obj);
                    return p88.a;
                case 10:
                    PointerEvent2 pointerEvent2 = (PointerEvent2) obj;
                    PropertyRef[] refs = PointerEventSupport.propertyRefs;
                    pointerEvent2.put(PointerEventKeys.flag, p88.a);
                    return p88.a;
                case 11:
                    ((String) obj).getClass();
                    return p88.a;
                case 12:
                    List list = (List) obj;
                    list.getClass();
                    return list;
                case 13:
                    List list2 = (List) obj;
                    list2.getClass();
                    return ListUtils.copyOf(list2);
                case 14:
                    String raw = (String) obj;
                    raw.getClass();
                    String trimmed = StringUtils2.trim(raw).toString();
                    return trimmed;
                case 15:
                    String entered = (String) obj;
                    entered.getClass();
                    // True exactly when the string has at least one character. Whitespace counts,
                    // since no trim happens here.
                    return Boolean.valueOf(entered.length() > 0);
                case 16:
                    List list3 = (List) obj;
                    list3.getClass();
                    return ListUtils.copyOf(list3);
                case 17:
                    String raw2 = (String) obj;
                    raw2.getClass();
                    String trimmed2 = StringUtils2.trim(raw2).toString();
                    return trimmed2;
                case 18:
                    String entered2 = (String) obj;
                    entered2.getClass();
                    return Boolean.valueOf(entered2.length() > 0);
                case 19:
                    String raw3 = (String) obj;
                    raw3.getClass();
                    String trimmed3 = StringUtils2.trim(raw3).toString();
                    return trimmed3;
                case 20:
                    String entered3 = (String) obj;
                    entered3.getClass();
                    return Boolean.valueOf(entered3.length() > 0);
                case 21:
                    AgentProviderDefinition agentProviderDefinition = (AgentProviderDefinition) obj;
                    agentProviderDefinition.getClass();
                    return agentProviderDefinition.id;
                case 22:
                    String trimmed4 = StringUtils2.trim((String) obj).toString();
                    return trimmed4;
                case 23:
                    // This kind has no getClass() guard, but length() on null still throws
                    // NullPointerException.
                    return Boolean.valueOf(((String) obj).length() > 0);
                case 24:
                    AgentConfig agentConfig = (AgentConfig) obj;
                    agentConfig.getClass();
                    return agentConfig.id;
                case 25:
                    return ((KeyedValue) obj).key;
                case 26:
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    Object value = entry.getValue();
                    // Byte arrays are joined element by element with ", ", because String.valueOf
                    // on an array prints only its type and identity hash. Every other value uses
                    // String.valueOf.
                    byte[] bytes = value instanceof byte[] ? (byte[]) value : null;
                    String rendered = bytes != null ? ArrayUtils.join(bytes, ", ", null, 56) : String.valueOf(entry.getValue());
                    StringBuilder sb = new StringBuilder("  ");
                    // Passes a two-space prefix, the key's name, " = " and the rendered value to
                    // StateNames.appendAndBuild.
                    return StateNames.appendAndBuild(sb, ((EntryKey) entry.getKey()).name, " = ", rendered);
                case 27:
                    ItemValue itemValue = (ItemValue) obj;
                    return new ItemKey(itemValue);
                case 28:
                    TransitionScope scope = (TransitionScope) obj;
                    // Enter and exit are built from identical specs; the scope argument is cast
                    // but not otherwise used.
                    return new ContentTransition(FadeTransitions.enter(ViewModelScopes.spec(700, 6, null), 2), FadeTransitions.exit(ViewModelScopes.spec(700, 6, null), 2));
                default:
                    TransitionScope scope2 = (TransitionScope) obj;
                    return new ContentTransition(FadeTransitions.enter(ViewModelScopes.spec(700, 6, null), 2), FadeTransitions.exit(ViewModelScopes.spec(700, 6, null), 2));
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so callers see the same exception type and stack
            // rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, bypassing checked-exception rules
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the argument itself and never
        // returns. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
