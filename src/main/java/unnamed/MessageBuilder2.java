/*
 * A builder for MessageData that holds id, flags, name, kind and two lists. bitField0_ records
 * which scalar fields were set and whether each list is an owned, appendable copy. Parsing from a
 * CodedInput builds a MessageData and merges it in. build snapshots the state through buildPartial
 * and rejects an uninitialized result. clone copies by building a partial message and merging it
 * into a fresh builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends AbstractBuilder implements MessageBuilderLite {
    /**
     * Bits 1, 2, 4 and 8 mark id, flags, name and kind as set. Bits 16 and 32 mark items_ and
     * tags_ as builder-owned ArrayLists that may be appended to.
     */
    public int bitField0_;
    public int id_;
    public int flags_;
    public Object name_;
    public RecordOperation kind_;
    public List items_;
    public List tags_;

    /**
     * Both lists start as the shared immutable empty list with their owned bits clear, so nothing
     * is copied until a merge has to append.
     */
    public static MessageBuilder2 create() {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.id_ = 1;
        builder.name_ = "";
        builder.kind_ = RecordOperation.NONE;
        builder.tags_ = builder.items_ = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final BuiltMessage build() {
        MessageData result = buildPartial();
        if (!result.isInitialized()) {
            // Fails with a MessageStateException carrying 7 instead of returning a message that is
            // not initialized.
            throw new MessageStateException(7);
        }
        return result;
    }

    @Override
    public final Object clone() {
        MessageBuilder2 copy = create();
        copy.mergeFrom(buildPartial());
        return copy;
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        MessageData parsed;
        try {
            MessageData.PARSER.getClass();
            parsed = new MessageData(codedInput);
        } catch (Throwable th) {
            MessageData partial = null;
            // Only a ParseException can carry a partially read message; any other throwable merges
            // nothing before it is rethrown.
            if (th instanceof ParseException) {
                partial = (MessageData) ((ParseException) th).unfinishedMessage;
            }
            // Keep what was read before the failure, then rethrow it unchanged
            if (partial != null) {
                mergeFrom(partial);
            }
            throw rethrow(th);
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(MessageLite messageLite) {
        mergeFrom((MessageData) messageLite);
        return this;
    }

    public final MessageData buildPartial() {
        MessageData messageData = new MessageData(this);
        // Only the has-bits 1, 2, 4 and 8 are copied into the message; the list bits never are.
        // Example: bitField0_ 53 (bits 1, 4, 16, 32) gives the message bits 5.
        int i = this.bitField0_;
        int i2 = (i & 1) == 1 ? 1 : 0;
        messageData.id_ = this.id_;
        int i3 = i2 | ((i & 2) == 2 ? 2 : 0);
        messageData.flags_ = this.flags_;
        int i4 = i3 | ((i & 4) == 4 ? 4 : 0);
        messageData.name_ = this.name_;
        int i5 = i4 | ((i & 8) == 8 ? 8 : 0);
        messageData.kind_ = this.kind_;
        // Freezes an owned list and clears its bit before sharing it. A later merge must then copy
        // it again rather than append to a list the built message holds.
        if ((i & 16) == 16) {
            this.items_ = Collections.unmodifiableList(this.items_);
            this.bitField0_ &= -17;
        }
        messageData.items_ = this.items_;
        if ((this.bitField0_ & 32) == 32) {
            this.tags_ = Collections.unmodifiableList(this.tags_);
            this.bitField0_ &= -33;
        }
        messageData.tags_ = this.tags_;
        messageData.bitField0_ = i5;
        return messageData;
    }

    public final void mergeFrom(MessageData messageData) {
        // Merging the default instance is a no-op.
        if (messageData == MessageData.DEFAULT_INSTANCE) {
            return;
        }
        int i = messageData.bitField0_;
        // Only fields whose has-bit is set in the incoming message overwrite this builder's value,
        // and their bit is set here too.
        if ((i & 1) == 1) {
            this.bitField0_ |= 1;
            this.id_ = messageData.id_;
        }
        if ((i & 2) == 2) {
            this.bitField0_ |= 2;
            this.flags_ = messageData.flags_;
        }
        if ((i & 4) == 4) {
            this.bitField0_ |= 4;
            this.name_ = messageData.name_;
        }
        if ((i & 8) == 8) {
            RecordOperation kind = messageData.kind_;
            // getClass() forces a NullPointerException if the incoming kind is null.
            kind.getClass();
            this.bitField0_ |= 8;
            this.kind_ = kind;
        }
        // When this builder's list is empty, it adopts the incoming list as is, unowned. Otherwise
        // it copies its list into a new ArrayList once and appends. Example: builder [a], unowned,
        // merged with [b] becomes an owned ArrayList [a, b].
        if (!messageData.items_.isEmpty()) {
            if (this.items_.isEmpty()) {
                this.items_ = messageData.items_;
                this.bitField0_ &= -17;
            } else {
                if ((this.bitField0_ & 16) != 16) {
                    this.items_ = new ArrayList(this.items_);
                    this.bitField0_ |= 16;
                }
                this.items_.addAll(messageData.items_);
            }
        }
        if (!messageData.tags_.isEmpty()) {
            if (this.tags_.isEmpty()) {
                this.tags_ = messageData.tags_;
                this.bitField0_ &= -33;
            } else {
                if ((this.bitField0_ & 32) != 32) {
                    this.tags_ = new ArrayList(this.tags_);
                    this.bitField0_ |= 32;
                }
                this.tags_.addAll(messageData.tags_);
            }
        }
        // Unknown fields from the merged message are joined after the builder's own.
        this.unknownFields = this.unknownFields.concat(messageData.unknownFields);
    }

    /**
     * The unchecked generic cast lets checked exceptions pass through unwrapped; the declared
     * RuntimeException return is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
