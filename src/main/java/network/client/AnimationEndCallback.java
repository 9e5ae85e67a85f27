/*
 * Hook interface for the client's interceptor list.
 */
package network.client;

import network.chain.InterceptorChain;

/** Sees each request of a client on its way out and may change it or its response. */
public interface AnimationEndCallback {
    /**
     * Continues by calling chain.proceed; returning without it ends the chain, and nothing is
     * sent.
     */
    NetworkResponse intercept(InterceptorChain chain);
}
