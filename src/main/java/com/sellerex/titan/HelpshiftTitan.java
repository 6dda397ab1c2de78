/*
 * Static front end to the support SDK bridge. Game code puts metadata, tags, custom issue fields,
 * privacy and contact mode into static fields, and each show* call takes a snapshot of them with
 * buildConfigMap before posting a view task through GameApp.runOnView. start rebuilds the issue
 * field label table and posts SDK startup to the UI thread once. requestNotificationCount does
 * nothing until start has set sdkStarted. Language, breadcrumbs, push token and login are posted
 * as runnables to the UI thread. All state lives in static fields shared by every caller.
 */
package com.sellerex.titan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

import app.helpshift.bridge.HelpshiftBaseDecoder;
import protection.NativeBridge;
import protection.StringDecoder;

public class HelpshiftTitan
{
	public static final int ORIENTATION_UNSPECIFIED = 0;
	public static final int ORIENTATION_LANDSCAPE = 0;
	public static final int ORIENTATION_PORTRAIT = 0;

	static
	{
		NativeBridge.register(HelpshiftTitan.class, 1);
	}

	/**
	 * Volatile, so a write on one thread is visible to later reads from getNotificationCount on
	 * any thread.
	 */
	public static volatile int notificationCount;

	/**
	 * buildConfigMap maps modes 0 to 3; any other value adds no contact entry.
	 */
	public static int contactUsMode = 2;
	public static String[] metadataTags = {};
	public static String[] withTags = {};
	public static String initialUserMessage;

	public static boolean sdkStarted;
	public static boolean pendingCountRefresh;
	public static boolean fullPrivacy;
	public static boolean visible;

	/**
	 * Filled by start; turns the type argument of the custom issue field setters into the stored
	 * value, and yields null before start or for an unknown type.
	 */
	public static final HashMap issueFieldLabels = new HashMap();
	public static final HashMap baseMetadata = new HashMap();
	public static final HashMap metadataValues = new HashMap();
	public static final HashMap customIssueFields = new HashMap();
	public static final HashMap internalCustomIssueFields = new HashMap();

	public static void setInitialUserMessage(String message)
	{
		initialUserMessage = message;
	}

	public static boolean isVisible()
	{
		return visible;
	}

	public static void setEnableFullPrivacy(boolean enable)
	{
		fullPrivacy = enable;
	}

	public static void setSDKLanguage(String code)
	{
		// The same runnable class is also used with 1 for breadcrumbs and 0 for the push token;
		// the integer tells the three uses apart.
		GameApp.getInstance().runOnUiThread(new TextInputRunnable(code, 2));
	}

	public static void setMetadata(String key, String value)
	{
		metadataValues.put(key, value);
	}

	public static void setMetadataTags(String tags)
	{
		// split drops trailing empty strings, but an empty input still gives a one-element array
		// holding "", so buildConfigMap would add it. A null argument throws.
		metadataTags = tags.split(StringDecoder.decode(696));
		if (metadataTags.length > 0)
		{
			String firstTag = metadataTags[0];
		}
	}

	public static void setMetadataCallback()
	{
	}

	public static void setCustomIssueField(String appKey, String type, String appValue)
	{
		HashMap issue_field = new HashMap();
		// The caller's type is replaced by its label from issueFieldLabels before storing.
		type = (String) issueFieldLabels.get(type);
		issue_field.put(StringDecoder.decode(692), type);
		issue_field.put(StringDecoder.decode(693), appValue);
		// A later call with the same appKey replaces the earlier field.
		customIssueFields.put(appKey, issue_field);
	}

	/**
	 * Kept in a separate map that clearMetadata leaves untouched, so these fields outlive a clear;
	 * in buildConfigMap they win over a custom field with the same key.
	 */
	public static void setInternalCustomIssueField(String appKey, String type, String appValue)
	{
		HashMap issue_field = new HashMap();
		type = (String) issueFieldLabels.get(type);
		issue_field.put(StringDecoder.decode(694), type);
		issue_field.put(StringDecoder.decode(695), appValue);
		internalCustomIssueFields.put(appKey, issue_field);
	}

	public static void leaveBreadcrumb(String data)
	{
		GameApp.getInstance().runOnUiThread(new TextInputRunnable(data, 1));
	}

	public static void setContactUsMode(int mode)
	{
		contactUsMode = mode;
	}

	public static void setPushNotificationToken(String token)
	{
		GameApp.getInstance().runOnUiThread(new TextInputRunnable(token, 0));
	}

	public static void enableChat()
	{
	}

	public static void handlePushNotification(String message)
	{
	}

	public static void login(final String identifier, final String name, final String email, final String digest)
	{
		// Posted to the UI thread; the runnable takes name before identifier, unlike this method's
		// parameters.
		GameApp.getInstance().runOnUiThread(new androidx.media.h_2(name, identifier, email, digest));
	}

	public static void onResume()
	{
		// The flag is cleared before the request, so a deferred refresh runs once per setting.
		if (pendingCountRefresh)
		{
			pendingCountRefresh = false;
			requestNotificationCount();
		}
	}

	public static int getNotificationCount()
	{
		return notificationCount;
	}

