/*
 * Bundles many unrelated one-argument functions behind one invoke, with kind selecting the one
 * that runs on the argument. Some cases delegate to helpers for outgoing content, char trees,
 * reflected functions and HTTP request builders. Others format browser debugging records (console
 * lines, captured requests, cookies, hook hits, breakpoints, hook rules, build scripts) as single
 * lines of text, configure a JSON builder or a layout scope, or read database tables into lists. A
 * throwable from any branch leaves invoke through rethrow as the same object, so checked
 * exceptions are not wrapped.
 */
package unnamed;

import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.content.OutgoingContent;
import io.ktor.server.engine.internal.AutoReloadUtilsKt;
import io.ktor.server.response.ApplicationResponseFunctionsKt;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.reflect.KFunction;
import kotlinx.serialization.json.JsonBuilder;

import top.meltador.taixu.runtime.browser.BrowserCookie;
import top.meltador.taixu.runtime.browser.BrowserSessionToken;
import top.meltador.taixu.runtime.browser.CapturedRequest;
import top.meltador.taixu.runtime.browser.ConsoleLine;
import top.meltador.taixu.runtime.browser.cdp.DebugBreakpoint;
import top.meltador.taixu.runtime.browser.hook.HookAction;
import top.meltador.taixu.runtime.browser.hook.HookHitRecord;
import top.meltador.taixu.runtime.browser.hook.HookRule;
import top.meltador.taixu.runtime.browser.hook.HookType;

public final class ValueMapFunction implements ip2 {
    /**
     * Selects the case in invoke; 0 to 28 have their own cases, and any other value, negative ones
     * included, reaches the last request-builder helper.
     */
    public final int kind;

    public ValueMapFunction(int i) {
        this.kind = i;
    }

