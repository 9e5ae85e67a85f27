/*
 * Empty interface that declares no methods, so implementing it adds no behaviour.
 */
package app.permission;

public interface PermissionCallback {
}
