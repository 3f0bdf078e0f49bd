/*
 * Returns the MD5 of the string's bytes in the platform default charset as 32 lowercase hex
 * digits. %032x left-pads the result with zeros. Any exception yields the empty string.
 */
package net.lorrivel;

import java.math.BigInteger;
import java.security.MessageDigest;

public class Md5Helper {

    public static String md5(String s) {
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            byte[] data = s.getBytes();
            m.update(data,0,data.length);
            BigInteger i = new BigInteger(1,m.digest());
            return String.format("%032x", i);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
