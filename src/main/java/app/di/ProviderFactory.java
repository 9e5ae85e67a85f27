/*
 * Marks value suppliers that SingletonProvider.of accepts and wraps in a caching provider.
 */
package app.di;

import app.provider.ValueSupplier;

public interface ProviderFactory extends ValueSupplier {}
