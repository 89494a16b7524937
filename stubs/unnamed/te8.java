package unnamed;

/** Stand-in for the type of Compose's Composer.Empty sentinel under its obfuscated name (UI host). */
public final class te8 extends ListProcessor implements EmptyMarker, EmptySentinel, Marker, MarkerObject, ConstantObject, TypeKey, ChangeNotifier, EmptyValue, SlotMarker {

   // VisualTransformation.None, which R8 merged in here
   public static final ue8 U = text -> text;
}
