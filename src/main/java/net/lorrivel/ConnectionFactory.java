package net.lorrivel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Creates HttpUrlConnections.
 */
interface ConnectionFactory {
  /** Opens a connection to the specified URL. */
  HttpURLConnection openConnection(URL url) throws IOException;
}
