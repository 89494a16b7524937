package unnamed;

/** Stand-in for appcompat's MenuPresenter.Callback under its obfuscated name. */
public interface vq7 {
   // onOpenSubMenu(subMenu)
   boolean Q(fk4 subMenu);

   // onCloseMenu(menu, allMenusAreClosing)
   void a(fk4 menu, boolean allMenusAreClosing);
}
