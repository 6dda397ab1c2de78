/*
 * Keeps a single ItemsFlattener in a static, non-null Companion field.
 */
package spec;

import org.jetbrains.annotations.NotNull;

public abstract class SpecHolder {

  @NotNull
  public static final ItemsFlattener Companion = new ItemsFlattener();
}
