/*
 * Stand-in for the AdMob SDK's ad request builder (AdRequest.Builder): the stand-in's requests
 * carry nothing. A load of an empty or blank ad unit id fails with ERROR_CODE_INVALID_REQUEST.
 */
package net.lorrivel;

public class AdRequestBuilder {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static final class Request {
        private Request() {
        }
    }

    public Request build() {
        return new Request();
    }

    static boolean isBlank(String adUnitId) {
        return adUnitId == null || adUnitId.trim().isEmpty();
    }
}
