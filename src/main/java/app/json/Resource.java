/*
 * Empty interface, so implementers gain no methods from it.
 */
package app.json;

public interface Resource {
}
