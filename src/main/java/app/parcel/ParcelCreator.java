/*
 * Parcelable creator that serves two types from one class, selected by the constructor argument.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

/**
 * kind picks the type: 0 builds ParcelImpl, any other value builds IntentResult; newArray must
 * follow the same split.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int i4) {
        this.kind = i4;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new ParcelImpl(parcel);
            default:
                // IntentResult layout: an int code, then an int presence flag, then the Intent
                // only when the flag is non-zero. A zero flag yields a null Intent.
                int readInt = parcel.readInt();
                Intent createFromParcel = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new IntentResult(createFromParcel, readInt);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i4) {
        switch (this.kind) {
            case 0:
                return new ParcelImpl[i4];
            default:
                return new IntentResult[i4];
        }
    }
}
