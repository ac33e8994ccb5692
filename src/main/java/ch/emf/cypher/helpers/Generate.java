/*
 * Supplies the passphrase as a fixed string, identical on every call.
 */
package ch.emf.cypher.helpers;

public class Generate {

  public static String passPhrase() {
    return "emf-cypher-pass";
  }

}
