/*
 * Binds the main screen's layout, whose root is a DrawerLayout, to typed fields for the drawer,
 * its navigation pane, the pager and the top panel. inflate builds the view tree without letting
 * the inflater attach it, optionally adds it to a parent, and passes the root to bind. bind looks
 * up each required child in a fixed order, then either builds the holder or throws, naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.thisobeystudio.customviewpagerkotlin.viewpager.CustomViewPager;

import sk.valretix.snipermax.R;

public final class MainBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appNameLabel;

  @NonNull
  public final TextView drawerLabel;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout drawerPane;

  /**
   * Found through a layout id whose name differs from this field's, so renaming either side means
   * updating the lookup in bind.
   */
  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final CustomViewPager mainViewPager;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView selectedCar;

  @NonNull
  public final LinearLayout topPanel;

  private MainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appNameLabel, @NonNull TextView drawerLabel,
      @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout drawerPane,
      @NonNull ImageView brandLogo, @NonNull CustomViewPager mainViewPager,
      @NonNull ImageView menu, @NonNull NavigationView navView, @NonNull TextView selectedCar,
      @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appNameLabel = appNameLabel;
    this.drawerLabel = drawerLabel;
    this.drawerLayout = drawerLayout;
    this.drawerPane = drawerPane;
    this.brandLogo = brandLogo;
    this.mainViewPager = mainViewPager;
    this.menu = menu;
    this.navView = navView;
    this.selectedCar = selectedCar;
    this.topPanel = topPanel;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned View as the inflated root. With true the inflater would
    // return parent instead, and bind would cast and search the wrong tree.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it still holds the id that failed. Lookups stop
    // at the first miss.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name_label;
      TextView appNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (appNameLabel == null) {
        break missingId;
      }

      id = R.id.drawer_label;
      TextView drawerLabel = ViewBindings.findChildViewById(rootView, id);
      if (drawerLabel == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a DrawerLayout fails with
      // ClassCastException here, even when later ids are also missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_pane;
      ConstraintLayout drawerPane = ViewBindings.findChildViewById(rootView, id);
      if (drawerPane == null) {
        break missingId;
      }

      id = R.id.keetec_logo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      CustomViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.selected_car;
      TextView selectedCar = ViewBindings.findChildViewById(rootView, id);
      if (selectedCar == null) {
        break missingId;
      }

      id = R.id.top_panel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Reached only after all ten id lookups succeed. rootView is cast again for the private root
      // field.
      return new MainBinding((DrawerLayout) rootView, appIcon, appNameLabel, drawerLabel,
          drawerLayout, drawerPane, brandLogo, mainViewPager, menu, navView, selectedCar,
          topPanel);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
