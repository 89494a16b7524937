package unnamed;

import androidx.compose.runtime.CompositionLocal;
import uihost.DerivedLocal;
import uihost.RealLocals;

/** Stand-in for Material3's LocalTypography under a renamed name (UI host): the theme's typography as a Typography. */
public final class TypographyLocals {
   public static final CompositionLocal LOCAL_TYPOGRAPHY = RealLocals.INSTANCE.bridge(new DerivedLocal(f78.a, styles -> new TypographySet((d78) styles)));

   // the theme's typography as an AppTypography (the workflow connection panel's names)
   public static final CompositionLocalKey localTypography = TypographyLocal.LOCAL;

   private TypographyLocals() {
   }

   // the theme's typography as TextStyles, under the name ComposeScreenLambda reads
   public static final LocalKey local = new DerivedLocal(f78.a, styles -> new TextStyles((d78) styles));
}
