/*
 * Rebuilds a Scope from a parcel laid out as a header with tagged fields. beginHeader yields the
 * end offset, and each field header read before that offset is sent to a reader by its id.
 * endHeader is then called with the same end before the Scope is built.
 */
package parcel;

import parcelio.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginHeader(parcel);
        // A field that never appears keeps its default here, so a missing field 1 gives version 0
        // and a missing field 2 gives a null URI.
        int versionCode = 0;
        String scopeUri = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch(0xFFFF&header) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    scopeUri = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its header, so a parcel with extra fields still
                    // parses.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.endHeader(parcel, end);
        return new Scope(versionCode, scopeUri);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
