/*
 * Holds the return info, the parameter infos and a third value exactly as passed to the
 * constructor.
 */
package unnamed;

/** Stand-in for kotlin-reflect's PredefinedFunctionEnhancementInfo under its obfuscated name. */
public final class rh5 {
   public final j58 returnInfo;
   public final java.util.List parametersInfo;
   public final Object qualifier;

   public rh5(j58 returnInfo, java.util.List parametersInfo, Object qualifier) {
      this.returnInfo = returnInfo;
      this.parametersInfo = parametersInfo;
      this.qualifier = qualifier;
   }
}
