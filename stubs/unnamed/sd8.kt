package unnamed

import androidx.lifecycle.ViewModelStoreOwner

/** Stand-in for androidx.lifecycle.ViewModelStoreOwner under its obfuscated name. */
interface sd8 : ViewModelStoreOwner
