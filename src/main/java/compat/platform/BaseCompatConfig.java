/*
 * Declares an abstract CompatBase subclass that adds no members.
 */
package compat.platform;

import support.CompatBase;

public abstract class BaseCompatConfig extends CompatBase {}
