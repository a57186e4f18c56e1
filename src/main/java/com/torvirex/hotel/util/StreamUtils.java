package com.torvirex.hotel.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an input stream to its end, one byte at a time, into a String.
 * ByteArrayOutputStream.toString decodes the bytes with the platform default charset, not the
 * charset the data was sent in.
 */
public class StreamUtils {

  public static String readStream(InputStream inStream)
    throws IOException {
    ByteArrayOutputStream outStream = new ByteArrayOutputStream();

    int c;
    while ((c = inStream.read()) != -1)
      outStream.write(c);

    return outStream.toString();
  }
}
