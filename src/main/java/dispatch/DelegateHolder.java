package dispatch;

import app.concurrent.LabelSet;

import section.BaseSection;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.p_2;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.l0_2;
import com.google.android.gms.internal.measurement.zzr;
import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.internal.e0_2;
import com.google.android.material.internal.f0_2;
import com.google.android.material.navigation.l_2;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.firebase.messaging.x_2;

import app.compat.AppLogger;
import compat.ButtonActionCompanion;
import compat.ConsentType;
import app.compat.DebugLogger;
import compat.MeasurementSection;
import app.compat.SdkCore;

import menu.MenuBuilder;
import menu.MenuChangeListener;
import menu.MenuPresenterCallback;
import menu.SubMenuBuilder;

import callback.ActionCallback;
import futures.FutureCallback;
import futures.FutureChain;
import future.Completer;
import future.Resolver;
import app.helpshift.bridge.HelpshiftBaseDecoder;
import app.holder.TaggedHolder;
import provider.Provider;
import provider.Providers;
import scrim.ScrimMode;
import view.ViewCallback;

import io.flutter.embedding.android.ExclusiveAppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import observer.EventListener;
import observer.InsetsCompat;
import observer.WindowInsetsCompat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class, many roles: tag decides which interface methods are meaningful and what type target
 * must hold, and every method casts target without checking the tag first.
 */
