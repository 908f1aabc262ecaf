/*
 * Binder-facing contract that sends one Bundle and gets a Bundle back, and may fail with
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleService extends IInterface {
    Bundle exchangeBundle(Bundle bundle) throws RemoteException;
}
