/*
 * Stand-in for the Drive contents handle (play-services-drive is not served): what a games snapshot
 * answer carries as its data. Its callers use no member of it.
 */
package com.google.android.gms.drive;

public class Contents {
}
