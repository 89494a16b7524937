package unnamed

/** Built by ComponentProvider (case 73); its behaviour comes with the files that call it. */
class PermissionGate
