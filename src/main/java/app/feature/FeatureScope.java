package app.feature;

/**
 * Options an API is used with; part of the key that tells API connections apart.
 */
public interface FeatureScope {
}
