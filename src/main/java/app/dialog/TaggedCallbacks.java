/*
 * One class serves many unrelated callback interfaces. The behaviour is picked by the object
 * stored in target, and each callback casts target to the type it expects. An instance therefore
 * only works through the interface that matches the object it was built with. Apart from the int
 * constructor, type is read only by onMenuItemClick, where 14 selects the main activity's menu
 * handling. The other constructors set target themselves: a text view helper, an empty list or an
 * accessibility node provider.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.internal.ads.k01;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.rz0;
import com.google.android.gms.internal.ads.t5_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.Activities.InfoActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.MainActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.SettingsActivity;

import accessibility.LegacyNodeProvider;
import accessibility.ModernNodeProvider;
import accessibility.NodeInfo;
import accessibility.ViewCommand;
import banner.BannerRequester;
import events.EventListener;
import items.ItemEntry;
import lookup.ItemReader;
import menu.AppMenu;
import menu.AppPopupMenu;
import menu.MenuCallback;
import menu.PresenterCallback;
import paths.MeasureCache;
import paths.PathUtils;
import providers.Provider;
import providers.Providers;
import providers.WrappedProvider;
import relay.EventRelay;
import app.clicklisteners.MainClickListener;
import screens.MenuHandler;
import shapes.TrimPath;
import storage.FileStore;
import storage.ProvidedStore;
import tasks.ResultListener;
import text.TextViewHelper;
import viewutil.ViewHelper;
import viewutil.ViewLayoutHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

public class TaggedCallbacks implements PresenterCallback, MenuCallback, ItemReader, r5_2, rz0, EventListener, ViewCommand, Provider, ResultListener, PopupMenu.OnMenuItemClickListener {
    // Selects which of the callback behaviours below applies to this instance
    public final int type;
    /**
     * Each callback casts this to its own expected type, so handing the instance to the wrong
     * interface ends in a ClassCastException.
     */
    public Object target;

    public TaggedCallbacks(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Requests a "BANNER" from the target using its stored adConfig, with every other argument
     * null, then unwraps the result through c.d() and casts it.
     */
    @Override
    public final k01 a_8() {
        BannerRequester requester = (BannerRequester) this.target;
        return (k01) requester.requestAd(requester.adConfig, null, "BANNER", null, null).c.d();
    }

    /**
     * Finds the window panel that owns the root of the closed menu. When a submenu closes, the
     * panel is first reported closed with the root menu and then closed fully. When the root
     * itself closes, allMenusAreClosing is passed through. If no panel matches, nothing happens.
     */
    @Override
    public final void onMenuClosed(AppMenu menu, boolean allMenusAreClosing) {
        AppMenu rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        WindowDelegate delegate = (WindowDelegate) this.target;
        if (isSubMenu) {
            menu = rootMenu;
        }
        PanelState[] panels = delegate.panels;
        // A delegate with no panel array is treated as having zero panels.
        int count = panels != null ? panels.length : 0;
        PanelState panel = null;
        for (int index = 0; index < count; index++) {
            PanelState candidate = panels[index];
            // The first panel whose menu is the root wins; later duplicates are ignored.
            if (candidate != null && candidate.menu == menu) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.callPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
            } else {
                delegate.closePanel(panel, allMenusAreClosing);
            }
        }
    }

    /**
     * Only root menus are reported to the window callback, and only when the delegate has an
     * action bar, a callback exists and it is not destroyed. The return is true in every case.
     */
    @Override
    public final boolean onMenuOpened(AppMenu menu) {
        if (menu == menu.getRootMenu()) {
            WindowDelegate delegate = (WindowDelegate) this.target;
            if (delegate.hasActionBar) {
                Window.Callback callback = delegate.getWindowCallback();
                if (callback != null && !delegate.isDestroyed) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    /**
     * When the behaviour allows it, the view is moved one full width sideways and made
     * transparent. For example, a 300-pixel view with direction 0 moves +300 left-to-right and
     * -300 right-to-left. Otherwise the view is left untouched and false is returned.
     */
    @Override
    public final boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        if (behavior.canSwipeDismissView(view)) {
            WeakHashMap viewMap = ViewHelper.viewMap;
            boolean isRtl = ViewLayoutHelper.getLayoutDirection(view) == 1;
            // The behaviour keeps its direction private; the constructor below gives every
            // behaviour configured here START_TO_END (0).
            int direction = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
            boolean towardsLeft = direction == 0 && isRtl || direction == 1 && !isRtl;
            int width = view.getWidth();
            ViewHelper.offsetHorizontally(view, towardsLeft ? -width : width);
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    /**
     * A stored file survives if its name is in the result list or its stored version equals the
     * current one. For example, with version 3, an unlisted file read as 2 is deleted and an
     * unlisted file read as 3 is kept.
     */
    @Override
    public final void deleteStaleFiles(Object result) {
        FileStore store = (FileStore) this.target;
        List list = (List) result;
        int version = store.versionSource.getVersion();
        for (File file : (ArrayList<File>) store.listFiles()) {
            if (!list.contains(file.getName()) && FileStore.readVersion(file, true) != version) {
                FileStore.delete(file);
            }
        }
    }

    @Override
    public final int getItemId(Object obj) {
        return ((ItemEntry) obj).itemId;
    }

    @Override
    public final boolean isItemChecked(Object obj) {
        return ((ItemEntry) obj).checked;
    }

    /**
     * Walks the list from last to first, skipping null and hidden entries. Start and end are
     * percentages, scaled to 0–1, and the offset is in degrees, scaled to turns: 25, 75 and 90
     * become 0.25, 0.75 and 0.25.
     */
    public final void applyTrims(Path path) {
        List list = (List) this.target;
        for (int size = list.size() - 1; size >= 0; size--) {
            TrimPath trimPath = (TrimPath) list.get(size);
            MeasureCache measureCache = PathUtils.measureCache;
            if (trimPath != null && !trimPath.hidden) {
                PathUtils.applyTrim(path, trimPath.start.getValue() / 100.0f, trimPath.end.getValue() / 100.0f, trimPath.offset.getValue() / 360.0f);
            }
        }
    }

    /**
     * Forwards the item to the popup's click listener and reports false when the popup has none.
     */
    @Override
    public final boolean onMenuItemSelected(AppMenu menu, MenuItem item) {
        Object widget = this.target;
        if (((AppPopupMenu) widget).listener != null) {
            return ((AppPopupMenu) widget).listener.onMenuItemClick(item);
        }
        return false;
    }

    /**
     * Type 14 matches titles against localized string resources, while every other type compares
     * with fixed English titles. Both return true even when no title matches.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 14: {
                CharSequence title = item.getTitle();
                MainClickListener handler = (MainClickListener) target;
                boolean equals = title.equals(handler.activity.getResources().getString(R.string.settings));
                MainActivity activity = handler.activity;
                if (equals) {
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    // Both destinations open with the same slide animation pair.
                    activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                } else if (item.getTitle().equals(activity.getResources().getString(R.string.guide))) {
                    activity.startActivity(new Intent(activity, InfoActivity.class));
                    activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                }
                return true;
            }
            default:
                if (item.getTitle().equals("Settings")) {
                    MenuHandler handler = (MenuHandler) target;
                    Activity activity = handler.activity;
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                } else if (item.getTitle().equals("Guide")) {
                    MenuHandler handler = (MenuHandler) target;
                    Activity activity = handler.activity;
                    activity.startActivity(new Intent(activity, InfoActivity.class));
                    activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                }
                return true;
        }
    }

    /**
     * Fails fast with the given message on a null view, before any helper is built.
     */
    public TaggedCallbacks(TextView textView) {
        this.type = 4;
        Objects.requireNonNull(textView, "textView cannot be null");
        this.target = new TextViewHelper(textView);
    }

    /**
     * Each call wraps the target provider again and returns a new store, so callers never share
     * one instance.
     */
    @Override
    public final Object get() {
        WrappedProvider wrapped = Providers.wrap((Provider) this.target);
        return new ProvidedStore(wrapped);
    }

    /**
     * Type 6 gets an empty list, the shape applyTrims expects. Every other type gets a node
     * provider that calls back into this object, using the modern class from API 26 on.
     */
    public TaggedCallbacks(int type) {
        this.type = type;
        if (type != 6) {
            if (Build.VERSION.SDK_INT >= 26) {
                this.target = new ModernNodeProvider(this);
            } else {
                this.target = new LegacyNodeProvider(this);
            }
            return;
        }
        this.target = new ArrayList<>();
    }

    /**
     * The clamps keep both alpha distances within 0–1; 0.1 and 0.6 pass through unchanged. The
     * type is set to 11, but target stays null.
     */
    public TaggedCallbacks(SwipeDismissBehavior swipeDismissBehavior) {
        this.type = 11;
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }

    /**
     * Passes the status straight to the relay with no filtering.
     */
    @Override
    public final void notifyStatus(int status) {
        ((EventRelay) this.target).notifyStatus(status);
    }

    /**
     * A change of menu mode needs no action here.
     */
    @Override
    public final void onMenuModeChanged(AppMenu menu) {}

    /**
     * Passes the argument unchanged to the target's d method.
     */
    @Override
    public final void c(t5_2 ad) {
        ((ks) this.target).d(ad);
    }

    /**
     * Passes the finish signal straight to the relay.
     */
    @Override
    public final void notifyFinished() {
        ((EventRelay) this.target).notifyFinished();
    }

    /**
     * Reports no node for any index, including negative ones.
     */
    public NodeInfo getTabAt(int index) {
        return null;
    }

    public NodeInfo getTabAtIndex(int index) {
        return null;
    }

    /**
     * Handles no action, so every request reports false whatever the view id or arguments.
     */
    public boolean performAction(int virtualViewId, int action, Bundle bundle) {
        return false;
    }
}
