/*
 * Immutable pair of a library name and a version, equal field by field and hashed from both
 * fields.
 */
package dispatch;

public final class LibraryVersion {

  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // Only version is null-checked; a null libraryName is accepted here but makes equals and
    // hashCode throw NullPointerException.
    if (version == null) {
      throw new NullPointerException("Null version");
    } else {
      this.version = version;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else {
      if (obj instanceof LibraryVersion) {
        LibraryVersion libraryversion = (LibraryVersion) obj;
        // Objects of any other class, and null, are unequal.
        if (libraryName.equals(libraryversion.libraryName) && version.equals(libraryversion.version)) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  public final int hashCode() {
    // 0xf4243 is 1000003, so the name's hash is XORed with 1000003, multiplied by 1000003 and then
    // XORed with the version's hash.
    return version.hashCode() ^ (libraryName.hashCode() ^ 0xf4243) * 1000003;
  }

  @Override
  public final String toString() {
    return android.support.v4.media.a_2.o(
        (new StringBuilder("LibraryVersion{libraryName="))
            .append(libraryName)
            .append(", version="),
        version,
        "}");
  }
}
