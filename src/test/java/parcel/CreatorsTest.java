/*
 * Builds parcels by hand out of id-tagged fields and checks that the scope and status creators
 * read them. Each field header keeps the field id in its low 16 bits and the size in its high 16
 * bits. The size can instead follow as a separate int, and open/close patch that int once the
 * value has been written. The tests mix in unknown ids and out-of-order fields, and check that
 * fields left out keep their defaults.
 */
package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreatorsTest {

    /** A header whose size follows as an int; returns where the value starts. */
    static int open(Parcel p, int id) {
        // A high half of all ones means the size is not inline; the zero written next is a
        // placeholder that close overwrites.
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    static void close(Parcel p, int start) {
        int end = p.dataPosition();
        // start - 4 is the placeholder written by open; it receives the byte count from start to
        // end, and the position then goes back to end so writing can continue after the field.
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    static void intField(Parcel p, int id, int value) {
        // Inline size: 4 in the high half and the id below it, so id 9 gives the header
        // 0x00040009, followed by the value.
        p.writeInt(4 << 16 | id);
        p.writeInt(value);
    }

    static void stringField(Parcel p, int id, String value) {
        int start = open(p, id);
        p.writeString(value);
        close(p, start);
    }

    @Test
    public void scopeSkipsUnknownAndLeavesVersionAtZero() {
        Parcel p = Parcel.obtain();
        int object = open(p, 1);
        // The scope is expected to skip field 9 by its inline size, so the string with id 2 is
        // still read correctly.
        intField(p, 9, 77);
        stringField(p, 2, "profile");
        close(p, object);
        // Rewind so the creator starts reading at the outer object header.
        p.setDataPosition(0);

        Scope scope = (Scope) new ScopeCreator().createFromParcel(p);
        // No field 1 is written inside this object, so versionCode keeps its default of 0.
        assertEquals(0, scope.versionCode);
        assertEquals("profile", scope.scopeUri);
    }

    @Test
    public void statusReadsAnyOrderAndLeavesIntentNull() {
        Parcel p = Parcel.obtain();
        int object = open(p, 1);
        intField(p, 1000, 1);
        stringField(p, 7, "unknown");
        // Field 1000 comes before field 1 and field 7 is unknown, which checks reading in any
        // order; no pending-intent field is written, so it stays null.
        intField(p, 1, 16);
        stringField(p, 2, "canceled");
        close(p, object);
        p.setDataPosition(0);

        Status status = (Status) new StatusCreator().createFromParcel(p);
        assertEquals(1, status.versionCode);
        assertEquals(16, status.statusCode);
        assertEquals("canceled", status.statusMessage);
        assertNull(status.pendingIntent);
    }
}
