package unnamed

/** Built by ComponentProvider (case 198); its behaviour comes with the files that call it. */
class PermissionTask
