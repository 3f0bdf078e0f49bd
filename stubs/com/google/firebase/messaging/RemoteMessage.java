/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage: a pushed message, carried to
 * FirebaseMessagingService in a start intent.
 */
package com.google.firebase.messaging;

import java.io.Serializable;

public class RemoteMessage implements Serializable {
}
