/*
 * Backs up shared preferences through the Android backup framework. onCreate registers one
 * SharedPreferencesBackupHelper covering two preference files under a single key. Any failure is
 * passed with its exception to m0_2.e instead of stopping the agent.
 */
package com.sellerex.titan;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

import protection.StringDecoder;

public class PreferencesBackupAgent extends BackupAgentHelper
{
    @Override
    public void onCreate()
    {
        String mode = StringDecoder.decode(160);
        String tag = StringDecoder.decode(161);
        io.sentry.android.core.m0_2.d(tag, mode);

        try
        {
            SharedPreferencesBackupHelper prefsBackupHelper = new SharedPreferencesBackupHelper(this, StringDecoder.decode(162), StringDecoder.decode(163));
            addHelper(StringDecoder.decode(164), prefsBackupHelper);
        }
        catch (Exception ex)
        {
            io.sentry.android.core.m0_2.e(tag, StringDecoder.decode(165), ex);
        }
    }
}
