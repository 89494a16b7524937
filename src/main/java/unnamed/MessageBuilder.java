/*
 * Builds a message of two lists plus unknown fields, sharing list objects with built messages
 * rather than copying them. Bit 1 of bitField (firstList) and bit 2 (secondList) mean the builder
 * owns a private mutable ArrayList. A clear bit means the list may be shared or unmodifiable, so a
 * merge copies it before appending. buildPartial hands the current lists to a new Message,
 * wrapping owned ones as unmodifiable and clearing their bits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends AbstractBuilder implements MessageBuilderLite {
    public int bitField;
    public List firstList;
    public List secondList;

    @Override
    public final Object clone() {
        MessageBuilder copy = new MessageBuilder();
        // Empty lists let the merge below adopt the source lists directly; buildPartial also
        // freezes this builder's own lists.
        copy.secondList = copy.firstList = Collections.EMPTY_LIST;
        copy.mergeFromMessage(buildPartial());
        return copy;
    }

    @Override
    public final AbstractMessage build() {
        Message message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        throw new UninitializedException(7);
    }

    public final Message buildPartial() {
        Message message = new Message(this);
        int from = this.bitField;
        if ((from & 1) == 1) {
            // Example: firstList [a] with bit 1 set; the message gets the wrapped [a] and bit 1
            // clears, so merging [b] later copies to a new ArrayList [a, b] while the message
            // keeps [a].
            this.firstList = Collections.unmodifiableList(this.firstList);
            from = this.bitField & ~1;
            this.bitField = from;
        }
        message.firstList = this.firstList;
        if ((from & 2) == 2) {
            this.secondList = Collections.unmodifiableList(this.secondList);
            from &= ~2;
            this.bitField = from;
        }
        message.secondList = this.secondList;
        return message;
    }

    @Override
    public final AbstractBuilder mergeFrom(MessageLite other) {
        // Casts to Message, so any other MessageLite type throws ClassCastException.
        mergeFromMessage((Message) other);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInput input, ExtensionRegistry extensionRegistry) {
        try {
            Message partial = null;
            Message message;
            try {
                try {
                    if (false) {
                        throw (ParseException) null;
                    }
                    Message.PARSER.getClass();
                    message = new Message(input, extensionRegistry);
                } catch (ParseException err) {
                    partial = (Message) err.unfinishedMessage;
                    throw err;
                }
            } catch (Throwable t) {
                // Keep whatever was parsed before the failure, then rethrow.
                if (partial != null) {
                    mergeFromMessage(partial);
                }
                throw t;
            }
            mergeFromMessage(message);
            return this;
        } catch (Throwable t) {
            // rethrowUnchecked rethrows the same Throwable, letting checked exceptions pass
            // without wrapping or a throws clause.
            throw rethrowUnchecked(t);
        }
    }

    public final void mergeFromMessage(Message other) {
        // Merging the default instance is a no-op, even for unknown fields.
        if (other == Message.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.firstList.isEmpty()) {
            if (this.firstList.isEmpty()) {
                // The other list is adopted as is, and the bit is cleared because the builder does
                // not own it.
                this.firstList = other.firstList;
                this.bitField &= ~1;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.firstList = new ArrayList(this.firstList);
                    this.bitField |= 1;
                }
                this.firstList.addAll(other.firstList);
            }
        }
        if (!other.secondList.isEmpty()) {
            if (this.secondList.isEmpty()) {
                this.secondList = other.secondList;
                this.bitField &= ~2;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.secondList = new ArrayList(this.secondList);
                    this.bitField |= 2;
                }
                this.secondList.addAll(other.secondList);
            }
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
