/*
 * Resolves colors and color state lists from theme attributes, derives disabled colors, and logs
 * an error when a view's theme lacks the AppCompat windowActionBar attribute. resolveDisabledColor
 * builds on the two resolvers: it prefers the disabled state of a stateful color list, and
 * otherwise scales the plain color's alpha by the theme's disabledAlpha. Both resolvers share the
 * static single-slot TEMP_STATE_ARRAY, writing the attribute id into it just before obtaining
 * styled attributes, so they carry shared state between calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

/**
 * A class that provides theme manipulation utilities.
 */
public abstract class ThemeUtils {

  /**
   * One TypedValue per thread, created on first use in resolveDisabledColor and reused afterwards
   * so each call does not allocate.
   */
  public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

  /**
   * A negative attribute id matches states where enabled is not set, which is how the disabled
   * state is selected.
   */
  public static final int[] STATE_DISABLED_SET = {-android.R.attr.state_enabled};
  public static final int[] STATE_FOCUSED_SET = {android.R.attr.state_focused};
  public static final int[] STATE_PRESSED_SET = {android.R.attr.state_pressed};
  public static final int[] STATE_CHECKED_SET = {android.R.attr.state_checked};
  public static final int[] EMPTY_STATE_SET = {};

  /**
   * Single-slot attribute array reused by both resolvers; its content is overwritten on every
   * call.
   */
  public static final int[] TEMP_STATE_ARRAY = new int[1];

  public static void checkAppCompatTheme(Context context, View view) {
    // Only the presence of windowActionBar is tested, as a sign the theme is AppCompat or derives
    // from it; a missing value is logged, not thrown.
    TypedArray arr = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
    try {
      if (!arr.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
        Log.e(
            "ThemeUtils",
            "View "
                + view.getClass()
                + " is an AppCompat widget that"
                + " can only be used with a Theme.AppCompat theme (or descendant).");
      }
    } finally {
      arr.recycle();
    }
  }

  public static int resolveDisabledColor(Context context, int disabledContentColorResId) {
    ColorStateList disabledContentColor = resolveThemeColorStateList(context, disabledContentColorResId);
    if (disabledContentColor != null && disabledContentColor.isStateful()) {
      // If the CSL is valid and stateful, we'll use it for the disabled state
      return disabledContentColor.getColorForState(STATE_DISABLED_SET, disabledContentColor.getDefaultColor());
    } else {
      // The value is not a CSL, so we check it's value for an alpha value
      TypedValue tv = TYPED_VALUE.get();
      // First call on this thread has no cached TypedValue yet, so one is created and stored.
      if (tv == null) {
        TypedValue typedValue = new TypedValue();
        TYPED_VALUE.set(typedValue);
        tv = typedValue;
      }
      context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
      // disabledAlpha is read as a float factor: for example 0.5 on an opaque color with alpha 255
      // gives round(127.5) = 128.
      float disabledAlpha = tv.getFloat();
      // The attribute is resolved again as a plain color; if it is unset, getColor's default 0
      // makes the result transparent.
      int baseColor = ThemeUtils.resolveThemeColor(context, disabledContentColorResId);
      return ColorUtils.setAlphaComponent(baseColor, Math.round(Color.alpha(baseColor) * disabledAlpha));
    }
  }

  public static int resolveThemeColor(Context context, int resId) {
    TEMP_STATE_ARRAY[0] = resId;
    TypedArray a = context.obtainStyledAttributes(null, TEMP_STATE_ARRAY);
    try {
      // Returns 0, a fully transparent color, when the attribute has no value.
      return a.getColor(0, 0);
    } finally {
      a.recycle();
    }
  }

  public static ColorStateList resolveThemeColorStateList(Context context, int colorAttrId) {
    TEMP_STATE_ARRAY[0] = colorAttrId;
    TypedArray a = context.obtainStyledAttributes(null, TEMP_STATE_ARRAY);
    try {
      // A referenced resource is loaded through AppCompatResources first; with no resource id, or
      // when that load gives null, it falls back to the TypedArray's own list, which is null when
      // the attribute is unset.
      if (a.hasValue(0)) {
        final int id = a.getResourceId(0, 0);
        if (id != 0) {
          ColorStateList colorStateList = AppCompatResources.getColorStateList(context, id);
          if (colorStateList != null) {
            return colorStateList;
          }
        }
      }
      return a.getColorStateList(0);
    } finally {
      a.recycle();
    }
  }
}
