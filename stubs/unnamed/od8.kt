package unnamed

import androidx.lifecycle.ViewModelProvider

/** Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its obfuscated name. */
interface od8 : ViewModelProvider.Factory
