package unnamed;

/** Stand-in for Compose foundation's text selection handle state under its obfuscated name: a the value holder, b the field state. */
public abstract class ks7 {
   public s28 a;
   public nt7 b;

   // the handle's position
   public abstract long o();

   // which handle is dragged
   public abstract lu2 m();

   // the selection's platform behaviours, handed to the process-text items
   public Object f;

   // editable: whether the field takes edits
   public abstract boolean n();

   // the dragged handle's position and the selection it gives (ComposeBlockLambda): updateHandleDragPosition, updateSelection
   public abstract void C(lu2 handle, long position);

   public abstract long D(uihost.TextFieldValue value, int start, int end, boolean isStartHandle, Object adjustment, boolean isTouch,
         boolean isFromLongPress, Object onSelectionChange);

   // the toolbar entry's removal once its action ran (MultiActionLambda case 13)
   public abstract void z(nu7 entry);
}
