/*
 * Radio button that can swap its button tint for colors derived from the Material theme. The
 * constructor reads an explicit tint and a flag from styled attributes resolved under a theme
 * overlay. onAttachedToWindow applies the theme tint only when the flag is set and no tint exists
 * yet. setUseMaterialThemeColors switches between that tint and none, and
 * getMaterialThemeColorsTintList builds it from three theme colors and caches it in tintList.
 */
package material.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.accessibility.ThemeEnforcement;

import com.weldeno.R;
import com.google.android.gms.internal.ads.n2_2;

import resources.MaterialResources;

import theme.MaterialThemeOverlay;

import tray.storage.TrayUtils;

import widget.CompoundButtonCompat;

public final class MaterialRadioButton extends AppCompatRadioButton {
  /**
   * Each row pairs with the color at the same index in getMaterialThemeColorsTintList; a negative
   * attribute means that state must be absent.
   */
  public static final int[][] STATE_COLORS = {
    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
  };

  public boolean useMaterialThemeColors;
  public ColorStateList tintList;

  public MaterialRadioButton(Context context, AttributeSet attrs) {
    // Wrapping the context first lets the overlay's theme supply the attributes read below, since
    // getContext() then returns the wrapped context.
    super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, R.attr.radioButtonStyle);

    Context context2 = getContext();

    TypedArray a =
        ThemeEnforcement.obtainStyledAttributes(
            context2,
            attrs,
            n2_2.J,
            R.attr.radioButtonStyle,
            R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
    // Index 0 holds the button tint, index 1 the "use material theme colors" flag.
    if (a.hasValue(0)) {
      CompoundButtonCompat.Api21Impl.setButtonTintList(this, MaterialResources.getColorStateList(context2, a, 0));
    }
    useMaterialThemeColors = a.getBoolean(1, false);
    // Recycling must come after both reads, because the array can no longer be read once recycled.
    a.recycle();
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // An explicit tint set in the constructor keeps priority; theme colors are applied only when
    // no tint is present.
    if (useMaterialThemeColors && CompoundButtonCompat.Api21Impl.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    CompoundButtonCompat.Api21Impl.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // The list is computed once per view, and later calls reuse tintList even if the theme
    // changes.
    if (tintList == null) {
      int colorControlActivated = TrayUtils.resolveViewAttr(this, R.attr.colorControlActivated);
      int colorOnSurface = TrayUtils.resolveViewAttr(this, R.attr.colorOnSurface);
      int colorSurface = TrayUtils.resolveViewAttr(this, R.attr.colorSurface);
      // Enabled and checked uses colorControlActivated at full strength; enabled and unchecked
      // draws colorOnSurface at 54% over colorSurface; both disabled rows use 38%.
      int[] colors =
          new int[] {
            TrayUtils.blendColors(colorSurface, colorControlActivated, 1f),
            TrayUtils.blendColors(colorSurface, colorOnSurface, 0.54f),
            TrayUtils.blendColors(colorSurface, colorOnSurface, 0.38f),
            TrayUtils.blendColors(colorSurface, colorOnSurface, 0.38f)
          };
      tintList = new ColorStateList(STATE_COLORS, colors);
    }
    return tintList;
  }
}
