package app.cert;

// TaskTarget over a byte array, tagged with an int size
public final class SizedBytes extends TaskTarget
{

    public final int size;

    public SizedBytes(int i, byte abyte0[])
    {
        super(abyte0);
        size = i;
        status = TaskTarget.DEFAULT_STATUS;
    }
}
