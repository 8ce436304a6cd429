// Stand-in for the sign-in library's parcel field reader. An object is a header int followed by
// its fields; each field is a header int and its value. A header holds the field id in its low 16
// bits and the value's size in bytes in its high 16 bits; a size of 0xFFFF means the size follows
// as an int.
package parcelio;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {

    private static int readSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return parcel.readInt();
        }
        return header >>> 16;
    }

    /** Reads the object's header and returns the position where its fields end. */
    public static int beginHeader(Parcel parcel) {
        // No check here; the real reader throws when the header's id is not the object marker or
        // the end lies past the data.
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        return parcel.dataPosition() + size;
    }

    public static int readInt(Parcel parcel, int header) {
        // The size is read but not checked in this stub; the real reader throws unless it is 4.
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Leaves the parcel just after the object, where beginHeader said its fields end. */
    public static void endHeader(Parcel parcel, int end) {
        parcel.setDataPosition(end);
    }
}
