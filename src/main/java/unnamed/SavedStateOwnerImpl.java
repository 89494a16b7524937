/*
 * Groups an owner with its ViewModelStore, lifecycle scheduler, SavedStateRegistry, default
 * creation extras and default bundle. This lets one object serve as store owner, registry owner
 * and path source. The constructor enables saved-state handles through FloatMath only when the
 * owner holds nothing under the provider tag.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistry;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class SavedStateOwnerImpl implements StoreRegistryOwner, ExtrasOwner, PathSource {
    public final Bundle defaultBundle;
    public final CreationExtras defaultArgs;
    public final JobScheduler lifecycle;
    public final Owner owner;
    public final SavedStateRegistry savedStateRegistry;
    public final ViewModelStore viewModelStore;

    public SavedStateOwnerImpl(Owner owner, ViewModelStore viewModelStore, JobScheduler jobScheduler, SavedStateRegistry savedStateRegistry, CreationExtras creationExtras, Bundle bundle) {
        this.owner = owner;
        this.viewModelStore = viewModelStore;
        this.lifecycle = jobScheduler;
        this.savedStateRegistry = savedStateRegistry;
        this.defaultArgs = creationExtras;
        this.defaultBundle = bundle;
        if (owner.findTag("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            FloatMath.enableSavedStateHandles(this);
        }
    }

    @Override
    public final Owner getPath() {
        return this.owner;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateRegistry;
    }

    /**
     * Each call builds fresh extras from defaultArgs. The default-args bundle is merged from the
     * existing bundle first and then defaultBundle, so defaultBundle wins when both have the same
     * key. This object is registered under both owner keys.
     */
    @Override
    public final MutableCreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras mutableCreationExtras = new MutableCreationExtras(this.defaultArgs);
        ChatEngineCompanion key = FloatMath.DEFAULT_ARGS_KEY;
        // An empty bundle is built from zero pairs.
        Bundle bundleOf = Builders.bundleOf(Arrays.copyOf(new ActionPair2[0], 0));
        LinkedHashMap linkedHashMap = mutableCreationExtras.extras;
        Bundle bundle = (Bundle) linkedHashMap.get(key);
        if (bundle != null) {
            bundleOf.putAll(bundle);
        }
        bundleOf.putAll(this.defaultBundle);
        linkedHashMap.put(key, bundleOf);
        linkedHashMap.put(FloatMath.VIEW_MODEL_OWNER_KEY, this);
        linkedHashMap.put(FloatMath.REGISTRY_OWNER_KEY, this);
        return mutableCreationExtras;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    @Override
    public final JobScheduler getLifecycle() {
        return this.lifecycle;
    }
}
