/*
 * Holds two shared marker objects, NONE and PENDING; SuspendState compares state against NONE by
 * identity.
 */
package app.coroutine;

import androidx.emoji2.text.djznqxaaewuuign_2;

public abstract class StateMarkers {
    public static final djznqxaaewuuign_2 none = new djznqxaaewuuign_2("NONE", 6);
    public static final djznqxaaewuuign_2 pending = new djznqxaaewuuign_2("PENDING", 6);
}
