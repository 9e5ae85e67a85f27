package evmeza;

/**
 * Empty marker interface; MultiTypeAdapter's mode-0 constructor stores one in selected.
 */
public interface SelectionCallback {}
