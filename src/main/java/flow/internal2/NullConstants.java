/*
 * Holds one shared marker built from the text NULL and 6.
 */
package flow.internal2;

import androidx.emoji2.text.djznqxaaewuuign_2;

public abstract class NullConstants {
    public static final djznqxaaewuuign_2 nullMarker = new djznqxaaewuuign_2("NULL", 6);
}
