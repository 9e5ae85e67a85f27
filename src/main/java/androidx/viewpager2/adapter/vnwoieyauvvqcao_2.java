/*
 * Declares an empty interface with no methods in this package.
 */
package androidx.viewpager2.adapter;

public interface vnwoieyauvvqcao_2 {}
