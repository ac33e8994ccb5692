/*
 * Decrypts a hex payload whose first 64 characters hold the salt and IV, using a generated
 * passphrase, and splits the plain text into fields. extractName accepts the first field only when
 * the fourth field's timestamp is newer than the one kept in shared static state.
 */
package ch.emf.cypher.helpers;

import ch.emf.cypher.AesUtil;

import java.util.Date;

public class Utils {

 /**
  * Last accepted timestamp in epoch milliseconds, shared by all callers; it only moves forward.
  */
 private static Date curTimestamp = new Date(0);

  public static String[] extractParameters(String data) {
    String SEPARATOR = "\u2642\u2665\u2640";
    // Returned for null or short input; its "0" timestamp never beats curTimestamp, so extractName
    // yields "?".
    String parameters[] = { "", "", "", "0"};
    if (data != null && data.length() > 32 * 2) {
      // layout: 32 chars salt, 32 chars iv, then the hex-encoded cipher text
      String salt = data.substring(0, 32);
      String iv = data.substring(32, 32 * 2);
      String passPhrase = Generate.passPhrase();
      AesUtil aesUtil = new AesUtil(128, 1000);
      byte[] bytes = Convert.fromHex(data.substring(32 * 2));
      String b64 = Convert.toBase64(bytes);
      String decrypted = aesUtil.decrypt(salt, iv, passPhrase, b64);
      // Falls back to "/" when the decrypted text lacks the three-character separator.
      String sep = (decrypted.contains(SEPARATOR))? SEPARATOR : "/";
      parameters = decrypted.split(sep);
    }
    return parameters;
  }

  public static String extractName(String data) {
    String result = "?";
    String parameters[] = Utils.extractParameters(data);
    if (parameters.length >= 4) {
      // only accept the name if its timestamp is newer than the last one seen
      Date timestamp = new Date(Long.parseLong(parameters[3]));
      long difference = timestamp.getTime() - curTimestamp.getTime();
      // Equal timestamps are rejected, so the same payload is accepted once.
      if (difference > 0) {
        result = parameters[0];
        curTimestamp = timestamp;
      }
    }
    return result;
  }

}
