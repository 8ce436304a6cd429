// Stand-in for Google's API call Status: a plain holder of a version code, a status code, a
// message and the intent that resolves it.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    public final int versionCode;
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
    }
}
