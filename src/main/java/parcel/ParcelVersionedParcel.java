/*
 * Implements VersionedParcel over an Android Parcel, writing each field as a header of size and id
 * followed by its value. w opens a field and a back-patches the previous field's size. m moves the
 * read position to a requested field, and b hands out a child reader or writer over the same
 * Parcel. currentPos, lastKey and currentKey are mutable state shared by these calls, so one
 * instance serves one pass over the data.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class ParcelVersionedParcel extends VersionedParcel
{

    public int currentKey;
    public int currentPos;
    public final int end;
    public final String indent;
    public int lastKey;
    public final Parcel parcel;
    /**
     * Maps each written field id to the offset of its header, which a uses to patch in the size.
     */
    public final SparseIntArray positions;
    public final int start;

    public ParcelVersionedParcel(Parcel parcel)
    {
        // Covers the parcel from its current data position up to its data size.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int offset, int limit, String prefix, ArrayMap<String, Method> methodCache, ArrayMap<String, Method> secondMethodCache, ArrayMap<String, Class> classCache)
    {
        super(methodCache, secondMethodCache, classCache);
        positions = new SparseIntArray();
        currentKey = -1;
        currentPos = 0;
        lastKey = -1;
        this.parcel = parcel;
        start = offset;
        end = limit;
        currentPos = offset;
        indent = prefix;
    }

    @Override
    public void A(byte bytes[])
    {
        // Writes a length prefix, and -1 marks null, so i returns null for any negative length.
        if (bytes != null)
        {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
            return;
        } else
        {
            parcel.writeInt(-1);
            return;
        }
    }

    @Override
    public void C(CharSequence text)
    {
        TextUtils.writeToParcel(text, parcel, 0);
    }

    @Override
    public void E(int value)
    {
        parcel.writeInt(value);
    }

    @Override
    public void G(Parcelable parcelable)
    {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void I(String value)
    {
        parcel.writeString(value);
    }

    @Override
    public void a()
    {
        // currentKey stays -1 until w opens a field, so nothing is patched before the first field.
        int key = currentKey;
        if (key >= 0)
        {
            int fieldStart = positions.get(key);
            int current = parcel.dataPosition();
            parcel.setDataPosition(fieldStart);
            // The size spans the header and the payload: a field begun at 100 with one int value
            // ends at 112, so 12 is written at 100.
            parcel.writeInt(current - fieldStart);
            parcel.setDataPosition(current);
        }
    }

    @Override
    public VersionedParcel b()
    {
        Parcel source = parcel;
        int position = source.dataPosition();
        int limit;
        // Before any field has been read, the child may run to this parcel's end; afterwards it
        // stops at currentPos, the start of the next field.
        if (currentPos == start)
        {
            limit = end;
        } else
        {
            limit = currentPos;
        }
        return new ParcelVersionedParcel(source, position, limit, (new StringBuilder()).append(indent).append("  ").toString(), a, b, c);
    }

    @Override
    public boolean g()
    {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] i()
    {
        int length = parcel.readInt();
        if (length < 0)
        {
            return null;
        } else
        {
            byte bytes[] = new byte[length];
            parcel.readByteArray(bytes);
            return bytes;
        }
    }

    @Override
    public CharSequence k()
    {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public boolean m(int fieldId)
    {
        int size;
        // Each pass reads a header at currentPos and advances by its size. On a match the parcel
        // is left just after that header, ready for the value.
        for(; currentPos < end; currentPos = currentPos + size)
        {
            if (lastKey == fieldId)
            {
                return true;
            }
            // Stops early once the last key's decimal string sorts after the wanted id's: for id 5
            // and last key 7, "7" sorts after "5", so the search ends with false.
            if (String.valueOf(lastKey).compareTo(String.valueOf(fieldId)) > 0)
            {
                return false;
            }
            parcel.setDataPosition(currentPos);
            size = parcel.readInt();
            lastKey = parcel.readInt();
        }

        return lastKey == fieldId;
    }

    @Override
    public int o()
    {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T q()
    {
        return parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public String s()
    {
        return parcel.readString();
    }

    @Override
    public void w(int fieldId)
    {
        a();
        currentKey = fieldId;
        // Records the header position, then writes a placeholder size 0 and the id; a replaces the
        // size when it runs for this field.
        positions.put(fieldId, parcel.dataPosition());
        E(0);
        E(fieldId);
    }

    @Override
    public void y(boolean value)
    {
        parcel.writeInt(value ? 1 : 0);
    }
}
