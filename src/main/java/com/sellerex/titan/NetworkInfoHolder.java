/*
 * Keeps one shared NetworkInfo instance, created when the class is first loaded.
 */
package com.sellerex.titan;

public abstract class NetworkInfoHolder {

   public static final NetworkInfo info = new NetworkInfo();

}
