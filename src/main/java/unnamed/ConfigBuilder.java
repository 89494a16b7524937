/*
 * Collects field values and presence flags for a ConfigMessage and turns them into message
 * instances. mergeFrom overwrites scalars and valueType set in the source, merges options, and
 * appends items. buildPartial copies every field but carries only the presence flags that are set,
 * and build adds an initialization check. Items are shared copy-on-write between builder and built
 * messages, with bit 0x100 of bitField marking a list the builder owns. Parsing merges whatever
 * was read, even when it fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ConfigBuilder extends AbstractBuilder implements MessageBuilderLite {
    /**
     * Bits 1 to 128 flag valueType, long, float, double, int, fixed, fixed32 and options, and 512
     * and 1024 flag sint32 and sint64. Bit 0x100 instead means items_ is a private ArrayList that
     * this builder may append to.
     */
    public int bitField;
    public int fixed32Value_;
    public int fixedValue_;
    public float floatValue_;
    public double doubleValue_;
    public int intValue_;
    public long longValue_;
    public ConfigOptions options_;
    public int sint32Value_;
    public int sint64Value_;
    public ValueType valueType_;
    public List items_;

    public static ConfigBuilder newBuilder() {
        ConfigBuilder builder = new ConfigBuilder();
        builder.valueType_ = ValueType.BYTE;
        builder.options_ = ConfigOptions.DEFAULT_INSTANCE;
        builder.items_ = Collections.emptyList();
        return builder;
    }

    public final ConfigMessage buildPartial() {
        ConfigMessage result = new ConfigMessage(this);
        int bits = this.bitField;
        int resultBits = 0;
        // Values are copied whether set or not; only the presence bits are conditional. Example:
        // builder bits 1|4|512 = 517 give message bits 1|4|256 = 261.
        if ((bits & 1) == 1) resultBits |= 1;
        result.valueType = this.valueType_;
        if ((bits & 2) == 2) resultBits |= 2;
        result.longValue = this.longValue_;
        if ((bits & 4) == 4) resultBits |= 4;
        result.floatValue = this.floatValue_;
        if ((bits & 8) == 8) resultBits |= 8;
        result.doubleValue = this.doubleValue_;
        if ((bits & 16) == 16) resultBits |= 16;
        result.intValue = this.intValue_;
        if ((bits & 32) == 32) resultBits |= 32;
        result.fixedValue = this.fixedValue_;
        if ((bits & 64) == 64) resultBits |= 64;
        result.fixed32Value = this.fixed32Value_;
        if ((bits & 128) == 128) resultBits |= 128;
        result.options = this.options_;
        // Freezing the owned list and clearing 0x100 hands the list to the message, so a later
        // append in mergeFrom copies it first instead of changing the message.
        if ((bits & 256) == 256) {
            this.items_ = Collections.unmodifiableList(this.items_);
            this.bitField &= ~0x100;
        }
        result.items = this.items_;
        // Message bits reserve no slot for items, so sint32 and sint64 move from 512 and 1024 down
        // to 256 and 512.
        if ((bits & 512) == 512) resultBits |= 256;
        result.sint32Value = this.sint32Value_;
        if ((bits & 1024) == 1024) resultBits |= 512;
        result.sint64Value = this.sint64Value_;
        result.bitField = resultBits;
        return result;
    }

    @Override
    public final BuiltMessage build() {
        ConfigMessage result = buildPartial();
        if (result.isInitialized()) return result;
        throw new CryptoException(7);
    }

    @Override
    public final Object clone() {
        // When items is non-empty, the copy adopts the list that buildPartial handed out. Neither
        // builder then owns it, so each copies it before appending.
        ConfigBuilder builder = newBuilder();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final AbstractBuilder mergeFrom(MessageLite lite) {
        mergeFrom((ConfigMessage) lite);
        return this;
    }

    public final void mergeFrom(ConfigMessage message) {
        if (message == ConfigMessage.DEFAULT_INSTANCE) return;
        if ((message.bitField & 1) == 1) {
            ValueType valueType = message.valueType;
            Objects.requireNonNull(valueType);
            this.bitField |= 1;
            this.valueType_ = valueType;
        }
        int bits = message.bitField;
        if ((bits & 2) == 2) {
            long value = message.longValue;
            this.bitField |= 2;
            this.longValue_ = value;
        }
        if ((bits & 4) == 4) {
            float value = message.floatValue;
            this.bitField |= 4;
            this.floatValue_ = value;
        }
        if ((bits & 8) == 8) {
            double value = message.doubleValue;
            this.bitField |= 8;
            this.doubleValue_ = value;
        }
        if ((bits & 16) == 16) {
            int value = message.intValue;
            this.bitField |= 16;
            this.intValue_ = value;
        }
        if ((bits & 32) == 32) {
            int value = message.fixedValue;
            this.bitField |= 32;
            this.fixedValue_ = value;
        }
        if ((bits & 64) == 64) {
            int value = message.fixed32Value;
            this.bitField |= 64;
            this.fixed32Value_ = value;
        }
        if ((bits & 128) == 128) {
            ConfigOptions options = message.options;
            // Options that are already set and not the default are combined through a fresh
            // ConfigOptionsBuilder, existing values first and then the message's. Otherwise the
            // message's options replace them.
            if ((this.bitField & 128) == 128) {
                ConfigOptions existing = this.options_;
                if (existing != ConfigOptions.DEFAULT_INSTANCE) {
                    ConfigOptionsBuilder builder = new ConfigOptionsBuilder(0);
                    builder.entries = Collections.emptyList();
                    builder.mergeFrom(existing);
                    builder.mergeFrom(options);
                    options = builder.buildPartial();
                }
            }
            this.options_ = options;
            this.bitField |= 128;
        }
        if (!message.items.isEmpty()) {
            // An empty list adopts the message's list without copying and is marked not owned.
            // Example: merging [a] into an empty builder and then [b] builds a new ArrayList [a,
            // b], while the first message keeps [a].
            if (this.items_.isEmpty()) {
                this.items_ = message.items;
                this.bitField &= ~0x100;
            } else {
                if ((this.bitField & 0x100) != 256) {
                    this.items_ = new ArrayList(this.items_);
                    this.bitField |= 0x100;
                }
                this.items_.addAll(message.items);
            }
        }
        int bits2 = message.bitField;
        // Message bits 256 and 512 map back to builder bits 512 and 1024.
        if ((bits2 & 0x100) == 256) {
            int value = message.sint32Value;
            this.bitField |= 512;
            this.sint32Value_ = value;
        }
        if ((bits2 & 512) == 512) {
            int value = message.sint64Value;
            this.bitField |= 1024;
            this.sint64Value_ = value;
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    /**
     * Parses a message and merges it. On a ParseException the partial message is merged in the
     * finally block before the exception propagates, so fields read before the failure stay in
     * this builder. Every failure is rethrown unchanged.
     */
    @Override
    public final AbstractBuilder mergeFrom(CodedInput input, ComponentRegistry2 processor) {
        try {
            ConfigMessage message = null;
            try {
                message = new ConfigMessage(input, processor);
            } catch (ParseException e) {
                // Keep whatever was parsed before the failure
                message = (ConfigMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (message != null) {
                    mergeFrom(message);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        return this;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown as it is. The return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
