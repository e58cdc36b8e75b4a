/*
 * Reads and writes id-tagged fields in a Parcel. Each field starts with an 8-byte header: a length
 * int, then the id int. writeField leaves the length at 0 and patches it when the next field
 * starts, and hasField uses these lengths to hop from header to header. createChild opens a nested
 * stream over the same parcel that shares the three maps and indents the prefix.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import i.f_2;

public final class ParcelStream extends ParcelBase {
    public final int endPosition;
    /**
     * Offset of the next unread field header; hasField moves it forward by each header's length.
     */
    public int currentPosition;
    /**
     * Parcel offset of each written field's length slot, keyed by field id.
     */
    public final SparseIntArray lengthPositions = new SparseIntArray();
    /**
     * Id of the field currently being written, or -1 before the first.
     */
    public int pendingField = -1;
    public final Parcel parcel;
    /**
     * Id from the header last read by hasField, or -1 before any.
     */
    public int pendingFieldId = -1;
    public final String prefix;
    public final int startPosition;

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new f_2(), new f_2(), new f_2());
    }

    public ParcelStream(Parcel parcel, int i4, int i5, String str, f_2 arrayMap, f_2 arrayMap2, f_2 arrayMap3) {
        super(arrayMap, arrayMap2, arrayMap3);
        this.parcel = parcel;
        this.startPosition = i4;
        this.endPosition = i5;
        this.currentPosition = i4;
        this.prefix = str;
    }

    @Override
    public final ParcelStream createChild() {
        Parcel parcel = this.parcel;
        int iDataPosition = parcel.dataPosition();
        int iDataSize = this.currentPosition;
        // If no header has been read yet, the child may run to this stream's end; otherwise it
        // ends where the current field ends.
        if (iDataSize == this.startPosition) {
            iDataSize = this.endPosition;
        }
        return new ParcelStream(parcel, iDataPosition, iDataSize, this.prefix + "  ", this.readers, this.writers, this.creators);
    }

    /**
     * Returns true if the requested id is the last header read or appears before the end. Ids are
     * compared as decimal strings, and the scan stops once the pending id sorts after the
     * requested one.
     */
    @Override
    public final boolean hasField(int i4) {
        // Skip forward over length-prefixed fields until the requested id is reached
        while (true) {
            int i5 = this.currentPosition;
            boolean z4 = false;
            if (i5 >= this.endPosition) {
                return this.pendingFieldId == i4 ? true : z4;
            }
            int i6 = this.pendingFieldId;
            if (i6 == i4) {
                return true;
            }
            if (String.valueOf(i6).compareTo(String.valueOf(i4)) > 0) {
                return false;
            }
            int i7 = this.currentPosition;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(i7);
            int i8 = parcel.readInt();
            this.pendingFieldId = parcel.readInt();
            this.currentPosition = i8 + this.currentPosition;
        }
    }

    @Override
    public final void writeField(int i4) {
        int i5 = this.pendingField;
        SparseIntArray sparseIntArray = this.lengthPositions;
        Parcel parcel = this.parcel;
        if (i5 >= 0) {
            // Back-patch the length of the previously started field
            int i6 = sparseIntArray.get(i5);
            int iDataPosition = parcel.dataPosition();
            parcel.setDataPosition(i6);
            // The length includes the 8-byte header. A field started at 100 with a 4-byte payload
            // is patched to 12 when the next field starts at 112, and hasField then jumps from 100
            // to 112.
            parcel.writeInt(iDataPosition - i6);
            parcel.setDataPosition(iDataPosition);
        }
        this.pendingField = i4;
        sparseIntArray.put(i4, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(i4);
    }
}
