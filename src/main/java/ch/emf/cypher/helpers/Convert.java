/*
 * Static helpers that turn hex text into bytes and bytes into standard Base64 text.
 */
package ch.emf.cypher.helpers;

import java.util.Base64;
import java.util.HexFormat;

public class Convert {

  public static byte[] fromHex(String hex) {
    return HexFormat.of().parseHex(hex);
  }

  public static String toBase64(byte[] bytes) {
    return Base64.getEncoder().encodeToString(bytes);
  }

}
