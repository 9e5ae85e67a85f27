package util.functional;

/**
 * A function from one object to another.
 */
public interface Function2 { Object apply(Object input); }
