/*
 * Immutable two-value holder with value equality. equals compares both components through
 * Objects.equals, hashCode XORs their hashes, and toString joins them using fixed prefix,
 * separator and suffix strings built from char tables.
 */
package util.pair;

import java.util.Objects;

public final class Pair2 {
   public final Object first;
   public final Object second;

   public Pair2(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   /**
    * Returns true only when other is a Pair2 and both components match under Objects.equals, so a
    * null component equals only null. isPair is reused as the result flag.
    */
   public boolean equals(Object other) {
      boolean isPair = other instanceof Pair2;
      boolean result = false;
      if (!isPair) {
         return false;
      } else {
         Pair2 pair = (Pair2)other;
         isPair = result;
         if (Objects.equals(pair.first, this.first)) {
            isPair = result;
            if (Objects.equals(pair.second, this.second)) {
               isPair = true;
            }
         }

         return isPair;
      }
   }

   /**
    * A null component contributes 0. Because XOR is symmetric, (a, b) and (b, a) hash alike, and a
    * pair of two equal values such as ("x", "x") hashes to 0.
    */
   public int hashCode() {
      Object value = this.first;
      int firstHash;
      if (value == null) {
         firstHash = 0;
      } else {
         firstHash = value.hashCode();
      }

      value = this.second;
      int hash = firstHash;
      if (value != null) {
         hash = firstHash ^ value.hashCode();
      }

      return hash;
   }

   public String toString() {
      // StringBuilder appends a null component as the text "null", so toString never throws on
      // null parts.
      char[] prefixChars = new char[5];
      prefixChars[3] = (char)(0x6731 ^ 0x6743);
      prefixChars[4] = (char)(prefixChars[3] ^ '\t');
      prefixChars[0] = (char)(prefixChars[3] ^ '"');
      prefixChars[1] = (char)(prefixChars[4] ^ '\u001a');
      prefixChars[2] = (char)(prefixChars[1] ^ '\b');
      String prefix = (new String(prefixChars)).intern();
      StringBuilder builder = new StringBuilder(prefix);
      builder = builder.append(this.first);
      char[] separatorChars = new char[]{(char)(0xffff831a ^ 0xffff833a)};
      String separator = (new String(separatorChars)).intern();
      builder = builder.append(separator);
      builder = builder.append(this.second);
      char[] suffixChars = new char[]{(char)(0x1725 ^ 0x1758)};
      String suffix = (new String(suffixChars)).intern();
      return builder.append(suffix).toString();
   }
}
