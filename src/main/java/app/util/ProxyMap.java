package app.util;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.util.Map;

/**
 * An abstract Map base that is also a reflective InvocationHandler and is declared cloneable and
 * serializable.
 */
public abstract class ProxyMap extends AbstractValueHolder implements Map, Cloneable, Serializable, InvocationHandler {
	
	private static final long serialVersionUID = 1L;

}
