package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelStream;
import app.parcel.ParcelCreator;

// Stand-in for androidx.versionedparcelable.ParcelImpl (real name; the library is served only from
// Google's Maven): a Parcelable that carries a versioned parcelable. The versioned parcelable is
// written as its class name (null for none) and then its numbered fields. ParcelStream has no
// read that decodes those fields, and the program has no versioned parcelable classes, so this
// stand-in keeps the name and carries the fields' bytes as they stand; writeToParcel puts both
// back, so a ParcelImpl round-trips through a Parcel.
public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);

    public ParcelImpl(Parcel in) {
        ParcelStream stream = new ParcelStream(in);
        className = in.readString();
        if (className == null) {
            fields = null;
            return;
        }
        // As in the library, the fields are read through a child stream that starts after the
        // name and runs to the end of the parcel.
        ParcelStream child = stream.createChild();
        fields = Parcel.obtain();
        fields.appendFrom(in, child.startPosition, child.endPosition - child.startPosition);
        in.setDataPosition(child.endPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        if (fields != null) {
            dest.appendFrom(fields, 0, fields.dataSize());
        }
    }

    private final String className;
    private final Parcel fields;
}
