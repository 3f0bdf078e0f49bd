/*
 * Stand-in for Facebook Audience Network's error: a code and a message.
 */
package com.facebook.ads;

public class AdError {
    /** What the stand-in reports for an empty or blank placement id. */
    static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    static boolean isBlank(String placementId) {
        return placementId == null || placementId.trim().isEmpty();
    }
}
