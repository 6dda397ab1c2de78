/*
 * Maps a File argument to its absolute path string; any argument that is not a File throws
 * ClassCastException.
 */
package com.sellerex.titan;

import java.io.File;
import java.util.function.Function;

public final class FileToPathFunction implements Function {

  @Override
  public final Object apply(Object obj) {
    return ((File) obj).getAbsolutePath();
  }
}
