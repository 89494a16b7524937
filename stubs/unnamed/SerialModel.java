package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marker standing in for kotlinx.serialization's @Serializable on decompiled Java models. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerialModel {
}
