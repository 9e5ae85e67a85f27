/*
 * Combines Interceptor and BlockFunction so one object fulfils both contracts.
 */
package app.coroutine;

public interface CombinedBlock extends Interceptor, BlockFunction {
}
