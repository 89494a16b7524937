package unnamed

/** What ComponentProvider calls the browsers' shared environment (case 126); BrowserEnvironment is it. */
interface EncryptionKeys
