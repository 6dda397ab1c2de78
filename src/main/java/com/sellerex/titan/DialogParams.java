/*
 * Holds a native dialog's title, message, three button labels and request code in mutable public
 * fields.
 */
package com.sellerex.titan;

public final class DialogParams {
   public String title;
   public String message;
   public String positiveButton;
   public String negativeButton;
   public String neutralButton;
   public int requestCode;
}
