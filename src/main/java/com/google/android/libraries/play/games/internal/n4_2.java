/*
 * Message type with a default instance, zzi, that the static block registers with t2_2. The method
 * l answers numbered requests, for example for its cached byte, its schema data, a new instance, a
 * builder or the default instance.
 */
package com.google.android.libraries.play.games.internal;

public final class n4_2 extends t2_2 {
   private static final n4_2 zzi = new n4_2();
   private int zza;
   private int zzg;
   private byte zzh = 2;
   private String zze = "";
   private int zzf = 1;

   static {
      t2_2.f(n4_2.class, zzi);
   }

   @Override
   public final Object l(int operation, t2_2 argument) {
      // The code is shifted down by one: operation 1 reaches case 0 and returns zzh, while
      // operation 2 and any other unlisted code set zzh to 0 when argument is null and to 1
      // otherwise.
      switch(operation - 1) {
      case 0:
         return this.zzh;
      case 2:
         Object[] objects = new Object[]{"", "", "", a2_2.d, "", a2_2.c};
         return new r3_2(zzi, "", objects);
      case 3:
         return new n4_2();
      case 4:
         return new x1_2(zzi);
      case 5:
         return zzi;
      default:
         this.zzh = (byte)(argument == null ? 0 : 1);
         return null;
      }
   }
}
