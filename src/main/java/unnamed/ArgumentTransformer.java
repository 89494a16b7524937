/*
 * Declares one transform operation returning another ArgumentTransformer, so calls can chain.
 */
package unnamed;

import java.util.ArrayList;

public interface ArgumentTransformer extends BaseTransformer {
    ArgumentTransformer transform(Descriptor owner, ArrayList params, Descriptor callable, kotlin.Pair returnType);
}
