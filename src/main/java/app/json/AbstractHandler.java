/*
 * Abstract base that adds no members and inherits everything from ConditionalProperty.
 */
package app.json;

public abstract class AbstractHandler extends ConditionalProperty {}
