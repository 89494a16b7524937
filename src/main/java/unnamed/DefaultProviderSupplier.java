/*
 * Supplies a default value on demand, choosing among many unrelated factories by the id given at
 * construction. Most ids report that a composition local was never provided and do not return. The
 * other ids return fixed values, Ktor plugin objects, reflected SQLite session methods or an enum
 * serializer. Ids 19 and 20 are linked: id 20 reads a method through
 * SQLiteSessionReflection.threadSessionMethod and then looks up beginTransaction on that method's
 * return type.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import top.meltador.taixu.harness.HarnessTool;

public final class DefaultProviderSupplier implements Function0 {
    /**
     * Selects the branch in invoke. Any id not listed in the switch falls to the default branch,
     * which returns the DefaultSerializer descriptor.
     */
    public final int classId;

    /**
     * The marker argument is ignored. This constructor behaves exactly like the single-argument
     * one.
     */
    public DefaultProviderSupplier(ConstructorMarker marker, int i) {
        this.classId = i;
    }

    public DefaultProviderSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // For each noLocalProvidedFor branch, invoke cannot return normally. If the reporter
        // returns, the following throw null raises a NullPointerException.
        switch (this.classId) {
            case 0:
                ComposeHostView.noLocalProvidedFor("LocalClipboardManager");
                throw null;
            case 1:
                ComposeHostView.noLocalProvidedFor("LocalClipboard");
                throw null;
            case 2:
                ComposeHostView.noLocalProvidedFor("LocalFontFamilyResolver");
                throw null;
            case 3:
                ComposeHostView.noLocalProvidedFor("LocalGraphicsContext");
                throw null;
            case 4:
                ComposeHostView.noLocalProvidedFor("LocalDensity");
                throw null;
            case 5:
                ComposeHostView.noLocalProvidedFor("LocalFocusManager");
                throw null;
            case 6:
                ComposeHostView.noLocalProvidedFor("LocalFontLoader");
                throw null;
            case 7:
                ComposeHostView.noLocalProvidedFor("LocalHapticFeedback");
                throw null;
            case 8:
                ComposeHostView.noLocalProvidedFor("LocalInputManager");
                throw null;
            case 9:
                ComposeHostView.noLocalProvidedFor("LocalLayoutDirection");
                throw null;
            case 10:
                ComposeHostView.noLocalProvidedFor("LocalProvidableLocaleList");
                throw null;
            case 11:
            case 12:
                // Ids 11 and 12 share a null default instead of reporting a missing local.
                return null;
            case 13:
                ComposeHostView.noLocalProvidedFor("LocalTextToolbar");
                throw null;
            case 14:
                ComposeHostView.noLocalProvidedFor("LocalUriHandler");
                throw null;
            case 15:
                RuntimeErrors.report("Unexpected call to default provider");
                // Id 15 reports an unexpected call before throwing, so the report is made even
                // though the caller only sees the exception.
                throw new CryptoException((byte) 0);
            case 16:
                return KtorLambdas.createPluginConfig();
            case 17:
                return KtorLambdas.saveBodyLogger();
            case 18:
                return Boolean.TRUE;
            case 19:
                try {
                    // Passing null as the parameter types looks up the no-argument
                    // getThreadSession. Any failure, including an absent method or refused access,
                    // yields null, so callers must handle a missing method.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 20:
                try {
                    // Null at any step, whether an unavailable session method or no return type,
                    // gives null. A throw during the beginTransaction lookup also gives null.
                    Method method = (Method) SQLiteSessionReflection.threadSessionMethod.getValue();
                    if (method == null) {
                        return null;
                    }
                    Class<?> returnType = method.getReturnType();
                    if (returnType == null) {
                        return null;
                    }
                    // The parameter types (int, SQLiteTransactionListener, int,
                    // CancellationSignal) must match the session class's declaration exactly, or
                    // the lookup throws and null is returned.
                    return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                } catch (Throwable unused2) {
                    return null;
                }
            case 21:
                // Names are paired with HarnessTool.values() by position, so the 16 strings must
                // stay in the enum's constant order. The annotation array holds one null entry per
                // constant.
                return EqualityKt.createEnumSerializer("top.meltador.taixu.harness.HarnessTool", HarnessTool.values(), new String[]{"read", "write", "edit", "base", "process", "host", "download", "memory", "plan", "scratchpad", "history_search", "history_read", "build_script", "invoke_subagent", "mcp", "load_rule"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 22:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 23:
                return KtorLambdas.pluginAttributes();
            case 24:
                DefaultHolder defaultHolder = ProviderDefaults.holder;
                return DefaultProviderValue.INSTANCE;
            case 25:
                return null;
            case 26:
                return new ElevationDp(48.0f);
            case 27:
            case 28:
                return Unit.INSTANCE;
            default:
                // Reached for every id outside 0 to 28.
                return DefaultSerializer.INSTANCE.getDescriptor();
        }
    }
}
