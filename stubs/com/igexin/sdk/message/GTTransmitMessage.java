/*
 * Stand-in for the Getui SDK's GTTransmitMessage: a pushed pass-through message,
 * carried to GTIntentService in a start intent.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTTransmitMessage implements Serializable {
}
