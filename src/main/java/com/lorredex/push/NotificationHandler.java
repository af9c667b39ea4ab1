/*
 * Default handler: buildNotification leaves the builder untouched and returns true, and
 * getActivityClass returns null.
 */
package com.lorredex.push;

import androidx.core.app.NotificationCompat;

public class NotificationHandler {

	public boolean buildNotification(ChabokNotification notification, NotificationCompat.Builder n) {
		return true;
	}

	public Class getActivityClass(ChabokNotification notification) {
        return null;
    }

}
