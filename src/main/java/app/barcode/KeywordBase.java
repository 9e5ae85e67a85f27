/*
 * Abstract keyword base that adds no members to ReflectionBase.
 */
package app.barcode;

import app.reflect.ReflectionBase;

public abstract class KeywordBase extends ReflectionBase {}