    // Rethrows any throwable unchanged, including checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Shared empty string that cases 18 and 25 use when an optional suffix is absent.
            String empty = "";
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    return ResponseDefaults.a((OutgoingContent) obj);
                case 1: {
                    Object[] args = new Object[1];
                    Byte value = (Byte) obj;
                    args[0] = value;
                    // Formats the byte as two lowercase hex digits, so 10 becomes 0a; a negative
                    // byte such as -1 gives ff because %x treats Byte values as unsigned.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
                case 2:
                    return CharTreeLambdas.a((CharSequence) obj);
                case 3:
                    // Cast only; the argument is returned unchanged.
                    return (ListItem) obj;
                case 4:
                    // Cases 4 to 6 pass the same kind of reflected function to three different
                    // helpers of one object.
                    return AutoReloadLambdas.a((KFunction) obj);
                case 5:
                    return AutoReloadLambdas.c((KFunction) obj);
                case 6:
                    return AutoReloadLambdas.b((KFunction) obj);
                case 7: {
                    LayoutPropertyScope scope = (LayoutPropertyScope) obj;
                    // The upper half of the packed size holds the width.
                    scope.putInt(LayoutKeys.WIDTH, (int) (scope.getSize().packedValue() >> 32));
                    // The start is fixed at 0, and the case returns Unit rather than a value.
                    scope.putFloat(LayoutKeys.START, 0.0F);
                    return unit;
                }
                case 8: {
                    // The event is only cast and otherwise ignored.
                    IgnoredEvent event = (IgnoredEvent) obj;
                    return unit;
                }
                case 9: {
                    Long value = (Long) obj;
                    return value;
                }
                case 10:
                    ((Resettable) obj).reset();
                    return unit;
                case 11: {
                    ConsoleLine line = (ConsoleLine) obj;
                    // Joins the level and the message into one line, as in [warn] timeout; case 16
                    // formats the same way.
                    return FileUtils.concat("[", line.level, "] ", line.message);
                }
                case 12: {
                    CapturedRequest request = (CapturedRequest) obj;
                    // Shows method, URL and status, as in GET /api (200).
                    return request.method + " " + request.url + " (" + request.status + ")";
                }
                case 13: {
                    BrowserCookie token = (BrowserCookie) obj;
                    // Tab-separated name, domain and value; case 15 produces the same text.
                    return token.name + "\t" + token.domain + "\t" + token.value;
                }
                case 14: {
                    JsonBuilder settings = (JsonBuilder) obj;
                    // Lets decoding skip JSON keys that have no matching property, and names the
                    // discriminator key "type" for polymorphic values.
                    settings.setIgnoreUnknownKeys(true);
                    settings.setClassDiscriminator("type");
                    return unit;
                }
                case 15: {
                    BrowserCookie token = (BrowserCookie) obj;
                    return token.name + "\t" + token.domain + "\t" + token.value;
                }
                case 16: {
                    ConsoleLine line = (ConsoleLine) obj;
                    return FileUtils.concat("[", line.level, "] ", line.message);
                }
                case 17: {
                    HookHitRecord record = (HookHitRecord) obj;
                    long timestamp = record.timestamp;
                    String ruleId = record.ruleId;
                    String url = record.url;
                    HookType type = record.type;
                    String target = record.target;
                    String action = record.action;
                    String detail = record.detail;
                    // Builds the timestamp in brackets followed by rule, URL, type, target and
                    // action separated by spaces, then appends the detail after a fixed separator
                    // through helpers.
                    StringBuilder builder = new StringBuilder("[");
                    builder.append(timestamp);
                    builder.append("] ");
                    builder.append(ruleId);
                    builder.append(" ");
                    builder.append(url);
                    builder.append(" ");
                    builder.append(type);
                    Outlines.append4(builder, " ", target, " ", action);
                    return Outlines.appendAndBuild(builder, " \u2014 ", detail);
                }
                case 18: {
                    DebugBreakpoint breakpoint = (DebugBreakpoint) obj;
                    String id = breakpoint.id;
                    String url = breakpoint.url;
                    int line = breakpoint.line;
                    int column = breakpoint.column;
                    String condition = breakpoint.condition;
                    // Formats id, tab, url:line:column, and adds a tab and if(condition) only when
                    // the condition is non-empty; condition x>1 ends the line in if(x>1).
                    return id + "\t" + url + ":" + line + ":" + column
                            + (condition.length() > 0 ? Outlines.concat("\tif(", condition, ")") : empty);
                }
                case 19: {
                    Class actionClass = ((HookAction) obj).getClass();
                    // Uses the Kotlin class's simple name; anonymous classes have none, so "?" is
                    // returned for them.
                    String simpleName = ReflectionSupport.factory.getKotlinClass(actionClass).getSimpleName();
                    return simpleName == null ? "?" : simpleName;
                }
                case 20: {
                    HookRuleStats stats = (HookRuleStats) obj;
                    HookRule rule = stats.rule;
                    String id = rule.id;
                    HookType type = rule.type;
                    String pattern = rule.pattern;
                    boolean enabled = rule.enabled;
                    int hits = stats.hits;
                    // Tab-separated rule fields followed by labelled flag and count, as in r1,
                    // type, pattern, enabled=true, hits=3.
                    return id + "\t" + type + "\t" + pattern + "\tenabled=" + enabled + "\thits=" + hits;
                }
                case 21: {
                    // Returns the trimmed first capture group of the first match, or null.
                    String text = (String) obj;
                    RegexMatch match = TextPatterns.PATTERN.find(text, 0);
                    if (match != null) {
                        // Group 1 is fetched with an out-of-range check, so a pattern without
                        // groups also yields null.
                        String group = (String) ListSupport.getOrNull(match.groupValues(), 1);
                        if (group != null) {
                            return StringUtils2.trim(group).toString();
                        }
                    }
                    return null;
                }
                case 22: {
                    DbConnection connection = (DbConnection) obj;
                    // Reads every binding row ordered by project name, ignoring case; column
                    // indexes are looked up once, before stepping through rows.
                    DbStatement statement = connection.prepare("SELECT * FROM project_build_script_bindings ORDER BY projectName COLLATE NOCASE ASC");
                    ArrayList list;
                    try {
                        int projectNameIndex = StatementSupport.columnIndex(statement, "projectName");
                        int scriptIdIndex = StatementSupport.columnIndex(statement, "scriptId");
                        int updatedAtIndex = StatementSupport.columnIndex(statement, "updatedAt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String projectName = statement.getText(projectNameIndex);
                            String scriptId = statement.getText(scriptIdIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            list.add(new ProjectScriptBinding(updatedAt, projectName, scriptId));
                        }
                    } finally {
                        // The statement is closed even when reading a row throws, and the list is
                        // returned only after that.
                        statement.close();
                    }
                    return list;
                }
                case 23: {
                    DbConnection connection = (DbConnection) obj;
                    // Built-in scripts come first, then the most recently updated, with ties
                    // broken by name ignoring case.
                    DbStatement statement = connection.prepare("SELECT * FROM build_scripts ORDER BY isBuiltin DESC, updatedAt DESC, name COLLATE NOCASE ASC");
                    ArrayList list;
                    try {
                        int idIndex = StatementSupport.columnIndex(statement, "id");
                        int nameIndex = StatementSupport.columnIndex(statement, "name");
                        int descriptionIndex = StatementSupport.columnIndex(statement, "description");
                        int projectTypeIndex = StatementSupport.columnIndex(statement, "projectType");
                        int contentIndex = StatementSupport.columnIndex(statement, "content");
                        int isBuiltinIndex = StatementSupport.columnIndex(statement, "isBuiltin");
                        int createdAtIndex = StatementSupport.columnIndex(statement, "createdAt");
                        int updatedAtIndex = StatementSupport.columnIndex(statement, "updatedAt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String name = statement.getText(nameIndex);
                            String description = statement.getText(descriptionIndex);
                            String projectType = statement.getText(projectTypeIndex);
                            String content = statement.getText(contentIndex);
                            // isBuiltin is stored as an integer column; any non-zero value counts
                            // as true.
                            boolean isBuiltin = (int) statement.getLong(isBuiltinIndex) != 0;
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            list.add(new Preset(id, name, description, projectType, content, isBuiltin, createdAt, updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 24: {
                    DbConnection connection = (DbConnection) obj;
                    // Same query and row mapping as case 23, giving an equal list.
                    DbStatement statement = connection.prepare("SELECT * FROM build_scripts ORDER BY isBuiltin DESC, updatedAt DESC, name COLLATE NOCASE ASC");
                    ArrayList list;
                    try {
                        int idIndex = StatementSupport.columnIndex(statement, "id");
                        int nameIndex = StatementSupport.columnIndex(statement, "name");
                        int descriptionIndex = StatementSupport.columnIndex(statement, "description");
                        int projectTypeIndex = StatementSupport.columnIndex(statement, "projectType");
                        int contentIndex = StatementSupport.columnIndex(statement, "content");
                        int isBuiltinIndex = StatementSupport.columnIndex(statement, "isBuiltin");
                        int createdAtIndex = StatementSupport.columnIndex(statement, "createdAt");
                        int updatedAtIndex = StatementSupport.columnIndex(statement, "updatedAt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String name = statement.getText(nameIndex);
                            String description = statement.getText(descriptionIndex);
                            String projectType = statement.getText(projectTypeIndex);
                            String content = statement.getText(contentIndex);
                            boolean isBuiltin = (int) statement.getLong(isBuiltinIndex) != 0;
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            list.add(new Preset(id, name, description, projectType, content, isBuiltin, createdAt, updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 25: {
                    Preset script = (Preset) obj;
                    String id = script.id;
                    String projectType = script.projectType;
                    String name = script.name;
                    String description = script.description;
                    // A blank description is replaced by a fixed placeholder text.
                    String shownDescription = StringUtils2.isBlank(description) ? "\u65e0\u63cf\u8ff0" : description;
                    // Built-in scripts get a trailing tab and [builtin] tag; others end right
                    // after the description.
                    String builtinTag = script.isBuiltin ? "\t[builtin]" : empty;
                    // Fields are tab-separated with the project type in brackets, as in s1,
                    // [android], Demo, desc.
                    return id + "\t[" + projectType + "]\t" + name + "\t" + shownDescription + builtinTag;
                }
                case 26:
                    return RequestDefaults.n((HttpRequestBuilder) obj);
                case 27:
                    return RequestDefaults.l((HttpRequestBuilder) obj);
                case 28:
                    return RequestDefaults.d((HttpRequestBuilder) obj);
                default:
                    // Every kind above 28, and any negative kind, reaches this branch.
                    return RequestDefaults.o((HttpRequestBuilder) obj);
            }
        } catch (Throwable th) {
            // The original throwable is rethrown as is, so the caller sees exactly what the branch
            // raised.
            throw rethrow(th);
        }
    }
}
