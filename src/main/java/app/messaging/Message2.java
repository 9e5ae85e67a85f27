/*
 * Immutable record of one message: the constructor copies its twelve arguments into public final
 * fields without validation, so any reference field may be null and priority may be any int.
 */
package app.messaging;

public final class Message2 {

    public final long timestamp;

    public final String messageId;

    public final String senderId;

    public final MessageKind kind;

    public final Platform platform;

    public final String title;

    public final String body;

    public final int priority;

    public final String imageUrl;

    public final EventType event;

    public final String token;

    public final String category;

    /**
     * Swapping adjacent String arguments such as messageId and senderId, or title and body, still
     * compiles, so callers must keep this exact parameter order.
     */
    public Message2(final long timestamp, final String messageId, final String senderId, final MessageKind kind, final Platform platform, final String title, final String body, final int priority, final String imageUrl, final EventType event, final String token, final String category) {
        this.timestamp = timestamp;
        this.messageId = messageId;
        this.senderId = senderId;
        this.kind = kind;
        this.platform = platform;
        this.title = title;
        this.body = body;
        this.priority = priority;
        this.imageUrl = imageUrl;
        this.event = event;
        this.token = token;
        this.category = category;
    }
}
