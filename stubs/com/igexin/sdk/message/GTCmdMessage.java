/*
 * Stand-in for the Getui SDK's GTCmdMessage: a command result,
 * carried to GTIntentService in a start intent.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {
}
