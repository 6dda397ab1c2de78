/*
 * Wraps a Bundle as Api options and compares by content, not by identity. EMPTY wraps a new empty
 * Bundle. Two instances are equal when their bundles have the same keys and Objects.equal holds
 * for every value, or when both bundles are null. The hash is a sum over entries, so it does not
 * depend on the order in which keys are iterated.
 */
package app.auth2;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public final class BundleOptions implements Api.ApiOptions {
   public static final BundleOptions EMPTY;
   public final Bundle bundle;

   static {
      Bundle empty = new Bundle();
      EMPTY = new BundleOptions(empty);
   }

   public BundleOptions(Bundle bundle) {
      this.bundle = bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof BundleOptions)) {
         return false;
      }
      Bundle otherBundle = ((BundleOptions)other).bundle;
      Bundle ownBundle = this.bundle;
      if (ownBundle != null && otherBundle != null) {
         // An equal size plus containsAll means the two key sets are identical, so looping over
         // one side's keys covers both.
         if (ownBundle.size() != otherBundle.size()) {
            return false;
         }
         Set<String> keys = ownBundle.keySet();
         if (!keys.containsAll(otherBundle.keySet())) {
            return false;
         }
         Iterator<String> iterator = keys.iterator();
         while (iterator.hasNext()) {
            String key = iterator.next();
            if (!Objects.equal(ownBundle.get(key), otherBundle.get(key))) {
               return false;
            }
         }
         return true;
      }
      // Reached only when at least one bundle is null, so this is true only when both are null.
      return ownBundle == otherBundle;
   }

   @Override
   public final int hashCode() {
      if (this.bundle == null) {
         // For a null bundle this returns Arrays.hashCode of [null], which is 31 * 1 + 0 = 31.
         return Arrays.hashCode(new Object[]{this.bundle});
      }
      int hash = 0;
      for (String key : this.bundle.keySet()) {
         Object value = this.bundle.get(key);
         // Each entry adds keyHash ^ valueHash, and addition is commutative, so two bundles with
         // equal content give the same sum.
         hash += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
      }
      return hash;
   }
}
