// Stand-in for the remote config settings the app builds by this name: the fetch timeout (do_)
// and the minimum fetch interval (if_), in seconds.
package androidx.emoji2.text;

public final class qpzlsrqggkrlape_2 {
    public long do_ = 60L;
    public long if_ = 43200L;
}
