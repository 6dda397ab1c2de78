/*
 * Broadcast receiver that, on each delivered intent, records the battery level and a charger type
 * string in the game's key-value store. The level comes from the BatteryManager service of the
 * running game instance. The charger type is chosen from the current sticky battery intent. That
 * intent is read by registering a null receiver, which returns the last matching broadcast without
 * subscribing.
 */
package com.sellerex.moco;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import protection.StringDecoder;

public class BatteryUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GameApp gameApp = (GameApp) com.sellerex.titan.GameApp.getInstance();
        BatteryManager batteryManager = (BatteryManager) gameApp.getSystemService(StringDecoder.decode(195));
        // Property 4 is BatteryManager's remaining capacity in percent, stored as a decimal string
        // such as 87.
        gameApp.storeKeyValue(GameApp.Key_batteryLevel, Integer.toString(batteryManager.getIntProperty(4)));
        Intent batteryStatus = context.registerReceiver((BroadcastReceiver) null, new IntentFilter(StringDecoder.decode(196)));
        int intExtra = batteryStatus.getIntExtra(StringDecoder.decode(197), -1);
        // Only values 2 and 5 of this extra lead to the plug-type check. Any other value,
        // including the -1 default when the extra is absent, stores entry 198.
        if (intExtra == 2 || intExtra == 5) {
            int plugType = batteryStatus.getIntExtra(StringDecoder.decode(199), -1);
            // Plug type 1 stores entry 203, 2 stores 202, 4 stores 201, and every other value,
            // including -1, stores 200. Each branch writes exactly one charger entry and returns.
            if (plugType != 1) {
                if (plugType == 2) {
                    gameApp.storeKeyValue(GameApp.Key_chargerType, StringDecoder.decode(202));
                    return;
                } else if (plugType != 4) {
                    gameApp.storeKeyValue(GameApp.Key_chargerType, StringDecoder.decode(200));
                    return;
                } else {
                    gameApp.storeKeyValue(GameApp.Key_chargerType, StringDecoder.decode(201));
                    return;
                }
            } else {
                gameApp.storeKeyValue(GameApp.Key_chargerType, StringDecoder.decode(203));
                return;
            }
        } else {
            gameApp.storeKeyValue(GameApp.Key_chargerType, StringDecoder.decode(198));
            return;
        }
    }
}
