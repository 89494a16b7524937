package unnamed;

/** Stand-in for Material3's ScaffoldLayoutContent under its obfuscated name: the scaffold's slots. */
public enum zb6 {
   TopBar,
   MainContent,
   Snackbar,
   Fab,
   BottomBar
}
