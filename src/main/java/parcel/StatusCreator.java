/*
 * Rebuilds a Status from a parcel laid out as a header with tagged fields. It reads field headers
 * until the end offset from beginHeader and sends each to a reader by id: 1 is the status code, 2
 * the message, 3 a PendingIntent and 1000 the version code. After endHeader it builds the Status
 * from these values.
 */
package parcel;

import parcelio.ParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginHeader(parcel);
        // Absent fields keep these defaults: a null message and intent, and codes of 0.
        String message = null;
        PendingIntent pendingIntent = null;
        int statusCode = 0;
        int versionCode = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id; 1000 is the version code
            switch(0xFFFF&header) {
                case 1:
                    statusCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    message = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    // The nested PendingIntent is read with its own CREATOR, which the header
                    // places within this field.
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its header, so extra fields do not stop parsing.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.endHeader(parcel, end);
        return new Status(versionCode, statusCode, message, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an empty array of the requested size, with every element null.
        return new Status[size];
    }
}