public final class DelegateHolder implements e0_2, MenuPresenterCallback,
        p_2, ViewCallback, Resolver, FutureCallback,
        EventListener, com.google.android.material.button.a_2, ActionCallback,
        MenuChangeListener, Provider,
        ExclusiveAppComponent, zzr {
    // Selects the role this holder plays; target is interpreted accordingly.
    public final int tag;
    public Object target;
    public static volatile DelegateHolder instance;
    public DelegateHolder(int tag, boolean ignored) {
        this.tag = tag;
    }
    public DelegateHolder(int tag) {
        this.tag = tag;
        // Tag 27 is the consent-status role and needs an EnumMap keyed by ConsentType; every other
        // tag gets an empty HashSet.
        switch (tag) {
            case 27:
                this.target = new EnumMap(ConsentType.class);
                break;
            default:
                this.target = new HashSet();
                break;
        }
    }
    public DelegateHolder(EnumMap source) {
        this.tag = 27;
        // Copies into a fresh map, so later changes to source do not reach this holder.
        EnumMap copy = new EnumMap(ConsentType.class);
        this.target = copy;
        copy.putAll(source);
    }
    public DelegateHolder(TaggedHolder holder) {
        this.tag = 14;
        this.target = (zzca) holder.target;
    }
    public DelegateHolder(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }
    public DelegateHolder(Context context, String s) {
        this.tag = 13;
        this.target = context.getSharedPreferences(s, 0);
    }

    @Override
    public Object setResult(Completer completer) {
        FutureChain futureChain = (FutureChain) this.target;
        // A second call fails the state check, so a chain's result can be set only once.
        HelpshiftBaseDecoder.checkState("The result can only set once!", futureChain.result == null);
        futureChain.result = completer;
        return "FutureChain[" + futureChain + "]";
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        l_2 navigationView = (l_2) this.target;
        // These calls only make a null target throw here; the method always returns false.
        navigationView.getClass();
        navigationView.getClass();
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean z) {
        // A closing submenu first collapses its parent's presenter, then the close is passed on.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.getPresenter().setExpanded(false);
        }
        MenuPresenterCallback callback = ((m_2) this.target).e;
        if (callback != null) {
            callback.onCloseMenu(menu, z);
        }
    }

    @Override
    public boolean goToNextPage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        x_2 pagerHolder = (x_2) this.target;
        int nextItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 viewPager22 = (ViewPager2) pagerHolder.d;
        // The pager moves only while its e0 flag is set, but true is returned either way.
        if (viewPager22.e0) {
            viewPager22.c(nextItem);
        }
        return true;
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        com.google.android.material.internal.c_2 textHelper = (com.google.android.material.internal.c_2) this.target;
        if (!textHelper.n(typeface)) {
            return;
        }
        textHelper.j(false);
    }

    @Override
    public void detachFromFlutterEngine() {
    }

    @Override
    public void onMenuChanged(MenuBuilder menu) {
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        m_2 layout = (m_2) this.target;

        // Opening the root menu c is refused. For a submenu, its item id is recorded before the
        // callback runs; with no callback the result is false.
        if (menuBuilder == layout.c) {
            return false;
        }
        layout.i0 = ((SubMenuBuilder) menuBuilder).menuItem.id;
        MenuPresenterCallback callCallback = layout.e;
        boolean z = false;
        if (callCallback != null) {
            z = callCallback.onOpenSubMenu(menuBuilder);
        }

        return z;
    }

    @Override
    public Object getAppComponent() {
        // target must be an Activity in this role, or the cast throws.
        return (Activity) this.target;
    }

    @Override
    public WindowInsetsCompat h(View view, WindowInsetsCompat windowinsetsCompat, f0_2 padding) {
        InsetsCompat insets = windowinsetsCompat.compat;
        NavigationRailView rail = (NavigationRailView) this.target;
        Boolean bool = rail.v;
        // A null override falls back to the rail's fitsSystemWindows setting, separately for top
        // and bottom.
        if (bool != null ? bool : rail.getFitsSystemWindows()) {
            padding.b += insets.getInsets(7).top;
        }
        Boolean bool2 = rail.w;
        if (bool2 != null ? bool2 : rail.getFitsSystemWindows()) {
            padding.d += insets.getInsets(7).bottom;
        }
        // Layout direction 1 is right-to-left. There the start padding takes the right inset,
        // otherwise the left.
        boolean z2 = view.getLayoutDirection() == 1;
        int left = windowinsetsCompat.getLeft();
        int right = windowinsetsCompat.getRight();
        padding.a += z2 ? right : left;
        view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d);
        return windowinsetsCompat;
    }

    public long getLongPreference(String str) {
        // Returns 0 when the key is absent.
        return ((SharedPreferences) this.target).getLong(str, 0L);
    }

    public String buildUnreadCountText(int i, String str) {
        String content = ((DelegateHolder) ((TaggedHolder) this.target).target).getStringPreference("notification_content");
        JSONObject jSONObject = null;
        // Any failure, whether parsing, a missing key or a missing placeholder, ends in the fixed
        // default text. Example: template "You have {n} new" with placeholder "{n}" and i = 3
        // gives "You have 3 new".
        if (!l0_2.N(content)) {
            try {
                jSONObject = new JSONObject(content);
            } catch (Exception e) {
                HelpshiftBaseDecoder.logWarning("genricDataMngr", "Error in reading unread count notification content", e);
            }
        }
        if (jSONObject == null) {
            return "You have new messages";
        }
        try {
            return jSONObject.getString(str).replace(jSONObject.getString("placeholder"), String.valueOf(i));
        } catch (Exception e2) {
            HelpshiftBaseDecoder.logWarning("genricDataMngr", "Error in constructing unread count string", e2);
            return "You have new messages";
        }
    }

    public String getStringPreference(String str) {
        return ((SharedPreferences) this.target).getString(str, "");
    }

    public static JSONObject readJsonObject(String str, JSONObject jSONObject) {
        try {
            // Returns null when the key is missing or does not hold an object, so callers must
            // check for null.
            return jSONObject.getJSONObject(str);
        } catch (JSONException e) {
            HelpshiftBaseDecoder.logWarning("genricDataMngr", "Error in reading the json value for key ".concat(str), e);
            return null;
        }
    }

    public void removePreference(String str) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.target).edit();
        editor.remove(str);
        // Retry once if the first commit fails.
        if (!editor.commit()) {
            // commit writes synchronously and reports failure; the second result is not checked.
            editor.commit();
        }
    }

    // Maps a numeric source code to its status value before storing it.
    public void putStatusFromCode(ConsentType consentType, int i) {
        // -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30 gives INITIALIZATION, and any
        // other code gives UNSET.
        ButtonActionCompanion source;
        if (i != -30) {
            if (i != -20) {
                if (i == -10) {
                    source = ButtonActionCompanion.MANIFEST;
                } else if (i != 0) {
                    source = i != 30 ? ButtonActionCompanion.UNSET : ButtonActionCompanion.INITIALIZATION;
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

    public void putStatus(ConsentType consentType, ButtonActionCompanion source) {
        ((EnumMap) this.target).put(consentType, source);
    }

    @Override
    public void onFailure(Throwable th) {
        ((Completer) this.target).fail(th);
    }

    @Override
    public void onSuccess(Object obj) {
        Completer completer = (Completer) this.target;
        try {
            completer.complete(obj);
        } catch (Throwable th) {
            // A throw inside complete is routed to fail, so the completer is always settled.
            completer.fail(th);
        }
    }

    @Override
    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowinsetscompat) {
        switch (this.tag) {
            case 15: {
                AppBarLayout app = (AppBarLayout) this.target;
                WindowInsetsCompat applied = null;
                // Insets are kept only when the bar fits system windows; otherwise null is stored.
                if (app.getFitsSystemWindows()) {
                    applied = windowinsetscompat;
                }
                // Layout and draw flags are updated only when the stored insets actually change.
                if (!Objects.equals(app.i, applied)) {
                    app.i = applied;
                    app.setWillNotDraw(!(app.e0 != null && app.getTopInset() > 0));
                    app.requestLayout();
                }

                return windowinsetscompat;
            }
            default:
                InsetsCompat compat = windowinsetscompat.compat;
                ScrimInsetsFrameLayout frame = (ScrimInsetsFrameLayout) this.target;
                if (frame.b == null) {
                    frame.b = new Rect();
                }

                int left = windowinsetscompat.getLeft();
                int top = windowinsetscompat.getTop();
                int right = windowinsetscompat.getRight();
                int bottom = windowinsetscompat.getBottom();
                // The inset rect is recorded before a() runs, so a() sees the current values.
                frame.b.set(left, top, right, bottom);

                frame.a(windowinsetscompat);
                ScrimMode noInsets = ScrimMode.NONE;
                boolean z = true;
                // The frame draws only when the insets mode is not NONE and a_3 is set.
                boolean z2 = !compat.getMode().equals(noInsets) && (frame.a_3 != null);
                if (z2) {
                    z = false;
                }
                frame.setWillNotDraw(z);
                frame.postInvalidateOnAnimation();

                // Returns the converted compat insets, not the object passed in.
                return compat.toWindowInsets();
        }
    }

    @Override
    public String toString() {
        String result;
        switch (this.tag) {
            case 27:
                // Output is "1" followed by one code per ConsentType in declaration order, so its
                // length is 1 plus the number of types. Types with no entry count as UNSET.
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

    @Override
    public void zza(int i, String str, List list, boolean z, boolean z2) {
        DebugLogger debugLogger;
        BaseSection section = (MeasurementSection) this.target;
        // Levels 1 and 4 each map to one logger. Levels 2 and 5 pick by z first, then z2, then a
        // third logger. Any other level uses the default logger.
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 5) {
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
        int size = list.size();
        // One argument goes to logPrefixed ahead of the message. Two or three arguments are passed
        // along. An empty list, or one with more than three, logs only the message.
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    debugLogger.log(str);
                    return;
                }
                debugLogger.logThreeArgs(str, list.get(0), list.get(1), list.get(2));
                return;
            }
            debugLogger.logTwoArgs(str, list.get(0), list.get(1));
            return;
        }
        debugLogger.logPrefixed(list.get(0), str);
    }
    @Override
    public Object zza() {
        return ((com.google.android.play.core.appupdate.f_2) this.target).a;
    }
    public DelegateHolder(ArrayList arrayList) {
        this.tag = 26;
        // The list is an unmodifiable view, so later changes to arrayList still show through.
        this.target = Collections.unmodifiableList(arrayList);
    }
    public DelegateHolder(com.google.android.play.core.appupdate.f_2 updateComponent) {
        this.tag = 23;
        // Providers are built bottom-up, each from ones made before it, so the steps cannot be
        // reordered. The tag 22 holder is shared by all of them.
        DelegateHolder taggedHolder = new DelegateHolder(updateComponent, 22);
        Provider nonMemoizedProvider = Providers.asProvider(new com.google.android.play.core.appupdate.d_2(taggedHolder, 1));
        Provider memoizedProvider = Providers.asProvider(new io.sentry.internal.syvotro.c_2(taggedHolder, nonMemoizedProvider, 21, false));
        com.google.android.play.core.appupdate.d_2 multiArgProvider = new com.google.android.play.core.appupdate.d_2(taggedHolder, 0);
        Provider memoizedMultiArgProvider = Providers.asProvider(multiArgProvider);
        LabelSet labelSet = new LabelSet(memoizedProvider, memoizedMultiArgProvider, taggedHolder, 11, false);
        Provider wrappedProvider = Providers.asProvider(labelSet);
        this.target = Providers.asProvider(new TaggedHolder(wrappedProvider, 23));
    }
}
