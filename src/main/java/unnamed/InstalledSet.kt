package unnamed

/** The tool center's set of installed tools as its tool list's page takes it (ComposeLambda2 kind 14 hands it on unread). */
interface InstalledSet
