/*
 * Holds one target object and exposes it through many unrelated framework callback interfaces,
 * with the int tag recording which role the holder was built for. Each constructor sets tag and
 * target together, and the callbacks cast target to the type they need, so a holder must only be
 * passed where its target matches, or the cast throws ClassCastException. Among the methods, only
 * toString and the two-argument onApplyWindowInsets read tag; the rest depend on the caller
 * picking the right instance. The tag-27 constructors build a ConsentType EnumMap that the status
 * helpers fill and toString encodes, and the Context constructor builds a tag-13 SharedPreferences
 * target that the preference helpers read and write.
 */
package dispatch;

import app.concurrent.LabelSet;


import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.m_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.l0_2;
import com.google.android.gms.internal.measurement.zzr;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.resources.CancelableFontCallback;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.firebase.messaging.x_2;

import app.compat.AppLogger;
import compat.ButtonActionCompanion;
import app.strings4.ConsentType;
import app.compat.DebugLogger;
import compat.MeasurementSection;
import app.compat.SdkCore;

import app.concurrent2.ResultCallback;
import futures.FutureChain;
import app.helpshift.bridge.HelpshiftBaseDecoder;
import app.holder.TaggedHolder;
import provider.Providers;
import updates.Provider;

import io.flutter.embedding.android.ExclusiveAppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class DelegateHolder implements ViewUtils.OnApplyWindowInsetsListener, MenuPresenter.Callback,
        AccessibilityViewCommand, CallbackToFutureAdapter.Resolver, ResultCallback,
        OnApplyWindowInsetsListener, CancelableFontCallback.ApplyFont,
        MenuBuilder.Callback, Provider,
        ExclusiveAppComponent, zzr {
    // Selects the role this holder plays; target is interpreted accordingly.
    public final int tag;
    /**
     * The object that every callback and helper casts to its own expected type; its class depends
     * on which constructor built the holder.
     */
    public Object target;
    /**
     * Shared static slot, volatile so that a write on one thread is seen by reads on other
     * threads.
     */
    public static volatile DelegateHolder instance;
    /**
     * Sets only tag and leaves target null; the boolean is never read and only separates this
     * signature from DelegateHolder(int).
     */
    public DelegateHolder(int tag, boolean ignored) {
        this.tag = tag;
    }
    /**
     * Tag 27 starts with an empty ConsentType EnumMap for the status helpers and toString; every
     * other tag starts with an empty HashSet.
     */
    public DelegateHolder(int tag) {
        this.tag = tag;
        switch (tag) {
            case 27:
                this.target = new EnumMap(ConsentType.class);
                break;
            default:
                this.target = new HashSet();
                break;
        }
    }
    /**
     * Builds a tag-27 holder from a copy of source, so later puts here do not change the caller's
     * map, and changes to the caller's map do not show here.
     */
    public DelegateHolder(EnumMap source) {
        this.tag = 27;
        EnumMap copy = new EnumMap(ConsentType.class);
        this.target = copy;
        copy.putAll(source);
    }
    /**
     * Tag 14 shares the given holder's target object itself rather than copying it, so later
     * changes to that object are visible through this holder.
     */
    public DelegateHolder(TaggedHolder holder) {
        this.tag = 14;
        this.target = holder.target;
    }
    public DelegateHolder(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }
    /**
     * Tag 13 opens the named preferences file in mode 0, which is Context.MODE_PRIVATE;
     * getLongPreference, getStringPreference and removePreference all read this target.
     */
    public DelegateHolder(Context context, String name) {
        this.tag = 13;
        this.target = context.getSharedPreferences(name, 0);
    }

    /**
     * Stores the adapter's completer in the FutureChain target so the chain can settle the future
     * later; the null check guards against a second attach replacing a completer already stored.
     * The returned string only serves as the future's debug label.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        FutureChain futureChain = (FutureChain) this.target;
        HelpshiftBaseDecoder.checkState("The result can only set once!", futureChain.result == null);
        futureChain.result = completer;
        return "FutureChain[" + futureChain + "]";
    }

    /**
     * Never consumes the selection: it returns false after the two getClass calls, which throw
     * NullPointerException only when target is null.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        NavigationView navigationView = (NavigationView) this.target;
        navigationView.getClass();
        navigationView.getClass();
        return false;
    }

    /**
     * Closing a submenu first closes its whole root menu with false; the close is then forwarded,
     * with the original menu and flag, to the target's e callback if one is set.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((m_2) this.target).e;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * nextItem is computed from the view passed in, but the move is applied to the pager held in
     * the target's d field; with current item 2 it asks for item 3 with smooth scrolling.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        x_2 pagerHolder = (x_2) this.target;
        int nextItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 viewPager22 = (ViewPager2) pagerHolder.d;
        // The pager moves only while user input is enabled, but true is returned either way.
        if (viewPager22.isUserInputEnabled()) {
            viewPager22.setCurrentItem(nextItem, true);
        }
        return true;
    }

    /**
     * Hands the newly loaded typeface to the collapsing text helper as its collapsed typeface.
     */
    @Override
    public void apply(Typeface typeface) {
        CollapsingTextHelper textHelper = (CollapsingTextHelper) this.target;
        // Recalculates only when the typeface changed.
        textHelper.setCollapsedTypeface(typeface);
    }

    @Override
    public void detachFromFlutterEngine() {
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * The target's own root menu c is declined with false and changes no state. Any other menu is
     * assumed to be a SubMenuBuilder: its item's id is recorded in i0 before the e callback is
     * asked, and the result is false when no callback is set.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        m_2 layout = (m_2) this.target;

        if (menuBuilder == layout.c) {
            return false;
        }
        layout.i0 = ((SubMenuBuilder) menuBuilder).getItem().getItemId();
        MenuPresenter.Callback callback = layout.e;
        boolean handled = false;
        if (callback != null) {
            handled = callback.onOpenSubMenu(menuBuilder);
        }

        return handled;
    }

    /**
     * The cast makes a target that is not an Activity fail here, with ClassCastException, rather
     * than later in the caller.
     */
    @Override
    public Object getAppComponent() {
        return (Activity) this.target;
    }

    /**
     * Adds the insets to the relative padding passed in and applies that padding to view; the
     * insets are returned unconsumed, so they still reach later receivers.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowinsetsCompat, ViewUtils.RelativePadding padding) {
        WindowInsetsCompat insets = windowinsetsCompat;
        NavigationRailView rail = (NavigationRailView) this.target;
        Boolean bool = null;
        // The rail's own overrides are private in the served library, so the rail's
        // fitsSystemWindows setting decides, separately for top and bottom.
        if (bool != null ? bool : rail.getFitsSystemWindows()) {
            padding.top += insets.getInsets(7).top;
        }
        Boolean bool2 = null;
        if (bool2 != null ? bool2 : rail.getFitsSystemWindows()) {
            padding.bottom += insets.getInsets(7).bottom;
        }
        // Layout direction 1 is RTL, so the start edge takes the right system inset; for example,
        // RTL with left 0 and right 48 adds 48 to start. The end padding is never adjusted.
        boolean isRtl = view.getLayoutDirection() == 1;
        int left = windowinsetsCompat.getSystemWindowInsetLeft();
        int right = windowinsetsCompat.getSystemWindowInsetRight();
        padding.start += isRtl ? right : left;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return windowinsetsCompat;
    }

    /**
     * Returns 0 when the key is absent; a value stored under key with a different type makes
     * getLong throw ClassCastException.
     */
    public long getLongPreference(String key) {
        return ((SharedPreferences) this.target).getLong(key, 0L);
    }

    /**
     * Needs this holder's target to be a TaggedHolder whose target is a tag-13 preferences holder.
     * The stored notification_content is a JSON object in which the key entry is a template and
     * the placeholder entry is the text to be replaced by count.
     */
    public String buildUnreadCountText(int count, String key) {
        String content = ((DelegateHolder) ((TaggedHolder) this.target).target).getStringPreference("notification_content");
        JSONObject jSONObject = null;
        // Any failure, whether parsing, a missing key or a missing placeholder, ends in the fixed
        // default text. Example: template "You have {n} new" with placeholder "{n}" and count = 3
        // gives "You have 3 new".
        if (!l0_2.N(content)) {
            try {
                jSONObject = new JSONObject(content);
            } catch (Exception e) {
                HelpshiftBaseDecoder.logWarning("genricDataMngr", "Error in reading unread count notification content", e);
            }
        }
        // Reached when l0_2.N(content) was true or when parsing threw.
        if (jSONObject == null) {
            return "You have new messages";
        }
        try {
            // String.replace swaps every occurrence of the placeholder, not just the first, and
            // getString throws if either entry is missing.
            return jSONObject.getString(key).replace(jSONObject.getString("placeholder"), String.valueOf(count));
        } catch (Exception e2) {
            HelpshiftBaseDecoder.logWarning("genricDataMngr", "Error in constructing unread count string", e2);
            return "You have new messages";
        }
    }

    /**
     * Returns an empty string when the key is absent.
     */
    public String getStringPreference(String key) {
        return ((SharedPreferences) this.target).getString(key, "");
    }

    /**
     * Returns null instead of throwing when key is missing or its value is not a JSON object, so
     * callers must check for null; a null jSONObject is not caught and throws
     * NullPointerException.
     */
    public static JSONObject readJsonObject(String key, JSONObject jSONObject) {
        try {
            return jSONObject.getJSONObject(key);
        } catch (JSONException e) {
            HelpshiftBaseDecoder.logWarning("genricDataMngr", "Error in reading the json value for key ".concat(key), e);
            return null;
        }
    }

    /**
     * commit writes synchronously on the calling thread and returns whether the write succeeded.
     */
    public void removePreference(String key) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.target).edit();
        editor.remove(key);
        // Retry once if the first commit fails.
        if (!editor.commit()) {
            editor.commit();
        }
    }

    // Maps a numeric source code to its status value before storing it.
    public void putStatusFromCode(ConsentType consentType, int code) {
        ButtonActionCompanion source;
        // For example, -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST and 30 gives
        // INITIALIZATION; any other code, such as 10, gives UNSET. The result replaces any status
        // already stored for consentType.
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ButtonActionCompanion.MANIFEST;
                } else if (code != 0) {
                    source = code != 30 ? ButtonActionCompanion.UNSET : ButtonActionCompanion.INITIALIZATION;
                } else {
                    source = ButtonActionCompanion.API;
                }
            } else {
                source = ButtonActionCompanion.API;
            }
        } else {
            source = ButtonActionCompanion.TCF;
        }
        ((EnumMap) this.target).put(consentType, source);
    }

    /**
     * Replaces any earlier status for the same type. A null consentType makes EnumMap.put throw
     * NullPointerException, while a null source is stored and later reads as UNSET in toString.
     */
    public void putStatus(ConsentType consentType, ButtonActionCompanion source) {
        ((EnumMap) this.target).put(consentType, source);
    }

    /**
     * Fails the future held by the completer target with th.
     */
    @Override
    public void onFailure(Throwable th) {
        ((CallbackToFutureAdapter.Completer) this.target).setException(th);
    }

    @Override
    public void onSuccess(Object obj) {
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.target;
        try {
            completer.set(obj);
        } catch (Throwable th) {
            // A throw inside set is routed to setException, so the completer is always settled.
            completer.setException(th);
        }
    }

    /**
     * Tag 15 treats target as an AppBarLayout and returns the insets unconsumed; every other tag
     * treats it as a ScrimInsetsFrameLayout and consumes the system window insets.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowinsetscompat) {
        switch (this.tag) {
            case 15: {
                AppBarLayout appBar = (AppBarLayout) this.target;
                WindowInsetsCompat applied = null;
                // The bar draws only when it fits system windows, has a status-bar foreground and
                // gets a positive top inset; for example, a top inset of 0 keeps willNotDraw true
                // even when a foreground is set.
                if (appBar.getFitsSystemWindows()) {
                    applied = windowinsetscompat;
                }
                // The bar's stored insets are private to the served library, so the layout and
                // draw flags are updated on every call.
                appBar.setWillNotDraw(!(appBar.getStatusBarForeground() != null && applied != null && applied.getSystemWindowInsetTop() > 0));
                appBar.requestLayout();

                return windowinsetscompat;
            }
            default:
                WindowInsetsCompat compat = windowinsetscompat;
                ScrimInsetsFrameLayout frame = (ScrimInsetsFrameLayout) this.target;
                Rect insetRect = new Rect();

                int left = windowinsetscompat.getSystemWindowInsetLeft();
                int top = windowinsetscompat.getSystemWindowInsetTop();
                int right = windowinsetscompat.getSystemWindowInsetRight();
                int bottom = windowinsetscompat.getSystemWindowInsetBottom();
                insetRect.set(left, top, right, bottom);
                boolean willNotDraw = true;
                // The frame draws only when there are system window insets (its inset rect and
                // foreground are private to the served library).
                boolean hasInsets = compat.hasSystemWindowInsets();
                if (hasInsets) {
                    willNotDraw = false;
                }
                frame.setWillNotDraw(willNotDraw);
                // Schedules a redraw on the next animation frame so that the new draw flag takes
                // effect.
                frame.postInvalidateOnAnimation();

                // The returned copy has its system window insets set to zero, so receivers after
                // this one see none.
                return compat.consumeSystemWindowInsets();
        }
    }

    @Override
    public String toString() {
        String result;
        // For tag 27, the result is "1" followed by one status code per ConsentType in declaration
        // order, with absent types written as UNSET's code. For example, three types where only
        // the second is set give "1", UNSET's code, the second status's code, then UNSET's code
        // again.
        switch (this.tag) {
            case 27:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ButtonActionCompanion status = (ButtonActionCompanion) ((EnumMap) this.target).get(consentType);

                    if (status == null) {
                        status = ButtonActionCompanion.UNSET;
                    }
                    sb.append(status.code);
                }
                result = sb.toString();
                break;
            default:
                result = super.toString();
                break;
        }
        return result;
    }

    /**
     * Chooses a logger from the section's SdkCore by level and flags. Level 1 uses mainLogger.
     * Level 2 uses errorLogger if z, else warningLogger if z2, else infoLogger. Level 4 uses
     * verboseLogger. Level 5 uses trackLogger if z, else fallbackLogger if z2, else eventLogger.
     * Any other level uses defaultLogger. Each branch calls checkLogger before reading its field.
     */
    @Override
    public void zza(int level, String message, List args, boolean z, boolean z2) {
        DebugLogger debugLogger;
        MeasurementSection section = (MeasurementSection) this.target;
        if (level != 1) {
            if (level != 2) {
                if (level != 4) {
                    if (level != 5) {
                        AppLogger logs = ((SdkCore) section.sdkCore).appLogger;
                        SdkCore.checkLogger(logs);
                        debugLogger = logs.defaultLogger;
                    } else if (z) {
                        AppLogger logs = ((SdkCore) section.sdkCore).appLogger;
                        SdkCore.checkLogger(logs);
                        debugLogger = logs.trackLogger;
                    } else if (z2) {
                        AppLogger logs = ((SdkCore) section.sdkCore).appLogger;
                        SdkCore.checkLogger(logs);
                        debugLogger = logs.fallbackLogger;
                    } else {
                        AppLogger logs = ((SdkCore) section.sdkCore).appLogger;
                        SdkCore.checkLogger(logs);
                        debugLogger = logs.eventLogger;
                    }
                } else {
                    AppLogger logs = ((SdkCore) section.sdkCore).appLogger;
                    SdkCore.checkLogger(logs);
                    debugLogger = logs.verboseLogger;
                }
            } else if (z) {
                AppLogger logs = ((SdkCore) section.sdkCore).appLogger;
                SdkCore.checkLogger(logs);
                debugLogger = logs.errorLogger;
            } else if (z2) {
                AppLogger logs = ((SdkCore) section.sdkCore).appLogger;
                SdkCore.checkLogger(logs);
                debugLogger = logs.warningLogger;
            } else {
                AppLogger logs = ((SdkCore) section.sdkCore).appLogger;
                SdkCore.checkLogger(logs);
                debugLogger = logs.infoLogger;
            }
        } else {
            AppLogger logs = ((SdkCore) section.sdkCore).appLogger;
            SdkCore.checkLogger(logs);
            debugLogger = logs.mainLogger;
        }
        // A single argument goes to logPrefixed ahead of the message, and two or three arguments
        // use the matching method; with zero or four or more, the arguments are dropped and only
        // the message is logged.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    debugLogger.log(message);
                    return;
                }
                debugLogger.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            debugLogger.logTwoArgs(message, args.get(0), args.get(1));
            return;
        }
        debugLogger.logPrefixed(args.get(0), message);
    }
    /**
     * Returns the context field of the f_2 target held by a tag-23 holder.
     */
    @Override
    public Object get() {
        return ((com.google.android.play.core.appupdate.f_2) this.target).context;
    }
    /**
     * Tag 26 keeps a read-only view of arrayList: writes through the view throw
     * UnsupportedOperationException, yet later changes made directly to arrayList still show
     * through it.
     */
    public DelegateHolder(ArrayList arrayList) {
        this.tag = 26;
        this.target = Collections.unmodifiableList(arrayList);
    }
    public DelegateHolder(com.google.android.play.core.appupdate.f_2 updateComponent) {
        this.tag = 23;
        // Play Core's app-update component is a stand-in here (stubs/): its module builds the
        // update manager itself, so this holder keeps the module directly.
        this.target = updateComponent;
    }
}
