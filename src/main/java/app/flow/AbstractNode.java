/*
 * Abstract base type with no members, so subclasses supply all behaviour.
 */
package app.flow;

public abstract class AbstractNode {}
