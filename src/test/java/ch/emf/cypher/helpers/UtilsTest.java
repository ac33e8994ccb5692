/*
 * JUnit 4 tests for Utils token parsing, checking the results for sample hex tokens and for the
 * empty string.
 */
package ch.emf.cypher.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilsTest {

  @Test
  public void extractParameters() {
    String token = "17a4a36eec9c65d6c99d1782375fc0b4d8abceaffeade14837a91ee174ac163cd3f09784227813af23d78f326b82ec3683f32cecdb091517203b957aa13fc7a9";
    assertArrayEquals(new String[] { "A", "b", "c", "5" }, Utils.extractParameters(token));
    // An empty token yields three empty strings and "0" rather than an exception.
    assertArrayEquals(new String[] { "", "", "", "0" }, Utils.extractParameters(""));
  }

  @Test
  public void extractName() {
    String token = "6be9b88eb8f00319663b57773cc6a3d0cd5e36c8c9494f549e4bd3b85101b6a28b434825f064b629ae9a96212579d856";
    assertEquals("Zo\u00eb", Utils.extractName(token));
    // Empty input maps to the "?" result instead of throwing.
    assertEquals("?", Utils.extractName(""));
    assertEquals("?", Utils.extractName(token));
  }

}
