/*
 * Lists two TLS versions; toString turns each underscore into a dot.
 */
package app.network4;

import kotlin.text.StringsKt;

public enum TlsVersion {

  TLSv1_1,
  TLSv1_2;

  @Override public final String toString() {
    return StringsKt.replace(name(), "_", ".", false);
  }
}
