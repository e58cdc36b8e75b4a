package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What an activity sent back: its result code and the Intent it returned, which may be null.
 */
public final class IntentResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

    public IntentResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Written in the order ParcelCreator reads it: the result code, 1 if an Intent follows and 0
     * if not, then the Intent.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i4) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, i4);
        }
    }

    public final Intent data;
    public final int resultCode;
}
