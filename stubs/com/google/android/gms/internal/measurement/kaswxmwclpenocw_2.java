// Stand-in for the analytics result receiver (kaswxmwclpenocw_2) that a value is handed back to
// in a Bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface kaswxmwclpenocw_2 {
    void t(Bundle result) throws RemoteException;
}
