package top.meltador.taixu.core.datastore

/** The app's settings store as the data context (ReaderContext) holds it; SettingsStore is it. */
interface AppDataStore
