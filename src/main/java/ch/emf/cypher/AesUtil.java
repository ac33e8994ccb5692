/*
 * Decrypts Base64 AES-CBC ciphertext with a key derived from a passphrase by PBKDF2-HMAC-SHA1,
 * taking salt and IV as hex text, while the key length and iteration count are fixed per instance.
 */
package ch.emf.cypher;

import ch.emf.cypher.helpers.Convert;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

  /**
   * Key length in bits, as PBEKeySpec expects; it must give an AES key of 16, 24 or 32 bytes or
   * cipher init fails.
   */
  private int keySize;
  private int iterationCount;

  public AesUtil(int keySize, int iterationCount) {
    this.keySize = keySize;
    this.iterationCount = iterationCount;
  }

  public String decrypt(String salt, String iv, String passPhrase, String cipherText) {
    try {
      PBEKeySpec spec = new PBEKeySpec(passPhrase.toCharArray(), Convert.fromHex(salt), iterationCount, keySize);
      // Identical passphrase, salt, iterations and size always derive the same key, so they must
      // match the encrypting side.
      byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Convert.fromHex(iv)));
      return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
    } catch (Exception e) {
      // Bad hex or Base64, a wrong key or bad padding all surface as this unchecked exception
      // wrapping the cause.
      throw new IllegalStateException(e);
    }
  }

}
