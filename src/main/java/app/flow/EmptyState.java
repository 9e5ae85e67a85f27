/*
 * Singleton ShouldSampleContinuation subtype with no added state, reached through INSTANCE.
 */
package app.flow;

public final class EmptyState extends ShouldSampleContinuation {
   public static final EmptyState INSTANCE = new EmptyState();
}
