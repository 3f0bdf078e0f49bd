/*
 * Stand-in for Facebook Audience Network's media view listener.
 */
package com.facebook.ads;

public interface MediaViewListener {
    void onPlay(MediaView mediaView);

    void onComplete(MediaView mediaView);
}
