package app.util;

import java.io.Serializable;
import java.util.List;
import java.util.RandomAccess;

/**
 * An abstract value-holding List that is declared random-access, cloneable and serializable.
 */
public abstract class ProxyList extends AbstractValueHolder implements List, Cloneable, RandomAccess, Serializable {

    private static final long serialVersionUID = 1L;
}
