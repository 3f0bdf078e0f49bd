/*
 * Stand-in for the Getui SDK's GTNotificationMessage: a pushed notification,
 * carried to GTIntentService in a start intent.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {
}
