/*
 * Carries an enabled flag and a label, taken from a CompletionTask's primary and secondary values.
 * DEFAULT is built from CompletionTask(2), and equality and hashing both depend on just these two
 * fields.
 */
package app.auth2;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

import app.core2.CompletionTask;

public class AuthApiOptions implements Api.ApiOptions {
   public static final AuthApiOptions DEFAULT;
   public final boolean enabled;
   public final String label;

   static {
      CompletionTask task = new CompletionTask(2);
      DEFAULT = new AuthApiOptions(task);
   }

   public AuthApiOptions(CompletionTask task) {
      // Unboxing throws a ClassCastException if primary is not a Boolean, and a
      // NullPointerException if it is null.
      this.enabled = ((Boolean)task.primary).booleanValue();
      this.label = (String)task.secondary;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof AuthApiOptions)) {
         return false;
      }
      AuthApiOptions options = (AuthApiOptions)other;
      // Objects.equal(null, null) is always true, so the result depends only on enabled and label.
      return Objects.equal(null, null) && this.enabled == options.enabled && Objects.equal(this.label, options.label);
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.label});
   }
}