	public static void requestNotificationCount()
	{
		if (!sdkStarted)
		{
			return;
		}

		// Runs on the UI thread; the result reaches notificationCount only through code outside
		// this class.
		GameApp.getInstance().runOnUiThread(new MaintenanceTask(0));
	}

	public static void start(String domain, String appId, String manifestPath, int cacheDirectory)
	{
		// Labels are rebuilt on every call, even after the SDK has started.
		issueFieldLabels.clear();
		issueFieldLabels.put(StringDecoder.decode(698), StringDecoder.decode(699));
		issueFieldLabels.put(StringDecoder.decode(700), StringDecoder.decode(701));
		issueFieldLabels.put(StringDecoder.decode(702), StringDecoder.decode(703));
		issueFieldLabels.put(StringDecoder.decode(704), StringDecoder.decode(705));
		issueFieldLabels.put(StringDecoder.decode(706), StringDecoder.decode(707));
		issueFieldLabels.put(StringDecoder.decode(708), StringDecoder.decode(709));

		// Without an activity nothing can be posted, so it returns with sdkStarted still false and
		// a later start can try again.
		if (GameApp.getInstance() == null)
		{
			io.sentry.android.core.m0_2.p(StringDecoder.decode(710), StringDecoder.decode(711));
			return;
		}

		if (!sdkStarted)
		{
			// Set before the task is posted, so repeat calls never post a second startup.
			sdkStarted = true;
			GameApp.getInstance().runOnUiThread(new PushNotificationTask(manifestPath, cacheDirectory, 1, appId));
		}
	}

	public static void setWithTagsMatching(String value)
	{
		withTags = value.split(StringDecoder.decode(697));
	}

	public static void handlePushInternal(final Context context, final Intent intent)
	{
		final String PAYLOAD = StringDecoder.decode(691);
		try
		{
			HashMap data = new HashMap();
			Bundle inBundle = intent.getExtras();
			data.put(PAYLOAD, inBundle.getString(PAYLOAD));

			HelpshiftBaseDecoder.handlePushMessage(data);
			requestNotificationCount();
		}
		catch (Exception e)
		{

		}
	}

	/**
	 * Leaves internal issue fields, fullPrivacy and contactUsMode as they are.
	 */
	public static void clearMetadata()
	{
		baseMetadata.clear();
		metadataValues.clear();
		metadataTags = new String[0];
		withTags = new String[0];
		customIssueFields.clear();
		initialUserMessage = null;
	}

	/**
	 * Starts from a copy of baseMetadata and adds only non-empty sections, so later edits to the
	 * static state never change a map already handed out.
	 */
	public static HashMap buildConfigMap()
	{
		HashMap config = new HashMap(baseMetadata);
		if (fullPrivacy)
		{
			config.put(StringDecoder.decode(680), true);
		}

		HashMap tempMetadata = metadataValues;
		if (!tempMetadata.isEmpty())
		{
			// Copied first, so the privacy removal affects only this snapshot and not the stored
			// metadata.
			tempMetadata = new HashMap(metadataValues);
			if (fullPrivacy)
			{
				tempMetadata.remove(StringDecoder.decode(681));
			}
			config.put(StringDecoder.decode(682), tempMetadata);
		}

		if (metadataTags.length > 0)
		{
			config.put(StringDecoder.decode(683), metadataTags);
		}

		HashMap issuesConfig = new HashMap();
		issuesConfig.putAll(customIssueFields);
		// Added after the custom fields, so an internal field replaces a custom field with the
		// same key.
		issuesConfig.putAll(internalCustomIssueFields);
		if (issuesConfig.size() > 0)
		{
			config.put(StringDecoder.decode(684), issuesConfig);
		}

		if (initialUserMessage != null)
		{
			config.put(StringDecoder.decode(685), initialUserMessage);
		}

		switch (contactUsMode)
		{
			case 0:
				config.put(StringDecoder.decode(686), StringDecoder.decode(690));
				break;
			case 1:
				config.put(StringDecoder.decode(686), StringDecoder.decode(689));
				break;
			case 2:
				config.put(StringDecoder.decode(686), StringDecoder.decode(688));
				break;
			case 3:
				config.put(StringDecoder.decode(686), StringDecoder.decode(687));
				break;
		}
		if (withTags.length > 0)
		{
		}
		return config;
	}

	public static void showConversation()
	{
		// The config is built at call time on the calling thread, so setters called afterwards do
		// not affect a view already posted.
		final HashMap config = buildConfigMap();
		GameApp.getInstance().runOnView(new ShowHelpshiftViewTask(0, config));
	}

	public static void showSingleFAQ(String factName)
	{
		final HashMap config = buildConfigMap();
		GameApp.getInstance().runOnView(new tasks.ShowSingleFaqTask(7, factName, config));
	}

	public static void showFAQSection(String sectionName)
	{
		final HashMap config = buildConfigMap();
		GameApp.getInstance().runOnView(new app.concurrent2.TaskRunnable(10, sectionName, config));
	}

	public static void showFAQ()
	{
		final HashMap config = buildConfigMap();
		// Uses the same task class as showConversation, with 1 here and 0 there.
		GameApp.getInstance().runOnView(new ShowHelpshiftViewTask(1, config));
	}
}
