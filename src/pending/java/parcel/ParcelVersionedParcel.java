package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import animation2.CollectionCapacity;

/**
 * Each field is a header (size int, then id int) followed by its payload. The size counts from the
 * header start, so the next header sits at header start plus size.
 */
public final class ParcelVersionedParcel extends VersionedParcel {
    public int currentKey;
    public int currentTag;
    public final int end;
    public final String indent;
    public final Parcel parcel;
    public int position;
    public final SparseIntArray offsets = new SparseIntArray();
    public final int start;

    public ParcelVersionedParcel(Parcel parcel) {
        // Reads from the parcel's current position up to its data size, with empty caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    // Writes the size of the currently open field back into its header slot.
    public final void writeHeaderSize() {
        int tag = this.currentTag;
        // A tag of -1 means no field is open, so the first setOutputField call patches nothing.
        if (tag >= 0) {
            int headerPosition = this.offsets.get(tag);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(headerPosition);
            // The size includes the 8-byte header. A header at 100 with payload ending at 116
            // stores 16.
            parcel.writeInt(dataPosition - headerPosition);
            // Restores the position so that writing continues after the payload.
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final ParcelVersionedParcel createSubParcel() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        // The child range ends at the current field's end. If no header has been read yet
        // (position still at start), it runs to this parcel's end. Caches mReadCache, mWriteCache and mParcelizerCache are shared,
        // and indent gains two spaces.
        int subEnd = this.position;
        if (subEnd == this.start) {
            subEnd = this.end;
        }
        return new ParcelVersionedParcel(parcel, dataPosition, subEnd, CollectionCapacity.concat(new StringBuilder(), this.indent, "  "), this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final byte[] readByteArray() {
        Parcel parcel = this.parcel;
        int readInt = parcel.readInt();
        // A negative length marks null, matching the -1 that writeByteArray writes.
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        // Parcel.readByteArray throws if the stored length differs from bytes.length.
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    // Skips forward over field headers (size, id) until the requested id is reached.
    @Override // androidx.versionedparcelable.VersionedParcel
    public final boolean readField(int fieldId) {
        while (true) {
            int pos = this.position;
            if (pos >= this.end) {
                // At the range end, only the last header read can match.
                return this.currentKey == fieldId;
            }
            int key = this.currentKey;
            if (key == fieldId) {
                return true;
            }
            // Ids compare as decimal strings, so "10" sorts before "9". Fields must be written in
            // that order, or the scan stops before reaching later ones.
            if (String.valueOf(key).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Reads size and id, which leaves the parcel positioned at that field's payload.
            this.parcel.setDataPosition(pos);
            int readInt = this.parcel.readInt();
            this.currentKey = this.parcel.readInt();
            this.position = readInt + pos;
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final Parcelable readParcelable() {
        return this.parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final String readString() {
        return this.parcel.readString();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void setOutputField(int fieldId) {
        // Only the previous field is closed here, and the current one stays open.
        writeHeaderSize();
        this.currentTag = fieldId;
        this.offsets.put(fieldId, this.parcel.dataPosition());
        // A placeholder size of 0, which writeHeaderSize later patches.
        writeInt(0);
        writeInt(fieldId);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeBoolean(boolean value) {
        // readBoolean() treats any nonzero value as true.
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeByteArray(byte[] bytes) {
        Parcel parcel = this.parcel;
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            // -1 marks a null array for readByteArray().
            parcel.writeInt(-1);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void writeString(String value) {
        this.parcel.writeString(value);
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String indent, ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        // -1 means no field is open and no header has been read.
        this.currentTag = -1;
        this.currentKey = -1;
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.indent = indent;
    }
}
