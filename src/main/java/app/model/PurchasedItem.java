/*
 * Holds an owned purchase's product ids in a raw, mutable ArrayList that stays null until it is
 * assigned.
 */
package app.model;

import java.util.ArrayList;

/**
 * An owned purchase: the product ids it covers.
 */
public final class PurchasedItem {
    public ArrayList skus;
}
