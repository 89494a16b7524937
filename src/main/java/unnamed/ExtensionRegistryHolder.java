/*
 * Lazily produces one shared holder using double-checked locking. The volatile field is read
 * without a lock and checked again inside the class lock. The first caller reflectively invokes a
 * static getEmptyRegistry on RegistryLoader.registryClass. If that class is absent, the call
 * throws, or the call returns null, the caller falls back to emptyInstance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
    public static final ExtensionRegistryHolder emptyInstance = new ExtensionRegistryHolder();
    /**
     * volatile lets the unlocked read in getInstance see a fully published holder.
     */
    public static volatile ExtensionRegistryHolder instance = null;

    static {
        Map map = Collections.EMPTY_MAP;
    }

    public static ExtensionRegistryHolder getInstance() {
        SchemaRuntime runtime = SchemaRuntime.DEFAULT;
        ExtensionRegistryHolder extensionRegistryHolder = instance;
        if (extensionRegistryHolder != null) {
            return extensionRegistryHolder;
        }
        synchronized (ExtensionRegistryHolder.class) {
            ExtensionRegistryHolder extensionRegistryHolder2 = instance;
            if (extensionRegistryHolder2 != null) {
                return extensionRegistryHolder2;
            }
            Class cls = RegistryLoader.registryClass;
            ExtensionRegistryHolder extensionRegistryHolder3 = null;
            if (cls != null) {
                // Any exception, including a failed cast of the returned object, is swallowed, and
                // the fallback is used.
                try {
                    extensionRegistryHolder3 = (ExtensionRegistryHolder) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception unused) {
                }
            }
            if (extensionRegistryHolder3 == null) {
                extensionRegistryHolder3 = emptyInstance;
            }
            // Once set, the field is not reset, so later calls return this first result.
            instance = extensionRegistryHolder3;
            return extensionRegistryHolder3;
        }
    }
}
