/*
 * Carries an account request across a Parcel: a version, an Account, a caller uid and a
 * GoogleSignInAccount, written as numbered fields inside one outer block that writeToParcel opens
 * and closes.
 */
package app.connect;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.json.ParcelWriter;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import parcel.SimpleParcelable;
import creator.ParcelableCreator;

public final class AccountRequest extends SimpleParcelable
{
    public static final Parcelable.Creator<AccountRequest> CREATOR;
    public final Account account;
    public final GoogleSignInAccount signInAccount;
    public final int uid;
    public final int version;
    
    public AccountRequest(final int version, final Account account, final int uid, final GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.uid = uid;
        this.signInAccount = signInAccount;
    }
    
    static {
        CREATOR = (Parcelable.Creator)new ParcelableCreator(3);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Fields go out as ids 1 to 4 in the order version, account, uid, signInAccount. Each int
        // is preceded by a header with its id and 4, and the block is closed with the value
        // beginHeader returned.
        final int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.account, n);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.uid);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, n);
        ParcelWriter.finishHeader(parcel, header);
    }
}
