/*
 * Callbacks over the text of one message's reply. Variant 0, chosen by the formatter-first
 * constructor, finishes the reply by marking the conversation finished. Variant 1 handles text
 * that arrives while the reply is in progress and sets a status first. Both append the text to the
 * shared MessageFormatter and, when takeSnapshot returns a non-null value, store it through the
 * repository's replyStore.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

public final class MessageReplyHandler implements ip2 {
    public final int variant;
    public final ChatRepository2 repository;
    public final String conversationId;
    public final MessageFormatter formatter;
    public final String messageId;
    public final long sessionId;

    /**
     * Repository-first argument order selects variant 1, the in-progress path.
     */
    public MessageReplyHandler(ChatRepository2 repository, String conversationId, MessageFormatter formatter,
            String messageId, long sessionId) {
        this.variant = 1;
        this.repository = repository;
        this.conversationId = conversationId;
        this.formatter = formatter;
        this.messageId = messageId;
        this.sessionId = sessionId;
    }

    /**
     * Formatter-first argument order selects variant 0, the finishing path.
     */
    public MessageReplyHandler(MessageFormatter formatter, ChatRepository2 repository, String conversationId,
            String messageId, long sessionId) {
        this.variant = 0;
        this.formatter = formatter;
        this.repository = repository;
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit;
        int i = this.variant;
        Unit unit2 = p88.a;
        MessageFormatter messageFormatter = this.formatter;
        ChatRepository2 chatRepository2 = this.repository;
        String text = (String) input;
        switch (i) {
            case 0:
                // getClass on a null input throws a NullPointerException before the formatter is
                // touched.
                text.getClass();
                messageFormatter.append(text);
                BadgeManager badgeManager = chatRepository2.badgeManager;
                String str = this.conversationId;
                badgeManager.setFinished(str, true);
                BadgeManager badgeManager2 = chatRepository2.badgeManager;
                badgeManager2.getClass();
                ConcurrentHashMap concurrentHashMap = badgeManager2.finishedFlags;
                // Besides setFinished, finishedFlags is written directly, but only when ff3.P does
                // not match the stored value against TRUE.
                if (!ff3.P(concurrentHashMap.get(str), Boolean.TRUE)) {
                    concurrentHashMap.put(str, Boolean.TRUE);
                }
                // A null snapshot saves nothing; otherwise it is stored as the final reply under
                // the session, conversation and message ids.
                String snapshot = messageFormatter.takeSnapshot(System.currentTimeMillis());
                if (snapshot != null) {
                    chatRepository2.replyStore.saveFinalReply(this.sessionId, str, this.messageId, snapshot);
                }
                unit = unit2;
                break;
            default:
                text.getClass();
                // The status is set again for every text that arrives, before that text is
                // appended.
                chatRepository2.badgeManager.setStatus(this.conversationId, "回复中");
                messageFormatter.append(text);
                String partial = messageFormatter.takeSnapshot(System.currentTimeMillis());
                if (partial != null) {
                    chatRepository2.replyStore.savePartialReply(this.sessionId, this.conversationId, this.messageId,
                            partial);
                }
                return unit2;
        }
        return unit;
    }
}
