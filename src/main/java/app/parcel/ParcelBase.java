package app.parcel;

import i.f_2;

/**
 * A parcel read and written as numbered fields. The three caches are shared with every child
 * stream, so a child is built with this stream's readers, writers and creators.
 */
public abstract class ParcelBase {
    public ParcelBase(f_2 arrayMap, f_2 arrayMap2, f_2 arrayMap3) {
        this.readers = arrayMap;
        this.writers = arrayMap2;
        this.creators = arrayMap3;
    }

    /**
     * A stream over a nested object's fields, starting where this one stands.
     */
    public abstract ParcelBase createChild();

    /**
     * Moves to the field with the given id and says whether it is there.
     */
    public abstract boolean hasField(int i4);

    /**
     * Starts the field with the given id, closing the one before it.
     */
    public abstract void writeField(int i4);

    public final f_2 readers;
    public final f_2 writers;
    public final f_2 creators;
}
