/*
 * Opens a plain URL connection and casts it. A URL whose scheme is not http or https fails with
 * ClassCastException.
 */
package net.lorrivel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

class HttpConnectionFactory implements ConnectionFactory {

    @Override
    public HttpURLConnection openConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}
