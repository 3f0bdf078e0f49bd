/*
 * Stand-in for Facebook Audience Network's Ad type: what every ad object is to the listeners.
 */
package com.facebook.ads;

public interface Ad {
}
